/*
 * Runs 200 ms after an accepted tile tap and asks the shared ScoreTracker to refresh the grid
 * adapter.
 */
package com.fennelia.happyface;

class PostItemClickRunnable implements Runnable
{
	final GridItemClickListener listener;

	PostItemClickRunnable(GridItemClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void run()
	{
		ScoreTracker.getInstance().refreshAdapter();
	}
}
