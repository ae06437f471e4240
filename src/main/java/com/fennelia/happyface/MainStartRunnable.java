package com.fennelia.happyface;

/**
 * Deferred call to startGame on the activity, run when posted.
 */
class MainStartRunnable implements Runnable
{


    final MainActivity activity;

    MainStartRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        activity.startGame();
    }
}
