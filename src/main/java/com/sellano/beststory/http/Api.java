/*
 * Each address is ApiUrls.HOST plus a path, joined once when the class is initialised. Reading
 * ApiUrls.HOST here also initialises ApiUrls, so both classes use whatever base address was in
 * effect at that moment.
 */
package com.sellano.beststory.http;

/**
 * Endpoint addresses of the newer screens (sent through com.cyririx.lib.http.Http), on the same base address
 * as ApiUrls. Where both generations call the same service they share its address.
 */
public class Api {
    /**
     * This is a copy taken when the class loads, so changing the system property afterwards moves
     * neither class.
     */
    private static final String HOST = ApiUrls.HOST;

    // user and login
    public static final String REFRESH_TOKEN = HOST + "user/info";
    public static final String LOGIN_FACEBOOK = HOST + "login/facebook";
    public static final String LOGIN_GOOGLE = HOST + "login/google";
    public static final String LOGIN_DEVICE = HOST + "login/device";
    public static final String LOGIN_ACCOUNT = HOST + "login/account";
    public static final String BIND_ACCOUNT = HOST + "user/bind";
    public static final String AUTO_BUY = HOST + "user/auto_buy";
    /**
     * UPDATE is the same address as ApiUrls.APP_VERSION and CHECK_VERSION.
     */
    public static final String UPDATE = HOST + "app/version";
    public static final String ERROR_LOG = HOST + "log/error";
    public static final String 注册FCM_TOKEN = HOST + "push/token";
    public static final String 新人福利页 = HOST + "welfare";

    // tasks
    public static final String 任务列表 = HOST + "task/center";
    public static final String 任务领取 = HOST + "task/claim";
    public static final String 签到任务 = HOST + "task/checkin";
    /**
     * TASK_FINISH is the same address as ApiUrls.AD_REWARD.
     */
    public static final String TASK_FINISH = HOST + "task/ad";

    // books, chapters and reading
    public static final String BOOKDETAIL = HOST + "book/detail";
    public static final String BOOK_CHAPTER = HOST + "book/chapters";
    public static final String ADD_BOOKSHELF = HOST + "shelf/add";
    /**
     * BOOK_DETAIL_DATA points at chapter/content, the same address as ApiUrls.CHAPTER_CONTENT, not
     * at the book/detail path that BOOKDETAIL uses.
     */
    public static final String BOOK_DETAIL_DATA = HOST + "chapter/content";
    public static final String MONEY_BUY_CHAPTER = HOST + "chapter/unlock";
    public static final String ADS_BUY_CHAPTER = HOST + "chapter/unlock_task";
    public static final String CONTENT_NEXT = HOST + "chapter/next";
    public static final String CHAPTER_DIG = HOST + "chapter/like";
    public static final String READ_CHAPTER = HOST + "read/chapter";
    public static final String READ_TIME = HOST + "read/time";
    public static final String autoConfig = HOST + "read/auto_config";
    public static final String READ_HISTORY = HOST + "read/history";
    public static final String CLEAR_HISTORY = HOST + "read/history_clear";

    // comments and rewards
    public static final String REPORT_COMMENT = HOST + "comment/report";
    /**
     * REWARD_RANK and REWARD_INDEX equal ApiUrls.REWARD_LIST and URGE_INFO.
     */
    public static final String REWARD_RANK = HOST + "reward/rank";
    public static final String REWARD_INDEX = HOST + "reward/info";

    // payment
    public static final String PAY_GOODS = HOST + "pay/goods";
    public static final String 包年商品详情 = HOST + "pay/year";
    public static final String 包年评论 = HOST + "pay/year_comments";
    public static final String PAY_UNIPIN_ORDER = HOST + "pay/order/unipin";
    public static final String PAY_PAYER_MAX_ORDER = HOST + "pay/order/payermax";
    public static final String TRIGGER_DISCOUNT = HOST + "pay/discount/trigger";
}
