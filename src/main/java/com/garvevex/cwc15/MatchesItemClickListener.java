/*
 * Handles item clicks on the list built by MatchesFragment, which passes itself in when it
 * registers this listener.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.widget.AdapterView;

class MatchesItemClickListener implements AdapterView.OnItemClickListener {
    final MatchesFragment fragment;

    MatchesItemClickListener(MatchesFragment matchesfragment) {
        super();
        this.fragment = matchesfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
