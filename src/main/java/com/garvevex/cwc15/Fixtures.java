/*
 * Builds the schedule-and-results screen. It sets up a tab-mode action bar with three tabs, a
 * ViewPager fed by FixturesPagerAdapter, a banner ad, and an overflow menu whose picks go to
 * MenuActions. onCreate does all of the setup in one pass. The database helper is prepared before
 * the pager, its page-change listener and the shared tab listener are built.
 */
package com.garvevex.cwc15;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.Tab;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

import java.io.IOException;

public class Fixtures extends SherlockFragmentActivity
{
	ActionBar actionBar;
	ViewPager viewPager;
	Tab tab;
	AdBanner adBanner;
	DatabaseHelper matchDb;
	MenuActions menuHandler = new MenuActions(this);
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{    
	    // All four entries use group 0 and order 0, so they appear in insertion order. Their ids 1
	    // to 4 are the values onOptionsItemSelected switches on.
	    com.actionbarsherlock.view.SubMenu subMenu1 = menu.addSubMenu("Action Item");
        subMenu1.add(0, 1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
        subMenu1.add(0, 2, 0, Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
        subMenu1.add(0, 3, 0, Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
        subMenu1.add(0, 4, 0, Html.fromHtml("<font color='#ffffff'>More Apps</font>"));
        
        com.actionbarsherlock.view.MenuItem subMenu1Item_t = subMenu1.getItem();
        subMenu1Item_t.setIcon(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark); 
        // The submenu's own item is the visible overflow button, and SHOW_AS_ACTION_ALWAYS keeps
        // it on the action bar.
        subMenu1Item_t.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) 
	{
		Boolean result = true;
		
		// Home and id 0 return false, leaving the selection unhandled here. Ids 1 to 4 each run
		// one MenuActions call, and any other id still returns true.
		if( (item.getItemId() == android.R.id.home) || (item.getItemId() == 0) )
		{
			result = false;
		}
		else if( item.getItemId() == 1)
		{
			menuHandler.shareApp();
		}
		else if( item.getItemId() == 2)
		{
			menuHandler.rateApp();
		}
		else if( item.getItemId() == 3)
		{
			menuHandler.sendFeedback();			
		}
		else if( item.getItemId() == 4)
		{
			menuHandler.showMoreApps();			
		}
		
		return result;		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fixtures);		
		
		actionBar = getSupportActionBar();
		
		actionBar.setTitle("Schedule & Results");
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setIcon(R.drawable.matches_w);
		
		matchDb = new DatabaseHelper(this);
		try
		{
			// An IOException is only printed, and setup carries on with the pager and tabs.
			matchDb.createDataBase();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}		
		
		viewPager = (ViewPager)findViewById(R.id.pager);
		
		FragmentManager fm = getSupportFragmentManager();
		FixturesPageChangeListener pageChangeListener = new FixturesPageChangeListener(this);
		
		viewPager.setOnPageChangeListener(pageChangeListener);
		FixturesPagerAdapter fixturesAdapter = new FixturesPagerAdapter(this, fm);
		viewPager.setAdapter(fixturesAdapter);
				
		// Add Tab Listener
		ActionBar.TabListener listener = new FixturesTabListener(this); 		
		
		// One listener instance serves every tab. Tabs are added in this order, so Matches is
		// position 0, Semi Final 1 and Final 2.
		tab = actionBar.newTab().setText("Matches").setTabListener(listener);
		actionBar.addTab(tab);				
		
		tab = actionBar.newTab().setText("Semi Final").setTabListener(listener);
		actionBar.addTab(tab);
		
		tab = actionBar.newTab().setText("Final").setTabListener(listener);
		actionBar.addTab(tab);
		
		/**
		 * Google Banner Ad
		 */
		RelativeLayout rlAdView = (RelativeLayout)findViewById(R.id.rl_addvertise);
			
		// The AdBanner constructor already calls loadAd, so this call builds a further AdView and
		// the banner keeps only the newest.
		adBanner = new AdBanner(this,rlAdView);
		adBanner.loadAd();
	}
}
