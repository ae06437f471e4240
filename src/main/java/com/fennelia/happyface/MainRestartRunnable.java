package com.fennelia.happyface;

/**
 * Deferred call to restartGame on the activity, run when posted.
 */
class MainRestartRunnable implements Runnable
{


    final MainActivity activity;

    MainRestartRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        activity.restartGame();
    }
}
