/*
 * Shows the fixed R.layout.activity_help layout and nothing else; it reads no intent extras, so
 * any intent naming it opens the same screen.
 */
package com.fennelia.happyface;

import android.app.Activity;
import android.os.Bundle;

/**
 * Help screen, started by BaseMenuActivity.showHelp(). The menu that started it stays behind it,
 * so Back returns there.
 */
public class HelpActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}
