/*
 * Yes-button handler for the clear-history confirmation: a click calls back into the owning
 * activity's clearHistory, which resets the history database.
 */
package com.fennelia.happyface;

import android.content.DialogInterface;

class ClearHistoryListener implements DialogInterface.OnClickListener
{

	final BaseMenuActivity activity;

	ClearHistoryListener(BaseMenuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.clearHistory();
	}

}
