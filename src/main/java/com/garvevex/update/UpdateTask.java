package com.garvevex.update;

import android.os.AsyncTask;

/**
 * Runs the update check off the main thread.
 */
class UpdateTask extends AsyncTask<Object, Object, Object>
{
	final UpdateChecker checker;

	UpdateTask(UpdateChecker updChecker) 
	{
		checker = updChecker;
	}
	
	@Override
	protected Object doInBackground(Object... params)
	{
		// This runs on a worker thread. No result or progress is used, hence the null.
		checker.checkForUpdate();
		return null;
	}
}
