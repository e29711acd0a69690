/*
 * Keeps the title and icon views of one main menu row as its tag.
 */
package com.garvevex.cwc15;

import android.widget.ImageView;
import android.widget.TextView;

class TopMainViewHolder {
	    TextView nameText;
	    ImageView iconView;
	    final TopMainActivity activity;

	    TopMainViewHolder(TopMainActivity topmainactivity) {
	        this.activity = topmainactivity;
	    }
	}
