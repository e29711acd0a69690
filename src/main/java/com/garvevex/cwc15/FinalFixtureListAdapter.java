/*
 * Builds each row of the final fixtures list from fragment.fixtureItems. The list given to the
 * constructor only sets how many rows there are, so it must be as long as fixtureItems. Each
 * getView inflates a fresh fixtures_list row and keeps the looked-up views in a holder set as the
 * row's tag. It then fills those views from the item at the same position.
 */
package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class FinalFixtureListAdapter extends ArrayAdapter {
	
	final FinalFragment fragment;
	
	FinalFixtureViewHolder holder;

	/**
	 * id is not read; the context comes from fragment.activity, which must be set before the
	 * adapter is built.
	 */
	public FinalFixtureListAdapter(FinalFragment fragment, List list, int id) {
		super(fragment.activity, android.R.layout.simple_list_item_1, list);
		this.fragment=fragment;
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {

		
		// A new row is inflated on every call and convertView is not reused.
		View row= fragment.activity.getLayoutInflater().inflate(R.layout.fixtures_list, null);
		
		holder=new FinalFixtureViewHolder(fragment);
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
		
		holder.matchText.setText(fragment.fixtureItems.get(position).getMatchType());
		// dateText gets the day and short date joined by ", ", while the dayText view is given the
		// time.
		holder.dateText.setText(fragment.fixtureItems.get(position).getDay()+", "+fragment.fixtureItems.get(position).getShortDate());
		holder.dayText.setText(fragment.fixtureItems.get(position).getTime());
		holder.team1Text.setText(fragment.fixtureItems.get(position).getTeam1());
		holder.team2Text.setText(fragment.fixtureItems.get(position).getTeam2());
		holder.addressText.setText(fragment.fixtureItems.get(position).getStadium()+", "+fragment.fixtureItems.get(position).getCity());
		// An empty result shows a placeholder until the database holds one.
		if(fragment.fixtureItems.get(position).getResult().equals(""))
			holder.resultText.setText("Updated soon...");
		else
			holder.resultText.setText(fragment.fixtureItems.get(position).getResult());
		// Flag ids come from getIdentifier in FinalFragment and are 0 when no drawable matched.
		holder.team1Image.setBackgroundResource(fragment.fixtureItems.get(position).getTeam1Flag());
		holder.team2Image.setBackgroundResource(fragment.fixtureItems.get(position).getTeam2Flag());
		
		return row; 
		
    }

}
