/*
 * On a row click, opens ScoreCard for the second live match, with activity.match2Id read at click
 * time as the "id" extra.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;

class LiveScoreSecondCardRowListener implements View.OnClickListener {
	
	final Live_Score_New activity;

	LiveScoreSecondCardRowListener(Live_Score_New activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.startActivity(new Intent(activity, ScoreCard.class)
		.putExtra("id", activity.match2Id));
		
	}
}
