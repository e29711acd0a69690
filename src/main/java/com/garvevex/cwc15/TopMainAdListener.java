/*
 * Once the interstitial is closed, starts the screen that TopMainItemClickListener stored in
 * activity.intent before showing the ad, so the menu choice still opens.
 */
package com.garvevex.cwc15;

import com.google.android.gms.ads.AdListener;

class TopMainAdListener extends AdListener {
    final TopMainActivity activity;

    TopMainAdListener(TopMainActivity topmainactivity) {
        super();
        this.activity = topmainactivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.startActivity(activity.intent);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
}
