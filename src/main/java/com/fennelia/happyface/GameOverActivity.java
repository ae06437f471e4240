/*
 * Game-over screen: on creation it registers itself with the shared ScoreTracker, has the tracker
 * save the score, and shows the tracker's score text. Each of its three buttons plays a short
 * sound, then posts a task for play again, statistics or quit to a Handler to run 450 ms later, so
 * the sound starts before the screen changes. A SoundPool is built in onResume and released in
 * onPause.
 */
package com.fennelia.happyface;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GameOverActivity extends BaseMenuActivity implements View.OnClickListener
{
	private Button playAgainButton;
	private Button showStatsButton;
	private Button quitButton;

	private TextView scoreView;

	private ScoreTracker gameManager;

	/**
	 * Unlike the private button ids, this id and soundPool are package-visible; SoundLoadListener
	 * is handed this activity.
	 */
	int gameOverSoundId;
	private int playAgainSoundId, showStatsSoundId, quitSoundId;
	SoundPool soundPool = null;

	private Runnable quitRunnable, showStatsRunnable, playAgainRunnable;

	private Handler handler;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.gameOverPlayAgainButton:
				soundPool.play(playAgainSoundId, 1, 1, 0, 0, 1);
				// The 450 ms delay lets the sound start before the task runs; each tap posts the
				// task again.
				handler.postDelayed(playAgainRunnable, 450);
				break;
			case R.id.gameOverShowStatsButton:
				soundPool.play(showStatsSoundId, 1, 1, 0, 0, 1);
				handler.postDelayed(showStatsRunnable, 450);
				break;
			case R.id.gameOverQuitButton:
				soundPool.play(quitSoundId, 1, 1, 0, 0, 1);
				handler.postDelayed(quitRunnable, 450);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_over);

		quitButton = findViewById(R.id.gameOverQuitButton);
		showStatsButton = findViewById(R.id.gameOverShowStatsButton);
		playAgainButton = findViewById(R.id.gameOverPlayAgainButton);

		scoreView = findViewById(R.id.textView2);

		quitButton.setOnClickListener(this);
		showStatsButton.setOnClickListener(this);
		playAgainButton.setOnClickListener(this);

		gameManager = ScoreTracker.getInstance();
		gameManager.setGameOverActivity(this);

		// saveScore runs in onCreate, so it happens each time this activity is created, before the
		// score text is read.
		gameManager.saveScore();

		scoreView.setText(gameManager.getScoreText());

		handler = new Handler();
		quitRunnable = new GameOverQuitTask(this);
		playAgainRunnable = new GameOverPlayAgainTask(this);
		showStatsRunnable = new GameOverStatisticsTask(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onPause()
	{
		// autoPause stops playing streams, release frees the sounds, and the null lets onResume
		// rebuild the pool.
		if (soundPool != null)
		{
			soundPool.autoPause();
			soundPool.release();
		}
		soundPool = null;

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		if (soundPool == null)
		{
			// At most two streams play at once; the four sound ids belong to this pool and are
			// reloaded whenever the pool is rebuilt.
			soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
			this.playAgainSoundId = soundPool.load(this, R.raw.pliplop1, 0);
			this.showStatsSoundId = soundPool.load(this, R.raw.pliplop2, 0);
			this.quitSoundId = soundPool.load(this, R.raw.pliplop3, 0);
			// The listener is set only while the tracker reports the sounds as not yet loaded, and
			// it is set before the gameover load starts, so that load's completion reaches it.
			if (!gameManager.isSoundLoaded())
			{
				soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
			}
			this.gameOverSoundId = soundPool.load(this, R.raw.gameover, 0);
		}

		super.onResume();

	}

}
