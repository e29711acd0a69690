package com.garvevex.cwc15;

import android.os.AsyncTask;
import android.view.View;

import java.net.URL;
import java.net.HttpURLConnection;

/**
 * Fetches live scores and reschedules itself while the activity is resumed.
 */
class LiveScoreRefreshTask extends AsyncTask<Object, Object, Object> {
	
	final Live_Score_New activity;

	LiveScoreRefreshTask(Live_Score_New activity) {
		this.activity=activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			
			URL link=new URL("http://scores.example/cricketipl/webservices/getcricketdata/wslivescore.php");
			HttpURLConnection ucon=(HttpURLConnection) link.openConnection();
			// The score data is read from the Cache-Control header as a comma separated string; on
			// any error scoreHeader keeps its previous value.
			activity.scoreHeader=ucon.getHeaderField("Cache-Control");
			ucon.disconnect();
			
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		
		super.onPostExecute(result);
		
		if(activity.scoreHeader==null)
			activity.noNetLabel.setVisibility(View.VISIBLE);
		else {
			activity.noNetLabel.setVisibility(View.GONE);
			
			if(activity.resumed && activity.scoreHeader.split(",").length > 5) {
				
				// Field 0 is the match count; fields 1 to 5 are the first match and, when it is
				// "2", fields 6 to 10 the second. A header with fewer fields is no feed and is skipped.
				String [] args=activity.scoreHeader.split(",");
				activity.score1.setText(args[1]);
				activity.note1.setText(args[2]);
				activity.score2.setText(args[3]);
				activity.note2.setText(args[4]);
				activity.result1.setText(args[5]);
				if(args[5].equals("Match result"))
					activity.result1.setVisibility(View.GONE);
				else
					activity.result1.setVisibility(View.VISIBLE);
				
				if(args[0].equals("2") && args.length > 10) {
					activity.score3.setText(args[6]);
					activity.note3.setText(args[7]);
					activity.score4.setText(args[8]);
					activity.note4.setText(args[9]);
					activity.result2.setText(args[10]);
					if(args[10].equals("Match result"))
						activity.result2.setVisibility(View.GONE);
					else
						activity.result2.setVisibility(View.VISIBLE);
				}
				
			}
			
		}
		// Each finished run starts the next one at once, so polling stops when resumed turns false
		// or the pause of the screen cancels the run.
		if(activity.resumed)
			activity.refreshTask = (LiveScoreRefreshTask) new LiveScoreRefreshTask(activity).execute();
		
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
