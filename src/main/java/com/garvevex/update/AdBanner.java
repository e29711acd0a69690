/*
 * Builds a smart-banner AdView for a given RelativeLayout and requests an ad. AdBannerListener
 * moves the view into the layout only once an ad has loaded.
 */
package com.garvevex.update;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garvevex.cwc15.R;

public class AdBanner 
{
	Context context;
	RelativeLayout layout;
	AdView adView;
	
	public AdBanner(Context con, RelativeLayout rl)
	{
		context = con;
		layout = rl;
		
		loadAd();
	}
	
	/**
	 * Each call creates a new AdView and overwrites adView.
	 */
	public void loadAd()
	{
		adView = new AdView(context);
		adView.setAdUnitId(context.getResources().getString(R.string.smart_banner_id) );
		adView.setAdSize(AdSize.SMART_BANNER);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);		
	
		adView.setAdListener(new AdBannerListener(this));
	}
}
