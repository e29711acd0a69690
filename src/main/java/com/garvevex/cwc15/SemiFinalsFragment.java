/*
 * Shows the fixtures whose match type is Semi Final inside the Fixtures activity. onCreateView
 * takes the host activity, fills matches from its matchDb, then refreshList gives a
 * FixtureListAdapter one entry per match and sets it on the list; loading must come first because
 * it reads fixtures.matchDb, and the adapter needs listView. Each database row becomes a
 * FixtureItem with drawable IDs for the team images and a shortened date.
 */
package com.garvevex.cwc15;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SemiFinalsFragment extends com.actionbarsherlock.app.SherlockFragment{

	Fixtures fixtures;

	/**
	 * Used when Android recreates the fragment; fixtures is then taken from getActivity in
	 * onCreateView.
	 */
	public SemiFinalsFragment(){
		super();
	}

	public SemiFinalsFragment(Fixtures fixtures){
		super();
		this.fixtures = fixtures;
	}
	ArrayList<FixtureItem> matches = new ArrayList<FixtureItem>();
	/**
	 * One entry per loaded match; only its size matters, since a new plain object is added for
	 * each.
	 */
	ArrayList<Object> items = new ArrayList<Object>();
	ListView listView;
	private FixtureListAdapter adapter;

	private void loadMatches(String type){
		matches.clear();
		Cursor cursor = fixtures.matchDb.getFixturesByMatchType(type);
		// With no rows the loop is skipped and matches stays empty.
		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do{
				FixtureItem item = new FixtureItem();
				item.setId(cursor.getInt(cursor.getColumnIndex("id")));
				item.setMatchId(cursor.getInt(cursor.getColumnIndex("match_id")));
				item.setMatchType(cursor.getString(cursor.getColumnIndex("matchtype")));
				item.setTeam1(cursor.getString(cursor.getColumnIndex("team1")));
				item.setTeam2(cursor.getString(cursor.getColumnIndex("team2")));
				// An image name with no matching drawable gives an ID of 0.
				int team1 = fixtures.getResources().getIdentifier(cursor.getString(cursor.getColumnIndex("team1_img")), "drawable", fixtures.getPackageName());
				int team2 = fixtures.getResources().getIdentifier(cursor.getString(cursor.getColumnIndex("team2_img")), "drawable", fixtures.getPackageName());
				item.setTeam1Flag(team1);
				item.setTeam2Flag(team2);
				String dateString = cursor.getString(cursor.getColumnIndex("date"));
				SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
				Date d = null;
				try {
					d = df.parse(dateString);
				} catch (ParseException e) {
					// When parsing fails, d stays null and the stored text is shown as it is.
					e.printStackTrace();
				}
				// Formatting uses the default locale, unlike the English parse above, and the year
				// is dropped.
				SimpleDateFormat newDf = new SimpleDateFormat("dd-MMM");
				item.setShortDate(d == null ? dateString : newDf.format(d));
				item.setDay(cursor.getString(cursor.getColumnIndex("day")));
				item.setTime(cursor.getString(cursor.getColumnIndex("time")));
				item.setStadium(cursor.getString(cursor.getColumnIndex("stadium")));
				item.setCity(cursor.getString(cursor.getColumnIndex("city")));
				item.setResult(cursor.getString(cursor.getColumnIndex("results")));
				matches.add(item);
			}while(cursor.moveToNext());
		}
		cursor.close();
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
			Bundle bundle) {
		View rootView = layoutInflater.inflate(
				com.garvevex.cwc15.R.layout.fragmentmovie,
				viewGroup, false);
		listView = (ListView) rootView.findViewById(com.garvevex.cwc15.R.id.listview);
		fixtures = (Fixtures) getActivity();
		loadMatches("Semi Final");
		refreshList();
		listView.setOnItemClickListener(new SemiFinalsItemClickListener(this));
		return rootView;
	}

	/**
	 * Call after loadMatches: a new adapter is built each time, sized to the current matches list.
	 */
	public void refreshList(){
		items.clear();
		for(int i = 0; i < matches.size(); i++){
			Object item = new Object();
			items.add(item);
		}
		adapter = new FixtureListAdapter(this, items, 1);
		listView.setAdapter(adapter);
	}
}
