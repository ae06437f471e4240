/*
 * Runs the play screen: a four-column GridView backed by ImageAdapter, with taps passed through
 * GridItemClickListener to the shared ScoreTracker. In onCreate the tracker is given this activity
 * and the adapter. openGameOver, playClickSound and playMissSound are the public entry points for
 * game events. The timer and the SoundPool follow the visible lifecycle: onResume starts the timer
 * and loads seven sounds, and onPause pauses the timer and releases the pool. onStart sizes the
 * grid as a square based on the shorter screen side.
 */
package com.fennelia.happyface;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.Surface;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;

public class GameActivity extends Activity
{
	GridView gridView;

	private ImageAdapter adapter;

	/**
	 * Zero means no hint has been shown yet, so the first call to showTouchHint always shows one.
	 */
	private long lastHintTime = 0;

	private ScoreTracker gameManager;

	private SoundPool soundPool;
	private int lostItemSoundId, click1SoundId, click2SoundId, click3SoundId, click4SoundId, click5SoundId, cherchingSoundId;

	/**
	 * Shared by all instances and seeded once from the clock when the class loads; here it only
	 * picks which click sound plays.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	public void openGameOver()
	{
		Intent intent = new Intent(this, GameOverActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * ScoreTracker passes the round's hit count: every tenth hit (10, 20, ...) plays the cherching
	 * sound. Any other count plays one of the five clicks, chosen at random.
	 */
	public void playClickSound(int hitCount)
	{
		// The pool is null between onPause and the next onResume, so taps in that window play
		// nothing.
		if (soundPool == null) return;

		if ((hitCount % 10) == 0)
		{
			soundPool.play(cherchingSoundId, 1, 1, 0, 0, 1);
		}
		else
		{
			// nextInt(5) yields 0 to 4, one case for each click sound, so each sound is equally
			// likely.
			switch (random.nextInt(5))
			{
				case 0:
					soundPool.play(click1SoundId, 1, 1, 0, 0, 1);
					break;
				case 1:
					soundPool.play(click2SoundId, 1, 1, 0, 0, 1);
					break;
				case 2:
					soundPool.play(click3SoundId, 1, 1, 0, 0, 1);
					break;
				case 3:
					soundPool.play(click4SoundId, 1, 1, 0, 0, 1);
					break;
				case 4:
					soundPool.play(click5SoundId, 1, 1, 0, 0, 1);
					break;
			}
		}
	}

	public void playMissSound()
	{
		// A miss plays the lost-item sound when the pool exists, then offers the hint, which is
		// rate-limited.
		if (soundPool != null) soundPool.play(lostItemSoundId, 1, 1, 0, 0, 1);
		showTouchHint();
	}

	public void showTouchHint()
	{
		long thisTime = System.currentTimeMillis();
		// Shows the toast at most once per 3000 ms: a hint at t=10000 blocks another until a call
		// later than t=13000.
		if ((lastHintTime == 0) || (thisTime > (lastHintTime + 3000)))
		{
			Toast.makeText(this, "Touch the Happy Face", Toast.LENGTH_SHORT).show();
			lastHintTime = thisTime;
		}
	}

	public int getStatusBarHeight()
	{
		int result = 0;
		// Looks up the platform's status_bar_height dimension by name; if no id is found (0), the
		// height is taken as 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) result = getResources().getDimensionPixelSize(resourceId);
		return result;
	}

	/**
	 * Back ends the round by opening the game-over screen instead of leaving the game directly.
	 */
	@Override
	public void onBackPressed()
	{
		// suppress "back" button.
		openGameOver();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_game);

		gameManager = ScoreTracker.getInstance();
		gameManager.setGameActivity(this);

		gridView = findViewById(R.id.grid_view);
		adapter = new ImageAdapter(this);
		// The same adapter is given to both ScoreTracker and the grid, so changes made through the
		// tracker appear in this grid when it refreshes.
		gameManager.setAdapter(adapter);

		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// The timer is paused before the pool goes away. autoPause stops any playing streams,
		// release frees the loaded sounds, and nulling the field makes onResume build a new pool.
		gameManager.pauseTimer();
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
		gameManager.startTimer();

		if (soundPool == null)
		{
			// Up to 10 sounds can play at once. Sound ids are valid only for the pool that loaded
			// them, so all seven are reloaded with each new pool.
			soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
			lostItemSoundId = soundPool.load(this, R.raw.lostitem, 0);
			click1SoundId = soundPool.load(this, R.raw.click1, 0);
			click2SoundId = soundPool.load(this, R.raw.click2, 0);
			click3SoundId = soundPool.load(this, R.raw.click3, 0);
			click4SoundId = soundPool.load(this, R.raw.click4, 0);
			click5SoundId = soundPool.load(this, R.raw.click5, 0);
			cherchingSoundId = soundPool.load(this, R.raw.cherching, 0);
		}

		// Each resume, including the first, offers the hint, subject to its 3-second limit.
		showTouchHint();

		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Takes the shorter side, e.g. 1080x1920 gives 1080, so the square grid fits in either
		// orientation.
		int width = (outMetrics.widthPixels <= outMetrics.heightPixels) ? outMetrics.widthPixels : outMetrics.heightPixels;

		switch (display.getRotation())
		{
			case Surface.ROTATION_90:
			case Surface.ROTATION_270:
				// In landscape the status bar height is subtracted, e.g. a 1080 short side with a
				// 63 px bar leaves a 1017 px square.
				width -= getStatusBarHeight();
				break;

			default:
				break;
		}

		// The same value is used for width and height, which makes the grid square.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
		gridView.setLayoutParams(params);
		gridView.setNumColumns(4);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}
}
