/*
 * Runnable whose run calls showHelp on the MainActivity it was built with, keeping no other state.
 */
package com.fennelia.happyface;

/**
 * Deferred call to showHelp on the activity (Help), run when posted.
 */
class MainHelpRunnable implements Runnable
{


    final MainActivity activity;

    MainHelpRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        activity.showHelp();
    }
}
