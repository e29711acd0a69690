/*
 * When an ad loads, it clears the banner's RelativeLayout and adds the banner's current adView at
 * full width and wrapped height, so the layout holds only that view.
 */
package com.garvevex.update;

import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;

class AdBannerListener extends AdListener
{
	final AdBanner adBanner;

	AdBannerListener(AdBanner adban) 
	{
		super();
		adBanner = adban;
	}
	
	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		adBanner.layout.removeAllViews();
		adBanner.layout.addView( adBanner.adView, params );		
	}
}
