/*
 * Runnable whose run calls startGame on the GameOverActivity it was built with, and does nothing
 * else.
 */
package com.fennelia.happyface;

/**
 * Deferred call to startGame on the activity (Play Again), run when posted.
 */
class GameOverPlayAgainTask implements Runnable
{

    final GameOverActivity activity;

    GameOverPlayAgainTask(GameOverActivity act)
    {
        activity = act;
    }

    public void run()
    {
        activity.startGame();

    }
}
