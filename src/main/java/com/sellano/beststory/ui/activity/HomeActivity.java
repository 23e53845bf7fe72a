/*
 * Hosts the app's four home tabs in a ViewPager2 driven only by the bottom tab bar, and routes
 * launch extras and deep links to the book detail or reader screens. initViews starts two
 * callbacks. A token refresh resolves the launch intent and hands it to handleIntent, and a launch
 * check enables task re-checks and the floating window. Tab changes flow both ways through
 * currentTab: the tab bar listener calls applyTabSelection to move the pager, and the pager
 * callback keeps the tab bar in step. Main-thread EventBus events update the continue-reading bar,
 * floating window, task dot and new-user welfare page; the registration made in initViews is
 * undone in onDestroy.
 */
package com.sellano.beststory.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.DeepLinkInfo;
import com.cyririx.lib.bean.SwitchStatus;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventDiscount;
import com.cyririx.lib.event.EventFinish;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventTask;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Timer;
import com.sellano.beststory.databinding.ActivityMainBinding;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.utils.LaunchChecker;
import com.sellano.beststory.utils.PageNavigator;

import java.util.ArrayList;

import tuple.Tuple2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.sellano.beststory.adapter.ReaderSettings;

import com.sellano.beststory.view.ExitDialog;

import com.sellano.beststory.home.FirstTabFragment;
import com.sellano.beststory.home.FourthTabFragment;
import com.sellano.beststory.home.SecondTabFragment;
import com.sellano.beststory.home.ThirdTabFragment;

public class HomeActivity extends BaseActivity<ActivityMainBinding> {
    private FirstTabFragment firstFragment;
    private SecondTabFragment secondFragment;
    private ThirdTabFragment thirdFragment;
    private FourthTabFragment fourthFragment;
    private ExitDialog exitDialog;
    /**
     * Filled once in initViews in tab order (first, second, third, fourth); the index here is the
     * pager position and the value of currentTab.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab, 0 to 3, shared by applyTabSelection, the pager callback and the
     * deep-link helpers that decide whether to switch tabs.
     */
    private int currentTab = 0;
    /**
     * Last book opened from a link, used to drop repeats of the same id; the Facebook deep-link
     * callbacks reset it to 0 after opening so a later link to that book still works.
     */
    private int lastBookId;
    /**
     * Set only once the launch check has answered, so onResume does not re-check task claims
     * before that first check.
     */
    private boolean needTaskRefresh = false;
    private boolean isForeground = true; // 是否处于前台
    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it reaches STARTED. Only the book detail screen opened by openBookFromDeepLink is launched
     * through it; result code 1221 from that screen asks for the welfare page with the deeplink
     * source.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Log.d("dev", "ResultCode  -->  "+result.getResultCode());
            if (result.getResultCode() == 1221) showNewUserWelfare("deeplink");
        }
    });

    /**
     * Used as the exit dialog's listener; the dialog is dismissed before finishing so its window
     * is not left attached to a finishing activity.
     */
    private void exitApp() {
        exitDialog.dismiss();
        finish();
    }

    /**
     * Countdown callback for EventFinish: it acts only when the timer reports zero remaining, so
     * the welfare page appears once at the end, not on every tick.
     */
    private void onFinishDelayed(long remainMs) {
        if(remainMs==0){
            showNewUserWelfare("deeplink");
        }
    }


    /**
     * The bind prompt is hidden whether the user confirms or cancels; confirming also opens the
     * bind-account screen first.
     */
    private void onBindConfirmClick(View v) {
        PageNavigator.get().toBindAccount(mContext);
        mBinding.bindLay.getRoot().setVisibility(View.GONE);
    }


    private void onBindCancelClick(View v) {
        mBinding.bindLay.getRoot().setVisibility(View.GONE);
    }


    /**
     * Countdown callbacks that switch tabs only when zero remains, so the tab change lands after
     * the linked screen has been started.
     */
    private void selectFirstTabDelayed(long remainMs) {
        if(remainMs==0){
            navigateToTab(0);
        }
    }

    private void selectSecondTabDelayed(long remainMs) {
        if(remainMs==0){
            navigateToTab(1);
        }
    }




    /**
     * Time of the last successful login; onResume skips its floating-window refresh within 2000 ms
     * of it, because the login handler has just refreshed.
     */
    private long lastLoginTime=0;
    /**
     * Requested visibility of the continue-reading bar, recorded even when the bar is already
     * destroyed and the request is otherwise ignored.
     */
    private boolean lastReadVisible=true;
    /**
     * True only after the launch check reports type 1; until then onResume never refreshes the
     * floating window.
     */
    private boolean floatingWindowShown = false;
    //新人福利页：前端开关+参与资格→请求内容
    private void showNewUserWelfare(String source) {
        // Two gates come before the request: the stored front-end switch, which defaults to on,
        // then the per-source flag in the stored switch status. "new user" checks the first-day
        // flag and "deeplink" checks the link flag; any other source skips that second gate. The
        // page is shown only when the request answers with type 43.
        try {
            //前端开关
            boolean on = SP.get().getBoolean("新人福利页-开关-前端", true);
            if(on){
                //参与资格验证
                SwitchStatus status = SP.get().getObject("应用开关", SwitchStatus.class);
                if(TextUtils.equals("new user",source)){
                    if(status.newUserWelfarePageFirstDay==0) return;
                }else if(TextUtils.equals("deeplink",source)){//deeplink跳转
                    if(status.newUserWelfarePageLink==0) return;
                }
                //请求内容
                ApiUtil.get().新人福利页(new OnSeraCallBack<String>() {
                    @Override
                    public void onResult(int type, String json) {
                        if(type==43){
                            PageNavigator.get().showNewUserWelfare(HomeActivity.this,source, json);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void openBookFromDeepLink(int book_id) {
        // Ignores non-positive ids and a repeat of lastBookId. For example, with lastBookId 7, a
        // second link for book 7 opens nothing until a Facebook callback has reset it to 0.
        if(book_id>0 && book_id!=lastBookId){
            lastBookId = book_id;
            // Launched for a result so the detail screen can return code 1221 and trigger the
            // welfare page.
            resultLauncher.launch(PageNavigator.get().bookDetailIntent(this,"home","deeplink",book_id));
            // When another tab is showing, a short Timer countdown moves the home screen to tab 0
            // after the detail screen starts.
            if(currentTab!=0){
                new Timer().start(1, (remain)->selectFirstTabDelayed(remain));
            }
        }
    }

    private void openChapterFromDeepLink(int book_id, int chapter_order, int chapter_id) {
        if(book_id>0 && book_id!=lastBookId){
            lastBookId = book_id;
            // Chapter order wins over chapter id: with order 3 and id 99 the reader opens by order
            // and the home screen moves to tab 1. With order 0 it falls back to the id without any
            // tab change, and with both 0 nothing opens but lastBookId is still updated.
            if(chapter_order>0){
                PageNavigator.get().toReaderByOrder(this,"home","deeplink","deeplink",book_id,chapter_order);
                if(currentTab!=1){
                    new Timer().start(1, (remain)->selectSecondTabDelayed(remain));
                }
            }else if(chapter_id>0){
                PageNavigator.get().toReaderByChapterId(this,"home","deeplink",book_id,"deeplink",chapter_id);
            }
        }
    }

    private void handleIntent(Intent intent, String source) {
        try {
            // The onCreate path reads launch extras first. For launch sources 11, 12 and 1 with a
            // positive book id it opens the target and returns before the Facebook callback is
            // registered or the intent data is parsed. With no book id it first offers the
            // new-user welfare page, then still checks both link channels.
            if(source.equals("onCreate")){
                int book_id = intent.getIntExtra("book_id", 0);
                Log.d("dev", "首页 onCreate ——> book_id == "+book_id);
                if(book_id>0){
                    // Sources 11 and 12 are the values initViews passes to 启动页跳转 for book and
                    // reader links; a positive book id with any other source skips the welfare
                    // page and falls through to the link checks below.
                    int startSource = intent.getIntExtra("启动来源", 0);
                    if(startSource==11){//书籍的deeplink
                        openBookFromDeepLink(book_id);
                        return;
                    }else if(startSource==12){//章节的deeplink
                        int chapter_order = intent.getIntExtra("chapterOrder", 0);
                        int chapter_id = intent.getIntExtra("chapter_id", 0);
                        openChapterFromDeepLink(book_id, chapter_order, chapter_id);
                        return;
                    }else if(startSource==1){
                        openBookFromDeepLink(book_id);
                        return;
                    }
                }else{
                    showNewUserWelfare("new user");
                }
                // The Facebook callback may answer later than this method. Type 2 carries a link;
                // the target page "reader" opens a chapter, anything else opens the book detail.
                Sera.setOnFaceBookDeepLinkCallBack(this, new OnSeraCallBack<DeepLinkInfo>() {
                    @Override
                    public void onResult(int type, DeepLinkInfo info) {
                        if(type==2){
                            int bid = info.book_id;
                            Log.d("dev", "首页 onCreate ——> book_id =1= "+bid);
                            if(TextUtils.equals(info.目标页, "reader")){
                                openChapterFromDeepLink(bid, info.chapter_order, info.chapter_id);
                            }else{
                                openBookFromDeepLink(bid);
                            }
                            // Reset after each Facebook link so the same book can be opened again
                            // by a later link.
                            lastBookId = 0;
                        }
                    }
                });
                // Links carried in the intent data are parsed here. Unlike the callback above,
                // this path leaves lastBookId set, so a repeat of the same book id is ignored.
                DeepLinkInfo dlinfo = Sera.getDeepLink(intent.getData());
                if(dlinfo!=null){
                    int bid = dlinfo.book_id;
                    Log.d("dev", "首页 onCreate ——> book_id =2= "+bid);
                    if(TextUtils.equals(dlinfo.目标页, "reader")){
                        openChapterFromDeepLink(bid, dlinfo.chapter_order, dlinfo.chapter_id);
                    }else{
                        openBookFromDeepLink(bid);
                    }
                }
            }else if(source.equals("onNewIntent")){
                // onNewIntent skips the launch extras and goes straight to the two link channels,
                // with the same reader-or-detail choice as the onCreate path.
                Log.e("dev", "首页 onNewIntent ——> uri == "+intent.getData());
                Sera.setOnFaceBookDeepLinkCallBack(this, new OnSeraCallBack<DeepLinkInfo>() {
                    @Override
                    public void onResult(int type, DeepLinkInfo info) {
                        if(type==2){
                            int bid = info.book_id;
                            Log.d("dev", "首页 onNewIntent ——> book_id =1= "+bid);
                            if(TextUtils.equals(info.目标页, "reader")){
                                openChapterFromDeepLink(bid, info.chapter_order, info.chapter_id);
                            }else{
                                openBookFromDeepLink(bid);
                            }
                            lastBookId = 0;
                        }
                    }
                });
                DeepLinkInfo dlinfo = Sera.getDeepLink(intent.getData());
                if(dlinfo!=null){
                    int bid = dlinfo.book_id;
                    Log.d("dev", "首页 onNewIntent ——> book_id =2= "+bid);
                    if(TextUtils.equals(dlinfo.目标页, "reader")){
                        openChapterFromDeepLink(bid, dlinfo.chapter_order, dlinfo.chapter_id);
                    }else{
                        openBookFromDeepLink(bid);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void applyTabSelection(int newTab){
        // Called from the tab bar listener. When the pager callback has already set currentTab to
        // this tab, it does not navigate again, so a tab bar update caused by the pager does not
        // loop back into it.
        if(currentTab!=newTab){
            currentTab = newTab;
            navigateToTab(currentTab);
        }
        // The third tab sets its own status bar style; every other tab gets the mode used at
        // start-up.
        if(newTab==2) thirdFragment.applyStatusBar();
        else StatusBar.setStatusBarMode(this, true);
        // Tabs 0 and 1 show the floating overlay for that tab. Tabs 2 and 3 hide it and may show
        // the bind-account prompt instead.
        if(newTab==0) mBinding.popupAndFloatingFrame.showForTab(0,true);
        else if(newTab==1) mBinding.popupAndFloatingFrame.showForTab(1,true);
        else{
            mBinding.popupAndFloatingFrame.hideFloating();
            showBindTipIfNeeded();
        }
    }

    public void navigateToTab(int tab){
        // Clamps to the four pages: -2 selects 0, 5 selects 3, and 2 stays 2.
        mBinding.viewPager.setCurrentItem(tab<=3?Math.max(tab, 0):3);
    }

    public void showLastReadBook(){
        mBinding.lastReadBook.setBook();
        mBinding.lastReadBook.show();
    }

    public void setLastReadVisible(boolean show){
        lastReadVisible = show;
        try {
            // Once the bar is destroyed the request is only stored; otherwise it is shown or
            // hidden only when its state differs.
            if(mBinding.lastReadBook.destroy) return;
            if(show){//是否显示【继续阅读】
                if(mBinding.lastReadBook.isHide()){
                    mBinding.lastReadBook.show();
                }
            }else{
                if(mBinding.lastReadBook.isShow()){
                    mBinding.lastReadBook.hide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //弹绑定账户提示弹窗_日期次数
    public void showBindTipIfNeeded() {
        try {
            // Three conditions must all hold: a logged-in user (id above 0), the bind_tip flag
            // equal to 1, and today's dated counter below bind_tip_num. With bind_tip_num 2 and a
            // count of 1 today, the prompt shows and the count becomes 2. Clearing bind_tip means
            // it will not show again until that flag is set to 1 again. When any condition fails,
            // the layout is hidden.
            if(Sera.getUser().id>0 && SP.get().getInt("bind_tip",0)==1){
                String key = "绑定弹窗_"+Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                if(SP.get().getInt(key,0)<SP.get().getInt("bind_tip_num", 0)){
                    mBinding.bindLay.infoTv.setMovementMethod(new ScrollingMovementMethod());
                    mBinding.bindLay.okBtn.setOnClickListener(v -> onBindConfirmClick(v));
                    mBinding.bindLay.cancelBtn.setOnClickListener(v -> onBindCancelClick(v));
                    mBinding.bindLay.getRoot().setVisibility(View.VISIBLE);
                    // The prompt text is chosen by the current app language, with English as the
                    // default for all others.
                    if(Language.get().泰语()){
                        mBinding.bindLay.infoTv.setText("บัญชีของคุณยังไม่ผูกกับบัญชีความปลอดภัย มีความเสี่ยง โปรดผูกบัญชีความปลอดภัยทันทีเพื่อให้แน่ใจว่าบัญชีของคุณปลอดภัย");
                        mBinding.bindLay.titleTv.setText("การแจ้งเตือนความเสี่ยงของบัญชี");
                    }else if(Language.get().越南语()){
                        mBinding.bindLay.infoTv.setText("Tài khoản của bạn chưa liên kết tài khoản an toàn, tồn tại rủi ro, để đảm bảo an toàn cho tài khoản của bạn, vui lòng liên kết tài khoản an toàn ngay lập tức.");
                        mBinding.bindLay.titleTv.setText("Nhắc nhở tài khoản có rủi ro");
                    }else{
                        mBinding.bindLay.titleTv.setText("Improtant Notice");
                        mBinding.bindLay.infoTv.setText("Your account is not bound to a security account, there is a risk, in order to ensure the security of your account, please bind the security account immediately.");
                    }
                    SP.get().putInt(key, SP.get().getInt(key, 0)+1);
                    SP.get().putInt("bind_tip",0);
                    return;
                }
            }
            mBinding.bindLay.getRoot().setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }


    /**
     * Registers for EventBus before any callback can post, and starts the token refresh and launch
     * check. It then builds the pager and tab bar wiring and shows the continue-reading bar.
     */
    @Override
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);

        EventBus.getDefault().register(this);
        // The newer screens start here: their sign, user and switches are refreshed before the intent is handled.
        ApiUtil.get().refreshToken(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int type) {
                // A link comes in as the start page handed it on: its start source, book and chapter.
                DeepLinkInfo link = Sera.getDeepLink(getIntent().getData());
                if (link != null) {
                    Tuple2<Boolean, Intent> start = Sera.启动页跳转(HomeActivity.this, HomeActivity.class, TextUtils.equals(link.目标页, DeepLinkInfo.阅读器) ? 12 : 11, link.book_id, link.chapter_order, link.chapter_id);
                    // The launch intent is replaced only when 启动页跳转 reports true; handleIntent
                    // then reads the book, chapter and launch source from whichever intent is
                    // current.
                    if (start.first()) setIntent(start.second());
                }
                handleIntent(getIntent(), "onCreate");
            }
        });
        LaunchChecker.get().check(this, new OnSeraCallBack<Object>() {
            @Override
            public void onResult(int type) {
                // Marks the launch check as done so later resumes repeat the task-claim check.
                needTaskRefresh = true;
                ApiUtil.get().检查任务领取();
                if(type==1){
                    floatingWindowShown = true;
                    mBinding.popupAndFloatingFrame.refresh("home","dialog",0, true, true,true);
                }
            }
        });

        try {
            //初始化Fragment
            if (firstFragment == null) firstFragment = new FirstTabFragment();
            if (secondFragment == null) secondFragment = new SecondTabFragment();
            if (thirdFragment == null) thirdFragment = new ThirdTabFragment();
            if (fourthFragment == null) fourthFragment = new FourthTabFragment();
            fragments.add(firstFragment);
            fragments.add(secondFragment);
            fragments.add(thirdFragment);
            fragments.add(fourthFragment);

            ReaderSettings adapter = new ReaderSettings<>(getSupportFragmentManager(), getLifecycle(), fragments);
            //把adapter设置给ViewPager2
            mBinding.viewPager.setAdapter(adapter);
            // A limit of 3 keeps every one of the four pages alive next to the current one, so
            // switching tabs does not recreate fragments.
            mBinding.viewPager.setOffscreenPageLimit(3);
            // 完全禁用过度滚动
            mBinding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Swiping is off, so pages change only through navigateToTab.
            mBinding.viewPager.setUserInputEnabled(false);
            //注册ViewPager2的监听，页面切换联动底部导航
            mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab bar in step with pages set in code; currentTab is updated
                    // before check(), so if check() calls the tab listener, applyTabSelection
                    // finds nothing to change.
                    if(currentTab!=position){
                        currentTab = position;
                        mBinding.homeTab.check(position);
                    }
                }
            });
            mBinding.homeTab.setListener(tab -> applyTabSelection(tab));
            navigateToTab(currentTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLastReadBook();
    }

    @Override
    public void onBackPressed() {
        // A new exit dialog is built on each back press, and super is not called, so back never
        // closes the screen by itself.
        exitDialog = new ExitDialog(this,0);
        exitDialog.setOnExitListener(() -> exitApp());
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so its window is not left attached to the destroyed activity;
        // unregistering matches the register call in initViews.
        if(exitDialog!=null){
            exitDialog.dismiss();
            exitDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        if(event.login){//登录成功

            showLastReadBook();
            // Login touchpoints from the floating window or a dialog resume the user's intent:
            // "_task" suffixes open the task center and "_pay" suffixes open recharge.
            if(event.触点.equals(" floating window_task") || event.触点.equals("dialog_task")){
                PageNavigator.get().toTaskCenter(mContext, "library", " floating window");
            }
            if(event.触点.equals(" floating window_pay") || event.触点.equals("dialog_pay")){
                PageNavigator.get().toRecharge(mContext, "library", " floating window", 0);
            }
            // Recorded so an onResume right after this login does not repeat the refresh below.
            lastLoginTime = System.currentTimeMillis();
            mBinding.popupAndFloatingFrame.refresh("home","dialog",0, true, true,true);
        }else{//退出登录
            mBinding.lastReadBook.hide();
            // Logout clears the stored discount SKU list and current SKU before refreshing the
            // overlay with its logged-in flags off.
            SP.get().putList("discount_sku", null);
            SP.get().putObject("current_discount_sku",null);
            mBinding.popupAndFloatingFrame.refresh("home","dialog",0, false, false,true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event) {
        if(event.flag==4){
            showLastReadBook();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "task" target moves to tab 0 before any link in the new intent is handled.
        if(TextUtils.equals(intent.getStringExtra("toSite"), "task")) navigateToTab(0);
        handleIntent(intent, "onNewIntent");
    }

    @Override
    protected void onResume() {
        // The language is applied before super.onResume so resumed fragments see it.
        Language.get().applyChange(this);
        super.onResume();
        if(needTaskRefresh) ApiUtil.get().检查任务领取();
        isForeground = true;
        // Example: a login at time t followed by a resume at t+1500 ms skips this refresh; a
        // resume at t+2500 ms runs it.
        if(floatingWindowShown && System.currentTimeMillis()-lastLoginTime > 2000) mBinding.popupAndFloatingFrame.refresh("home", " floating window",0,true,false,true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }

    @Override
    public ActivityMainBinding inflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDiscount event) {
        // Discount updates refresh the overlay while the screen is visible, or when the event asks
        // for it with refresh equal to 1 even after onStop.
        if(isForeground || event.getRefresh()==1){
            mBinding.popupAndFloatingFrame.refresh("home"," floating window",0,true,false,true);
        }
    }

    //红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTask event) {
        try {
            // Any exception while reading the task count hides the dot, so the dot never stays in
            // a stale visible state.
            if(event.task>0) mBinding.dotIv.setVisibility(View.VISIBLE);
            else mBinding.dotIv.setVisibility(View.GONE);
        } catch (Exception e) {
            mBinding.dotIv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish event) {//订阅了阅读器关闭
        // Only the reader screen's finish event counts; a short 百毫秒倒计时 with 2 runs first, and the
        // welfare page is requested when it reaches zero.
        if(TextUtils.equals("NewReaderActivity", event.flag)){

            new Timer().百毫秒倒计时(2, (remain)->onFinishDelayed(remain));

        }
    }

}
