package com.fennelia.happyface;

import android.content.DialogInterface;

/**
 * Negative button handler. The dialog closes by itself, and history is left untouched.
 */
class CancelDialogListener implements DialogInterface.OnClickListener
{

	final BaseMenuActivity activity;

	CancelDialogListener(BaseMenuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// do nothing
	}

}
