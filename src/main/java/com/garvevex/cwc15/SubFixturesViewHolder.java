/*
 * Keeps the views of one SubFixtures row, including its view1 element as rowView, and
 * SubFixturesAdapter attaches it to the row as its tag.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SubFixturesViewHolder {
	    View rowView;
	    TextView matchText, dateText, dayText, team1Text, team2Text, addressText, resultText;
	    ImageView team1Logo, team2Logo;
	    final SubFixtures fixtures;

	    SubFixturesViewHolder(SubFixtures subfixtures) {
	        this.fixtures = subfixtures;
	    }
	}
