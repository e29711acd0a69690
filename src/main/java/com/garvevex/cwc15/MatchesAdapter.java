/*
 * Builds one row per match for the list in MatchesFragment, inflating fixtures_list through the
 * fragment's Fixtures activity and filling it from fragment.matches at the same position. The list
 * handed to the constructor only decides how many rows exist, so it must stay the same length as
 * fragment.matches; the fragment's refreshList keeps the two in step.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class MatchesAdapter extends ArrayAdapter
{
    final MatchesFragment fragment;
    MatchesViewHolder holder;

    public MatchesAdapter(MatchesFragment matchesfragment, List listData, int size)
    {
        // simple_list_item_1 goes only to the base class; getView builds every row from
        // fixtures_list instead.
        super(matchesfragment.fixtures, android.R.layout.simple_list_item_1, listData);
        this.fragment = matchesfragment;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = fragment.fixtures.getLayoutInflater().inflate(R.layout.fixtures_list, null);
        holder = new MatchesViewHolder(fragment);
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
        // Type and number are joined with a space, so type Match with id 12 reads Match 12.
        holder.matchText.setText(fragment.matches.get(position).getMatchType()+" "+fragment.matches.get(position).getMatchId());
        holder.dateText.setText(fragment.matches.get(position).getDay()+", "+fragment.matches.get(position).getShortDate());
        holder.dayText.setText(fragment.matches.get(position).getTime());
        holder.team1Text.setText(fragment.matches.get(position).getTeam1());
        holder.team2Text.setText(fragment.matches.get(position).getTeam2());
        holder.addressText.setText(fragment.matches.get(position).getStadium() + ", "+fragment.matches.get(position).getCity());
        // An empty result string shows Updated soon... rather than a blank line.
        if(fragment.matches.get(position).getResult().equals("")){
        	holder.resultText.setText("Updated soon...");
        }else{
        holder.resultText.setText(fragment.matches.get(position).getResult());
        }
        // Flags are drawable IDs resolved in the fragment; an ID of 0 leaves the view with no
        // background image.
        holder.team1Logo.setBackgroundResource(fragment.matches.get(position).getTeam1Flag());
        holder.team2Logo.setBackgroundResource(fragment.matches.get(position).getTeam2Flag());
        return view;
    }
}
