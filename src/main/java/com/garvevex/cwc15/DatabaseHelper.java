/*
 * Keeps one static SQLite database that holds the fixtures table and comes bundled as an asset.
 * Every instance shares it. createDataBase first calls checkDataBase, which tries to open the file
 * in the app's data directory, and calls copyDatabase to write the asset there only when that
 * fails. Each query method calls openDataBase, which reopens the shared handle if it is null or
 * closed, and then returns a raw cursor over it. close shuts the shared handle and then the
 * helper's own.
 */
package com.garvevex.cwc15;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Directory the asset copy is written to and opened from; the full path is this plus "/" plus
	 * databaseName.
	 */
	private String databasePath;
	private static String databaseName = "worldcup2015DB.sqlite";
	private final Context context;
	public boolean databaseExists;
	/**
	 * Static, so every helper instance and every cursor it returns use the same handle, and
	 * closing it through any instance affects all of them.
	 */
	public static SQLiteDatabase database = null;
	
	public DatabaseHelper(Context context) {
		super(context, databaseName, null, 1);
		this.context = context;
		this.databasePath = context.getApplicationInfo().dataDir;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public void createDataBase() throws IOException {
		// A successful check leaves the database open, so queries can follow at once.
		databaseExists = checkDataBase();
		if(!databaseExists) {
			copyDatabase();
		}
	}
	
	private void copyDatabase() throws IOException {
		//copying the bundled database from assets
		OutputStream output = new FileOutputStream(databasePath+"/"+databaseName);
		byte[] strbyte = new byte[1024];
		InputStream input = context.getAssets().open("worldcup2015DB.sqlite");

		int length;
		// read returns -1 at the end of the asset, which ends the loop; each pass writes only the
		// bytes actually read, so a short last chunk is not padded.
		while((length = input.read(strbyte)) > 0) {
			output.write(strbyte, 0, length);
		}
		
		//closing stream
		input.close();
		output.flush();
		output.close();
	}
	
	public Boolean checkDataBase() {
		// Closing first keeps an earlier handle from staying open once the field is replaced.
		if(database!=null)
			database.close();
		database = null;
		try {
			database = SQLiteDatabase.openDatabase(databasePath+"/"+databaseName, null, SQLiteDatabase.OPEN_READWRITE);
		}catch(SQLiteException e){}
		return database!=null ? true : false;
	}
	
	public void openDataBase(){
		if(database == null || !database.isOpen())
			database = SQLiteDatabase.openDatabase(databasePath+"/"+databaseName, null, SQLiteDatabase.OPEN_READWRITE);
	}
	
	@Override
	public synchronized void close() {
		if(database!=null)
			database.close();	
		super.close();
	}
	
	/**
	 * Each query uses the shared static database, opening it when it is not open.
	 */
	public Cursor getAllFixtures() {

		openDataBase();

		String selectQuery = "select * from fixtures";

		return database.rawQuery(selectQuery, null);

	}

	public Cursor getFixturesByMatchType(String matchtype) {

		openDataBase();

		String selectQuery = "select * from fixtures where matchtype =?";

		return database.rawQuery(selectQuery, new String[]{String.valueOf(matchtype)});

	}
	
	/**
	 * filter must not be null. "city" matches the stadium column exactly; any other value does a
	 * prefix match on either team, so type "Ab" gives the pattern "Ab%" and matches teams starting
	 * with "Ab".
	 */
	public Cursor getFixturesByFilter(String filter, String type) {
		
		openDataBase();
		
		String selectQuery;
		String[] selectionArgs;
		
		if(filter.equals("city")) {
			selectQuery = "select * from fixtures where stadium =?";
			selectionArgs = new String[]{String.valueOf(type)};
		} else {
			selectQuery = "select * from fixtures where team1 like ? or team2 like ?";
			selectionArgs = new String[]{type+"%", type+"%"};
		}
		
		return database.rawQuery(selectQuery, selectionArgs);
	}
	
	public Cursor getFixturesByDate(String date) {

		openDataBase();

		String selectQuery = "select * from fixtures where date =?";

		return database.rawQuery(selectQuery, new String[]{String.valueOf(date)});

	}

}
