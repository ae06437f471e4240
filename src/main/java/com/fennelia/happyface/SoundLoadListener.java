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
        // Plays at full volume on both sides, with no loop and normal rate, then marks the sound
        // as loaded.
        activity.soundPool.play(activity.gameOverSoundId, 1, 1, 0, 0, 1);
        ScoreTracker.getInstance().setSoundLoaded(true);

    }
}
