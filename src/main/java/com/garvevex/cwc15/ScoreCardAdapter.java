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
		LayoutInflater inflater = (LayoutInflater) scoreCard.getLayoutInflater();         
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
		
		if (((TeamStanding) scoreCard.inningsBalls.get(position)).getTeamName().equals("Extra"))
			holder.nameText.setText("Extras " + ((TeamStanding) scoreCard.inningsBalls.get(position)).getTeamCode());
		else 
			holder.nameText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getTeamCode());
		
		// TeamStanding getters are reused under their own names for batting columns.
		holder.outByText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getTeamLogo());
		holder.outByBowlerText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getNetRunRate());
		holder.runsText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getForm());
		holder.ballsText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getLastResult());
		holder.foursText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getNextMatch());
		holder.sixesText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getGroup());
		holder.strikeRateText.setText(((TeamStanding) scoreCard.inningsBalls.get(position)).getQualifier());

		return v;
	}

}
