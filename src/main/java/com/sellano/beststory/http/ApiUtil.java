/*
 * Wraps the app's server calls as a single shared object. Most methods start from User.params(),
 * add their own fields, send them through Http, and parse the reply with Gson or org.json. Many
 * methods report back through an OnSeraCallBack using a status code plus optional data. Some also
 * update the global Sera state, SharedPreferences, the local database or the EventBus. The field
 * 网络数据 is shared across getData calls on the singleton and decides whether a reply gets written to
 * the cache.
 */
package com.sellano.beststory.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.商品;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventTask;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.PayChannel;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.ACache;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Encrypt;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;
import com.sellano.beststory.User;
import com.sellano.beststory.bean.AppVersionBean;
import com.sellano.beststory.bean.book.BookDetailBean;
import com.sellano.beststory.bean.ResultBean;
import com.cyririx.lib.bean.UserBean;
import com.sellano.beststory.readlib.db.ChapterInfo;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.sellano.beststory.readlib.DbOpterUtil;
import perfect.planet.reader.ChapterCipher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import perfect.planet.bean.NewTaskDetail;
import perfect.planet.bean.NewTaskResult;

import io.reactivex.rxjava3.core.Observable;

public class ApiUtil {

    /**
     * volatile makes the double-checked locking in get() safe, so no thread can see a partly built
     * instance.
     */
    private static volatile ApiUtil instance;
    //缓存中没有数据，改为使用网络数据
    boolean 网络数据 = false;


    /**
     * Lazily creates the singleton. The first null check skips the lock once the instance exists,
     * and the second check inside the lock stops two racing threads from each building one.
     */
    public static ApiUtil get() {
        if (instance == null) {
            synchronized (ApiUtil.class) {
                if (instance == null) {
                    instance = new ApiUtil();
                }
            }
        }
        return instance;
    }


    private void Tele客服() {
        int CHAT_ID = 123456789;//对方CHAT_ID
        String KEY = "YOUR_BOT_TOKEN";//机器人key

        String url = "https://api.telegram.org/bot"+KEY+"/sendMessage";
        HashMap<String,Object> params =  new HashMap<>();
        params.put("chat_id=",CHAT_ID);
        params.put("text=","有问题要反馈！");

        new Http().get(url,params,new HttpCallBack(){
            @Override
            public void onResult(String result) {
                super.onResult(result);
                App.get().launch("org.telegram.messenger.web", "org.telegram.ui.LaunchActivity");
            }
        });

    }

    private void Tele客服(Context context) {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/example_support"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //检查待领取的任务奖励
    public void 检查任务领取() {
        try {
            // A user id of 0 means there is no signed-in user. In that case the method returns
            // without sending a request and without posting an EventTask.
            if (Sera.getUser().id == 0) return;
            // The counter is reset before the request. Every branch below then posts a fresh total
            // instead of adding to the previous check's count.
            Sera.待领取任务奖励 = 0;
            HashMap<String, Object> map = User.params();
            new Http().get(Api.任务列表, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A network failure still posts an EventTask with the counter just reset to 0.
                    // Listeners always get an answer.
                    EventBus.getDefault().post(new EventTask(Sera.待领取任务奖励));
                }

                @Override
                public void onResult(String result) {
                    try {
                        JSONObject jsonObject  = new JSONObject(result);
                        int error = jsonObject.optInt("error");
                        if (error == 0){
                            String data = jsonObject.optString("data");
                            NewTaskResult taskResult = new Gson().fromJson(data,NewTaskResult.class);

                            //每日签到
                            List<NewTaskDetail> DAILY_CHECK_IN = taskResult.DAILY_CHECK_IN;
                            // Status 1 counts as a reward waiting to be claimed. The same rule is
                            // applied to all four task groups. For example, two daily check-ins
                            // and one reading task with status 1 give a total of 3.
                            if(DAILY_CHECK_IN!=null&&DAILY_CHECK_IN.size()>0){
                                for (NewTaskDetail item: taskResult.DAILY_CHECK_IN){
                                    if(item.getStatus()==1){
                                        Sera.待领取任务奖励 ++;
                                    }
                                }
                            }
                            for (NewTaskDetail item: taskResult.getTasks()){
                                if(item.getStatus()==1)Sera.待领取任务奖励 ++;
                            }
                            //VIP成长任务
                            List<NewTaskDetail> VIP_GROWTH = taskResult.VIP_GROWTH;
                            if(VIP_GROWTH!=null&&VIP_GROWTH.size()>0){
                                for (NewTaskDetail item: taskResult.VIP_GROWTH){
                                    if(item.getStatus()==1){
                                        Sera.待领取任务奖励 ++;
                                    }
                                }
                            }
                            //每日阅读任务
                            List<NewTaskDetail> DAILY_READING = taskResult.DAILY_READING;
                            if(DAILY_READING!=null&&DAILY_READING.size()>0){
                                for (NewTaskDetail item: taskResult.DAILY_READING){
                                    if(item.getStatus()==1){
                                        Sera.待领取任务奖励 ++;
                                    }
                                }
                            }

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // This runs after the try block, so an EventTask is posted whether parsing
                    // succeeded or threw. After a parse failure it carries whatever count had been
                    // reached so far.
                    EventBus.getDefault().post(new EventTask(Sera.待领取任务奖励));
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取充值渠道
    public List<PayChannel> getChannels(){
        // Builds the list of payment options by app language and the server-driven Sera flags. Ids
        // are 1 for Google, 2 for UniPin and 3 for PayerMax. The last constructor argument is true
        // only for UniPin when Sera.UniPin优惠 is above 0. For example, Indonesian with Google=1,
        // UniPin=1, UniPin优惠=5 and PayerMax=0 gives channels 1 and 2, with 2 flagged. Malay offers
        // Google only.
        List<PayChannel> channels = new ArrayList<>();
        if(Language.get().印尼语()){
            if(Sera.Google == 1)channels.add(new PayChannel(1,R.drawable.谷歌支付,R.string.谷歌支付,false));
            if(Sera.UniPin==1)channels.add(new PayChannel(2,R.drawable.up支付_1,R.string.UP支付,Sera.UniPin优惠>0));
            if(Sera.PayerMax==1)channels.add(new PayChannel(3,R.drawable.pm支付,R.string.PM支付,false));
        }else if(Language.get().马来语()){
            if(Sera.Google == 1)channels.add(new PayChannel(1,R.drawable.谷歌支付,R.string.谷歌支付,false));
        }else{
            if(Sera.Google == 1)channels.add(new PayChannel(1,R.drawable.谷歌支付,R.string.谷歌支付,false));
            if(Sera.PayerMax==1)channels.add(new PayChannel(3,R.drawable.pm支付,R.string.PM支付,false));
        }
        return channels;
    }

    public void getCountry() {
    }

    //获取充值商品
    public void getGoods(OnSeraCallBack<List<商品>> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            // Within this class, pt, currency, countryLocation and goods_type are added only for
            // the goods request. The goods_type value asks for both the half-screen and the
            // regular goods lists.
            map.put("pt", 1);
            map.put("currency", Sera.getCurrency());
            map.put("countryLocation", Sera.getUser().country);
            map.put("goods_type", "halfScreen|goods");
            new Http().get(Api.PAY_GOODS, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Status codes used by this method: 41 means building the request threw, 42 a
                    // network error, 43 success, 44 a non-zero server error, and 45 a reply that
                    // could not be parsed.
                    callBack.onResult(42, null, null);
                }

                @Override
                public void onResult(String result) {
                    try {
                        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                        if (bean.error == 0) {
                            // The raw OnSeraCallBack type lets onResult take both lists. The
                            // half-screen goods go in the first data slot and the regular goods in
                            // the second.
                            OnSeraCallBack back = callBack;
                            back.onResult(43, bean.data.halfScreenGoods, bean.data.goods);
                        } else {
                            callBack.onResult(44, null, null);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45, null, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(41, null, null);
        }
    }


    //先读缓存，缓存中没有再请求网络，并把网络数据写入缓存
    @SuppressLint("CheckResult")
    public void getData(String[] data,String url, HashMap<String, Object> map, HttpCallBack httpCallBack) {
        // The cache source emits the stored string but never completes. Observable.concat only
        // subscribes to the next source after the previous one completes, so a cache hit means the
        // network request is never made.
        Observable<String> cache = Observable.create(emitter ->{
            String value = (String) ACache.getACache(data[0]).getAsObject(data[1]);
            if(value != null){
                Log.i("ApiUtil",data[0]+" --> "+data[1]);
                emitter.onNext(value);
            }else{
                // On a cache miss the flag is set before onComplete. That lets concat move on to
                // the network source, and it makes the subscriber below store the reply.
                网络数据 = true;
                emitter.onComplete();
            }
        });
        //获取网络数据
        Observable<String> oo = new Http().get(url,map);

        //合并被观察者
        Observable.concat(cache,oo).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ss1 ->{
                            //需要预处理的数据
                            if(网络数据){
                                Log.i("ApiUtil","网络数据");
                                // The reply is stored under the same cache name (data[0]) and key
                                // (data[1]) that the cache source reads. The next call with these
                                // names is then served from the cache.
                                ACache.getACache(data[0]).put(data[1],(Serializable) ss1);
                            }
                            httpCallBack.onResult(ss1);
                },
                        t -> {Log.e("ApiUtil","失败: "+t.getMessage());
                            httpCallBack.onError(t);});

    }


    //刷新TOKEN
    public void refreshToken(OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            // Within this class, site, version code, advertising id and FCM token are added only
            // for the token refresh, on top of the common User.params().
            map.put("site", App.get().getSite());
            map.put("v", App.get().getVersionCode());
            map.put("google_ad_id", InitSDK.get().getGAID());
            map.put("google_device_token", InitSDK.get().getFCMToken());
            new Http().get(Api.REFRESH_TOKEN, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String result) {
                    super.onResult(result);

                    try {
                        UserBean UserBean = new Gson().fromJson(result, UserBean.class);
                        if (UserBean.error == 0) {
                            // On success the new sign, user, config and notice are saved, along
                            // with ads_type and the switch states (stored in SharedPreferences
                            // under "应用开关"). Only then is 43 reported, so the caller sees the
                            // refreshed session.
                            Sera.setSign(UserBean.data.sign);
                            Sera.setUser(UserBean.data.user);
                            User.saveConfig(UserBean.data);
                            User.saveNotice(UserBean.data.notice);
                            SP.get().putInt("ads_type",UserBean.data.ads_type);
                            SP.get().putObject("应用开关",UserBean.data.switchStatus);
                            callBack.onResult(43);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when the error field is non-zero or parsing throws. Both cases are
                    // reported as 44.
                    callBack.onResult(44);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }


    //上报推送TOKEN
    public void 上报推送TOKEN() {
        try {
            String fb_token = InitSDK.get().getFCMToken();
            String uuid = InitSDK.get().getHuoShanDID();
            // Nothing is sent unless both the FCM token and the HuoShan device id are present.
            if(TextUtils.isEmpty(fb_token)||TextUtils.isEmpty(uuid))return;
            // This request builds its own map instead of using User.params(). It carries the
            // device id, user id, token, language, version, brand, package name, time zone, gender
            // and site with the FCM token.
            HashMap<String, Object> params = new HashMap<>();
            params.put("uuid", uuid);
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("language", Sera.getLanguage());
            params.put("versioncode", App.get().getVersionCode());
            params.put("version", "v"+App.get().getVersionName());
            params.put("brand", Device.getDeviceBrand());
            params.put("fb_token", fb_token);
            params.put("a", App.get().getPackageName());
            params.put("time_zone", Device.getCurrentTimeZone());
            params.put("gender", Sera.getGender());
            params.put("site", App.get().getSite());
            // The HttpCallBack has no overrides, so the result of the registration is not handled
            // here.
            new Http().get(Api.注册FCM_TOKEN, params, new HttpCallBack() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检查版本
    public void 检查版本(OnSeraCallBack<AppVersionBean.AppVersionInfo> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            new Http().get(Api.UPDATE, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String result) {
                    try {
                        AppVersionBean bean = new Gson().fromJson(result, AppVersionBean.class);
                        if (bean.error == 0) {
                            if (bean.data != null) {
                                // On success the version info is passed as the data argument with
                                // code 43.
                                callBack.onResult(43, bean.data);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Code 44 covers a non-zero server error and a reply Gson could not parse.
                    callBack.onResult(44);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    //开启自动购买
    public void 开启自动购买(int 开关, OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            map.put("type", 开关);
            new Http().get(Api.AUTO_BUY, map, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.error == 0) {
                            // Sera.autoBuy(开关) is applied only after the server accepts the
                            // change. Code 43 is reported only when that call returns true.
                            if (Sera.autoBuy(开关)) {
                                callBack.onResult(43);
                            }
                        } else {
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    //书籍详情
    public void getBook(final int bookId, final OnSeraCallBack<BookDetailBean.DataBean> callBack) {
        try {
            // Code 40 is sent before the request, marking the start of loading for the caller.
            callBack.onResult(40, null);
            HashMap<String, Object> map = User.params();
            map.put("book_id", bookId);
            new Http().get(Api.BOOKDETAIL, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42, null);
                }

                @SuppressLint({"StringFormatMatches", "SetTextI18n"})
                @Override
                public void onResult(String result) {
                    try {
                        BookDetailBean bean = new Gson().fromJson(result, BookDetailBean.class);
                        if (bean.error == 0) {
                            callBack.onResult(43, bean.data);
                        } else {
                            callBack.onResult(44, null);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45, null);
                    }
                }
            });
        } catch (Exception e) {
            // This catch passes two nulls, unlike the other callbacks in this method, which pass
            // one.
            callBack.onResult(41, null, null);
        }
    }

    //加入书架
    public void 加书架(final Context context, final String 源, final int bookId, int chapterId, OnSeraCallBack<Integer> callBack) {

        try {
            HashMap<String, Object> map = User.params();
            map.put("fcm_token", InitSDK.get().getFCMToken());
            map.put("book_id", bookId);
            map.put("chapter_id", chapterId);

            // Adds the book to the server bookshelf, along with the current chapter and FCM token.
            new Http().get(Api.ADD_BOOKSHELF, map, new HttpCallBack() {

                @Override
                public void onResult(String result) {
                    try {
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.error == 0) {
                            // After the server accepts, several things happen in turn: the local
                            // collection record is updated, the collect event goes to HuoShan and
                            // FbAndGg, and an EventBook with type 1 is posted so other screens can
                            // refresh. Only then does the caller get 43.
                            SeraCollectionBook_.set(bookId,chapterId);
                            HuoShan.get().boobCollect(bookId, 源, true, true);
                            FbAndGg.get().collection(context);
                            EventBus.getDefault().post(new EventBook(1, bookId,chapterId));
                            callBack.onResult(43);
                        } else {
                            // On a non-zero server error and on a network error, the user sees a
                            // toast as well as the status code. A parse failure (45) shows no
                            // toast.
                            Toast.singleToast(R.string.add_book_error);
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(R.string.http_error);
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }


    //书籍目录
    public void getChapters(final int bookId, final OnSeraCallBack<List<ChapterInfo>> callBack) {

        try {
            // Code 40 marks the start. The success callback later passes the chapters twice: in
            // server order and in reverse order.
            callBack.onResult(40, null,null);
            HashMap<String, Object> map = User.params();
            map.put("book_id", bookId);
            new Http().get(Api.BOOK_CHAPTER, map, new HttpCallBack() {

                @Override
                public void onResult(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        int error = json.optInt("error");

                        if (error == 0) {
                            JSONObject json_data = json.optJSONObject("data");
                            if (json_data != null) {
                                JSONArray jsonArray = json_data.optJSONArray("chapter");
                                if (jsonArray != null) {
                                    List<ChapterInfo> list = new ArrayList<>();
                                    // Each chapter's JSON object is copied into a ChapterInfo, and
                                    // the requested book id is attached.
                                    for (int i =0; i < jsonArray.length(); i++) {
                                        JSONObject chapter = jsonArray.optJSONObject(i);
                                        ChapterInfo info = new ChapterInfo();
                                        info.setData(chapter); info.setBookId(bookId);
                                        list.add(info);
                                    }
                                    // listAd is a separate copy, so reversing it does not change
                                    // the order of list. For chapters 1, 2, 3 the callback gets
                                    // [1, 2, 3] and [3, 2, 1].
                                    List<ChapterInfo> listAd = new ArrayList<>(list);
                                    //列表倒序
                                    Collections.reverse(listAd);
                                    callBack.onResult(43,list,listAd);

                                    // The database is rewritten only when it holds fewer chapters
                                    // for this book than the server sent. For example, 10 stored
                                    // against 12 received triggers a LitePal deleteAll on
                                    // ChapterInfo followed by saving all 12. If 12 are already
                                    // stored, nothing is written.
                                    List<ChapterInfo> orders = DbOpterUtil.getChapterList(bookId);
                                    if(orders.size()<list.size()){
                                        DataSupport.deleteAll(ChapterInfo.class,"");
                                        //缓存到数据库
                                        DbOpterUtil.saveChapterList(bookId,list);
                                    }
                                    // Code 44 is reported when the error field is non-zero or the
                                    // data or chapter fields are missing.
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        callBack.onResult(45, null,null);
                        return;
                    }
                    callBack.onResult(44, null,null);
                }

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42, null,null);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41, null,null);
        }
    }

    //新人福利页
    public void 新人福利页(OnSeraCallBack<String> callBack) {
        try {
            HashMap<String, Object> map = User.params();
            // Unlike most calls here, this one goes through Http.json rather than Http.get.
            new Http().json(Api.新人福利页, map, new HttpCallBack() {

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        int error = json.optInt("error");
                        String msg = json.optString("msg");
                        if (error == 0) {
                            JSONObject json_data = json.optJSONObject("data");
                            if (json_data != null) {
                                // optString returns an empty string when recommendBook is absent,
                                // so the caller can get 43 with an empty value.
                                String recommendBook = json_data.optString("recommendBook");
                                callBack.onResult(43, recommendBook);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.onResult(44);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    //举报
    public void 举报(HashMap<String, Object> params) {
        try {
            // The caller builds the whole request map, and User.params() is not added. Only a
            // network failure is surfaced, as a toast.
            new Http().json(Api.REPORT_COMMENT, params, new HttpCallBack() {

                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(R.string.http_error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //收集错误信息
    public void 收集错误信息(String 域名, String 加密MD5, String 解密MD5) {
        try {
            // Takes the MD5 of the MD5 of ChapterCipher.key() and compares it with the value given
            // as 加密MD5. A report is sent only when the two differ.
            String android_id = Encrypt.md5(Encrypt.md5(ChapterCipher.key()));

            if (!TextUtils.equals(android_id, 加密MD5)) {
                String 机型 = Device.getAndroidSDK() + "_" + Device.getDeviceModel();
                // Packs the domain, the locally computed value, the given value and the given log
                // into one string. The labels and separators let the parts be split apart again.
                String data = 域名 + "SIGN:" + android_id + "_|_MD5(SIGN):" + 加密MD5 + "_|_LOG:" + 解密MD5;

                HashMap<String, Object> map = User.params();
                map.put("site", App.get().getSite());
                map.put("user_model", 机型);
                // The type field tags the report as a book content decryption problem. The reply
                // is not handled.
                map.put("type", "bookContentDecrypt");
                map.put("data", data);
                new Http().get(Api.ERROR_LOG, map, new HttpCallBack() {

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
