/*
 * Handles the about dialog's OK button by doing nothing, so AlertDialog's default dismiss simply
 * closes the dialog.
 */
package com.fennelia.happyface;

import android.content.DialogInterface;

class AboutDialogListener implements DialogInterface.OnClickListener
{

	final BaseMenuActivity activity;

	AboutDialogListener(BaseMenuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// do nothing
	}

}
