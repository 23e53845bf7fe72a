/*
 * Each constant is a string resource id, not the unit text itself, so it must be resolved through
 * a Context's getString before use.
 */
package app.rewardedads;

import com.sellano.beststory.R;

/**
 * String resource ids of the six rewarded ad units.
 */
public class AdStringIds {
    public static final int fbI1AdId = R.string.rewarded_fb_i1_ad_id;
    public static final int fbI2AdId = R.string.rewarded_fb_i2_ad_id;
    public static final int fbI3AdId = R.string.rewarded_fb_i3_ad_id;
    public static final int ggV1AdId = R.string.rewarded_gg_v1_ad_id;
    public static final int ggV2AdId = R.string.rewarded_gg_v2_ad_id;
    public static final int ggV3AdId = R.string.rewarded_gg_v3_ad_id;
}
