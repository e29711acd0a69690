/*
 * Shows today's matches as up to two score cards. onCreate binds every view and formats today's
 * date. If that date is on or after a fixed start date, it reads today's fixtures from
 * DatabaseHelper into the cards through loadTodayMatches; before that date it shows the no-data
 * panel. onResume starts a LiveScoreRefreshTask only when NetworkChecker reports a connection, and
 * onPause marks the activity paused and asks that task to cancel. The four card sections get their
 * own click listeners, and the overflow menu forwards picks to MenuActions.
 */
package com.garvevex.cwc15;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Live_Score_New extends SherlockFragmentActivity 
{
	LinearLayout noDataLayout, match1Container, match2Container;
	LinearLayout match1Layout, match2Layout, match3Layout, match4Layout;
	LinearLayout row22Layout, row44Layout;
	
	TextView noDataMessage, noDataHint, noNetLabel;
	TextView match1Type, match2Type, live1Label, live2Label;
	TextView team1Name, team2Name, team3Name, team4Name, venue1, venue2;
	TextView score1, score2, score3, score4, result1, result2;
	TextView note1, note2, note3, note4, todayLabel;
	
	ImageView team1Flag, team2Flag, team3Flag, team4Flag;
	ScrollView scrollView;
	
	ActionBar actionBar;
	
	/**
	 * Holds today's date in the dd-MMM-yyyy form that getFixturesByDate is queried with and that
	 * the start-date check parses.
	 */
	String today;
	/**
	 * Counts cursor rows: 0 feeds the first card and 1 the second.
	 */
	int matchIndex;
	/**
	 * Values from the id column of the fixtures shown in card 1 and card 2; an unfilled card
	 * leaves its field at 0.
	 */
	int match1Id, match2Id;
	
	/**
	 * Set true in onResume and false in onPause. refreshTask keeps the last started task so
	 * onPause can cancel it.
	 */
	Boolean resumed = true;
	LiveScoreRefreshTask refreshTask;
	String scoreHeader = null;
	MenuActions menuHandler = new MenuActions(this);
	
	DatabaseHelper matchDb;
	
	/**
	 * Fills the cards from the rows for today. The first row sets card 1 and hides card 2, and a
	 * second row shows card 2 as well. A third or later row only bumps matchIndex and is not
	 * displayed. So one row leaves match2Container gone, while two or more show both cards. With
	 * no rows the no-data panel appears with its message and the hint hidden. The cursor is closed
	 * on both paths.
	 */
	private void loadTodayMatches()
	{
		Cursor c = matchDb.getFixturesByDate(today);
		if( c.getCount() > 0 )
		{
			// A fresh cursor sits before its first row, so moveToFirst is needed before the
			// do-while reads that row and then calls moveToNext.
			c.moveToFirst();
			matchIndex = 0;
			
			do
			{ 
				if( matchIndex == 0 )
				{
					match1Container.setVisibility(View.VISIBLE);
					match2Container.setVisibility(View.GONE);
					match1Id = c.getInt(c.getColumnIndex("id"));
					
					String type = c.getString(c.getColumnIndex("matchtype"));
					int matchId = c.getInt(c.getColumnIndex("match_id"));
					// The label joins the match type and its number with a space; for example, a
					// type T with match_id 12 shows as "T 12".
					match1Type.setText(type+" "+matchId);
					team1Name.setText(c.getString(c.getColumnIndex("team1")));
					team2Name.setText(c.getString(c.getColumnIndex("team2")));
					
					// The image columns hold drawable names, which are resolved to ids at runtime;
					// an unknown name gives 0.
					int rid1 = getResources().getIdentifier(c.getString( c.getColumnIndex("team1_img") ), "drawable", getPackageName());
					int rid2 = getResources().getIdentifier(c.getString( c.getColumnIndex("team2_img") ), "drawable", getPackageName());
					team1Flag.setImageResource(rid1);
					team2Flag.setImageResource(rid2);
					
					String stadium = c.getString(c.getColumnIndex("stadium"));
					String city = c.getString(c.getColumnIndex("city"));
					venue1.setText(stadium+", "+city);
				}
				
				if( matchIndex == 1 )
				{
					match1Container.setVisibility(View.VISIBLE);
					match2Container.setVisibility(View.VISIBLE);
					match2Id = c.getInt(c.getColumnIndex("id"));
					
					String type = c.getString(c.getColumnIndex("matchtype"));
					int matchId = c.getInt(c.getColumnIndex("match_id"));
					match2Type.setText(type+" "+matchId);

					// The second fixture's team1 and team2 go to the third and fourth name and
					// flag views.
					team3Name.setText(c.getString(c.getColumnIndex("team1")));
					team4Name.setText(c.getString(c.getColumnIndex("team2")));
					
					int rid1 = getResources().getIdentifier(c.getString( c.getColumnIndex("team1_img") ), "drawable", getPackageName());
					int rid2 = getResources().getIdentifier(c.getString( c.getColumnIndex("team2_img") ), "drawable", getPackageName());
					team3Flag.setImageResource(rid1);
					team4Flag.setImageResource(rid2);
					
					String stadium = c.getString(c.getColumnIndex("stadium"));
					String city = c.getString(c.getColumnIndex("city"));
					venue2.setText(stadium+", "+city);
				}				
				
				matchIndex++;
			}
			while (c.moveToNext());
			
			noDataLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);
		}
		else
		{
			// No data Found
			noDataLayout.setVisibility(View.VISIBLE);
			noDataMessage.setText("Sorry, No match found today");
			// This path hides the hint view, whereas the before-start branch in onCreate leaves it
			// as the layout sets it.
			noDataHint.setVisibility(View.GONE);
			scrollView.setVisibility(View.GONE);
		}
		c.close();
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
		setContentView(R.layout.livescore_new);
		
		noDataLayout = (LinearLayout)findViewById(R.id.llNoData);
		todayLabel = (TextView)findViewById(R.id.tvTodayDate);
		noDataMessage = (TextView)findViewById(R.id.tvNoData2);
		noDataHint = (TextView)findViewById(R.id.tvNoData3);
		noNetLabel = (TextView)findViewById(R.id.tvNoNet);
		
		match1Type = (TextView)findViewById(R.id.tvMatch1);
		match2Type = (TextView)findViewById(R.id.tvMatch2);
		live1Label = (TextView)findViewById(R.id.tvLive1);
		live2Label = (TextView)findViewById(R.id.tvLive2);
		team1Name = (TextView)findViewById(R.id.tvTeam1);
		team2Name = (TextView)findViewById(R.id.tvTeam2);
		team3Name = (TextView)findViewById(R.id.tvTeam3);
		team4Name = (TextView)findViewById(R.id.tvTeam4);
		venue1 = (TextView)findViewById(R.id.tvAddress1);
		venue2 = (TextView)findViewById(R.id.tvAddress2);
		result1 = (TextView)findViewById(R.id.tvResult1);
		result2 = (TextView)findViewById(R.id.tvResult2);
		
		score1 = (TextView)findViewById(R.id.tvScore1);
		score2 = (TextView)findViewById(R.id.tvScore2);
		score3 = (TextView)findViewById(R.id.tvScore3);
		score4 = (TextView)findViewById(R.id.tvScore4);
		note1 = (TextView)findViewById(R.id.tvNote1);
		note2 = (TextView)findViewById(R.id.tvNote2);
		note3 = (TextView)findViewById(R.id.tvNote3);
		note4 = (TextView)findViewById(R.id.tvNote4);
		
		team1Flag = (ImageView)findViewById(R.id.ivTeam1);
		team2Flag = (ImageView)findViewById(R.id.ivTeam2);
		team3Flag = (ImageView)findViewById(R.id.ivTeam3);
		team4Flag = (ImageView)findViewById(R.id.ivTeam4);
		scrollView = (ScrollView)findViewById(R.id.sv);
		
		match1Container = (LinearLayout)findViewById(R.id.llMain1);
		match2Container = (LinearLayout)findViewById(R.id.llMain2);
		
		match1Layout = (LinearLayout)findViewById(R.id.llM1);
		match2Layout = (LinearLayout)findViewById(R.id.llM2);
		match3Layout = (LinearLayout)findViewById(R.id.llM3);
		match4Layout = (LinearLayout)findViewById(R.id.llM4);
		row22Layout = (LinearLayout)findViewById(R.id.ll22);
		row44Layout = (LinearLayout)findViewById(R.id.ll44);
		
		actionBar = getSupportActionBar();
		actionBar.setTitle("Live Score");
		actionBar.setIcon(R.drawable.live_score);
		
		// Locale.ENGLISH keeps the month abbreviation independent of the device language, so the
		// same pattern can parse the string back below.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
		today = sdf.format( new Date() );
		
	    // This formatter uses the default locale, so the weekday name follows the device language
	    // while the date after it stays English.
	    SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");
	    String dow = simpledateformat.format( new Date() );
	    todayLabel.setText(dow+", "+today);
		
		matchDb = new DatabaseHelper(this);
		try
		{
			// An IOException is only printed, and setup continues to the date check and loading.
			matchDb.createDataBase();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		SimpleDateFormat s = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);		
		try
		{
			// Days before this fixed date show the no-data panel, and days on or after it load
			// today's fixtures. A today one day earlier compares negative. The start day itself
			// gives 0 and takes the loading branch.
			String fst = "08-Apr-2015";			
			// Both dates pass through the same day-level pattern, so the time of day from new
			// Date() is already gone and the comparison is by whole days.
			Date d1 = s.parse(today);
			Date d2 = s.parse(fst);
			int result = d1.compareTo(d2);
			
			if( result < 0 )
			{
				noDataLayout.setVisibility(View.VISIBLE);
				scrollView.setVisibility(View.GONE);
			}
			else
			{
				// Both views are switched here, but loadTodayMatches may swap them back when today
				// has no rows.
				noDataLayout.setVisibility(View.GONE);
				scrollView.setVisibility(View.VISIBLE);
				
				loadTodayMatches();
			}
		}
		catch (ParseException e) 
		{
			e.printStackTrace();
		}
		
		// All four listeners are attached whether or not the cards were filled.
		match1Layout.setOnClickListener( new LiveScoreCardListener(this) );
		match2Layout.setOnClickListener( new LiveScoreCardRowListener(this) );
		match3Layout.setOnClickListener( new LiveScoreSecondCardListener(this) );
		match4Layout.setOnClickListener( new LiveScoreSecondCardRowListener(this) );
		
		/**
		 * Google Banner Ad
		 */
		RelativeLayout rlAdView = (RelativeLayout)findViewById(R.id.rl_addvertise);		
		
		AdBanner ban = new AdBanner(this,rlAdView);
		ban.loadAd();
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		resumed = true;
		
		// With no connection, only the no-net label is shown and no task is created, so
		// refreshTask keeps any earlier reference.
		NetworkChecker nc = new NetworkChecker(this);
		boolean isConnected = nc.isNetworkAvailable(this);
		
		if( isConnected )
		{
			noNetLabel.setVisibility(View.GONE);
			// execute returns the task itself, which is kept so onPause can cancel it. Each resume
			// with a connection starts a fresh task.
			refreshTask = (LiveScoreRefreshTask) new LiveScoreRefreshTask(this).execute();
		}
		else
		{
			noNetLabel.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		resumed = false;
		// The null check covers a pause before any task was ever started. cancel(false) marks the
		// task cancelled without interrupting a running background step.
		if( refreshTask != null )
			refreshTask.cancel(false);
	}
}
