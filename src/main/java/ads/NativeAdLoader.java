/*
 * Asks one AdLoader per loadAds call for count native ads and hands them back through the
 * callback. Every ad delivered is also kept in a list that lasts across calls, so destroy can
 * release all the ads this object ever loaded.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sellano.beststory.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads Google native ads on the unit ad_native. loadAds reports once per request: the ads with
 * code 0 and true once the loader is done, or none with the load error's code and false.
 */
public class NativeAdLoader {

    public interface OnNativeAdsCallBack {
        void onResult(List<NativeAd> list, int code, boolean isSuc);
    }

    private final Context context;
    /**
     * Every ad from every request, kept until destroy; the lists passed to callbacks are separate
     * from it.
     */
    private final List<NativeAd> loaded = new ArrayList<>();

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public void loadAds(OnNativeAdsCallBack callBack, int count) {
        List<NativeAd> ads = new ArrayList<>();
        // A one-element array, so the ad callback, which is built before the loader exists, can
        // read the loader once build returns.
        AdLoader[] adLoader = new AdLoader[1];
        adLoader[0] = new AdLoader.Builder(context, context.getString(R.string.ad_native))
                .forNativeAd(nativeAd -> {
                    ads.add(nativeAd);
                    loaded.add(nativeAd);
                    // Ads that arrive while the loader still reports loading are only collected.
                    // The callback gets the whole list once isLoading is false.
                    if (!adLoader[0].isLoading()) {
                        callBack.onResult(ads, 0, true);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failure reports an empty list. Ads this request already collected are
                        // not passed on, but they stay in loaded for destroy.
                        callBack.onResult(new ArrayList<>(), error.getCode(), false);
                    }
                })
                .build();
        adLoader[0].loadAds(new AdRequest.Builder().build(), count);
    }

    /**
     * Destroys every collected ad and empties the list, so a second call does nothing.
     */
    public void destroy() {
        for (NativeAd nativeAd : loaded) {
            nativeAd.destroy();
        }
        loaded.clear();
    }
}
