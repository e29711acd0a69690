/*
 * Builds each row of the history list from six parallel lists on History: years, team1Scores,
 * team2Scores, venues, team1Flags and team2Flags, all read at the row's position. The list given
 * to the constructor only sets the row count, so none of those six may be shorter than it.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class HistoryAdapter extends ArrayAdapter {
	
	final History history;
	
	HistoryViewHolder holder;

	public HistoryAdapter(History history, List list, int id) {
		super(history, android.R.layout.simple_list_item_1, list);
		this.history=history;
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {

		
		// A new history_list row is inflated on each call, and its views are kept in a
		// HistoryViewHolder as the row's tag.
		View row= history.getLayoutInflater().inflate(R.layout.history_list, null);
		
		holder=new HistoryViewHolder(history);
		holder.matchText=(TextView)row.findViewById(R.id.tvMatch);
		holder.team1Text=(TextView)row.findViewById(R.id.tvTeam1);		
		holder.team2Text=(TextView)row.findViewById(R.id.tvTeam2);		
		holder.addressText=(TextView)row.findViewById(R.id.tvAddress);
		holder.team1Image=(ImageView)row.findViewById(R.id.ivTeam1);
		holder.team2Image=(ImageView)row.findViewById(R.id.ivTeam2);
		row.setTag(holder);
		
		holder.matchText.setText(history.years.get(position));
		holder.team1Text.setText(history.team1Scores.get(position));
		holder.team2Text.setText(history.team2Scores.get(position));
		holder.addressText.setText(history.venues.get(position));
		// The flag values are drawable ids and are applied as backgrounds.
		holder.team1Image.setBackgroundResource(history.team1Flags.get(position));
		holder.team2Image.setBackgroundResource(history.team2Flags.get(position));
		
		return row; 
		
    }

}
