/*
 * Opens ScoreCard for a tapped row, passing as the id extra the database id of the match at that
 * position in SubFixtures.matches, the same list the adapter reads row by row.
 */
package com.garvevex.cwc15;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SubFixturesItemClickListener implements AdapterView.OnItemClickListener {
    final SubFixtures fixtures;

    SubFixturesItemClickListener(SubFixtures subfixtures) {
        super();
        this.fixtures = subfixtures;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	fixtures.startActivity(new Intent(fixtures, ScoreCard.class).putExtra("id", fixtures.matches.get(position).getId()));
    } 
}
