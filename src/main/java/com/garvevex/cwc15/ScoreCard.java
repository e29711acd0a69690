/*
 * Shows one match's batting scorecard, read from a JSON feed. onCreate reads the match id and
 * prepares the database. From a fixed cutoff date on, it shows the list and starts
 * ScoreCardLoadTask; before that day a no-data panel replaces the list. fetchScores downloads a
 * URL, passes the body to parseBallsJson to fill allBalls, and records failure in loadFailed.
 * showInnings copies one innings into inningsBalls, writes the total line, sorts the entries and
 * refreshes the list.
 */
package com.garvevex.cwc15;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

public class ScoreCard extends com.actionbarsherlock.app.SherlockFragmentActivity {

	TextView noDataView2;
	TextView noDataView3;
	TextView totalView;
	TextView firstInningsButton;
	TextView secondInningsButton;

	LinearLayout noDataLayout;

	private ScoreCardAdapter adapter;

	DatabaseHelper database;

	ListView listView;

	int matchId;
	String today;

	/**
	 * Holds every parsed entry for both innings; showInnings builds inningsBalls from it, so it
	 * must be filled first.
	 */
	ArrayList<TeamStanding> allBalls = new ArrayList<TeamStanding>();
	ArrayList<TeamStanding> inningsBalls = new ArrayList<TeamStanding>();
	ArrayList rows = new ArrayList();

	/**
	 * Set true by any failed download or parse and false after a successful one, so it can be read
	 * once fetchScores returns.
	 */
	boolean loadFailed = false;

	MenuActions menuActions = new MenuActions(ScoreCard.this);

	com.actionbarsherlock.app.ActionBar actionBar;

	/**
	 * Runs a blocking HTTP GET; no exception leaves this method, since each one only sets
	 * loadFailed.
	 */
	void fetchScores(String url) {

		// Values are milliseconds: 3 seconds to connect, then 5 seconds of socket inactivity
		// before the read fails.
		int timeoutConnection = 3000;
		int timeoutSocket = 5000;

		try {

			HttpGet httpget = new HttpGet(url);

			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams
					.setConnectionTimeout(httpParameters, timeoutConnection);
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.setParams(httpParameters);
			
			ResponseHandler<String> responseHandler = new BasicResponseHandler();

			// BasicResponseHandler returns the body as a string for a 2xx status and throws for
			// any other, which lands in the generic catch below.
			String response = httpClient.execute(httpget, responseHandler);
			httpClient.getConnectionManager().shutdown();

			// A RuntimeException from malformed JSON is also caught by the Exception handler, so a
			// bad body sets loadFailed as well.
			parseBallsJson(response);

			loadFailed=false;

		} catch (ConnectTimeoutException e) {
			loadFailed=true;
			e.printStackTrace();
		} catch (SocketTimeoutException e) {
			loadFailed=true;
			e.printStackTrace();
		} catch (Exception e) {
			loadFailed=true;
			e.printStackTrace();
		}

	}

	void showInnings(int innings) {

		// Cleared so switching tabs shows only the chosen innings.
		inningsBalls.clear();

		int totalRuns = 0;
		int totalWickets = 0;
		int totalBalls = 0;

		String extra = "";

		for (int i = 0; i < allBalls.size(); i++) {
			if (allBalls.get(i).getInnings() == innings) {
				inningsBalls.add(allBalls.get(i));

				// Runs and balls arrive as text; a value that is not an integer adds nothing
				// instead of aborting the total.
				try {
					totalRuns = totalRuns
							+ Integer.parseInt(allBalls.get(i)
									.getRuns());
				} catch (Exception ex) {
	
				}

				try {
					totalBalls = totalBalls
							+ Integer.parseInt(allBalls.get(i)
									.getBalls());
				}  catch (Exception ex) {
					
				}

				// An entry counts as a wicket unless its outBy is blank or, ignoring case, "Not
				// Out" or "Batting".
				if (!allBalls.get(i).getOutBy()
						.equalsIgnoreCase("Not Out")
						&& !allBalls.get(i).getOutBy()
								.trim().equalsIgnoreCase("")
						&& !allBalls.get(i).getOutBy()
								.equalsIgnoreCase("Batting"))
					totalWickets++;
				// If several entries are named "Extra", the last one's extra text is used.
				if (allBalls.get(i).getTeamName()
						.equals("Extra")) {
					extra = allBalls.get(i).getExtra();
				}

			}
		}

		// Balls become over notation: 152 balls give 25 overs and 2 balls, shown as "Total = 250/7
		// (25.2 Overs) " followed by the extra text.
		int overs = totalBalls / 6;
		int balls = totalBalls % 6;

		totalView.setText("Total = " + String.valueOf(totalRuns) + "/"
				+ totalWickets + " (" + overs + "." + balls + " Overs) "
				+ extra);

		// Tab labels come from entries 0 and 14 of allBalls, so allBalls needs at least 15 entries
		// or get throws IndexOutOfBoundsException.
		firstInningsButton.setText(allBalls.get(0)
				.getTeamName());
		secondInningsButton.setText(allBalls.get(14)
				.getTeamName());

		TeamStanding[] array = new TeamStanding[inningsBalls.size()];

		try {
			for (int i = 0; i < inningsBalls.size(); i++)
				array[i] = inningsBalls.get(i);
		} catch (Exception ex) {
		}
		// Sorts by TeamStanding's natural ordering, which requires it to be Comparable;
		// inningsBalls is then refilled in that order.
		Arrays.sort(array);

		inningsBalls.clear();

		for (int i = 0; i < array.length; i++)
			inningsBalls.add(array[i]);

		refreshList();

	}

	private void parseBallsJson(String responseEntity) {

		// Cleared before parsing, so when a later element fails, the entries parsed before it stay
		// in allBalls.
		allBalls.clear();

		try {
			JSONArray jsonArray = new JSONArray(responseEntity);

			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				TeamStanding item = new TeamStanding();

				// Each key must be present with a convertible type; a missing one throws
				// JSONException, which is rethrown below wrapped in a RuntimeException.
				item.setId(jsonObj.getInt("ID"));
				item.setMatchId(jsonObj.getInt("match_id"));
				item.setInnings(jsonObj.getInt("innings_id"));
				item.setTeamName(jsonObj.getString("team_name"));
				item.setBatsman(jsonObj.getString("batting"));
				item.setOutBy(jsonObj.getString("outby"));
				item.setBowler(jsonObj.getString("bowler"));
				item.setRuns(jsonObj.getString("R"));
				item.setBalls(jsonObj.getString("B"));
				item.setFours(jsonObj.getString("4s"));
				item.setSixes(jsonObj.getString("6s"));
				item.setStrikeRate(jsonObj.getString("SR"));
				item.setFlag(jsonObj.getInt("flag"));
				item.setExtra(jsonObj.getString("extra"));

				allBalls.add(item);

			}

		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// Add the menu entries to the overflow submenu
		com.actionbarsherlock.view.SubMenu submenu = menu.addSubMenu("Action Item");
		submenu.add(0, 1, 0, Html.fromHtml("<font color='#ffffff'>Share</font>"));
		submenu.add(0, 2, 0,
				Html.fromHtml("<font color='#ffffff'>Rate It</font>"));
		submenu.add(0, 3, 0,
				Html.fromHtml("<font color='#ffffff'>Feedback</font>"));
		submenu.add(0, 4, 0,
				Html.fromHtml("<font color='#ffffff'>More Apps</font>"));

		// Show the submenu as an item in the action bar
		com.actionbarsherlock.view.MenuItem item = submenu.getItem();
		item.setIcon(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
		item.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		if (item.getItemId() == android.R.id.home || item.getItemId() == 0) {
			return false;
		} else if (item.getItemId() == 1) {
			menuActions.shareApp();
		} else if (item.getItemId() == 2) {
			menuActions.rateApp();
		} else if (item.getItemId() == 3) {
			menuActions.sendFeedback();
		} else if (item.getItemId() == 4) {
			menuActions.showMoreApps();
		}
		return true;
	}

	public void refreshList() {

		rows.clear();

		for (int i = 0; i < inningsBalls.size(); i++) {
			Object object = new Object();

			rows.add(object);
		}

		adapter = new ScoreCardAdapter(ScoreCard.this, rows, 1);

		listView.setAdapter(adapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_card);

		noDataLayout = (LinearLayout) findViewById(R.id.llNoData);
		listView = (ListView) findViewById(R.id.lvfixtures);

		totalView = (TextView) findViewById(R.id.tvTotal);

		noDataView2 = (TextView) findViewById(R.id.tvNoData2);
		noDataView3 = (TextView) findViewById(R.id.tvNoData3);

		firstInningsButton = (TextView) findViewById(R.id.btnFirstInn);
		secondInningsButton = (TextView) findViewById(R.id.btnSecondInn);

		actionBar = getSupportActionBar();

		actionBar.setTitle("Score Card");
		actionBar.setIcon(R.drawable.score_card);

		// The launching intent must carry extras with an int "id"; without extras, getExtras
		// returns null and this call throws.
		matchId = getIntent().getExtras().getInt("id");

		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
		today = dateFormat.format(new java.util.Date());

		dateFormat = new SimpleDateFormat("EEEE");
		String day = dateFormat.format(new java.util.Date());

		database = new DatabaseHelper(ScoreCard.this);

		try {
			database.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
		
		// before this date no score data is shown
		try {
			// Both dates are parsed in dd-MMM-yyyy form and compared as dates, so the download
			// starts only on or after the cutoff day; a ParseException leaves both views as the
			// layout sets them.
			if (dateFormat.parse(today).compareTo(
					dateFormat.parse("08-Apr-2015")) < 0) {
				noDataLayout.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				noDataLayout.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);

				ScoreCardLoadTask task = new ScoreCardLoadTask(ScoreCard.this);

				task.execute();

			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Each tab gets its own listener, and both listeners receive this activity.
		firstInningsButton.setOnClickListener(new ScoreCardTab1Listener(ScoreCard.this));
		secondInningsButton.setOnClickListener(new ScoreCardTab2Listener(ScoreCard.this));

		RelativeLayout rlAddvertise = (RelativeLayout) findViewById(R.id.rl_addvertise);

		AdBanner adBanner = new AdBanner(ScoreCard.this, rlAddvertise);
		adBanner.loadAd();

	}

}
