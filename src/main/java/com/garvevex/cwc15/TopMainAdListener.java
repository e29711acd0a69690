package com.garvevex.cwc15;

import com.google.android.gms.ads.a_2;

/**
 * Listener for the interstitial ad. Its no-argument callback opens the screen that was stored in
 * activity.intent.
 */
class TopMainAdListener extends a_2 {
    final TopMainActivity activity;

    TopMainAdListener(TopMainActivity topmainactivity) {
        super();
        this.activity = topmainactivity;
    }

    @Override
    public void a() {
        super.a();
        // activity.intent must be set before the ad can reach this callback.
        activity.startActivity(activity.intent);
    }

    @Override
    public void a(int i) {
        super.a(i);
    }
}
