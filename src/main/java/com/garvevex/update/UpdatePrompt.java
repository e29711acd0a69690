/*
 * Decides whether to show an update dialog from values that UpdateChecker stored in the shared
 * preferences. The constructor reads the installed version code, plus the stored version code,
 * store link and app status. showUpdateIfNeeded shows a non-cancelable dialog at most once per
 * calendar day when the stored version is newer, and records that day. The dialog's buttons act
 * through listeners that read this object's fields.
 */
package com.garvevex.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.garvevex.cwc15.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UpdatePrompt
{
	Context context; 
	SharedPreferences prefs;
	
	String playUrl;
	int appStatus = 1;
	int storedVersionCode = 0;
	int currentVersionCode = 0;		
	
	public UpdatePrompt(Context con)
	{
		context = con;
		
		try 
		{ 
		    currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} 
		catch (Exception e) 
		{ 
		    e.printStackTrace(); 
		}
		
		prefs = context.getSharedPreferences("myAppManagerPrefs",Context.MODE_WORLD_READABLE);		
		// Defaulting to the installed version means that with no stored value, currentVersionCode
		// < storedVersionCode is false and no prompt appears.
		storedVersionCode = prefs.getInt("versionCode", currentVersionCode);		
		playUrl = prefs.getString("PlayURl", "");
		appStatus = prefs.getInt("AppStatus", 1);	
		Log.d("versionCode", ""+storedVersionCode);
		Log.d("appVersionCode", ""+currentVersionCode);		
	}
	
	private String formatToday()
	{
		String myFormat = "dd-MM-yyyy"; 
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
		
		Calendar c = Calendar.getInstance();
		Date cd = c.getTime();		
		return sdf.format(cd);
	}
	
	/**** Show Update Prompt If Needed */
	public boolean showUpdateIfNeeded()
	{
		Boolean shown = false;
		
		String lastShownDate = prefs.getString("date","");
		// The day check is a plain string compare of dd-MM-yyyy text from formatToday, so a prompt
		// shown once is blocked only until that text changes on the next day.
		if( currentVersionCode < storedVersionCode && (!lastShownDate.equals( formatToday() )) )
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle( context.getResources().getString(R.string.app_name) );	
			builder.setMessage("A newer version of "+context.getResources().getString(R.string.app_name) +" is available. Would you like to update?")
	       .setCancelable(false)
	       .setPositiveButton("Update", new UpdateClickListener(this))
	       .setNegativeButton("No, thanks", new UpdateCancelListener(this));
			
			AlertDialog alert = builder.create();
			alert.show();
			
			String today = formatToday();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("date", today);
			editor.commit();
			
			shown = true;
		}
        
		return shown;
	}
}
