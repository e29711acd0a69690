/*
 * Shows a fixed list of past T20 finals. loadData fills six parallel lists with the year, each
 * side's score and flag, and the venue. populateList then gives the ListView a HistoryAdapter with
 * one placeholder row per year. The newest entry, at index 0, takes its scores and flag names from
 * static fields of TopMainActivity, while the rest are literals. The options menu matches the
 * other screens and forwards picks to MenuActions.
 */
package com.garvevex.cwc15;

import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

import java.util.ArrayList;

public class History extends SherlockFragmentActivity
{
	ListView listView;
	ActionBar actionBar;
	
	/**
	 * These are parallel lists: entry i of years, team1Flags, team1Scores, team2Flags, team2Scores
	 * and venues all describe the same final. Every add must keep all six in step and in the same
	 * newest-first order.
	 */
	ArrayList<String> years = new ArrayList<String>();
	ArrayList<Integer> team1Flags = new ArrayList<Integer>();
	ArrayList<String> team1Scores = new ArrayList<String>();
	ArrayList<Integer> team2Flags = new ArrayList<Integer>();
	ArrayList<String> team2Scores = new ArrayList<String>();	
	ArrayList<String> venues = new ArrayList<String>();
	/**
	 * Holds one bare Object per year; the objects themselves carry no data.
	 */
	ArrayList items = new ArrayList();
	
	private HistoryAdapter adapter;
	MenuActions menuHandler = new MenuActions(this);
	
	private void loadData()
	{
		years.clear();
		team1Scores.clear();
		team2Scores.clear();		
		
		years.add("T20 - 2016");
		years.add("T20 - 2014");
		years.add("T20 - 2012");
		years.add("T20 - 2010");
		years.add("T20 - 2009");
		years.add("T20 - 2007");
		
		// Index 0 is the newest final. Its score text comes from TopMainActivity instead of a
		// literal, so this row follows whatever that class holds.
		team1Scores.add(TopMainActivity.placeholderScore);
		team1Scores.add("Sri Lanka ~ 134/4 (17.5)");	
		team1Scores.add("West Indies ~ 137/6 (20)");
		team1Scores.add("England ~ 148/3 (17)");	
		team1Scores.add("Pakistan ~ 139/2 (18.4)");
		team1Scores.add("India ~ 157/5 (20)");
		
		team2Scores.add(TopMainActivity.placeholderScore2);
		team2Scores.add("India ~ 130/4 (20)");
		team2Scores.add("Sri Lanka ~ 101 all out (18.4)");
		team2Scores.add("Australia ~ 147/6 (20)");
		team2Scores.add("Sri Lanka ~ 138/6 (20)");
		team2Scores.add("Pakistan ~ 152 all out (19.4)");
		
		// getIdentifier turns a stored drawable name into a resource id at runtime. A name with no
		// matching drawable yields 0.
		int rid1 = getResources().getIdentifier(TopMainActivity.defaultFlag1, "drawable", getPackageName());
		int rid2 = getResources().getIdentifier(TopMainActivity.defaultFlag2, "drawable", getPackageName());
		
		team1Flags.add(rid1);
		team1Flags.add(R.drawable.con_sri_lanka);
		team1Flags.add(R.drawable.con_west_indies);
		team1Flags.add(R.drawable.con_england);
		team1Flags.add(R.drawable.con_pakistan);
		team1Flags.add(R.drawable.con_india);
		
		team2Flags.add(rid2);
		team2Flags.add(R.drawable.con_india);
		team2Flags.add(R.drawable.con_sri_lanka);
		team2Flags.add(R.drawable.con_australia);
		team2Flags.add(R.drawable.con_sri_lanka);
		team2Flags.add(R.drawable.con_pakistan);		
		
		// Venues follow the same newest-first order, so venues.get(1) pairs with "T20 - 2014" and
		// the Sri Lanka and India scores at index 1.
		venues.add("Kolkata, India");
		venues.add("Dhaka, Bangladesh");
		venues.add("Colombo, Sri Lanka");
		venues.add("Bridgetown, West Indies");
		venues.add("London, England");
		venues.add("Johannesburg, South Africa");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{    
	    com.actionbarsherlock.view.SubMenu subMenu1 = menu.addSubMenu("Action Item");
        subMenu1.add(0, 1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
        subMenu1.add(0, 2, 0, Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
        subMenu1.add(0, 3, 0, Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
        subMenu1.add(0, 4, 0, Html.fromHtml("<font color='#ffffff'>More Apps</font>"));
        
        com.actionbarsherlock.view.MenuItem subMenu1Item_t = subMenu1.getItem();
        subMenu1Item_t.setIcon(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark); 
        subMenu1Item_t.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item)
	{
		Boolean result = true;
		
		// Same dispatch as the other screens: home or id 0 returns false, ids 1 to 4 go to
		// MenuActions, and any other id returns true.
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
	
	public void populateList()
	{
		// Clearing first makes the row count match years exactly on each call; for example, six
		// years give six rows, not twelve on a second call.
		items.clear();
		
		int i;
		for(i=0;i<years.size();i++)
		{
			Object obj = new Object();
			items.add(obj);
		}
		
		// A new adapter is built and attached on every call, replacing any earlier one.
		adapter = new HistoryAdapter(this, items, 1);
		listView.setAdapter(adapter);
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history);
		
		listView = (ListView)findViewById(R.id.listview);
		actionBar = getSupportActionBar();
		
		actionBar.setTitle("History");
		actionBar.setIcon(R.drawable.history_w);
		
		// Order matters here, because populateList sizes items from years; calling it before
		// loadData would give an empty list.
		loadData();
		populateList();
		
		/**
		 * Google Banner Ad
		 */
		RelativeLayout rlAdView = (RelativeLayout)findViewById(R.id.rl_addvertise);		
		
		// The constructor already loads once, so this call builds another AdView.
		AdBanner ban = new AdBanner(this,rlAdView);
		ban.loadAd();
	}
}
