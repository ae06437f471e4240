package com.fennelia.happyface;

/**
 * Deferred call that shows tile 0 on the activity.
 */
class GameOverTileTask implements Runnable {

    final GameOverActivity activity;

    GameOverTileTask(GameOverActivity act)
    {
        activity = act;
    }

    public void run()
    {

        activity.showTile(0);
    }
}
