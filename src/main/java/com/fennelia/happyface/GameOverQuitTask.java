/*
 * Runnable whose run calls quitGame on the GameOverActivity passed to its constructor, and holds
 * no other state.
 */
package com.fennelia.happyface;

/**
 * Deferred call to quitGame on the activity (Quit), run when posted.
 */
class GameOverQuitTask implements Runnable
{

    final GameOverActivity activity;

    GameOverQuitTask(GameOverActivity act)
    {
        activity = act;
    }

    public void run()
    {
        activity.quitGame();
    }
}
