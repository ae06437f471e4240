/*
 * Builds MainActivity and checks that its three start-menu buttons carry the texts Play, Help and
 * Quit as laid out.
 */
package com.fennelia.happyface;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: MainActivity, the launcher, shows Play, Help and Quit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startMenuShowsPlayHelpAndQuit()
	{
		// setup runs create, start and resume, so the layout is in place before the buttons are
		// looked up.
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals("Play", ((Button) menu.findViewById(R.id.playButton)).getText().toString());
		assertEquals("Help", ((Button) menu.findViewById(R.id.helpButton)).getText().toString());
		assertEquals("Quit", ((Button) menu.findViewById(R.id.quitButton)).getText().toString());
	}
}
