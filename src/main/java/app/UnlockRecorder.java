package app;

import com.cyririx.lib.statistics.HuoShan;

/** Reports a coin unlock to the statistics, with the coins and task coupons it took. */
public class UnlockRecorder {

    public static void recordCoinUnlock(int bookId, int chapterOrder, int chapterId, float byCoupon, float byTaskCoupon,
                                        String unlock, boolean isAudio) {
        HuoShan.get().unlock(bookId, chapterOrder, chapterId, unlock, "coins", byCoupon + byTaskCoupon, isAudio);
    }
}
