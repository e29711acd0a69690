// Stand-in for the ad service's AdListener (stubs/, see README): callbacks that do nothing until
// overridden.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
