package com.garvevex.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The prompt's "Update" button: opens the store page that the server gave.
 */
class UpdateClickListener implements DialogInterface.OnClickListener
{
	final UpdatePrompt updatePrompt;

	UpdateClickListener(UpdatePrompt updPrompt) 
	{
		updatePrompt = updPrompt;
	}
	
	@Override
	public void onClick(DialogInterface dialog,int which)
	{
		// playUrl is read at click time, not when the listener is made, so the value current at
		// the tap is opened.
		updatePrompt.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updatePrompt.playUrl)));
	}
}
