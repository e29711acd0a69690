/*
 * Builds the main menu rows for TopMainActivity, each showing the title and icon at the same index
 * of menuTitles and menuIcons.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class TopMainAdapter extends ArrayAdapter
{
    final TopMainActivity activity;
    TopMainViewHolder holder;

    public TopMainAdapter(TopMainActivity topmainactivity, List listData, int size)
    {
        super(topmainactivity, android.R.layout.simple_list_item_1, listData);
        this.activity = topmainactivity;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = activity.getLayoutInflater().inflate(R.layout.top_activity_main_list, null);
        holder = new TopMainViewHolder(activity);
        holder.nameText = ((TextView) view.findViewById(R.id.tvName));
        holder.iconView = ((ImageView) view.findViewById(R.id.ib));
        view.setTag(holder);
        // Both lists must have an entry for every row the adapter's list creates, or the lookup
        // goes out of range.
        holder.nameText.setText(activity.menuTitles.get(position));
        // menuIcons holds drawable resource IDs, applied as the icon's background.
        holder.iconView.setBackgroundResource(activity.menuIcons.get(position));
        return view;
    }
}
