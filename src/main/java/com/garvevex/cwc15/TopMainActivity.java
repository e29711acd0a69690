/*
 * Home screen listing the app's sections. onCreate builds six titles and six icons in parallel,
 * sizes the list with placeholders and attaches the click listener. It then prepares the database,
 * checks the network, creates MenuActions for the overflow menu and loads a banner. Finally it
 * runs the update check and prompt and loads an interstitial ad whose events go to
 * TopMainAdListener.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;
import com.garvevex.update.UpdateChecker;
import com.garvevex.update.UpdatePrompt;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TopMainActivity extends com.actionbarsherlock.app.SherlockFragmentActivity
{

	InterstitialAd interstitialAd;
	private TopMainAdapter menuAdapter;
	ListView menuList;
	ArrayList<String> menuTitles = new ArrayList<String>();
	ArrayList<Integer> menuIcons = new ArrayList<Integer>();
	ArrayList placeholders = new ArrayList();
	com.actionbarsherlock.app.ActionBar actionBar;
	Intent intent;
	MenuActions menuActions;
	AdBanner adBanner;
	private boolean adShown = false;
	DatabaseHelper database;
	private NetworkChecker networkChecker;
	/**
	 * Shared static text values; the two score placeholders start as "--", which onCreate tests
	 * for.
	 */
	static String NO_DATA_MESSAGE="No data found.";
	static String placeholderScore = "--";
	static String placeholderScore2 = "--";
	/**
	 * Default flag names, given as drawable names rather than resource ids.
	 */
	static String defaultFlag1 = "tbd_icon";
	static String defaultFlag2 = "tbd_icon";
	
	
	
	private void buildMenuItems(){
		// Clearing first keeps a repeat call from doubling the entries.
		menuTitles.clear();
		menuIcons.clear();
		menuTitles.add("Schedule & Results");
		menuTitles.add("Live Score");
		menuTitles.add("Points Table");
		menuTitles.add("Groups");
		menuTitles.add("Venues - Stadiums");
		menuTitles.add("History");


		// Icons are matched to titles by index, so both lists must keep the same order and length,
		// six each here.
		menuIcons.add(R.drawable.matches);
		menuIcons.add(R.drawable.live_score);
		menuIcons.add(R.drawable.points_table);
		menuIcons.add(R.drawable.group);
		menuIcons.add(R.drawable.vanue);
		menuIcons.add(R.drawable.history);

	}		
			
		
	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu){
		
		com.actionbarsherlock.view.SubMenu menuOverflow = menu.addSubMenu("Action Item");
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
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item){
			
		
		// Home and id 0 return false, leaving the event to default handling; ids 1 to 4 go to
		// MenuActions.
		if(item.getItemId()==android.R.id.home || item.getItemId()==0){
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
				
		
		// Any other id is reported as handled without doing anything.
		return true;
	}
	
	public void populateList() {
		placeholders.clear();
		// The placeholder count follows menuTitles, e.g. six titles give six placeholders.
		for(int i=0;i<menuTitles.size();i++){
			Object temp = new Object();
			placeholders.add(temp);
		}
		
		menuAdapter = new TopMainAdapter(this,placeholders,1);
		menuList.setAdapter(menuAdapter);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.top_activity_main);
		
		menuList = (ListView) findViewById(R.id.listView1);
				
		actionBar = getSupportActionBar();
		actionBar.setTitle("T20 I.P.L 2015");
		actionBar.setIcon(R.drawable.icon);
		
		// The titles must be built before populateList, which sizes the list from them; in the
		// reverse order the list would be empty.
		buildMenuItems();
		populateList();
		actionBar.setDisplayHomeAsUpEnabled(false);
		
		menuList.setOnItemClickListener(new TopMainItemClickListener(this));
		
		
		
		// A failure in createDataBase is printed and setup carries on.
		database = new DatabaseHelper(this);
        try {
        	database.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
		
		networkChecker = new NetworkChecker(this);
		// Without a connection only a short toast is shown; the rest of setup still runs.
		if(networkChecker.isNetworkAvailable(this)){
			String todayDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
			SimpleDateFormat dfDate_day= new SimpleDateFormat("dd-MMM-yyyy");     
			try {
					if(dfDate_day.parse(todayDate).compareTo(dfDate_day.parse("08-Apr-2015"))<0 || placeholderScore.equals("--"))
					{       
						
					}
					else
					{  
						
					}
			} catch (ParseException e) {
					e.printStackTrace();
			}
			
		}else{
			Toast.makeText(this, "No connection found.", Toast.LENGTH_SHORT).show();
		}
		
		
		
		
		// menuActions stays null until this line, so the overflow handlers rely on onCreate having
		// finished.
		menuActions = new MenuActions(this);
		
		// Ads
				RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rl_addvertise);
				adBanner = new AdBanner(this,adLayout);
				adBanner.loadAd();
		
		
	
		
	    // Only constructed; no reference to it is kept.
	    new UpdateChecker(this);
		
		new UpdatePrompt(this).showUpdateIfNeeded();
			
			interstitialAd = new InterstitialAd(this);
			
			// The ad unit id comes from the string resource intertitial_id, and the request is
			// built with the builder's defaults.
			interstitialAd.setAdUnitId(getResources().getString(R.string.intertitial_id));
			
			AdRequest adRequest = new AdRequest.Builder().build();
			
			interstitialAd.loadAd(adRequest);
			
			interstitialAd.setAdListener(new TopMainAdListener(this));

		}

}
