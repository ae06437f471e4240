package com.fennelia.happyface;

/**
 * Deferred call to startGame on the activity (Play), run when posted.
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
        activity.startGame();
    }
}
