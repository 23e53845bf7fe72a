// Stand-in for the Vungle mediation adapter of Google Mobile Ads: VungleConsent, keeping the GDPR consent given.
package com.vungle.mediation;

import com.vungle.warren.Vungle;

public class VungleConsent {

    private static Vungle.Consent consent;
    private static String consentMessageVersion;

    public static void updateConsentStatus(Vungle.Consent consentStatus, String messageVersion) {
        consent = consentStatus;
        consentMessageVersion = messageVersion;
    }
}
