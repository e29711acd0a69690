/*
 * Fills venues_list rows from parallel lists in the Venues activity: venueNames, cities,
 * matchCounts, seatings and venueImages are all read at the row's position, so they must stay the
 * same length and in the same order.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class VenuesAdapter extends ArrayAdapter
{
    final Venues venues;
    VenuesViewHolder holder;

    public VenuesAdapter(Venues venues1, List listData, int size)
    {
        super(venues1, android.R.layout.simple_list_item_1, listData);
        this.venues = venues1;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call and tagged with its holder.
        View view = venues.getLayoutInflater().inflate(R.layout.venues_list, null);
        holder = new VenuesViewHolder(venues);
        holder.nameText = ((TextView) view.findViewById(R.id.tvTitle1));
        holder.matchesText = ((TextView) view.findViewById(R.id.tvTitle2));
        holder.seatingText = ((TextView) view.findViewById(R.id.tvTitle3));
        holder.imageView = ((ImageView) view.findViewById(R.id.iva));
        view.setTag(holder);
        holder.nameText.setText(venues.venueNames.get(position));
        // Reads as, for example, "Sydney - 5 Matches": city, then the value from matchCounts.
        holder.matchesText.setText(venues.cities.get(position)+" - "+venues.matchCounts.get(position)+" Matches");
        holder.seatingText.setText(venues.seatings.get(position));
        // venueImages holds drawable IDs applied as the image background.
        holder.imageView.setBackgroundResource(venues.venueImages.get(position));
        return view;
    }
}
