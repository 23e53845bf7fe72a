// Stand-in for the AdColony mediation adapter of Google Mobile Ads: builds the (empty) AdColony extras.
package com.jirbo.adcolony;

import android.os.Bundle;

public class AdColonyBundleBuilder {

    public static Bundle build() {
        return new Bundle();
    }
}
