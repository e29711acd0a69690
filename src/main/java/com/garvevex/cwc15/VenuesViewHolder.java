/*
 * Holds the three text views and the image of one venue row for VenuesAdapter.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class VenuesViewHolder {
	    TextView nameText, matchesText, seatingText;
	    ImageView imageView;
	    final Venues venues;

	    VenuesViewHolder(Venues venues1) {
	        this.venues = venues1;
	    }
	}
