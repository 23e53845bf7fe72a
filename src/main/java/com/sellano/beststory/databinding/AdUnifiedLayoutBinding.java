/*
 * Binds ad_unified_layout, whose root is a Google Mobile Ads NativeAdView, exposing an icon, an
 * image and three text views inside it. inflate creates the root and hands it to bind. bind checks
 * the five ids in order and only then casts the root, so callers get the NativeAdView through
 * getRoot together with its child views.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdUnifiedLayoutBinding implements ViewBinding {
    /**
     * Typed as NativeAdView, so getRoot returns the ad container without a cast; bind fails with
     * ClassCastException if the layout root is any other class.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView adName;

    @NonNull
    public final TextView adToClose;

    @NonNull
    public final TextView adTopTips;

    private AdUnifiedLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
            @NonNull ImageView adImage, @NonNull TextView adName, @NonNull TextView adToClose,
            @NonNull TextView adTopTips) {
        this.rootView = rootView;
        this.adIcon = adIcon;
        this.adImage = adImage;
        this.adName = adName;
        this.adToClose = adToClose;
        this.adTopTips = adTopTips;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called
     * directly when it is true.
     */
    @NonNull
    public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand, so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.ad_unified_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdUnifiedLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookup order is ad_icon, ad_image, ad_name, ad_to_close, ad_top_tips; if the image and
        // the name are both absent, the failure names ad_image.
        missingId: {
            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_name;
            TextView adName = ViewBindings.findChildViewById(rootView, id);
            if (adName == null) {
                break missingId;
            }

            id = R.id.ad_to_close;
            TextView adToClose = ViewBindings.findChildViewById(rootView, id);
            if (adToClose == null) {
                break missingId;
            }

            id = R.id.ad_top_tips;
            TextView adTopTips = ViewBindings.findChildViewById(rootView, id);
            if (adTopTips == null) {
                break missingId;
            }

            // Reached only with all five children non-null.
            return new AdUnifiedLayoutBinding((NativeAdView) rootView, adIcon, adImage, adName,
                    adToClose, adTopTips);
        }
        // getResourceName gives the full name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
