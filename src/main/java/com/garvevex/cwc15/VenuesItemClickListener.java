/*
 * Opens SubFixtures for a tapped venue, with type set to city and the city extra set to the venue
 * name at that position in venueNames.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VenuesItemClickListener implements AdapterView.OnItemClickListener {
    final Venues venues;

    VenuesItemClickListener(Venues venues1) {
        super();
        this.venues = venues1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	venues.startActivity(new Intent(venues, SubFixtures.class).putExtra("type", "city").putExtra("city", venues.venueNames.get(position)));
    }
}
