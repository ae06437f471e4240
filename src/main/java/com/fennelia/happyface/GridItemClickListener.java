/*
 * Forwards a grid tap's position to ScoreTracker.onTileSelected; when that returns true, a
 * PostItemClickRunnable is posted on the grid to run 200 ms later.
 */
package com.fennelia.happyface;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final GameActivity activity;

	GridItemClickListener(GameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		if (ScoreTracker.getInstance().onTileSelected(position))
		{
			PostItemClickRunnable runnable = new PostItemClickRunnable(this);
			activity.gridView.postDelayed(runnable, 200);
		}
	}
}
