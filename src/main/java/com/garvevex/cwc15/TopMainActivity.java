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

/**
 * Launcher screen showing the six-entry main menu, banner and interstitial ads, and update checks.
 */
public class TopMainActivity extends com.actionbarsherlock.a.h
{

	InterstitialAd interstitialAd;
	private TopMainAdapter menuAdapter;
	ListView menuList;
	ArrayList menuTitles = new ArrayList();
	ArrayList menuIcons = new ArrayList();
	ArrayList placeholders = new ArrayList();
	com.actionbarsherlock.a.a actionBar;
	Intent intent;
	MenuActions menuActions;
	AdBanner adBanner;
	private boolean adShown = false;
	DatabaseHelper database;
	private NetworkChecker networkChecker;
	/**
	 * Shared defaults that other classes reach through the class name.
	 */
	static String NO_DATA_MESSAGE="No data found.";
	static String placeholderScore = "--";
	static String placeholderTime = "--";
	static String defaultFlag1 = "tbd_icon";
	static String defaultFlag2 = "tbd_icon";
	
	
	
	/**
	 * menuTitles and menuIcons are matched by index, so an entry added to one needs a matching
	 * entry at the same position in the other.
	 */
	private void buildMenuItems(){
		menuTitles.clear();
		menuIcons.clear();
		menuTitles.add("Schedule & Results");
		menuTitles.add("Live Score");
		menuTitles.add("Points Table");
		menuTitles.add("Groups");
		menuTitles.add("Venues - Stadiums");
		menuTitles.add("History");


		menuIcons.add(R.drawable.matches);
		menuIcons.add(R.drawable.live_score);
		menuIcons.add(R.drawable.points_table);
		menuIcons.add(R.drawable.group);
		menuIcons.add(R.drawable.vanue);
		menuIcons.add(R.drawable.history);

	}		
			
		
	@Override
	public boolean a(com.actionbarsherlock.b.f menu){
		
		com.actionbarsherlock.b.k menuOverflow = menu.a("Action Item");
  	menuOverflow.a(0,1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
  	menuOverflow.a(0,2, 0, Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
  	menuOverflow.a(0,3, 0, Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
  	menuOverflow.a(0,4, 0, Html.fromHtml("<font color='#ffffff'>More Apps</font>"));
  	com.actionbarsherlock.b.h item = menuOverflow.u();
  	item.a(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
  	item.b(2);
  	
	
		return super.a(menu);
	}
 
	@Override
	public boolean a(com.actionbarsherlock.b.h item){
			
		
		// false hands home and the overflow parent to default handling; any unmatched id is
		// reported as handled.
		if(item.b()==android.R.id.home || item.b()==0){
			return false;
		}
		
		
			
			else if(item.b()==1){
			menuActions.share();
			return true;
			}
			
			else if(item.b()==2){
				menuActions.rateApp();
				return true;

			}
			
			else if(item.b()==3){
				menuActions.sendFeedback();
				return true;

			}
			else if(item.b()==4){
				menuActions.showMoreApps();
				return true;

			}
				
		
		return true;
	}
	
	/**
	 * The adapter only sees one placeholder per title, so its row count equals menuTitles.size().
	 */
	public void populateList() {
		placeholders.clear();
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
				
		actionBar = g();
		actionBar.a("T20 I.P.L 2015");
		actionBar.a(R.drawable.icon);
		
		buildMenuItems();
		populateList();
		// Disables the home/up affordance on this root screen.
		b(false);
		
		menuList.setOnItemClickListener(new TopMainItemClickListener(this));
		
		
		
		// Copies or opens the bundled database before any screen queries it.
		database = new DatabaseHelper(this);
        try {
        	database.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
		
		networkChecker = new NetworkChecker(this);
		if(networkChecker.isConnected(this)){
			String todayDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
			SimpleDateFormat dfDate_day= new SimpleDateFormat("dd-MMM-yyyy");     
			try {
					// placeholderScore is always "--" here, so the first branch is always taken.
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
		
		
		
		
		// Created late, but still before any menu item can be selected.
		menuActions = new MenuActions(this);
		
		// Ads
				RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rl_addvertise);
				adBanner = new AdBanner(this,adLayout);
				adBanner.show();
		
		
	
		
	    new UpdateChecker(this);
		
		new UpdatePrompt(this).check();
			
			interstitialAd = new InterstitialAd(this);
			
			interstitialAd.setAdUnitId(getResources().getString(R.string.intertitial_id));
			
			AdRequest adRequest = new AdRequest.Builder().build();
			
			interstitialAd.loadAd(adRequest);
			
			// The listener is attached after loadAd, so it has to cope with a load that finishes
			// first.
			interstitialAd.setAdListener(new TopMainAdListener(this));

		}

}
