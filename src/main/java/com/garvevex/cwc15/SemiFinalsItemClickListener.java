/*
 * Receives item clicks from the semi-final list and keeps the SemiFinalsFragment that created it
 * in the semifinals field.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.widget.AdapterView;

class SemiFinalsItemClickListener implements AdapterView.OnItemClickListener {
    final SemiFinalsFragment semifinals;

    SemiFinalsItemClickListener(SemiFinalsFragment semifinalsfragment) {
        super();
        this.semifinals = semifinalsfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 
    }
}
