/*
 * Switches the score card to the first innings and marks its button as selected by swapping the
 * two buttons' backgrounds.
 */
package com.garvevex.cwc15;

import android.view.View;

class ScoreCardTab1Listener implements View.OnClickListener {
	
	final ScoreCard scoreCard;

	ScoreCardTab1Listener(final ScoreCard scoreCard) {
		this.scoreCard = scoreCard;
	}

	@Override
	public void onClick(View v) {
		// An exception thrown here is caught and dropped.
		try {
		scoreCard.showInnings(1);
		scoreCard.firstInningsButton.setBackgroundResource(R.drawable.abs__list_longpressed_holo);
		scoreCard.secondInningsButton.setBackgroundResource(R.drawable.abs__list_pressed_holo_dark1);
		} catch(Exception e) {}
	}

}
