/*
 * Loads a score card in the background while a progress dialog covers the screen: onPreExecute
 * shows the dialog, doInBackground calls scoreCard.fetchScores off the UI thread, and
 * onPostExecute closes the dialog and then shows either the first innings or a connection error,
 * depending on scoreCard.loadFailed.
 */
package com.garvevex.cwc15;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

class ScoreCardLoadTask extends AsyncTask {
	
	ProgressDialog progressDialog;
	final ScoreCard scoreCard;
	ScoreCardLoadTask(ScoreCard scoreCard) {
		this.scoreCard = scoreCard;
	}

	@Override
	protected Object doInBackground(Object... params) {
	    // The query ends in the match id, e.g. matchId 12 gives "id=12".
	    String url = "http://scores.example/cricketipl/webservices/getcricketdata/wsscorecard.php?id="
	        + scoreCard.matchId;

	    scoreCard.fetchScores(url);

	    return null;
	  }

	@Override
	protected void onPostExecute(Object result) {
	    super.onPostExecute(result);
	    try {
	      progressDialog.cancel();
	    }
	    catch (Exception e) { // nop
	    }

	    if (scoreCard.loadFailed) {
	      Toast.makeText(scoreCard, "Connection Error", Toast.LENGTH_SHORT).show();
	    }
	    else {
	      scoreCard.showInnings(1);
	    }

	  }

	@Override
	protected void onPreExecute() {
	    super.onPreExecute();
	    progressDialog = new ProgressDialog(scoreCard);
	    progressDialog.setCanceledOnTouchOutside(false);
	    progressDialog.setMessage("Please wait...");
	    progressDialog.show();
	  }

}
