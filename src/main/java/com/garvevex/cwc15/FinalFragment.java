/*
 * Shows the fixtures whose matchtype is "Final" as a list. onCreateView takes the hosting Fixtures
 * activity, and loadFixtures reads the matching rows through activity.matchDb into fixtureItems.
 * refreshAdapter then builds a FinalFixtureListAdapter whose rows read from fixtureItems by
 * position. loadFixtures must run before refreshAdapter, since the adapter's row count is taken
 * from fixtureItems at that moment.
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

public class FinalFragment extends com.actionbarsherlock.app.SherlockFragment{
	
	Fixtures activity;
	
	ListView listView;
	
	/**
	 * Shared with FinalFixtureListAdapter, which reads each row's data from here by position.
	 */
	ArrayList<FixtureItem> fixtureItems=new ArrayList<FixtureItem>();
	private FinalFixtureListAdapter adapter;
	/**
	 * One dummy entry per fixture; only its size matters to the adapter.
	 */
	ArrayList<Object> placeholderItems=new ArrayList<Object>();
	
	public FinalFragment() {
	}
	
	public FinalFragment(Fixtures fixtures) {
		activity=fixtures;
	}
	
	private void loadFixtures(String matchType) {
		
		fixtureItems.clear();
		
		Cursor cursor=activity.matchDb.getFixturesByMatchType(matchType);
		// The for loop has no end test. The getCount guard keeps an empty cursor from being read,
		// and the isLast check at the bottom ends the loop after the final row.
		if(cursor.getCount()>0)
		for(cursor.moveToFirst();;cursor.moveToNext())
		{	
			FixtureItem fixtureItem=new FixtureItem();
			fixtureItem.setId(cursor.getInt(cursor.getColumnIndex("id")));
			fixtureItem.setMatchId(cursor.getInt(cursor.getColumnIndex("match_id")));
			fixtureItem.setMatchType(cursor.getString(cursor.getColumnIndex("matchtype")));
			fixtureItem.setTeam1(cursor.getString(cursor.getColumnIndex("team1")));
			fixtureItem.setTeam2(cursor.getString(cursor.getColumnIndex("team2")));
			
			// Turns the stored image name into a drawable id in this package; getIdentifier gives
			// 0 when nothing matches.
			int resId1=activity.getResources().getIdentifier(cursor.getString(cursor.getColumnIndex("team1_img")), "drawable", activity.getPackageName());
			int resId2=activity.getResources().getIdentifier(cursor.getString(cursor.getColumnIndex("team2_img")), "drawable", activity.getPackageName());
			
			fixtureItem.setTeam1Flag(resId1);
			fixtureItem.setTeam2Flag(resId2);
			
			String strOldDate=cursor.getString(cursor.getColumnIndex("date"));
			SimpleDateFormat storedFormat=new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
			Date date=null;
			try {
				// If the date does not match "dd-MMM-yyyy", date stays null and the stored text is
				// shown as it is.
				date=storedFormat.parse(strOldDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The short form keeps only day and month and is formatted with the default locale,
			// while parsing used English month names.
			SimpleDateFormat shortFormat =  new SimpleDateFormat("dd-MMM");
			fixtureItem.setShortDate(date == null ? strOldDate : shortFormat.format(date));
			
			fixtureItem.setDay(cursor.getString(cursor.getColumnIndex("day")));
			fixtureItem.setTime(cursor.getString(cursor.getColumnIndex("time")));
			fixtureItem.setStadium(cursor.getString(cursor.getColumnIndex("stadium")));
			fixtureItem.setCity(cursor.getString(cursor.getColumnIndex("city")));
			fixtureItem.setResult(cursor.getString(cursor.getColumnIndex("results")));
			
			fixtureItems.add(fixtureItem);
			
			if(cursor.isLast())
				break;
		}
		cursor.close();
	}
	
	// builds the fragment's view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
		View view=inflater.inflate(R.layout.fragmentmovie, container, false);
        
		
        listView = (ListView) view.findViewById(R.id.listview);
        // Reassigned here because the no-argument constructor leaves activity null, and
        // loadFixtures needs it.
        activity = (Fixtures) getActivity();
        
        loadFixtures("Final");
        
        refreshAdapter();
        
        listView.setOnItemClickListener(new FinalItemClickListener(this));
        
        return view;
    }
	
	public void refreshAdapter()
	{
		
		placeholderItems.clear();
		
		for(int i=0;i<fixtureItems.size();i++)
		placeholderItems.add(new Object());
		
		adapter= new FinalFixtureListAdapter(this, placeholderItems, 1);
			
		listView.setAdapter(adapter);
		
	}

}
