/*
 * Base ad type whose destroy throws a NullPointerException whenever called.
 */
package app.rewardedads.base;

public class BaseAd {

    public void destroy() {throw null;}
}
