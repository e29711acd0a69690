/*
 * Shows the fixtures scheduled for the current day. onCreate formats today's date in the same
 * pattern as the stored dates and opens the database. Once the first match day is reached, it
 * calls loadMatches, which turns each row returned for that date into a FixtureItem in matches and
 * hands the list to populateList. populateList gives the adapter one placeholder per match, and
 * when no rows come back a no-data message replaces the list. The overflow menu passes its choices
 * to MenuActions.
 */
package com.garvevex.cwc15;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TodayMatch extends com.actionbarsherlock.app.SherlockFragmentActivity{
	
	LinearLayout noDataLayout;
	ListView fixturesList;
	TextView dateView,noDataText,noDataSubText;
	
	ArrayList<FixtureItem> matches = new ArrayList<FixtureItem>();
	ArrayList placeholders = new ArrayList();
	private TodayMatchAdapter adapter;
	com.actionbarsherlock.app.ActionBar actionBar;
	String todayDate;
	MenuActions menuActions = new MenuActions(this);
	DatabaseHelper database;
	
	private void loadMatches(){
		
		// Clearing first makes a repeat call replace the day's list instead of appending to it.
		matches.clear();
		// Rows are matched on the todayDate string, so it must be set before this is called.
		Cursor cursor = database.getFixturesByDate(todayDate);
		if(cursor.getCount() > 0){
			// moveToFirst plus do-while visits every row once; the count check above keeps an
			// empty cursor out of the loop.
			cursor.moveToFirst();
			do {
			FixtureItem fixtureItem = new FixtureItem();
			fixtureItem.setId(cursor.getInt(cursor.getColumnIndex("id")));
			fixtureItem.setMatchId(cursor.getInt(cursor.getColumnIndex("match_id")));
			fixtureItem.setMatchType(cursor.getString(cursor.getColumnIndex("matchtype")));
			fixtureItem.setTeam1(cursor.getString(cursor.getColumnIndex("team1")));
			fixtureItem.setTeam2(cursor.getString(cursor.getColumnIndex("team2")));
			
			String team1Flag = cursor.getString(cursor.getColumnIndex("team1_img"));
			// getIdentifier turns an image name into a drawable id in this package, returning 0
			// when no drawable has that name.
			int team1FlagId = getResources().getIdentifier(team1Flag, "drawable", getPackageName());
			
			String team2Flag = cursor.getString(cursor.getColumnIndex("team2_img"));
			int team2FlagId = getResources().getIdentifier(team2Flag, "drawable", getPackageName());
			
			fixtureItem.setTeam1Flag(team1FlagId);
			fixtureItem.setTeam2Flag(team2FlagId);
			
			String date = cursor.getString(cursor.getColumnIndex("date"));
			// Stored dates are parsed as day, English month abbreviation and four-digit year,
			// following the "dd-MMM-yyyy" pattern.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);   
			Date matchDate=null;
			try {
				matchDate = dateFormat.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// If parsing failed, matchDate is still null here and the stored text is kept; e.g.
			// "08-Apr-2015" becomes "08-Apr".
			fixtureItem.setShortDate(matchDate == null ? date : new SimpleDateFormat("dd-MMM").format(matchDate));		
			fixtureItem.setDay(cursor.getString(cursor.getColumnIndex("day")));
			fixtureItem.setTime(cursor.getString(cursor.getColumnIndex("time")));
			fixtureItem.setStadium(cursor.getString(cursor.getColumnIndex("stadium")));
			fixtureItem.setCity(cursor.getString(cursor.getColumnIndex("city")));
			
			fixtureItem.setResult(cursor.getString(cursor.getColumnIndex("results")));
			matches.add(fixtureItem);
				
			} while (cursor.moveToNext());
			// The adapter is rebuilt only when rows exist; with none, the list is hidden and any
			// earlier adapter stays attached.
			populateList();
			noDataLayout.setVisibility(View.GONE);
			fixturesList.setVisibility(View.VISIBLE);
		}else{
			noDataLayout.setVisibility(View.VISIBLE);
			// The secondary no-data line is hidden so only this message shows.
			noDataText.setText("Sorry, No match found today");
			noDataSubText.setVisibility(View.GONE);
			fixturesList.setVisibility(View.GONE);
		}
		// Closed on both paths once all rows are copied out.
		cursor.close();
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {

		com.actionbarsherlock.view.SubMenu menuOverflow = menu.addSubMenu("Action Item");
		// Item ids 1 to 4 are what onOptionsItemSelected dispatches on.
		menuOverflow.add(0,1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
		menuOverflow.add(0,2, 0, Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
		menuOverflow.add(0,3, 0, Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
		menuOverflow.add(0,4, 0, Html.fromHtml("<font color='#ffffff'>More Apps</font>"));
		com.actionbarsherlock.view.MenuItem item = menuOverflow.getItem();
		item.setIcon(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
		item.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);


	return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {


	// Home and id 0 return false so the event isn't consumed here; ids 1 to 4 go to MenuActions,
	// and any other id is consumed without action.
	if(item.getItemId()==android.R.id.home){
		return false;
	}

	else if(item.getItemId()==0){
		return false;
	}


	else if(item.getItemId()==1){
		menuActions.shareApp();
		return true;
	}

	else if(item.getItemId()==2){
		menuActions.rateApp();
		return true;

	}

	else if(item.getItemId()==3){
		menuActions.sendFeedback();
		return true;

	}
	else if(item.getItemId()==4){
		menuActions.showMoreApps();
		return true;

	}
	return true;


	}

	
	public void populateList(){
		// One new Object per match, since only the list's length matters, e.g. three matches give
		// three placeholders.
		placeholders.clear();
		for(int i=0;i<matches.size();i++){
			Object temp = new Object();
			placeholders.add(temp);
		}
		adapter = new TodayMatchAdapter(this,placeholders,1);
		fixturesList.setAdapter(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todaymatch);
		
		noDataLayout = (LinearLayout) findViewById(R.id.llNoData);
		fixturesList = (ListView) findViewById(R.id.lvfixtures);
		dateView = (TextView) findViewById(R.id.tvTodayDate);
		noDataText = (TextView) findViewById(R.id.tvNoData2);
		noDataSubText = (TextView) findViewById(R.id.tvNoData3);
		
		
		actionBar = getSupportActionBar();
		actionBar.setTitle("Today's Match");
		actionBar.setIcon(R.drawable.ic_launcher);
		
		// Built with English month names, as those stored in the database.
		todayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
		
		// The day name uses the device's default locale, unlike todayDate.
		String day  =new SimpleDateFormat("EEEE").format(new Date());
		
		dateView.setText(day+", "+todayDate);
		
		database = new DatabaseHelper(this);
        // If createDataBase throws, the error is only printed and setup continues.
        try {
        	database.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
		// no matches are listed before the first match day
		SimpleDateFormat dfDate_day= new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);     
		try {
				// Both sides are parsed back with the same format so they compare as dates, not as
				// text.
				if(dfDate_day.parse(todayDate).compareTo(dfDate_day.parse("08-Apr-2015"))<0)
				{       
					// Before the first match day the list stays hidden and noDataText isn't
					// changed.
					noDataLayout.setVisibility(View.VISIBLE);
					fixturesList.setVisibility(View.GONE);
				}
				else
				{  
					noDataLayout.setVisibility(View.GONE);
					fixturesList.setVisibility(View.VISIBLE);
					loadMatches();
				}
		} catch (ParseException e) {
				e.printStackTrace();
		}
		
		
		fixturesList.setOnItemClickListener(new TodayMatchItemClickListener(this));
		
		RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rl_addvertise);
		AdBanner bannerAd = new AdBanner(this, adLayout);
		bannerAd.loadAd();
		

	}
	
}
