/*
 * Mirrors the first-innings listener: shows the second innings, gives the second button the
 * selected background and the first button the unselected one.
 */
package com.garvevex.cwc15;

import android.view.View;

class ScoreCardTab2Listener implements View.OnClickListener {

	final ScoreCard scoreCard;

	ScoreCardTab2Listener(final ScoreCard scoreCard) {
		this.scoreCard = scoreCard;
	}

	@Override
	public void onClick(View v) {
		try {
		scoreCard.showInnings(2);
		scoreCard.firstInningsButton.setBackgroundResource(R.drawable.abs__list_pressed_holo_dark1);
		scoreCard.secondInningsButton.setBackgroundResource(R.drawable.abs__list_longpressed_holo);
		} catch(Exception e) {}
	}

}
