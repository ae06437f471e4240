/*
 * Runnable whose run calls quitGame on the MainActivity it was built with, keeping no other state.
 */
package com.fennelia.happyface;

/**
 * Deferred call to quitGame on the activity (Quit), run when posted.
 */
class MainQuitRunnable implements Runnable
{


    final MainActivity activity;

    MainQuitRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        activity.quitGame();
    }
}
