/*
 * Builds and starts the intents behind the share, rate, feedback and more-apps actions, each
 * reading the app name or package name from the context stored at construction.
 */
package com.garvevex.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garvevex.cwc15.R;

/**
 * The overflow menu's actions. Made in field initialisers, so the context is only read when an
 * action runs.
 */
public class MenuActions
{
	Context context;
	
	public MenuActions(Context con)
	{
		context = con;
	}
	
	public void shareApp()
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)+" https://play.google.com/store/apps/details?id="+context.getPackageName());
		context.startActivity(Intent.createChooser(share, "Share"));
	}
	
	public void rateApp()
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+context.getPackageName())));
	}
	
	public void sendFeedback()
	{
		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)+" Feedback");
		context.startActivity(mail);
	}
	
	public void showMoreApps()
	{
		// Keeps the package name up to its last dot, so com.garvevex.cwc15 becomes com.garvevex,
		// the search term MainMenuTest expects; Android package names always hold a dot, so
		// lastIndexOf does not return -1 here.
		String maker = context.getPackageName().substring(0, context.getPackageName().lastIndexOf('.'));
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q="+maker)));
	}
}
