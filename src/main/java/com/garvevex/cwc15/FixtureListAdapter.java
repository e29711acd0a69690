/*
 * Fills each semi final fixture row for SemiFinalsFragment. Every getView inflates fixtures_list
 * and keeps the found views in a FixtureViewHolder set as the row's tag. It then copies the fields
 * of fragment.matches at that position into those views. The constructor takes its context from
 * fragment.fixtures, so that field must be set first.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Row adapter for a fixture list; its backing list only sets the row count, and every row's data
 * is read from fragment.matches at the same position.
 */
class FixtureListAdapter extends ArrayAdapter {
	
	final SemiFinalsFragment fragment;
	
	FixtureViewHolder holder;

	public FixtureListAdapter(SemiFinalsFragment fragment, List list, int id) {
		super(fragment.fixtures, android.R.layout.simple_list_item_1, list);
		this.fragment=fragment;
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {
		
		String matchText;
		
		// A fresh row is inflated on every call and convertView is not used.
		View row= fragment.fixtures.getLayoutInflater().inflate(R.layout.fixtures_list, null);
		
		holder=new FixtureViewHolder(fragment);
		holder.matchText=(TextView)row.findViewById(R.id.tvMatch); 
		holder.dateText=(TextView)row.findViewById(R.id.tvDate);
		holder.dayText=(TextView)row.findViewById(R.id.tvDay);
		holder.team1Text=(TextView)row.findViewById(R.id.tvTeam1);
		holder.team2Text=(TextView)row.findViewById(R.id.tvTeam2);		
		holder.addressText=(TextView)row.findViewById(R.id.tvAddress);
		holder.resultText=(TextView)row.findViewById(R.id.tvResult);
		holder.team1Image=(ImageView)row.findViewById(R.id.ivTeam1);
		holder.team2Image=(ImageView)row.findViewById(R.id.ivTeam2);
		row.setTag(holder);
			
		// Either way the text is the match type, a space and the match id, so type "X" with id 2
		// gives "X 2".
		if(fragment.matches.get(position).getMatchId()==2)
			matchText=fragment.matches.get(position).getMatchType()+" "+(fragment.matches.get(position).getMatchId());
		else
			matchText=fragment.matches.get(position).getMatchType()+" "+fragment.matches.get(position).getMatchId();
			
		holder.matchText.setText(matchText);
		// dateText gets the day and short date joined by ", ", while the dayText view is given the
		// time.
		holder.dateText.setText(fragment.matches.get(position).getDay()+", "+fragment.matches.get(position).getShortDate());
		holder.dayText.setText(fragment.matches.get(position).getTime());
		holder.team1Text.setText(fragment.matches.get(position).getTeam1());
		holder.team2Text.setText(fragment.matches.get(position).getTeam2());
		holder.addressText.setText(fragment.matches.get(position).getStadium()+", "+fragment.matches.get(position).getCity());
		// An empty stored result shows "Updated soon..." instead.
		if(fragment.matches.get(position).getResult().equals(""))
			holder.resultText.setText("Updated soon...");
		else
			holder.resultText.setText(fragment.matches.get(position).getResult());
		// A flag id of 0 from a failed name lookup leaves the image with no background.
		holder.team1Image.setBackgroundResource(fragment.matches.get(position).getTeam1Flag());
		holder.team2Image.setBackgroundResource(fragment.matches.get(position).getTeam2Flag());
		
		return row;  
    }

}
