/*
 * Builds one list row per fixture for the Results screen. The list given to the constructor only
 * sets how many rows there are, while each row's text and flags are read from results.matches at
 * the same position, so the two must keep the same length and order. Every call inflates a fresh
 * row layout, wires its views into a new holder kept in the shared holder field, and tags the row
 * with it.
 */
package com.garvevex.cwc15;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class FixturesAdapter extends ArrayAdapter {
	
	final Results results;

	public FixturesAdapter(final Results results,List data, int textViewResourceId) {
		super(results, android.R.layout.simple_list_item_1, data);
		this.results = results;
	}

	FixturesViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = results.getLayoutInflater();         
		View v = inflater.inflate(R.layout.fixtures_list, null);
		holder = new FixturesViewHolder(results);
		holder.matchText = (TextView) v.findViewById(R.id.tvMatch);
		holder.dateText = (TextView) v.findViewById(R.id.tvDate);
		holder.dayText = (TextView) v.findViewById(R.id.tvDay);
		holder.team1Text = (TextView) v.findViewById(R.id.tvTeam1);
		holder.team2Text = (TextView) v.findViewById(R.id.tvTeam2);
		holder.addressText = (TextView) v.findViewById(R.id.tvAddress);
		holder.resultText = (TextView) v.findViewById(R.id.tvResult);
		holder.team1Flag = (ImageView) v.findViewById(R.id.ivTeam1);
		holder.team2Flag = (ImageView) v.findViewById(R.id.ivTeam2);
		v.setTag(holder);
		
		// The label joins type and number with a space, e.g. type "Match" and matchId 7 give
		// "Match 7".
		String matchname = results.matches.get(position).getMatchType()+" "+results.matches.get(position).getMatchId();
		
		holder.matchText.setText(matchname);
		holder.dateText.setText(results.matches.get(position).getDay()+", "+results.matches.get(position).getShortDate());
		holder.dayText.setText(results.matches.get(position).getTime());
		holder.team1Text.setText(results.matches.get(position).getTeam1());
		holder.team2Text.setText(results.matches.get(position).getTeam2());
		holder.addressText.setText(results.matches.get(position).getStadium()+", "+results.matches.get(position).getCity());
		// An empty result string means the match hasn't been scored yet, so a waiting message is
		// shown in its place.
		if (results.matches.get(position).getResult().equals(""))
			holder.resultText.setText("Updated soon...");
		else 
			holder.resultText.setText(results.matches.get(position).getResult());
		// Flag values are drawable ids; a value of 0 leaves the image without a background.
		holder.team1Flag.setBackgroundResource(results.matches.get(position).getTeam1Flag());
		holder.team2Flag.setBackgroundResource(results.matches.get(position).getTeam2Flag());
		

		return v;
	}

}
