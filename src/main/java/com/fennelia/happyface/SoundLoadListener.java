package com.fennelia.happyface;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener
{

    final GameOverActivity activity;

    SoundLoadListener(GameOverActivity a)
    {
        activity = a;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
    {
        // Once the game-over sound itself has loaded (the menu clicks load through this listener
        // too), plays it at full volume on both sides, with no loop and normal rate, then marks
        // it as loaded.
        if (sampleId != activity.gameOverSoundId) return;
        activity.soundPool.play(activity.gameOverSoundId, 1, 1, 0, 0, 1);
        ScoreTracker.getInstance().setSoundLoaded(true);

    }
}
