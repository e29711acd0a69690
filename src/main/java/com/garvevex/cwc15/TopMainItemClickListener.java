/*
 * Maps a tap on the main menu to the screen it opens, storing the Intent in activity.intent and
 * then either showing the loaded interstitial or starting the screen at once.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TopMainItemClickListener implements AdapterView.OnItemClickListener {
    final TopMainActivity activity;

    TopMainItemClickListener(TopMainActivity topmainactivity) {
        super();
        this.activity = topmainactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 5 must follow the order of the menu rows; any other position leaves
        // activity.intent as it was.
        if (position == 0) {
            activity.intent = new Intent(activity, Fixtures.class);
        } 
        else if (position == 1) {
            activity.intent = new Intent(activity, Live_Score_New.class);
        } 
        else if (position == 2) {
            activity.intent = new Intent(activity, PointsTable.class);
        } 
        else if (position == 3) {
            activity.intent = new Intent(activity, Teams.class);
        } 
        else if (position == 4) {
            activity.intent = new Intent(activity, Venues.class);
        } 
        else if (position == 5) {
            activity.intent = new Intent(activity, History.class);
        }
        // Show the interstitial when it is ready; its listener opens the screen afterwards
        if(activity.interstitialAd.isLoaded()){
        	activity.interstitialAd.show();
        }else{
        // With no loaded ad the chosen screen opens straight away.
        activity.startActivity(activity.intent);
        }
    }
}
