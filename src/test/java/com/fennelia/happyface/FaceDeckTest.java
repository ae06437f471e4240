/*
 * Checks FaceDeck over 64 grids: each nextGrid result names the one tile holding a happy image,
 * every other tile holds a sad one, and 64 distinct happy rows are seen before any row repeats.
 */
package com.fennelia.happyface;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FaceDeckTest
{
	/**
	 * Returns the index of the first row containing image, or -1 when none does; contains compares
	 * Integers by equals, so by value.
	 */
	private static int rowOf(Integer[][] rows, Integer image)
	{
		for (int r = 0; r < rows.length; r++)
		{
			if (Arrays.asList(rows[r]).contains(image)) return r;
		}
		return -1;
	}

	@Test
	public void eachGridHoldsOneHappyFaceAndAllHappyRowsComeBeforeOneRepeats()
	{
		FaceDeck deck = new FaceDeck();
		// rows are shuffled as whole arrays, so each row is known by its array
		Set<Integer[]> rowsShown = new HashSet<Integer[]>();
		for (int grid = 0; grid < 64; grid++)
		{
			int happyTile = deck.nextGrid();
			int happyCount = 0;
			for (int i = 0; i < 16; i++)
			{
				int row = rowOf(deck.happy, deck.getTiles()[i]);
				if (row >= 0)
				{
					happyCount++;
					assertEquals(happyTile, i);
					rowsShown.add(deck.happy[row]);
				}
				else
				{
					assertEquals(true, rowOf(deck.sad, deck.getTiles()[i]) >= 0);
				}
			}
			assertEquals(1, happyCount);
		}
		assertEquals(64, rowsShown.size());
	}
}
