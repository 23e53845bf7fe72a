// Stand-in for the Vungle mediation adapter of Google Mobile Ads: the adapter class that keys its extras.
package com.vungle.mediation;

public class VungleAdapter {
}
