/*
 * Title screen with Play, Help and Quit buttons; each tap plays one of three short sounds and
 * posts a matching runnable to a Handler to run 450 ms later, so the sound starts before the
 * action. Menu selections are handled by BaseMenuActivity. The SoundPool exists only while the
 * screen is resumed: onResume creates and loads it, and onPause releases and clears it.
 */
package com.fennelia.happyface;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class MainActivity extends BaseMenuActivity implements View.OnClickListener
{
	private Button playButton;
	private Button helpButton;
	private Button quitButton;

	private int playSoundId, helpSoundId, quitSoundId;
	private SoundPool soundPool = null;

	private Runnable playRunnable, helpRunnable, quitRunnable;

	/**
	 * Created in onCreate, so the delayed runnables run on the main thread.
	 */
	private Handler handler;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.playButton:
				soundPool.play(playSoundId, 1, 1, 0, 0, 1);
				handler.postDelayed(playRunnable, 450);
				break;
			case R.id.helpButton:
				soundPool.play(helpSoundId, 1, 1, 0, 0, 1);
				handler.postDelayed(helpRunnable, 450);
				break;
			case R.id.quitButton:
				soundPool.play(quitSoundId, 1, 1, 0, 0, 1);
				handler.postDelayed(quitRunnable, 450);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		playButton = findViewById(R.id.playButton);
		helpButton = findViewById(R.id.helpButton);
		quitButton = findViewById(R.id.quitButton);

		playButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		quitButton.setOnClickListener(this);

		handler = new Handler();
		// The three runnables are built once and reused for every tap.
		quitRunnable = new MainQuitRunnable(this);
		helpRunnable = new MainHelpRunnable(this);
		playRunnable = new MainPlayRunnable(this);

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
		if (soundPool != null)
		{
			// autoPause stops playing streams, release frees the pool, and nulling the field makes
			// onResume build a new one.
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
			// At most two sounds play at once; the three ids belong to this pool and are reloaded
			// each time it is rebuilt.
			soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
			this.playSoundId = soundPool.load(this, R.raw.pliplop1, 0);
			this.helpSoundId = soundPool.load(this, R.raw.pliplop2, 0);
			this.quitSoundId = soundPool.load(this, R.raw.pliplop3, 0);
		}

		super.onResume();
	}

}
