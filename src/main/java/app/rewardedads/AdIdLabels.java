/*
 * Turns an ad unit id into a short text prefix by comparing it with six id strings read from the
 * Context's string resources. The prefix tags load-failure reports, and an id that matches none of
 * them gets a generic prefix.
 */
package app.rewardedads;

import android.content.Context;

public class AdIdLabels {

    public static String adIdLabel(Context context,String adId) {
        String result;
        // The checks run in this order and the first equal string wins, so if two resources held
        // the same id the earlier label would be returned. A null adId throws here.
        if (adId.equals(context.getString(AdStringIds.fbI3AdId))) {
            result = "FB I3 AD : ";
        }
        else if (adId.equals(context.getString(AdStringIds.fbI2AdId))) {
            result = "FB I2 AD : ";
        }
        else if (adId.equals(context.getString(AdStringIds.fbI1AdId))) {
            result = "FB I1 AD : ";
        }
        else if (adId.equals(context.getString(AdStringIds.ggV3AdId))) {
            result = "GG V3 AD : ";
        }
        else if (adId.equals(context.getString(AdStringIds.ggV2AdId))) {
            result = "GG V2 AD : ";
        }
        else if (adId.equals(context.getString(AdStringIds.ggV1AdId))) {
            result = "GG V1 AD : ";
        }
        else {
            result = "adId is other  ";
        }
        return result;
    }
}
