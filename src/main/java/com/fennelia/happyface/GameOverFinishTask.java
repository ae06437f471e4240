package com.fennelia.happyface;

/**
 * Deferred call to quitGame on the activity (Quit), run when posted.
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
        activity.quitGame();
    }
}
