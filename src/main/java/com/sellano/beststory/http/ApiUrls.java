/*
 * Every constant here is HOST followed by a path, joined once when the class is initialised. None
 * of them is a compile-time constant, because HOST comes from System.getProperty, so a property
 * set after the class is first used is not seen. Several names share one path. They are separate
 * constants, so editing one does not change its twin.
 */
package com.sellano.beststory.http;

/**
 * Endpoint addresses of the older screens (sent through HttpHelper). All of them hang off HOST, the one
 * base-address setting: the system property "beststory.server", by default the stand-in server of
 * stubs/server on this machine.
 */
public class ApiUrls {
    /**
     * The property must be set before this class is first touched. Its value must end with a
     * slash, because every path below is appended without one; a value lacking it would join host
     * and path with no separator.
     */
    public static final String HOST = System.getProperty("beststory.server", "http://127.0.0.1:8089/");

    // user and login
    public static final String USER_INFO = HOST + "user/info";
    public static final String GOOGLE_LOGIN_URL = HOST + "login/google";
    public static final String FACEBOOK_LOGIN_URL = HOST + "login/facebook";
    public static final String LOGIN_URL = HOST + "login/account";
    public static final String REGISTER_URL = HOST + "login/register";
    public static final String AUTO_BUY = HOST + "user/auto_buy";
    public static final String INVITE_CODE = HOST + "user/invite";
    public static final String BILLING_LIST = HOST + "user/billing";
    public static final String UPLOAD_TOKEN = HOST + "push/token";
    public static final String ERROR_LOG = HOST + "log/error";
    /**
     * APP_VERSION and CHECK_VERSION are the same address.
     */
    public static final String APP_VERSION = HOST + "app/version";
    public static final String CHECK_VERSION = HOST + "app/version";

    // tasks and coins
    public static final String TASK_LIST = HOST + "task/list";
    /**
     * WEEK_TASK and WEEK_TIME are one address, as are SIGN_IN and SIGN_IN_TASK below.
     */
    public static final String WEEK_TASK = HOST + "task/week";
    public static final String WEEK_TIME = HOST + "task/week";
    public static final String SIGN_IN = HOST + "task/sign";
    public static final String SIGN_IN_TASK = HOST + "task/sign";
    public static final String TASK_REWARD = HOST + "task/reward";
    public static final String AD_REWARD = HOST + "task/ad";

    // shelf and reading
    public static final String BOOKSHELF = HOST + "shelf/list";
    /**
     * ADD_BOOKSHELF and ADD_BOOK_SHELF are one address, the same as Api.ADD_BOOKSHELF.
     */
    public static final String ADD_BOOKSHELF = HOST + "shelf/add";
    public static final String ADD_BOOK_SHELF = HOST + "shelf/add";
    public static final String DELETE_BOOKSHELF = HOST + "shelf/delete";
    public static final String READ_CHAPTER = HOST + "read/chapter";
    public static final String READ_TIME = HOST + "read/time";
    public static final String REFRESH_UNLOCK = HOST + "read/unlock_state";
    public static final String READ_HISTORY = HOST + "read/history";
    public static final String CLEAR_READ_HISTORY = HOST + "read/history_clear";

    // books and chapters
    public static final String RECOMMEND = HOST + "book/recommend";
    public static final String RECOMMEND_BOOKS = HOST + "book/recommend";
    public static final String BOOK_DETAIL = HOST + "book/detail";
    public static final String CHAPTER_LIST = HOST + "book/chapters";
    public static final String BOOK_CHAPTERS = HOST + "book/chapters";
    public static final String CHAPTER_CONTENT = HOST + "chapter/content";
    public static final String UNLOCK_BY_COINS = HOST + "chapter/unlock";
    public static final String UNLOCK_BY_TASK = HOST + "chapter/unlock_task";
    public static final String CONTENT_NEXT = HOST + "chapter/next";
    public static final String CHAPTER_LIKE = HOST + "chapter/like";

    // store, lists and search
    public static final String BOOK_STORE = HOST + "store/home";
    public static final String bookStoreTagsUrl = HOST + "store/tags";
    /**
     * BOOK_STORES points at store/rank, not at store/home like BOOK_STORE, although the two names
     * differ by only one letter.
     */
    public static final String BOOK_STORES = HOST + "store/rank";
    public static final String ADS_BOOK_LIST = HOST + "list/ads";
    public static final String DISCOUNT_BOOK_LIST = HOST + "list/discount";
    public static final String LATEST_BOOK_LIST = HOST + "list/latest";
    public static final String BOOK_LIST = HOST + "list/all";
    public static final String TODAY_HOT_BOOK_LIST = HOST + "list/hot";
    public static final String PAGED_BOOK_LIST = HOST + "list/paged";
    public static final String CATEGORY_BOOK_LIST = HOST + "list/category";
    public static final String SHARE_BOOK_LIST = HOST + "list/share";
    public static final String HOT_KEYWORDS = HOST + "search/hot";
    public static final String SEARCH_BOOKS = HOST + "search/books";

    // comments, help, share, rewards
    public static final String COMMENT_LIST = HOST + "comment/list";
    public static final String COMMENT_ADD = HOST + "comment/add";
    public static final String PROBLEM_LIST = HOST + "help/problems";
    public static final String SHARE_INFO = HOST + "share/info";
    public static final String SHARE_REPORT = HOST + "share/report";
    /**
     * REWARD_LIST and URGE_INFO are the addresses that Api calls REWARD_RANK and REWARD_INDEX.
     */
    public static final String REWARD_LIST = HOST + "reward/rank";
    public static final String URGE_INFO = HOST + "reward/info";
    public static final String URGE_REWARD = HOST + "reward/urge";
    public static final String EXCHANGE_COUPON = HOST + "reward/give";

    // payment
    public static final String GOODS_LIST = HOST + "pay/goods";
    /**
     * Both order addresses match Api's PAY_UNIPIN_ORDER and PAY_PAYER_MAX_ORDER; CHECK_ORDER has
     * no twin in Api.
     */
    public static final String UNIPIN_ORDER_URL = HOST + "pay/order/unipin";
    public static final String PAYERMAX_ORDER_URL = HOST + "pay/order/payermax";
    public static final String CHECK_ORDER = HOST + "pay/order/status";

    // country of a network address, answered as ip-api.com's JSON (the app looked it up there)
    public static final String IP_LOOKUP = HOST + "json/";
}
