/*
 * Opens the score card for a tapped fixture.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ResultsItemClickListener implements AdapterView.OnItemClickListener {
	
	final Results results;

	ResultsItemClickListener(final Results results) {
		this.results = results;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passes the fixture's id, not its matchId, as the "id" extra, taken from results.matches
		// at the tapped position.
		results
						.startActivity(new Intent(results,
								ScoreCard.class).putExtra("id", results.matches.get(position).getId()));
	}

}
