package com.fennelia.happyface;

/**
 * Deferred call to startGame on the activity (Play Again), run when posted.
 */
class GameOverRefreshTask implements Runnable
{

    final GameOverActivity activity;

    GameOverRefreshTask(GameOverActivity act)
    {
        activity = act;
    }

    public void run()
    {
        activity.startGame();

    }
}
