// Stand-in for the Vungle mediation adapter of Google Mobile Ads: builds the Vungle extras bundle.
package com.vungle.mediation;

import android.os.Bundle;

public class VungleExtrasBuilder {

    private final Bundle bundle = new Bundle();

    public VungleExtrasBuilder(String[] placements) {
        bundle.putStringArray("allPlacements", placements);
    }

    public VungleExtrasBuilder setAdOrientation(int orientation) {
        bundle.putInt("adOrientation", orientation);
        return this;
    }

    public VungleExtrasBuilder setSoundEnabled(boolean enabled) {
        bundle.putBoolean("startMuted", !enabled);
        return this;
    }

    public VungleExtrasBuilder setUserId(String userId) {
        bundle.putString("userId", userId);
        return this;
    }

    public Bundle build() {
        return new Bundle(bundle);
    }
}
