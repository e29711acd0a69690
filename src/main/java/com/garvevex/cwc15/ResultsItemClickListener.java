package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ResultsItemClickListener implements AdapterView.OnItemClickListener {
	
	final Results results;

	ResultsItemClickListener(final Results fixtures) {
		this.results = fixtures;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int position, long arg3) {
		// Opens the score card keyed by the database id, not by the match number.
		results
						.startActivity(new Intent(results,
								ScoreCard.class).putExtra("id", ((FixtureItem) results.matches.get(position)).getId()));
	}

}
