/*
 * Fetches update data from a remote endpoint and stores it in the preferences that UpdatePrompt
 * reads. checkForUpdate compares the endpoint's Cache-Control header with the value saved after
 * the last successful save, and downloads the body only when they differ. request fetches the body
 * with short timeouts, and saveResponse splits it into version code, store link and app status.
 * The constructor hands itself to an UpdateTask and runs it.
 */
package com.garvevex.update;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.HttpURLConnection;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class UpdateChecker
{    
	private Context context;	
	SharedPreferences prefs;	
	private String currentFlag;
	private String lastFlag;	
	
	public UpdateChecker(Context con)
	{
		context = con;
		prefs = context.getSharedPreferences("myAppManagerPrefs",Context.MODE_WORLD_READABLE);		
		new UpdateTask(this).execute();
	}
	
	private void saveResponse(String response)
	{
		// Expects a bracket-wrapped triple; for example "[7,x,1]" becomes "7,x,1" and is stored as
		// versionCode 7, PlayURl "x" and AppStatus 1. A parse failure throws before commit, so
		// nothing is written and the old flag forces a new download next time.
		response = response.substring(1, response.length()-1);		
		String[] tokens = response.split(",");
		
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putInt("versionCode", Integer.parseInt(tokens[0]));
		editor.putString("PlayURl", tokens[1]);
		editor.putInt("AppStatus", Integer.parseInt(tokens[2]));	
		
		editor.putString("updateAppFlag", currentFlag);
		editor.commit();		
	}	
	
	public void checkForUpdate()
	{
		lastFlag = prefs.getString("updateAppFlag","");		
		String url = "https://updates.example/AppsManager/updateapps/"+context.getPackageName()+".php";		
		try
		{
			URL u = new URL(url);			
			HttpURLConnection con = (HttpURLConnection) u.openConnection();
			// Reading a header makes the connection perform the request. A missing header gives
			// null, which never equals the stored string, so the body is then fetched on every
			// check.
			currentFlag = con.getHeaderField("Cache-Control");			
			con.disconnect();
			
			if( !lastFlag.equals( currentFlag ) )
			{
				request(url, "update");				
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace(); 
		}
	}
		
	public void request(String url, String requestType)
	{
		try 
		 {
			HttpGet httpget = new HttpGet(url);
			
			HttpParams httpParameters = new BasicHttpParams();
			// These allow 3000 ms to connect and 5000 ms between reads. Any timeout or other
			// failure, including one thrown from saveResponse, is swallowed by the empty catches.
			int timeoutConnection = 3000;
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			int timeoutSocket = 5000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			
			DefaultHttpClient httpclient = new DefaultHttpClient();
			httpclient.setParams(httpParameters);
			String response = "";

			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			response = httpclient.execute(httpget, responseHandler);
			httpclient.getConnectionManager().shutdown();
			
			if( requestType.equals("update") )
				saveResponse(response);
			
		 } 
		 catch (ConnectTimeoutException e) 
		 {				
			 
		 }
		 catch (SocketTimeoutException e) 
		 {			
			 
		 }
		 catch (Exception e) 
		 {
			 
		 }
	}	
}
