package com.garvevex.cwc15;

import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

public class PointsTable extends com.actionbarsherlock.a.h {

	ArrayList items = new ArrayList();
	ArrayList rows = new ArrayList();

	MenuActions menuActions = new MenuActions(PointsTable.this);

	com.actionbarsherlock.a.a actionBar;

	@Override
	public boolean a(com.actionbarsherlock.b.f menu) {
		// Add the menu entries to the overflow submenu
		com.actionbarsherlock.b.k submenu = menu.a("Action Item");
		submenu.a(0, 1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
		submenu.a(0, 2, 0,
				Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
		submenu.a(0, 3, 0,
				Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
		submenu.a(0, 4, 0,
				Html.fromHtml("<font color='#ffffff'>More Apps</font>"));

		// Show the submenu as an item in the action bar
		com.actionbarsherlock.b.h item = submenu.u();
		item.a(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
		item.b(2);
		return super.a(menu);
	}

	@Override
	public boolean a(com.actionbarsherlock.b.h item) {
		if (item.b() == android.R.id.home || item.b() == 0) {
			return false;
		} else if (item.b() == 1) {
			menuActions.share();
		} else if (item.b() == 2) {
			menuActions.rateApp();
		} else if (item.b() == 3) {
			menuActions.sendFeedback();
		} else if (item.b() == 4) {
			menuActions.showMoreApps();
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pointstable1);

		actionBar = g();

		actionBar.a("Points Table");
		actionBar.a(R.drawable.points_table_w);

		RelativeLayout rlAddvertise = (RelativeLayout) findViewById(R.id.rl_addvertise);

		AdBanner adBanner = new AdBanner(this, rlAddvertise);
		adBanner.loadAd();

	}

}
