package com.fennelia.happyface;

/**
 * Deferred call to refresh on the activity, run when posted.
 */
class MainRefreshRunnable implements Runnable
{

    final MainActivity activity;

    MainRefreshRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        activity.refresh();
    }
}
