/*
 * Lists the matches that already have a result. onCreate opens a DatabaseHelper, then loadMatches
 * copies every fixture row with a non-empty results column into matches. refreshList then builds
 * one placeholder row per match and sets a new FixturesAdapter on the list. Taps go to
 * ResultsItemClickListener, which receives this activity, and the overflow menu sends ids 1 to 4
 * to MenuActions.
 */
package com.garvevex.cwc15;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.garvevex.update.AdBanner;
import com.garvevex.update.MenuActions;

public class Results extends com.actionbarsherlock.app.SherlockFragmentActivity {

	DatabaseHelper database;

	ListView listView;
	ArrayList<FixtureItem> matches = new ArrayList<FixtureItem>();
	ArrayList rows = new ArrayList();
	/**
	 * Index in matches of the last result row read whose date equals today; it keeps its earlier
	 * value, 0 at start, when no such row is read.
	 */
	int todayPosition;
	private FixturesAdapter adapter;

	MenuActions menuActions = new MenuActions(Results.this);

	com.actionbarsherlock.app.ActionBar actionBar;

	private void loadMatches() {

		// Cleared first so a repeat call rebuilds the list instead of appending duplicates.
		matches.clear();
		
		Cursor cursor = database.getAllFixtures();

		// The do-while reads before it advances, so this check keeps it off an empty cursor; with
		// no rows, matches stays empty.
		if (cursor.getCount() > 0) {

			cursor.moveToFirst();

			do {

				FixtureItem item = new FixtureItem();

				// only matches that already have a result are listed
				if (!cursor.getString(cursor.getColumnIndex("results")).equals("")) {
					item.setId(cursor.getInt(cursor.getColumnIndex("id")));
					item.setMatchId(cursor.getInt(cursor.getColumnIndex("match_id")));
					item.setMatchType(cursor.getString(cursor.getColumnIndex("matchtype")));
					item.setTeam1(cursor.getString(cursor.getColumnIndex("team1")));
					item.setTeam2(cursor.getString(cursor.getColumnIndex("team2")));

					Resources res = getResources();

					// Flag image names stored in the database are resolved to drawable ids at
					// runtime; getIdentifier returns 0 when no drawable of that name exists.
					int resideone = res.getIdentifier(
							cursor.getString(cursor.getColumnIndex("team1_img")),
							"drawable", getPackageName());
					int resideTwo = res.getIdentifier(
							cursor.getString(cursor.getColumnIndex("team2_img")),
							"drawable", getPackageName());

					item.setTeam1Flag(resideone);
					item.setTeam2Flag(resideTwo);

					String date = cursor.getString(cursor.getColumnIndex("date"));

					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"dd-MMM-yyyy", Locale.ENGLISH);
					Date simpleDate = null;
					try {
						simpleDate = dateFormat.parse(date);
					} catch (ParseException e) {
						e.printStackTrace();
					}

					dateFormat = new SimpleDateFormat("dd-MMM");

					// A date parsed as dd-MMM-yyyy is shortened to dd-MMM, dropping the year; if
					// parsing failed, simpleDate is still null and the raw column text is shown
					// instead.
					item.setShortDate(simpleDate == null ? date : dateFormat.format(simpleDate));
					item.setDay(cursor.getString(cursor.getColumnIndex("day")));
					item.setTime(cursor.getString(cursor.getColumnIndex("time")));
					item.setStadium(cursor.getString(cursor.getColumnIndex("stadium")));
					item.setCity(cursor.getString(cursor.getColumnIndex("city")));
					item.setResult(cursor.getString(cursor.getColumnIndex("results")));

					SimpleDateFormat dateFormat1 = new SimpleDateFormat(
							"dd-MMM-yyyy", Locale.ENGLISH);

					String currentDateTime = dateFormat1
							.format(new java.util.Date());
					// This compares text, so the date column must match today's date formatted as
					// dd-MMM-yyyy exactly; the size taken before add is the index this item is
					// about to get.
					if (currentDateTime.equals(date))
						todayPosition = matches.size();

					matches.add(item);
				}
			} while (cursor.moveToNext());
		}
		// Reached on both paths, so an empty cursor is closed too.
		cursor.close();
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
		// rows gets one plain Object per match, so its size follows matches.size(); each call
		// builds a new adapter instead of updating the old one.
		for (int i = 0; i < matches.size(); i++) {
			Object object = new Object();

			rows.add(object);
		}

		adapter = new FixturesAdapter(Results.this, rows, 1);

		listView.setAdapter(adapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teams);

		actionBar = getSupportActionBar();

		actionBar.setTitle("Match Results");
		actionBar.setIcon(R.drawable.ic_launcher);

		listView = (ListView) findViewById(R.id.listView1);

		database = new DatabaseHelper(Results.this);

		// loadMatches must run first, because refreshList sizes rows from matches.
		loadMatches();
		refreshList();

		listView.setOnItemClickListener(new ResultsItemClickListener(Results.this));

		RelativeLayout rlAddvertise = (RelativeLayout) findViewById(R.id.rl_addvertise);

		AdBanner adBanner = new AdBanner(Results.this, rlAddvertise);
		adBanner.loadAd();

	}

}
