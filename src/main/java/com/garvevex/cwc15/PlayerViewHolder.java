/*
 * Holds the name and photo views of one player row.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class PlayerViewHolder {
	
	final Players players;
	
	TextView nameText;
	ImageView photoImage;
	
	PlayerViewHolder(Players players) {
		this.players=players;
	}

}
