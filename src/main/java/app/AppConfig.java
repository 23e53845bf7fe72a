package app;

import com.sellano.beststory.http.ApiUrls;

/**
 * Settings of the newer reader (perfect.planet.reader.NewReaderActivity): its endpoint addresses, on the
 * base address of ApiUrls, its page-state layouts and how auto-unlock is chosen.
 */
public class AppConfig {
    private static final String HOST = ApiUrls.HOST;

    /** Layout of the empty and error page states. */
    public static final int emptyImage = perfect.planet.R.layout.layout_empty_layout_white;
    /** Layout of the loading page state. */
    public static final int loadingLayout = perfect.planet.R.layout.layout_loading_circle4_flower;

    public static String userInfoUrl() {
        return HOST + "user/info";
    }

    public static String bookInfoUrl() {
        return HOST + "v3/book";
    }

    public static String lastChapterUrl() {
        return HOST + "v3/last_chapter";
    }

    public static String chapterUrl() {
        return HOST + "v3/chapter";
    }

    public static String unlockUrl() {
        return HOST + "v3/unlock";
    }

    public static String collectUrl() {
        return HOST + "shelf/add";
    }

    public static String likeUrl() {
        return HOST + "chapter/like";
    }

    public static String autoUnlockConfigUrl() {
        return HOST + "read/auto_config";
    }

    public static String readTimeUrl() {
        return HOST + "read/time";
    }

    /** A book's speech chapters (SpeechChapterList). */
    public static String speechChaptersUrl() {
        return HOST + "v3/speech_chapters";
    }

    /** A chapter's speech (SpeechChapterUrl). */
    public static String speechUrl() {
        return HOST + "v3/speech";
    }

    /** A locked chapter's speech unlocked as its text is (subscribe_type), answered as speechUrl. */
    public static String speechUnlockUrl() {
        return HOST + "v3/speech_unlock";
    }

    /** Auto-unlock is kept per book (true) or by the account's auto_buy (false); this app uses the account's. */
    public static boolean isBookAutoUnlock() {
        return false;
    }

    public static boolean isAutoUnlockByBook() {
        return false;
    }
}
