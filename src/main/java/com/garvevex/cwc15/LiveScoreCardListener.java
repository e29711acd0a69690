/*
 * When the view is clicked, opens the ScoreCard screen for the first live match, passing
 * activity.match1Id as the "id" extra.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;

class LiveScoreCardListener implements View.OnClickListener {
	
	final Live_Score_New activity;

	LiveScoreCardListener(Live_Score_New activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.startActivity(new Intent(activity, ScoreCard.class)
		.putExtra("id", activity.match1Id));
		
	}
}
