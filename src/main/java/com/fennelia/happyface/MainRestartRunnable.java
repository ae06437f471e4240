package com.fennelia.happyface;

/**
 * Deferred call to showHelp on the activity (Help), run when posted.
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
        activity.showHelp();
    }
}
