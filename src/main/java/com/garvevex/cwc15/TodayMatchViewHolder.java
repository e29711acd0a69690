/*
 * Holds one TodayMatch row's views, including the separator that TodayMatchAdapter hides, and sits
 * on the row as its tag.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TodayMatchViewHolder {
	    View separator;
	    TextView matchText, dateText, dayText, team1Text, team2Text, addressText, resultText;
	    ImageView team1Logo, team2Logo;
	    final TodayMatch match;

	    TodayMatchViewHolder(TodayMatch todaymatch) {
	        this.match = todaymatch;
	    }
	}
