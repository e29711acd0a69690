/*
 * Reports whether the device has a connected network: true only when the connectivity service has
 * an active network and that network says it is connected; the constructor keeps nothing.
 */
package com.garvevex.cwc15;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
class NetworkChecker {
	
	NetworkChecker(Context context) {
	}
	
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
