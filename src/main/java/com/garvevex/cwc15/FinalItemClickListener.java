/*
 * Click listener set on the final fixtures list; it keeps the fragment but takes no action on a
 * click.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.widget.AdapterView;

class FinalItemClickListener implements AdapterView.OnItemClickListener {
	
	final FinalFragment fragment;
	
	FinalItemClickListener(FinalFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// clicking a final fixture does nothing
	}

}
