/*
 * Lists the tournament's venues. On a first call, buildVenueData fills five parallel lists with
 * seven entries each, all in the same venue order: names, cities, seating labels, images and match
 * counts. populateList then gives VenuesAdapter one placeholder per name. Item taps go to
 * VenuesItemClickListener, and the overflow menu passes its choices to MenuActions.
 */
package com.garvevex.cwc15;

import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

import java.util.ArrayList;

public class Venues extends com.actionbarsherlock.app.SherlockFragmentActivity {
	
	ListView venueList;
	ArrayList<Integer> venueImages = new ArrayList<Integer>();
	ArrayList<String> venueNames = new ArrayList<String>();
	/**
	 * cities and matchCounts are raw lists that hold strings.
	 */
	ArrayList cities = new ArrayList();
	ArrayList<String> seatings = new ArrayList<String>();
	ArrayList matchCounts = new ArrayList();
	ArrayList placeholders = new ArrayList();
	private VenuesAdapter adapter;
	com.actionbarsherlock.app.ActionBar actionBar;
	/**
	 * Made at field initialisation with this activity, before onCreate runs.
	 */
	MenuActions menuActions = new MenuActions(this);
	
	/**
	 * seatings and matchCounts are not cleared, so a second call would double them while the other
	 * lists stay at seven.
	 */
	private void buildVenueData(){
		
		venueImages.clear();
		venueNames.clear();
		cities.clear();
		
		// Index ties the lists together: position 0 in each list is the same venue, so adding a
		// venue means adding to all five at the same place.
		venueNames.add("Eden Gardens");
		venueNames.add("M. Chinnaswamy Stadium");
		venueNames.add("Wankhede Stadium");
		venueNames.add("Himachal Pradesh Cricket Association Stadium");
		venueNames.add("Feroze Shah Kotla Ground");
		venueNames.add("Punjab Cricket Association Stadium");
		venueNames.add("Vidarbha Cricket Association Stadium");

		
		cities.add("Kolkata");
		cities.add("Bengaluru");
		cities.add("Mumbai");
		cities.add("Dharamshala");
		cities.add("New Delhi");
		cities.add("Mohali");
		cities.add("Nagpur");
		
		
		// Seating entries already carry their display label, e.g. "Seating: 40,000".
		seatings.add("Seating: 80,000");
		seatings.add("Seating: 40,000");
		seatings.add("Seating: 33,000");
		seatings.add("Seating: 23,000");
		seatings.add("Seating: 55,000");
		seatings.add("Seating: 40,000");
		seatings.add("Seating: 45,000");
		
		venueImages.add(R.drawable.v_kolkata);
		venueImages.add(R.drawable.v_bengaluru);
		venueImages.add(R.drawable.v_mumbai_w);
		venueImages.add(R.drawable.v_dharamshala);
		venueImages.add(R.drawable.v_delhi);
		venueImages.add(R.drawable.v_mohali);
		venueImages.add(R.drawable.v_nagpur);
		
		
		// Match counts are stored as strings, not numbers.
		matchCounts.add("4");
		matchCounts.add("3");
		matchCounts.add("4");
		matchCounts.add("8");
		matchCounts.add("4");
		matchCounts.add("3");
		matchCounts.add("9");
		
		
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
			
		
		// Home and id 0 return false and are left to default handling; ids 1 to 4 go to
		// MenuActions, and any other id is consumed.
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
				
		
		return true;
	}

	public void populateList() {
		placeholders.clear();
		// The row count follows venueNames, e.g. seven names give seven placeholders.
		for(int i=0;i<venueNames.size();i++){
			Object temp = new Object();
			placeholders.add(temp);
		}
		
		adapter = new VenuesAdapter(this,placeholders,1);
		venueList.setAdapter(adapter);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.venues);
		
		venueList = (ListView) findViewById(R.id.lv);
		
		actionBar = getSupportActionBar();
		actionBar.setTitle("Venues - Stadiums");
		actionBar.setIcon(R.drawable.vanue_w);
		
		// The data must be built before populateList sizes the list from venueNames; in the
		// reverse order the list would start empty.
		buildVenueData();
		populateList();
		
		venueList.setOnItemClickListener(new VenuesItemClickListener(this));
		
		RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.rl_addvertise);
		// The banner is loaded into the advert container last.
		AdBanner bannerAd = new AdBanner(this, adLayout);
		bannerAd.loadAd();

	}
	
}
