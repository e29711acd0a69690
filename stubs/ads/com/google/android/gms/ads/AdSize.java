// Stand-in for the ad service's AdSize (stubs/, see README): only the size that the app asks for.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Fixed at 50 dp, where the real smart banner's height varies with the screen's height.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
