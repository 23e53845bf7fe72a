package app;

import com.cyririx.lib.statistics.HuoShan;

/** Reports unlocks to the statistics: a coin unlock with the coins and task coupons it took, a chapter the reader unlocked for its speech too. */
public class UnlockRecorder {

    /** The reader unlocked a chapter of the book being listened to: its speech is open as well. */
    public static void recordUnlock(int chapterId, int bookId) {
        HuoShan.get().unlock(bookId, 0, chapterId, "reader", true);
    }

    public static void recordCoinUnlock(int bookId, int chapterOrder, int chapterId, float byCoupon, float byTaskCoupon,
                                        String unlock, boolean isAudio) {
        HuoShan.get().unlock(bookId, chapterOrder, chapterId, unlock, "coins", byCoupon + byTaskCoupon, isAudio);
    }
}
