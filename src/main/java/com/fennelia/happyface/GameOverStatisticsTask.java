/*
 * Runnable that calls showStatistics(0) on its stored GameOverActivity; GameOverTest shows the
 * chart opens while the game-over screen stays unfinished.
 */
package com.fennelia.happyface;

/**
 * Deferred call that shows the best-score chart (statistics 0) on the activity.
 */
class GameOverStatisticsTask implements Runnable {

    final GameOverActivity activity;

    GameOverStatisticsTask(GameOverActivity act)
    {
        activity = act;
    }

    public void run()
    {

        activity.showStatistics(0);
    }
}
