package com.garvevex.cwc15;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Row adapter for a fixture list; its backing list only sets the row count, and every row's data
 * is read from fixtures.matches at the same position.
 */
class FixtureListAdapter extends ArrayAdapter {
	
	final SemiFinalsFragment fixtures;
	
	FixtureViewHolder holder;

	public FixtureListAdapter(SemiFinalsFragment fixtures, List list, int id) {
		super(fixtures.fixtures, android.R.layout.simple_list_item_1, list);
		this.fixtures=fixtures;
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {
		
		String matchText;
		
		// A new row is inflated on every call and convertView is ignored, so the holder set as tag
		// is never read back.
		View row= fixtures.fixtures.getLayoutInflater().inflate(R.layout.fixtures_list, null);
		
		holder=new FixtureViewHolder(fixtures);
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
			
		// Both branches build the same text, match type then a space then the match id, for
		// example "Semi Final 2".
		if(fixtures.matches.get(position).getMatchId()==2)
			matchText=fixtures.matches.get(position).getMatchType()+" "+(fixtures.matches.get(position).getMatchId());
		else
			matchText=fixtures.matches.get(position).getMatchType()+" "+fixtures.matches.get(position).getMatchId();
			
		holder.matchText.setText(matchText);
		holder.dateText.setText(fixtures.matches.get(position).getDay()+", "+fixtures.matches.get(position).getShortDate());
		holder.dayText.setText(fixtures.matches.get(position).getTime());
		holder.team1Text.setText(fixtures.matches.get(position).getTeam1());
		holder.team2Text.setText(fixtures.matches.get(position).getTeam2());
		holder.addressText.setText(fixtures.matches.get(position).getStadium()+", "+fixtures.matches.get(position).getCity());
		// An empty result string shows the placeholder text; a null result would throw here.
		if(fixtures.matches.get(position).getResult().equals(""))
			holder.resultText.setText("Updated soon...");
		else
			holder.resultText.setText(fixtures.matches.get(position).getResult());
		// Flags are drawable ids set as the background, so an id of 0 from a failed lookup leaves
		// no image.
		holder.team1Image.setBackgroundResource(fixtures.matches.get(position).getTeam1Flag());
		holder.team2Image.setBackgroundResource(fixtures.matches.get(position).getTeam2Flag());
		
		return row;  
    }

}
