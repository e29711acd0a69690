/*
 * Holds the views looked up in one final fixture row so they can be kept as that row's tag; the
 * fragment reference is set once in the constructor.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class FinalFixtureViewHolder {
	
	final FinalFragment fragment;
	
	TextView matchText;
	TextView dateText;
	TextView dayText;
	TextView team1Text;
	TextView team2Text;
	TextView addressText;
	TextView resultText;
	
	ImageView team1Image;
	ImageView team2Image;
	
	FinalFixtureViewHolder(FinalFragment fragment) {
		this.fragment=fragment;
	}

}
