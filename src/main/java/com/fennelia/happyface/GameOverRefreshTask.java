package com.fennelia.happyface;

/**
 * Deferred call to refresh on the activity, run when posted.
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
        activity.refresh();

    }
}
