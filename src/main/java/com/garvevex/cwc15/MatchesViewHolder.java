/*
 * Holds the text and image views of one fixtures_list row; MatchesAdapter fills it and stores it
 * as the row view's tag.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class MatchesViewHolder {
	    TextView matchText, dateText, dayText, team1Text, team2Text, addressText, resultText;
	    ImageView team1Logo, team2Logo;
	    final MatchesFragment fragment;

	    MatchesViewHolder(MatchesFragment matchesfragment) {
	        this.fragment = matchesfragment;
	    }
	}
