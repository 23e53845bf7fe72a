/*
 * Draws two overlay layers over a host screen: regular popups, which are a one-time dialog and a
 * small float for the shelf tab or the city tab, and coupon views, which are a dialog and a float
 * that each show a live countdown. refresh is the entry point. When Sera.getUser().id is 0 it only
 * fetches the regular popup list. Otherwise it loads 优惠券 entries from the SP cache or the server,
 * picks one in processCoupons and passes control to showCoupon. When no coupon applies, a coupon
 * countdown ends or the coupon float is closed, control falls back to fetchPopups, which splits
 * server items in classifyPopups and shows them through showForTab and showFloat. currentTab,
 * shelfMode and couponLoaded are the state these paths share.
 */
package perfect.planet.views;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Sera;
import com.cyririx.lib.event.EventRefresh;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.name.属性值;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.statistics.pay.支付统计;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONObject;

import perfect.planet.bean.ResultBean;
import perfect.planet.bean.优惠券;
import perfect.planet.databinding.LayoutPopupAndFloatingFrameBinding;

import config.BookFeatureFlags;

/**
 * 弹窗及浮窗布局
 */
public class PopupAndFloatingLayout extends FrameLayout {

    /**
     * Kept from the constructor and used to start activities and to load coupon images.
     */
    private Context context;
    /**
     * One timer is shared by the coupon dialog and coupon float countdowns. startCountDown cancels
     * any running timer before it creates a new one, so at most one countdown runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by processCoupons or by the use-discount callback. Null means no coupon applies, and
     * showCoupon then falls back to regular popups. The coupon click handlers read it directly,
     * and they are only bound after it is non-null.
     */
    private 优惠券 currentCoupon;//当前优惠券
    /**
     * 0 is shelf, 1 is city and 2 blocks regular popups. Only showForTab with canUpdate true and
     * hideFloating change it.
     */
    private int currentTab = 0;
    /**
     * Decides which pair of items, shelf or city, showFloat uses. showForTab recomputes it from
     * currentTab, while fetchPopups takes it from its argument.
     */
    private boolean shelfMode;//页面模式：书架或客户端 true：书架；false：客户端
    /**
     * Read wherever a coupon float could appear. When false, the float stays hidden and no float
     * countdown starts.
     */
    private boolean canShowCouponFloat;//是否可以展示优惠券浮窗
    /**
     * Set by refresh. It also decides whether a finished coupon countdown or a closed coupon float
     * triggers a new fetch of regular popups.
     */
    private boolean canShowPopup;//是否可以展示常规弹窗浮窗


    /**
     * Filled by classifyPopups. showForTab and onDialogClose set the dialog slots back to null
     * once they are handled, so each dialog is offered once per fetch.
     */
    private PopupItem shelfDialog;//书架弹窗
    private PopupItem shelfFloat;//书架浮窗
    private PopupItem cityDialog;//书城弹窗
    private PopupItem cityFloat;//书城浮窗
    /**
     * Nothing in this class clears these two flags, so a later refetch does not reopen a dialog
     * that was already shown while this view lived.
     */
    private boolean shelfDialogShown = false;//书架弹窗是否已经展示过
    private boolean cityDialogShown = false;//书城弹窗是否已经展示过
    /**
     * showCoupon sets this. From then on, showForTab offers only floats and skips the regular
     * dialog.
     */
    private boolean couponLoaded = false;//优惠券是否已经加载过，加载过则不展示其他类型弹窗

    LayoutPopupAndFloatingFrameBinding binding;

    public PopupAndFloatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = LayoutPopupAndFloatingFrameBinding.inflate(LayoutInflater.from(context), this);

        //颜色修改
        try {
            // Only one application id has a case here. For every other id no branch runs and the
            // layout's own colors stay. Any exception from the recoloring is printed and ignored,
            // so construction still completes.
            switch (BookFeatureFlags.applicationId) {
                case "com.sellano.beststory":
                    binding.countdownName.setTextColor(Color.parseColor("#333333"));
                    binding.tvH.setColor("#FDDA29", "#FDDA29");
                    binding.tvH.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonOne.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonTwo.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonThree.setTextColor(Color.parseColor("#F12727"));
                    binding.tvM.setColor("#FDDA29", "#FDDA29");
                    binding.tvM.setTextColor(Color.parseColor("#F12727"));
                    binding.tvS.setColor("#FDDA29", "#FDDA29");
                    binding.tvS.setTextColor(Color.parseColor("#F12727"));
                    binding.tvMl.setColor("#FDDA29", "#FDDA29");
                    binding.tvMl.setTextColor(Color.parseColor("#F12727"));
                    binding.couponFloatTime.setTextColor(Color.parseColor("#F12727"));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始倒计时
     *
     * @param endTime  结束时间
     * @param isCoupon true：优惠券浮窗倒计时；false：优惠券弹窗倒计时
     */
    @SuppressLint("SetTextI18n")
    private void startCountDown(long endTime, boolean isCoupon) {
        // Cancelling first keeps an older countdown from writing into the same text views as the
        // new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The duration is the time left until endTime, with a 100 ms tick that drives the tenths
        // digit. If endTime has already passed, the duration is zero or negative and the timer
        // goes straight to onFinish.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into fields and folds whole days into the hour
                // count. Example: 90,061,500 ms gives day 1, h 1 + 24 = 25, m 1, s 1 and ml 5,
                // shown as 25:01:01.5.
                int day = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                int h = (int) ((millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000))
                        + day * 24;
                int m = (int) ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000));
                int s = (int) ((millisUntilFinished % (60 * 1000)) / 1000);
                int ml = (int) ((millisUntilFinished % (1000)) / 100);

                // Hours, minutes and seconds are padded to two digits. Hours above 99 just show
                // more digits, and the tenths digit is never padded.
                String hStr = h >= 10 ? String.valueOf(h) : ("0" + h);
                String mStr = m >= 10 ? String.valueOf(m) : ("0" + m);
                String sStr = s >= 10 ? String.valueOf(s) : ("0" + s);

                // For the float, all fields go into one text view. For the dialog, they fill four
                // separate boxes.
                if (isCoupon) {
                    binding.couponFloatTime.setText(hStr + ":" + mStr + ":" + sStr + "." + ml);
                } else {
                    binding.tvH.setText(hStr);
                    binding.tvM.setText(mStr);
                    binding.tvS.setText(sStr);
                    binding.tvMl.setText(String.valueOf(ml));
                }
            }

            @Override
            public void onFinish() {
                //倒计时结束，置数为0
                if (countDownTimer != null) {
                    countDownTimer = null;
                }
                // At zero, the matching coupon view shows its zeroed time and is then hidden.
                if (isCoupon) {
                    binding.couponFloatTime.setText("00:00:00.0");
                    binding.couponFloat.setVisibility(GONE);
                } else {
                    binding.tvH.setText("00");
                    binding.tvM.setText("00");
                    binding.tvS.setText("00");
                    binding.tvMl.setText("0");
                    binding.couponDialog.setVisibility(GONE);
                }
                // When regular popups are allowed, the regular float is hidden first and popups
                // are refetched, so they replace the expired coupon on the current page.
                if (canShowPopup) {
                    binding.p1Float.setVisibility(GONE);
                    fetchPopups(shelfMode);
                }
            }

        };
        countDownTimer.start();
    }

    /**
     * 启动书籍详情页
     */
    private void openBookDetail(Context context, @属性值 String source, int bookId) {
        Intent intent = new Intent();
        // The activity is addressed by class name inside the running application id. The book id
        // travels as an int extra.
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".ui.activity.BookDetailActivity"));
        //来源
        intent.putExtra("来源", source);
        //书籍id
        intent.putExtra("book_id", bookId);
        context.startActivity(intent);
    }

    /**
     * 启动登录页
     */
    private void openLoginDialog(Context context, @属性值 String source, @属性值 String point) {
        Intent intent = new Intent();
        // Same pattern as openBookDetail: a class inside the application id, with source and touch
        // point passed as string extras.
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".ui.activity.LoginDialogActivity"));
        //来源
        intent.putExtra("来源", source);
        //触点
        intent.putExtra("触点", point);
        context.startActivity(intent);
    }

    /**
     * 启动付费页
     */
    private void openPay(Context context, @属性值 String source, @属性值 String point, int bookId) {
        Intent intent = new Intent();
        // Regular popup taps pass bookId 0. Coupon taps pass the book id that was given to
        // refresh.
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".pay.NewPayActivity"));
        //来源
        intent.putExtra("来源", source);
        //触点
        intent.putExtra("触点", point);
        //bookId
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * 启动任务页
     */
    private void openNewTask(Context context, @属性值 String source, @属性值 String point) {
        Intent intent = new Intent();
        // Opens the task activity with the same source and touch-point extras as the login dialog.
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".ui.activity.NewTaskActivity"));
        //来源
        intent.putExtra("来源", source);
        //触点
        intent.putExtra("触点", point);
        context.startActivity(intent);
    }

    /**
     * WebView
     *
     * @param title 标题
     * @param url   链接，为空时不跳转
     */
    private void openWebView(Context context, String title, String url) {
        // An empty or null url makes this a no-op. A type-3 popup without jumpValue therefore
        // opens nothing, but the caller still runs its follow-up steps.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".web.WebViewActivity"));
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * 点击弹窗的处理
     */
    private void onDialogClick(PopupItem item, View v) {
        // Routes by jumpType: 1 opens the task page, 2 the pay page, 3 a web page with jumpValue
        // as the url, and 4 the book detail with jumpValue parsed as the book id. Other values
        // skip the jump. For types 1 and 2, a user id of 0 gets the login dialog instead, with a
        // touch point that names the intended target.
        try {
            if (item.jumpType == 1) {
                if (Sera.getUser().id == 0) {
                    //任务
                    //登录框-触点：书架-弹窗_任务
                    openLoginDialog(context, "home", "dialog_task");
                } else {
                    //启动任务
                    openNewTask(context, "home", "dialog");
                }
            } else if (item.jumpType == 2) {
                if (Sera.getUser().id == 0) {
                    //登录框-触点：书架-弹窗_付费
                    openLoginDialog(context, "home", "dialog_pay");
                } else {
                    //直接跳转充值页
                    openPay(context, "home", "dialog", 0);
                }
            } else if (item.jumpType == 3) {
                //外部链接
                openWebView(context, "", item.jumpValue);
            } else if (item.jumpType == 4) {
                //书
                openBookDetail(context, "home_dialog", Integer.parseInt(item.jumpValue));
            }
            // Reached only if the jump did not throw. A non-numeric jumpValue for type 4 throws at
            // parseInt, so neither this call nor the close below runs. The second argument is 2
            // here and 1 in onFloatClick.
            HuoShan.get().popClick(item.jumpType, 2, currentTab);
            // Reuses the close button's listener, so dismissing after a tap clears the dialog slot
            // and brings up the float, the same as a manual close.
            binding.dialogClose.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示当前页面的弹窗，处理图片加载和关闭按钮
     *
     * @param showNum   页面Tab：0 书架，1 书城，2 不展示
     * @param canUpdate 是否更新当前Tab
     */
    public void showForTab(int showNum, boolean canUpdate) {
        //仅在允许时更新当前Tab
        if (canUpdate) {
            currentTab = showNum;
        }

        // Tab 2 means regular popups are disabled; see hideFloating.
        if (currentTab == 2) {
            return;
        }
        // Tab 0 uses the shelf items and tab 1 the city items.
        shelfMode = (currentTab == 0);

        // Both regular views start hidden, and each path below turns on at most one of them.
        binding.dialog.setVisibility(GONE);
        binding.p1Float.setVisibility(GONE);

        // The tap listener below captures this item, so later changes to shelfDialog or cityDialog
        // do not change what a tap opens.
        PopupItem item = shelfMode ? shelfDialog : cityDialog;
        try {
            //如果当前页面无弹窗，直接展示浮窗
            if (item == null || (shelfMode && shelfDialogShown) || (!shelfMode && cityDialogShown)) {
                //关闭弹窗，展示浮窗
                binding.dialog.setVisibility(GONE);
                // With no dialog to show, the page's dialog slot is cleared and its float is
                // offered instead. Example: city tab with cityDialogShown true sets cityDialog to
                // null and calls showFloat, which uses cityFloat.
                if (currentTab == 0) {
                    shelfDialog = null;
                    if (shelfMode) {
                        showFloat();
                    }
                } else if (currentTab == 1) {
                    cityDialog = null;
                    if (!shelfMode) {
                        showFloat();
                    }
                }
                return;
            }

            //书架弹窗已展示过，不再展示
            if (shelfMode && shelfDialogShown) {
                return;
            }

            //书城弹窗已展示过，不再展示
            if (!shelfMode && cityDialogShown) {
                return;
            }

            //已经加载优惠券弹窗或浮窗时，不再展示其他类型弹窗
            if (couponLoaded) {
                // A loaded coupon takes priority, so only the float is offered. The dialog is
                // neither marked as shown nor cleared, so it remains for a later call.
                showFloat();
                return;
            }

            binding.dialogClose.setOnClickListener(v -> onDialogClose(v));
            binding.dialogIv.setOnClickListener(v -> onDialogClick(item, v));
            Glide.with(this).load(item.image).into(binding.dialogIv);

            //设置弹窗宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.dialogIv.getLayoutParams();
            // The image is 60 dp narrower than the screen, with a 306:350 aspect. Example: a 1080
            // px screen at 3 px per dp gives 1080 - 180 = 900 px wide and 900 * 350 / 306 = 1029
            // px tall.
            int width = Screen.get().getWidth() - Screen.get().dpToPxInt(60f);
            params.width = width;
            params.height = (int) (width * 350f / 306f);
            binding.dialogIv.setLayoutParams(params);

            //标记弹窗已展示，下次不再展示
            if (shelfMode) {
                // The flag is set before the dialog becomes visible, so a repeat call on this page
                // takes the early-return path.
                shelfDialogShown = true;
            } else {
                cityDialogShown = true;
            }

            binding.dialog.setVisibility(VISIBLE);
            binding.dialogClose.setVisibility(VISIBLE);

            //保存每日展示次数
            if (currentTab == 0) {
                // The counter key includes today's date, so counting starts from 0 each day.
                // classifyPopups compares this count with dailyShowNum.
                String key = "书架弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                SP.get().putInt(key, SP.get().getInt(key, 0) + 1);
            } else if (currentTab == 1) {
                String key = "书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                SP.get().putInt(key, SP.get().getInt(key, 0) + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭弹窗
     */
    private void onDialogClose(View v) {
        // Clears the current page's dialog slot so it is not offered again in this fetch, then
        // shows that page's float. With currentTab 2, neither branch runs and only the hiding
        // happens.
        binding.dialog.setVisibility(GONE);
        binding.dialogClose.setVisibility(GONE);
        if (currentTab == 0) {
            shelfDialog = null;
            if (shelfMode) {
                showFloat();
            }
        } else if (currentTab == 1) {
            cityDialog = null;
            if (!shelfMode) {
                showFloat();
            }
        }
    }

    /**
     * 初始化浮窗
     */
    public void showFloat() {
        // The float is chosen by shelfMode, not by currentTab.
        PopupItem item = shelfMode ? shelfFloat : cityFloat;
        if (currentTab == 2) {
            return;
        }
        // Without an item, the float is hidden. If the float is already showing, this call hides
        // it instead of redrawing it, so two calls in a row leave it hidden.
        if (item == null || binding.p1Float.getVisibility() != GONE) {
            binding.p1Float.setVisibility(GONE);
            return;
        }

        try {
            // Listeners capture this item, and the image loads into floatIv before the container
            // is made visible.
            binding.floatClose.setOnClickListener(v -> onFloatCloseClick(v));
            binding.floatIv.setOnClickListener(v -> onFloatClick(item, v));
            Glide.with(this).load(item.image).into(binding.floatIv);
            binding.p1Float.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 浮窗点击
     */
    private void onFloatClick(PopupItem item, View v) {
        // Same routing as onDialogClick, but with library-side source and touch-point strings, and
        // the float stays open after the jump.
        try {
            if (item.jumpType == 1) {
                if (Sera.getUser().id == 0) {
                    //任务
                    //登录框-触点：书库-浮窗_任务
                    openLoginDialog(context, "library", " floating window_task");
                } else {
                    //启动任务
                    openNewTask(context, "library", " floating window");
                }
            } else if (item.jumpType == 2) {
                if (Sera.getUser().id == 0) {
                    //登录框-触点：书库-浮窗_付费
                    openLoginDialog(context, "library", " floating window_pay");
                } else {
                    //直接跳转充值页
                    openPay(context, "library", " floating window", 0);
                }
            } else if (item.jumpType == 3) {
                //外部链接
                openWebView(context, "", item.jumpValue);
            } else if (item.jumpType == 4) {
                //书
                openBookDetail(context, "library_ floating window", Integer.parseInt(item.jumpValue));
            }
            // The second argument 1 marks the float path. The page value is 0 for shelf and 1 for
            // city, taken from shelfMode.
            HuoShan.get().popClick(item.jumpType, 1, shelfMode ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭浮窗
     */
    private void onFloatCloseClick(View v) {
        // Only hides the view. The float item is kept, so a later showFloat can show it again.
        binding.p1Float.setVisibility(GONE);
    }

    /**
     * 弹窗数据请求，弹窗和浮窗同时请求
     */
    public void fetchPopups(boolean canShow) {
        try {
            // The argument becomes shelfMode. Switching frames hides the coupon layer while
            // regular popups load.
            shelfMode = canShow;
            binding.dialogFrame.setVisibility(VISIBLE);
            binding.couponFrame.setVisibility(GONE);
            binding.dialog.setVisibility(GONE);

            // user_id and token from Sera.getUser() are added to the map from Sera.params(),
            // including when the id is 0.
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            new Http().get(BookFeatureFlags.api.popupListUrl(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only an error value of 0 is used, and a missing field also reads as 0
                        // through optInt. Any other result, or a failed request, leaves the
                        // previously classified items as they were.
                        if (object.optInt("error") == 0) {
                            JSONArray list = object.optJSONArray("data");
                            List<PopupItem> shelfList = new ArrayList<>();
                            List<PopupItem> cityList = new ArrayList<>();

                            // A missing data array returns before classifyPopups, so the old items
                            // and views stay.
                            if (list == null) {
                                return;
                            }
                            for (int i = 0; i < list.length(); i++) {
                                // A non-object entry gives a null json. The exception that follows
                                // ends the whole loop, so no items from this response are applied.
                                JSONObject json = list.optJSONObject(i);
                                PopupItem item = new PopupItem();
                                item.setPageType(json.optInt("pageType"));
                                item.setDialogType(json.optInt("dialogType"));
                                item.setImage(json.optString("image"));
                                item.setJumpType(json.optInt("jumpType"));
                                item.setJumpValue(json.optString("jumpValue"));
                                item.setJumpValue(json.optString("jumpValue"));
                                item.setDailyShowNum(json.optInt("dailyShowNum"));
                                // pageType 1 goes to the shelf list and 2 to the city list. Any
                                // other value is dropped.
                                if (item.pageType == 1) {
                                    shelfList.add(item);
                                }
                                if (item.pageType == 2) {
                                    cityList.add(item);
                                }
                            }
                            classifyPopups(shelfList, cityList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request only reaches the base callback, and no popup state changes.
                    super.onError(e);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理获取到的弹窗、浮窗数据
     *
     * @param shelfList 书架数据
     * @param cityList  书城数据
     */
    private void classifyPopups(List<PopupItem> shelfList, List<PopupItem> cityList) {
        //书架
        if (shelfList.size() > 1) {
            // Only the first two items per page count, and the first item's dialogType decides. If
            // it is 1, that item becomes the float and the second the dialog; otherwise the order
            // is reversed. Example: [A with dialogType 1, B] and [B, A] both give dialog B and
            // float A.
            shelfDialog = shelfList.get(0).dialogType == 1 ? shelfList.get(1) : shelfList.get(0);
            shelfFloat = shelfList.get(0).dialogType == 1 ? shelfList.get(0) : shelfList.get(1);
        } else if (shelfList.size() > 0) {
            // A single item fills only one slot: the float if its dialogType is 1, otherwise the
            // dialog.
            shelfDialog = shelfList.get(0).dialogType == 1 ? null : shelfList.get(0);
            shelfFloat = shelfList.get(0).dialogType == 1 ? shelfList.get(0) : null;
        } else {
            // An empty list clears both slots, so that page shows no regular popups.
            shelfDialog = null;
            shelfFloat = null;
        }
        //书城
        if (cityList.size() > 1) {
            cityDialog = cityList.get(0).dialogType == 1 ? cityList.get(1) : cityList.get(0);
            cityFloat = cityList.get(0).dialogType == 1 ? cityList.get(0) : cityList.get(1);
        } else if (cityList.size() > 0) {
            cityDialog = cityList.get(0).dialogType == 1 ? null : cityList.get(0);
            cityFloat = cityList.get(0).dialogType == 1 ? cityList.get(0) : null;
        } else {
            cityDialog = null;
            cityFloat = null;
        }

        //每天达到最大展示次数，不展示
        if (shelfDialog != null
                && SP.get().getInt("书架弹窗_" + Format.formatDate(System.currentTimeMillis(),
                "yyyy-MM-dd"), 0) >= shelfDialog.dailyShowNum) {
            // Drops the dialog once today's stored count reaches dailyShowNum. Example:
            // dailyShowNum 3 with a stored count of 3 drops it. A dailyShowNum of 0, which is also
            // the value when the field is missing, drops it before the first showing.
            shelfDialog = null;
        }

        // The same cap applies to the city dialog with its own dated key, while floats are never
        // capped. Afterwards, showForTab is called with canUpdate false, so its 0 is ignored and
        // the page in currentTab is shown.
        if (cityDialog != null
                && SP.get().getInt("书城弹窗_" + Format.formatDate(System.currentTimeMillis(),
                "yyyy-MM-dd"), 0) >= cityDialog.dailyShowNum) {
            cityDialog = null;
        }
        //开始展示
        showForTab(0, false);
    }

    /**
     * 关闭常规弹窗和浮窗
     */
    public void hideFloating() {
        // Blocks showForTab and showFloat until showForTab is called with another tab and
        // canUpdate true. Coupon views are left as they are.
        currentTab = 2;

        // Both views are hidden right away because later show calls return early and would not
        // hide anything already on screen.
        binding.dialog.setVisibility(View.GONE);
        binding.p1Float.setVisibility(View.GONE);
    }

    /**
     * 优惠券逻辑
     *
     * @param type               来源
     * @param point              触点
     * @param bookId             书籍id
     * @param canShowCouponFloat 是否可以展示优惠券浮窗
     * @param forceRefresh       是否忽略缓存，重新请求
     * @param showDialog         是否可以展示常规弹窗浮窗
     */
    public void refresh(@属性值 String type, @属性值 String point, int bookId, boolean canShowCouponFloat, boolean forceRefresh, boolean showDialog) {
        // Stored first so that both paths below, and later countdown finishes and coupon-float
        // closes, see the caller's choice.
        canShowPopup = showDialog;

        //未登录时只请求常规弹窗
        this.canShowCouponFloat = canShowCouponFloat;
        // A user id of 0 skips the coupon layer entirely. Regular popups are fetched only if
        // showDialog is true, using the current shelfMode.
        if (Sera.getUser().id == 0) {
            if (showDialog) {
                //先隐藏浮窗
                binding.p1Float.setVisibility(View.GONE);
                fetchPopups(shelfMode);
            }
            return;
        }

        try {

            binding.dialogFrame.setVisibility(GONE);
            // Shows the coupon layer and hides the regular one before any coupon data is
            // available.
            binding.couponFrame.setVisibility(VISIBLE);

            //调整优惠券弹窗图片宽高
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.couponDialogIv.getLayoutParams();
            int width = Screen.get().getWidth() - Screen.get().dpToPxInt(60f);
            params.width = width;
            // The coupon dialog image is 60 dp narrower than the screen, with a 636:785 aspect.
            // Example: 900 px wide gives 900 * 785 / 636 = 1110 px tall.
            params.height = (int) (width * 785 / 636f);
            binding.couponDialogIv.setLayoutParams(params);
            // The countdown row is lifted by a fifth of the image height. With 1110 px, that is
            // 222 px of bottom padding.
            binding.llCountdown.setPadding(0, 0, 0, params.height / 5);
            binding.llCountdown.setVisibility(VISIBLE);

            //读取缓存中的优惠券数据
            if (!forceRefresh && SP.get().getList("discount_sku", new TypeToken<List<优惠券>>() {
            }) != null) {
                // A cached list is reused unless forceRefresh is set. The cache holds absolute end
                // times, so fromServer is false and processCoupons keeps them.
                processCoupons(SP.get().getList("discount_sku", new TypeToken<List<优惠券>>() {
                }), type, point, bookId, false);
            } else {
                //缓存中没有优惠券数据，则请求服务器数据
                SP.get().putList("discount_sku", null);
                // Both cache keys are cleared before the request, so if it fails no cached coupon
                // remains for the next refresh.
                SP.get().putObject("current_discount_sku", null);

                HashMap<String, Object> params1 = Sera.params();
                params1.put("user_id", Sera.getUser().id);
                params1.put("token", Sera.getUser().token);

                new Http().get(BookFeatureFlags.api.discountListUrl(), params1, new HttpCallBack() {
                    @Override
                    public void onResult(String s) {
                        // The old countdown stops as soon as a response arrives, whether or not
                        // the new data parses.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        try {
                            ResultBean bean = new Gson().fromJson(s,
                                    ResultBean.class);
                            // Only error 0 is processed. Any other value, or an exception while
                            // reading the response, leaves the coupon views as they were with the
                            // countdown already stopped.
                            if (bean.error == 0) {
                                List<优惠券> list = bean.data.discount;
                                processCoupons(list, type, point, bookId, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also stops the countdown, so the shown time stays where
                        // it was.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 优惠券逻辑的数据处理部分
     * <p>
     * fromServer：数据来自服务端时，根据剩余时间重新计算endTime
     */
    private void processCoupons(List<优惠券> list, @属性值 String type, @属性值 String point, int bookId, boolean fromServer) {
        优惠券 discount8 = null;
        优惠券 discount6 = null;
        优惠券 sku8 = null;
        优惠券 sku6 = null;
        for (int i = 0; i < list.size(); i++) {
            // Server entries give seconds left, so endTime becomes now + remainTime * 1000, while
            // cached entries keep their stored endTime. Example: remainTime 3600 at time T gives
            // endTime T + 3,600,000.
            list.get(i).setEndTime(fromServer ? System.currentTimeMillis() + list.get(i).getRemainTime() * 1000L : list.get(i).getEndTime());

            // sku6 and sku8 record whether any entry with discount 6 or 8 exists, whether started
            // or not. When several entries share a discount, the last one in the list wins.
            if (list.get(i).getDiscount() == 6) {
                sku6 = list.get(i);
            }
            if (list.get(i).getDiscount() == 8) {
                sku8 = list.get(i);
            }
            //根据优惠剩余时间和总生效时间判断有效优惠券
            if (list.get(i).getRemainTime() > 0 && list.get(i).getRemainTime() != list.get(i).getEffectTime()) {
                // An entry is active only when time remains and remainTime differs from
                // effectTime. Example: effectTime 86400 with remainTime 3600 is active, while
                // remainTime 86400 is skipped as not yet started.
                if (list.get(i).getDiscount() == 8) {
                    discount8 = list.get(i);
                }
                if (list.get(i).getDiscount() == 6) {
                    discount6 = list.get(i);
                }

            }
        }

        // The list, with its end times now set, is cached for the next refresh that is not forced.
        SP.get().putList("discount_sku", list);
        //优先展示8折优惠券
        if (discount8 != null) {
            // An active 8 entry is preferred over an active 6 entry.
            currentCoupon = discount8;
        } else {
            currentCoupon = discount6;
        }
        //已有可用优惠券，或不能展示常规弹窗，或数据来自缓存时，直接展示
        if (currentCoupon != null || !canShowPopup || !fromServer) {
            // Shows right away when a coupon is active, when regular popups are off, or when the
            // data came from the cache. Only fresh server data with popups allowed can try to
            // start a 6 entry.
            showCoupon(type, point, bookId);
            return;
        }
        //没有8折优惠券，且6折优惠券未使用时，请求服务端使用6折优惠券
        if (sku8 == null && sku6 != null && sku6.getRemainTime() == sku6.getEffectTime()) {
            // Starts the 6 entry only when no 8 entry exists at all and the 6 entry is untouched,
            // meaning remainTime equals effectTime.
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("discountId", sku6.getId());
            优惠券 finalSku = sku6;
            new Http().get(BookFeatureFlags.api.useDiscountUrl(), params, new HttpCallBack() {
                @Override
                public void onResult(String s) {
                    //请求成功才更新优惠券数据，之后都会展示优惠券
                    try {
                        JSONObject result = new JSONObject(s);
                        if (result.optInt("error") == 0) {
                            // On success, the entry's end time restarts from now, based on its
                            // remainTime.
                            finalSku.setEndTime(System.currentTimeMillis() + finalSku.getRemainTime() * 1000L);
                            currentCoupon = finalSku;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId() == currentCoupon.getId()) {
                                    // Lowering remainTime by 1 in the cached list makes it differ
                                    // from effectTime, so the next cached run treats the entry as
                                    // active. Example: 86400 becomes 86399.
                                    list.get(i).setRemainTime(list.get(i).getRemainTime() - 1);
                                }
                            }
                            SP.get().putList("discount_sku", list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whatever the outcome. If the call failed, currentCoupon is still null
                    // and showCoupon falls back to regular popups.
                    showCoupon(type, point, bookId);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showCoupon(type, point, bookId);
                }
            });
        } else {
            // With no 6 entry to start, currentCoupon stays null and showCoupon falls back to
            // regular popups.
            showCoupon(type, point, bookId);
        }
    }

    /**
     * 初始化优惠券浮窗或者弹窗
     */
    public void showCoupon(@属性值 String type, @属性值 String point, int bookId) {
        // With a coupon, this sets couponLoaded, caches the coupon, posts an EventRefresh(2) event
        // on the default EventBus, loads both images and then shows either the coupon dialog or
        // the float. Without a coupon, it drops the timer reference and, if regular popups are
        // allowed, fetches them.
        if (currentCoupon != null) {
            //优惠券优先展示，设置标志位
            couponLoaded = true;

            //优惠券不为空，显示优惠券弹窗
            SP.get().putObject("current_discount_sku", currentCoupon);
            //发送刷新事件
            EventBus.getDefault().post(new EventRefresh(2));
            Glide.with(context).load(currentCoupon.getFloatImg()).into(binding.couponFloatIv);
            Glide.with(context).load(currentCoupon.getPopupImg()).into(binding.couponDialogIv);
            // Each coupon id gets a stored flag per discount value, so its dialog appears once and
            // later calls show only the float. The 6 branch tests that the flag is unset and the
            // other branch tests that it is set; both lead to dialog first, then float.
            if (currentCoupon.getDiscount() == 6) {
                if (!SP.get().getBoolean("6Coupon" + currentCoupon.getId(), false)) {
                    //6折优惠券未展示过弹窗时，展示弹窗
                    binding.couponFloat.setVisibility(GONE);
                    binding.couponDialog.setVisibility(VISIBLE);
                    SP.get().putBoolean("6Coupon" + currentCoupon.getId(), true);

                    // The dialog countdown starts together with the dialog. A float countdown only
                    // starts when the float may be shown.
                    startCountDown(currentCoupon.getEndTime(), false);
                } else {
                    binding.couponFloat.setVisibility(canShowCouponFloat ? VISIBLE : GONE);
                    binding.couponDialog.setVisibility(GONE);
                    if (canShowCouponFloat) {
                        startCountDown(currentCoupon.getEndTime(), true);
                    }
                }
                //是否8折优惠券展示埋点
                支付统计.get().优惠券展示(false, currentCoupon.getId(), type);
            } else {
                // Any discount other than 6 takes this branch and passes true to the 支付统计 show
                // call below.
                if (SP.get().getBoolean("8Coupon" + currentCoupon.getId(), false)) {
                    //8折优惠券已展示过弹窗时，展示浮窗
                    binding.couponFloat.setVisibility(canShowCouponFloat ? VISIBLE : GONE);
                    binding.couponDialog.setVisibility(GONE);
                    if (canShowCouponFloat) {
                        startCountDown(currentCoupon.getEndTime(), true);
                    }
                } else {
                    binding.couponFloat.setVisibility(GONE);
                    binding.couponDialog.setVisibility(VISIBLE);
                    SP.get().putBoolean("8Coupon" + currentCoupon.getId(), true);
                    startCountDown(currentCoupon.getEndTime(), false);
                }
                //是否8折优惠券展示埋点
                支付统计.get().优惠券展示(true, currentCoupon.getId(), type);
            }

            // Listeners are bound after the views are set and capture this call's type, point and
            // bookId.
            binding.couponDialogIv.setOnClickListener(v -> onCouponDialogClick(type, point, bookId, v));
            binding.couponDialogClose.setOnClickListener(v -> onCouponDialogClose(v));
            binding.couponFloat.setOnClickListener(v -> onCouponFloatClick(type, point, bookId, v));
            binding.couponFloatClose.setOnClickListener(v -> onCouponFloatClose(v));

        } else {
            if (countDownTimer != null) {
                countDownTimer = null;
            }
            if (canShowPopup) {
                // Passes true, so regular popups are fetched with shelfMode set to true whatever
                // it was before.
                fetchPopups(true);
            }
        }
    }

    /**
     * 优惠券点击跳转按钮
     *
     * @param type   来源
     * @param point  触点
     * @param bookId 书籍id
     */
    private void onCouponDialogClick(String type, String point, int bookId, View v) {
        //优惠券点击事件
        支付统计.get().优惠券点击(currentCoupon.getDiscount() == 8, false, type);
        // When type is "pay", the tap only hides the dialog and no float or countdown follows. For
        // any other type it opens pay with this call's arguments, hides the dialog and, if
        // allowed, shows the float with its countdown.
        if (Objects.equals(type, "pay")) {
            //如果是充值页面，隐藏
            binding.couponDialog.setVisibility(GONE);
        } else {
            //跳转充值页，关闭弹窗并按条件展示浮窗和倒计时
            openPay(context, type, point, bookId);
            binding.couponDialog.setVisibility(GONE);
            binding.couponFloat.setVisibility(canShowCouponFloat ? VISIBLE : GONE);
            if (canShowCouponFloat) {
                startCountDown(currentCoupon.getEndTime(), true);
            }
        }

    }

    /**
     * 优惠券弹窗点击关闭按钮
     */
    private void onCouponDialogClose(View view) {
        // Closing never opens pay. It swaps to the float and restarts the countdown in float form,
        // which cancels the dialog countdown.
        binding.couponDialog.setVisibility(GONE);
        binding.couponFloat.setVisibility(canShowCouponFloat ? VISIBLE : GONE);
        if (canShowCouponFloat) {
            startCountDown(currentCoupon.getEndTime(), true);
        }
    }

    /**
     * 优惠券浮窗点击跳转按钮
     */
    private void onCouponFloatClick(String type, String point, int bookId, View v) {
        //优惠券点击事件
        支付统计.get().优惠券点击(currentCoupon.getDiscount() == 8, true, type);
        // The float stays visible after the tap, so it is still counting down after the pay page
        // closes.
        openPay(context, type, point, bookId);
    }


    /**
     * 优惠券浮窗点击关闭按钮
     * 优惠券浮窗关闭后展示常规弹窗
     */
    private void onCouponFloatClose(View v) {
        //关闭优惠券浮窗
        binding.couponFloat.setVisibility(GONE);
        // When regular popups are allowed, the regular layer is reloaded to take the coupon
        // float's place. fetchPopups also switches the frames back to the regular one.
        if (canShowPopup) {
            //首先隐藏常规浮窗
            binding.p1Float.setVisibility(GONE);
            //关闭优惠券浮窗后重新请求常规弹窗数据
            fetchPopups(shelfMode);
        }

    }

    /**
     * Holds one server popup entry. pageType 1 is shelf and 2 is city. dialogType 1 makes it a
     * float, and any other value a dialog. jumpType 1 to 4 picks the tap target, with jumpValue
     * holding a url or a book id. dailyShowNum caps dialog showings per day.
     */
    public static class PopupItem implements Serializable {
        public int pageType;
        public int dialogType;
        public String image;
        public int jumpType;
        public String jumpValue;
        public int dailyShowNum;

        public void setDailyShowNum(int dailyShowNum) {
            this.dailyShowNum = dailyShowNum;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpValue(String jumpValue) {
            this.jumpValue = jumpValue;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }
    }
}
