/*
 * Runnable whose run calls startGame on the MainActivity it was built with, keeping no other
 * state.
 */
package com.fennelia.happyface;

/**
 * Deferred call to startGame on the activity (Play), run when posted.
 */
class MainPlayRunnable implements Runnable
{

    final MainActivity activity;

    MainPlayRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        activity.startGame();
    }
}
