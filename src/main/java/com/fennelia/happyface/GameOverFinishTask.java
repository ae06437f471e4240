package com.fennelia.happyface;

/**
 * Deferred call to finishGame on the activity, run when posted.
 */
class GameOverFinishTask implements Runnable
{

    final GameOverActivity activity;

    GameOverFinishTask(GameOverActivity act)
    {
        activity = act;
    }

    public void run()
    {
        activity.finishGame();
    }
}
