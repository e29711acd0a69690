/*
 * Builds the rows of the SubFixtures list from that activity's matches, one fixtures_list view per
 * position, with the constructor's list deciding only how many rows there are. Each row shows the
 * match label, short date, day, teams, venue, result and both flag images, and keeps its views in
 * a SubFixturesViewHolder set as the view's tag.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class SubFixturesAdapter extends ArrayAdapter
{
    final SubFixtures fixtures;
    SubFixturesViewHolder holder;

    public SubFixturesAdapter(SubFixtures subfixtures, List listData, int size)
    {
        super(subfixtures, android.R.layout.simple_list_item_1, listData);
        this.fixtures = subfixtures;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = fixtures.getLayoutInflater().inflate(R.layout.fixtures_list, null);
        holder = new SubFixturesViewHolder(fixtures);
        holder.rowView = view.findViewById(R.id.view1);
        holder.matchText = ((TextView) view.findViewById(R.id.tvMatch));
        holder.dateText = ((TextView) view.findViewById(R.id.tvDate));
        holder.dayText = ((TextView) view.findViewById(R.id.tvDay));
        holder.team1Text = ((TextView) view.findViewById(R.id.tvTeam1));
        holder.team2Text = ((TextView) view.findViewById(R.id.tvTeam2));
        holder.addressText = ((TextView) view.findViewById(R.id.tvAddress));
        holder.resultText = ((TextView) view.findViewById(R.id.tvResult));
        holder.team1Logo = ((ImageView) view.findViewById(R.id.ivTeam1));
        holder.team2Logo = ((ImageView) view.findViewById(R.id.ivTeam2));
        view.setTag(holder);
        String matchType = "";
        // A match id of 0 means the label is the type alone; otherwise the number follows, so type
        // Match with id 7 reads Match 7.
        if(fixtures.matches.get(position).getMatchId() == 0){
        	matchType = fixtures.matches.get(position).getMatchType();
        }else{
        matchType = fixtures.matches.get(position).getMatchType()+" "+fixtures.matches.get(position).getMatchId();
        }
        holder.matchText.setText(matchType);
        // Date and day go to separate views here, unlike the combined text in MatchesAdapter.
        holder.dateText.setText(fixtures.matches.get(position).getShortDate());
        holder.dayText.setText(fixtures.matches.get(position).getDay());
        holder.team1Text.setText(fixtures.matches.get(position).getTeam1());
        holder.team2Text.setText(fixtures.matches.get(position).getTeam2());
        holder.addressText.setText(fixtures.matches.get(position).getStadium() + ", "+fixtures.matches.get(position).getCity());
        // An empty result shows Updated soon... in place of a blank.
        if(fixtures.matches.get(position).getResult().equals("")){
        	holder.resultText.setText("Updated soon...");
        }else{
        holder.resultText.setText(fixtures.matches.get(position).getResult());
        }
        // Flags are drawable resource IDs; an ID of 0 leaves the view without a background.
        holder.team1Logo.setBackgroundResource(fixtures.matches.get(position).getTeam1Flag());
        holder.team2Logo.setBackgroundResource(fixtures.matches.get(position).getTeam2Flag());
        return view;
    }
}
