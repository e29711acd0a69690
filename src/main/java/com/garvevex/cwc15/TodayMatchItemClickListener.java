/*
 * Opens ScoreCard for the tapped match, sending the id of the TodayMatch.matches entry at that
 * position as the id extra; row positions map straight to that list.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TodayMatchItemClickListener implements AdapterView.OnItemClickListener {
    final TodayMatch match;

    TodayMatchItemClickListener(TodayMatch todaymatch) {
        super();
        this.match = todaymatch;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	match.startActivity(new Intent(match, ScoreCard.class).putExtra("id", match.matches.get(position).getId()));
    }
}
