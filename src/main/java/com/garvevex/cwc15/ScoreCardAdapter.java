/*
 * Renders one batting row per entry of scoreCard.inningsBalls, using the constructor's list only
 * for the row count, so that list and inningsBalls must match in length. Each call inflates a new
 * row, stores its views in a fresh holder kept in the shared holder field, and fills them from the
 * entry at the same position.
 */
package com.garvevex.cwc15;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Score card rows, the "Extra" row among them, come from inningsBalls.
 */
class ScoreCardAdapter extends ArrayAdapter {
	
	final ScoreCard scoreCard;

	public ScoreCardAdapter(final ScoreCard scoreCard, List data, int textViewResourceId) {
		super(scoreCard, android.R.layout.simple_list_item_1, data);
		this.scoreCard = scoreCard;
	}

	ScoreCardViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = scoreCard.getLayoutInflater();         
		View v = inflater.inflate(R.layout.score_card_list, null);
		holder = new ScoreCardViewHolder(scoreCard);
		holder.nameText = (TextView) v.findViewById(R.id.tvName);
		holder.outByText = (TextView) v.findViewById(R.id.tvOutBy);
		holder.outByBowlerText = (TextView) v.findViewById(R.id.tvOutByBowller);
		holder.runsText = (TextView) v.findViewById(R.id.tvRuns);
		holder.ballsText = (TextView) v.findViewById(R.id.tvBalls);
		holder.foursText = (TextView) v.findViewById(R.id.tvFour);
		holder.sixesText = (TextView) v.findViewById(R.id.tvSix);
		holder.strikeRateText = (TextView) v.findViewById(R.id.tvSR);

		v.setTag(holder);
		
		// Rows whose team name is exactly "Extra" get an "Extras " prefix, e.g. a batsman value of
		// "9" shows as "Extras 9"; all other rows show the batsman value as it is.
		if (scoreCard.inningsBalls.get(position).getTeamName().equals("Extra"))
			holder.nameText.setText("Extras " + scoreCard.inningsBalls.get(position).getBatsman());
		else 
			holder.nameText.setText(scoreCard.inningsBalls.get(position).getBatsman());
		
		// The remaining columns are copied straight from the entry without any formatting.
		holder.outByText.setText(scoreCard.inningsBalls.get(position).getOutBy());
		holder.outByBowlerText.setText(scoreCard.inningsBalls.get(position).getBowler());
		holder.runsText.setText(scoreCard.inningsBalls.get(position).getRuns());
		holder.ballsText.setText(scoreCard.inningsBalls.get(position).getBalls());
		holder.foursText.setText(scoreCard.inningsBalls.get(position).getFours());
		holder.sixesText.setText(scoreCard.inningsBalls.get(position).getSixes());
		holder.strikeRateText.setText(scoreCard.inningsBalls.get(position).getStrikeRate());

		return v;
	}

}
