/*
 * Keeps the views of one batting row so ScoreCardAdapter can fill them by field.
 */
package com.garvevex.cwc15;

import android.widget.TextView;

class ScoreCardViewHolder {
	
	final ScoreCard scoreCard;

	ScoreCardViewHolder(final ScoreCard scoreCard) {
		this.scoreCard = scoreCard;
	}

	TextView nameText, outByText, outByBowlerText, runsText, ballsText, foursText, sixesText, strikeRateText;
}
