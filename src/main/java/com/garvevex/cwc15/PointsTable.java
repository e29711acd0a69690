/*
 * Shows the points-table screen: onCreate sets its layout, titles the action bar with an icon, and
 * loads an ad banner into the layout's advertising container. The action bar has one
 * always-visible overflow icon whose submenu sends Share, Rate It, Feedback and More Apps to a
 * MenuActions helper bound to this activity.
 */
package com.garvevex.cwc15;

import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

public class PointsTable extends com.actionbarsherlock.app.SherlockFragmentActivity {

	ArrayList items = new ArrayList();
	ArrayList rows = new ArrayList();

	MenuActions menuActions = new MenuActions(PointsTable.this);

	com.actionbarsherlock.app.ActionBar actionBar;

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// Add the menu entries to the overflow submenu
		com.actionbarsherlock.view.SubMenu submenu = menu.addSubMenu("Action Item");
		// onOptionsItemSelected switches on item ids 1 to 4, so an id here must change together
		// with its branch there; the HTML font tag renders each label in white.
		submenu.add(0, 1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
		submenu.add(0, 2, 0,
				Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
		submenu.add(0, 3, 0,
				Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
		submenu.add(0, 4, 0,
				Html.fromHtml("<font color='#ffffff'>More Apps</font>"));

		// Show the submenu as an item in the action bar
		com.actionbarsherlock.view.MenuItem item = submenu.getItem();
		item.setIcon(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
		item.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Home and id 0, the submenu's own item added without an id, return false so the framework
		// handles them; every other id is reported as handled.
		if (item.getItemId() == android.R.id.home || item.getItemId() == 0) {
			return false;
		} else if (item.getItemId() == 1) {
			menuActions.shareApp();
		} else if (item.getItemId() == 2) {
			menuActions.rateApp();
		} else if (item.getItemId() == 3) {
			menuActions.sendFeedback();
		} else if (item.getItemId() == 4) {
			menuActions.showMoreApps();
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pointstable1);

		actionBar = getSupportActionBar();

		actionBar.setTitle("Points Table");
		actionBar.setIcon(R.drawable.points_table_w);

		RelativeLayout rlAddvertise = (RelativeLayout) findViewById(R.id.rl_addvertise);

		AdBanner adBanner = new AdBanner(this, rlAddvertise);
		adBanner.loadAd();

	}

}
