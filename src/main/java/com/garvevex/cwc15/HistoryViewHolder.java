/*
 * Holds the views found in one history row, kept as that row's tag.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class HistoryViewHolder {
	
	final History history;
	
	TextView matchText;
	TextView team1Text;
	TextView team2Text;
	TextView addressText;
	
	ImageView team1Image;
	ImageView team2Image;
	
	HistoryViewHolder(History history) {
		this.history=history;
	}

}
