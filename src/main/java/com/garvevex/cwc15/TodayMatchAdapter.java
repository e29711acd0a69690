/*
 * Builds rows for the TodayMatch screen from its matches list, using the same fixtures_list layout
 * as the other fixture lists but with the day view and the view1 separator hidden. The list given
 * to the constructor sets the row count, while every value shown comes from TodayMatch.matches at
 * the same position, so both must hold the same number of entries.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class TodayMatchAdapter extends ArrayAdapter
{
    final TodayMatch match;
    TodayMatchViewHolder holder;

    public TodayMatchAdapter(TodayMatch todaymatch, List listData, int size)
    {
        super(todaymatch, android.R.layout.simple_list_item_1, listData);
        this.match = todaymatch;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = this.match.getLayoutInflater().inflate(R.layout.fixtures_list, null);
        holder = new TodayMatchViewHolder(this.match);
        holder.separator = view.findViewById(R.id.view1);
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
        String matchText = "";
        // Match id 0 gives the type on its own; any other id is appended, as in Match 3.
        if(this.match.matches.get(position).getMatchId() == 0){
        	matchText = this.match.matches.get(position).getMatchType();
        }else{
        	matchText = this.match.matches.get(position).getMatchType()+" "+this.match.matches.get(position).getMatchId();
        }
        holder.matchText.setText(matchText);
        // Only the time goes in the date view; no day or date is shown on these rows.
        holder.dateText.setText(this.match.matches.get(position).getTime());
		       
        holder.team1Text.setText(this.match.matches.get(position).getTeam1());
        holder.team2Text.setText(this.match.matches.get(position).getTeam2());
        holder.addressText.setText(this.match.matches.get(position).getStadium() + ", "+this.match.matches.get(position).getCity());
        // An empty result is replaced by Updated soon...
        if(this.match.matches.get(position).getResult().equals("")){
        	holder.resultText.setText("Updated soon...");
        }else{
        	this.holder.resultText.setText(this.match.matches.get(position).getResult());
        }
        holder.team1Logo.setBackgroundResource(this.match.matches.get(position).getTeam1Flag());
		       
        holder.team2Logo.setBackgroundResource(this.match.matches.get(position).getTeam2Flag());
		        // GONE takes the separator and day view out of the layout, so they use no space
		        // rather than just being invisible.
		        holder.separator.setVisibility(View.GONE);
		        holder.dayText.setVisibility(View.GONE);

        return view;
    }
}
