package com.fennelia.happyface;

/**
 * Deferred call to quitGame on the activity (Quit), run when posted.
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
        activity.quitGame();
    }
}
