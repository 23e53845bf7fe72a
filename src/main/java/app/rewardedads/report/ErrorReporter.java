package app.rewardedads.report;

import android.util.Log;

/**
 * Reports an ad error message.
 */
public class ErrorReporter {

    public static void report(String message) {
        Log.e("RewardedAd", message);
    }
}
