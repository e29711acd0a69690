/*
 * Groups the views of one fixtures row so FixturesAdapter can fill them after a single lookup
 * each.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class FixturesViewHolder {
	
	final Results results;

	FixturesViewHolder(final Results results) {
		this.results = results;
	}

	TextView matchText, addressText, dateText, team1Text, team2Text,
		dayText, resultText;

	ImageView team1Flag, team2Flag;
}
