/*
 * Handles the update dialog's decline button. When the stored app status is 0 it finishes the
 * activity held as the prompt's context, then cancels the dialog.
 */
package com.garvevex.update;

import android.app.Activity;
import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener
{
	final UpdatePrompt updatePrompt;

	UpdateCancelListener(UpdatePrompt updPrompt) 
	{
		updatePrompt = updPrompt;
	}
	
	@Override
	public void onClick(DialogInterface dialog,int which)
	{
		if( updatePrompt.appStatus == 0 )
		{
			((Activity)updatePrompt.context).finish();
		}
		
		dialog.cancel();
	}
}
