// Stand-in for the AdColony mediation adapter of Google Mobile Ads: the adapter class that keys its extras.
package com.jirbo.adcolony;

public class AdColonyAdapter {
}
