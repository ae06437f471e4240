/*
 * Builds a series of 16-tile grids of face images. Each grid holds 15 faces from the sad set and
 * one face from the happy set, placed at a random position. Every face is a row of five drawable
 * ids, and each grid entry takes one of those five at random. Rows are used in a shuffled order
 * through two cursors, and when a cursor wraps it triggers a reshuffle. The constructor chooses a
 * pair of face sets and shuffles them, getInstance hands out one shared deck, and nextGrid
 * rewrites the static tiles array that getTiles, markCrossed and markHappy read and change. The
 * random generator, the flags and the tiles array are static, so every deck instance shares them.
 */
package com.fennelia.happyface;

import java.util.Random;

// Singleton Face Deck
public class FaceDeck {

	/**
	 * Set by getInstance on its first call while null. Later calls to getInstance return this same
	 * object instead of building a new deck, so its cursors and row order carry over between
	 * callers.
	 */
	private static FaceDeck instance = null;
	/**
	 * Read only in the constructor. True selects happyFirst and sadFirst, and false selects
	 * happySecond and sadSecond. Because it is static and read at construction, changing it
	 * affects only decks built afterwards, not one that already exists.
	 */
	private static boolean firstVariant = true;
	/**
	 * Read by nextGrid at both wrap points. When the sad cursor or the happy cursor passes the
	 * last row, that set is reshuffled only if this is true. When it is false, each set replays
	 * the same row order every cycle.
	 */
	private static boolean reshuffleOnWrap = true;
	/**
	 * Read in the constructor. When true, both chosen sets are shuffled before the first grid, so
	 * the first cycle does not follow the declared row order. When false, the first cycle starts
	 * with the first declared row of each set.
	 */
	private static boolean shuffleOnInit = true;
	/**
	 * One generator serves shuffle and every pick in nextGrid, for all instances. It is seeded
	 * from the clock in milliseconds, so two runs that load the class in the same millisecond
	 * produce the same sequence of shuffles, modes and tile positions.
	 */
	private static Random random = new Random(System.currentTimeMillis() );
	/**
	 * The current grid. It is static and public, so every instance shares it, and getTiles returns
	 * this same array object. The 16 starting entries are only what a reader sees before the first
	 * nextGrid call, which overwrites every index. Before that call, index 9 holds a happy
	 * drawable and the other 15 hold sad ones. nextGrid picks the happy position with nextInt(16),
	 * which relies on this array keeping exactly 16 entries.
	 */
	public static Integer[] tiles =
	{ 
		R.drawable.sad_017w,
		R.drawable.sad_018w,
		R.drawable.sad_019w,
		R.drawable.sad_020w,
		R.drawable.sad_021w,
		R.drawable.sad_022w,
		R.drawable.sad_023w,
		R.drawable.sad_024w,
		R.drawable.sad_025w,
		R.drawable.hap_002w,
		R.drawable.sad_026w,
		R.drawable.sad_027w,
		R.drawable.sad_028w,
		R.drawable.sad_029w,
		R.drawable.sad_030w,
		R.drawable.sad_031w
	};    
	
	/**
	 * Cursor into the happy rows, naming the row nextGrid will use next. It advances by one per
	 * grid and returns to 0 when it reaches happy.length, so it stays within 0 to 63 for the
	 * 64-row sets.
	 */
	private int happyIndex=0;
	/**
	 * Cursor into the sad rows. It advances by one for each tile filled, so by 16 per grid, and
	 * wraps to 0 at sad.length. It stays within 0 to 52 for the 53-row sets.
	 */
	private int sadIndex=0;
	
	// First Happy Set- 64 Faces Available
	public  Integer[][] happyFirst =
    {
		{   R.drawable.hap_001w,
			R.drawable.hap_001p,
			R.drawable.hap_001r,
			R.drawable.hap_001g,
			R.drawable.hap_001c
        },
        {
			R.drawable.hap_002w,
			R.drawable.hap_002p,
			R.drawable.hap_002r,
			R.drawable.hap_002g,
			R.drawable.hap_002c
        },
        {
			R.drawable.hap_003w,
			R.drawable.hap_003p,
			R.drawable.hap_003r,
			R.drawable.hap_003g,
			R.drawable.hap_003c
        },
        {
			R.drawable.hap_004w,
			R.drawable.hap_004p,
			R.drawable.hap_004r,
			R.drawable.hap_004g,
			R.drawable.hap_004c
        },
        {
			R.drawable.hap_005w,
			R.drawable.hap_005p,
			R.drawable.hap_005r,
			R.drawable.hap_005g,
			R.drawable.hap_005c
        },
        {
			R.drawable.hap_006w,
			R.drawable.hap_006p,
			R.drawable.hap_006r,
			R.drawable.hap_006g,
			R.drawable.hap_006c
        },
        {
			R.drawable.hap_007w,
			R.drawable.hap_007p,
			R.drawable.hap_007r,
			R.drawable.hap_007g,
			R.drawable.hap_007c
        },
        {
			R.drawable.hap_008w,
			R.drawable.hap_008p,
			R.drawable.hap_008r,
			R.drawable.hap_008g,
			R.drawable.hap_008c
        },
        {
			R.drawable.hap_009w,
			R.drawable.hap_009p,
			R.drawable.hap_009r,
			R.drawable.hap_009g,
			R.drawable.hap_009c
        },
        {
			R.drawable.hap_010w,
			R.drawable.hap_010p,
			R.drawable.hap_010r,
			R.drawable.hap_010g,
			R.drawable.hap_010c
        },
        {
			R.drawable.hap_011w,
			R.drawable.hap_011p,
			R.drawable.hap_011r,
			R.drawable.hap_011g,
			R.drawable.hap_011c
        },
        {
			R.drawable.hap_012w,
			R.drawable.hap_012p,
			R.drawable.hap_012r,
			R.drawable.hap_012g,
			R.drawable.hap_012c
        },
        {
			R.drawable.hap_013w,
			R.drawable.hap_013p,
			R.drawable.hap_013r,
			R.drawable.hap_013g,
			R.drawable.hap_013c
        },
        {
			R.drawable.hap_014w,
			R.drawable.hap_014p,
			R.drawable.hap_014r,
			R.drawable.hap_014g,
			R.drawable.hap_014c
        },
        {
			R.drawable.hap_015w,
			R.drawable.hap_015p,
			R.drawable.hap_015r,
			R.drawable.hap_015g,
			R.drawable.hap_015c
        },
        {
			R.drawable.hap_016w,
			R.drawable.hap_016p,
			R.drawable.hap_016r,
			R.drawable.hap_016g,
			R.drawable.hap_016c
        },
        {
			R.drawable.hap_017w,
			R.drawable.hap_017p,
			R.drawable.hap_017r,
			R.drawable.hap_017g,
			R.drawable.hap_017c
        },
        {
			R.drawable.hap_018w,
			R.drawable.hap_018p,
			R.drawable.hap_018r,
			R.drawable.hap_018g,
			R.drawable.hap_018c
        },
        {
			R.drawable.hap_019w,
			R.drawable.hap_019p,
			R.drawable.hap_019r,
			R.drawable.hap_019g,
			R.drawable.hap_019c
        },
        {
			R.drawable.hap_020w,
			R.drawable.hap_020p,
			R.drawable.hap_020r,
			R.drawable.hap_020g,
			R.drawable.hap_020c
        },
        {
			R.drawable.hap_021w,
			R.drawable.hap_021p,
			R.drawable.hap_021r,
			R.drawable.hap_021g,
			R.drawable.hap_021c
        },
        {
			R.drawable.hap_022w,
			R.drawable.hap_022p,
			R.drawable.hap_022r,
			R.drawable.hap_022g,
			R.drawable.hap_022c
        },
        {
			R.drawable.hap_023w,
			R.drawable.hap_023p,
			R.drawable.hap_023r,
			R.drawable.hap_023g,
			R.drawable.hap_023c
        },
        {
			R.drawable.hap_024w,
			R.drawable.hap_024p,
			R.drawable.hap_024r,
			R.drawable.hap_024g,
			R.drawable.hap_024c
        },
        {
			R.drawable.hap_025w,
			R.drawable.hap_025p,
			R.drawable.hap_025r,
			R.drawable.hap_025g,
			R.drawable.hap_025c
        },
        {
			R.drawable.hap_026w,
			R.drawable.hap_026p,
			R.drawable.hap_026r,
			R.drawable.hap_026g,
			R.drawable.hap_026c
        },
        {
			R.drawable.hap_027w,
			R.drawable.hap_027p,
			R.drawable.hap_027r,
			R.drawable.hap_027g,
			R.drawable.hap_027c
        },
        {
			R.drawable.hap_028w,
			R.drawable.hap_028p,
			R.drawable.hap_028r,
			R.drawable.hap_028g,
			R.drawable.hap_028c
        },
        {
			R.drawable.hap_029w,
			R.drawable.hap_029p,
			R.drawable.hap_029r,
			R.drawable.hap_029g,
			R.drawable.hap_029c
        },
        {
			R.drawable.hap_030w,
			R.drawable.hap_030p,
			R.drawable.hap_030r,
			R.drawable.hap_030g,
			R.drawable.hap_030c
        },
        {
			R.drawable.hap_031w,
			R.drawable.hap_031p,
			R.drawable.hap_031r,
			R.drawable.hap_031g,
			R.drawable.hap_031c
        },
        {
			R.drawable.hap_032w,
			R.drawable.hap_032p,
			R.drawable.hap_032r,
			R.drawable.hap_032g,
			R.drawable.hap_032c
        },
        {
			R.drawable.hap_033w,
			R.drawable.hap_033p,
			R.drawable.hap_033r,
			R.drawable.hap_033g,
			R.drawable.hap_033c
        },
        {
			R.drawable.hap_034w,
			R.drawable.hap_034p,
			R.drawable.hap_034r,
			R.drawable.hap_034g,
			R.drawable.hap_034c
        },
        {
			R.drawable.hap_035w,
			R.drawable.hap_035p,
			R.drawable.hap_035r,
			R.drawable.hap_035g,
			R.drawable.hap_035c
        },
        {
			R.drawable.hap_036w,
			R.drawable.hap_036p,
			R.drawable.hap_036r,
			R.drawable.hap_036g,
			R.drawable.hap_036c
        },
        {
			R.drawable.hap_037w,
			R.drawable.hap_037p,
			R.drawable.hap_037r,
			R.drawable.hap_037g,
			R.drawable.hap_037c
        },
        {
			R.drawable.hap_038w,
			R.drawable.hap_038p,
			R.drawable.hap_038r,
			R.drawable.hap_038g,
			R.drawable.hap_038c
        },
        {
			R.drawable.hap_039w,
			R.drawable.hap_039p,
			R.drawable.hap_039r,
			R.drawable.hap_039g,
			R.drawable.hap_039c
        },
        {
			R.drawable.hap_040w,
			R.drawable.hap_040p,
			R.drawable.hap_040r,
			R.drawable.hap_040g,
			R.drawable.hap_040c
        },
        {
			R.drawable.hap_041w,
			R.drawable.hap_041p,
			R.drawable.hap_041r,
			R.drawable.hap_041g,
			R.drawable.hap_041c
        },
        {
			R.drawable.hap_042w,
			R.drawable.hap_042p,
			R.drawable.hap_042r,
			R.drawable.hap_042g,
			R.drawable.hap_042c
        },
        {
			R.drawable.hap_043w,
			R.drawable.hap_043p,
			R.drawable.hap_043r,
			R.drawable.hap_043g,
			R.drawable.hap_043c
        },
        {
			R.drawable.hap_044w,
			R.drawable.hap_044p,
			R.drawable.hap_044r,
			R.drawable.hap_044g,
			R.drawable.hap_044c
        },
        {
			R.drawable.hap_045w,
			R.drawable.hap_045p,
			R.drawable.hap_045r,
			R.drawable.hap_045g,
			R.drawable.hap_045c
        },
        {
			R.drawable.hap_046w,
			R.drawable.hap_046p,
			R.drawable.hap_046r,
			R.drawable.hap_046g,
			R.drawable.hap_046c
        },
        {
			R.drawable.hap_047w,
			R.drawable.hap_047p,
			R.drawable.hap_047r,
			R.drawable.hap_047g,
			R.drawable.hap_047c
        },
        {
			R.drawable.hap_048w,
			R.drawable.hap_048p,
			R.drawable.hap_048r,
			R.drawable.hap_048g,
			R.drawable.hap_048c
        },
        {
			R.drawable.hap_049w,
			R.drawable.hap_049p,
			R.drawable.hap_049r,
			R.drawable.hap_049g,
			R.drawable.hap_049c
        },
        {
			R.drawable.hap_050w,
			R.drawable.hap_050p,
			R.drawable.hap_050r,
			R.drawable.hap_050g,
			R.drawable.hap_050c
        },
        {
			R.drawable.hap_051w,
			R.drawable.hap_051p,
			R.drawable.hap_051r,
			R.drawable.hap_051g,
			R.drawable.hap_051c
        },
        {
			R.drawable.hap_052w,
			R.drawable.hap_052p,
			R.drawable.hap_052r,
			R.drawable.hap_052g,
			R.drawable.hap_052c
        },
        {
			R.drawable.hap_053w,
			R.drawable.hap_053p,
			R.drawable.hap_053r,
			R.drawable.hap_053g,
			R.drawable.hap_053c
        },
        {
			R.drawable.hap_054w,
			R.drawable.hap_054p,
			R.drawable.hap_054r,
			R.drawable.hap_054g,
			R.drawable.hap_054c
        },
        {
			R.drawable.hap_055w,
			R.drawable.hap_055p,
			R.drawable.hap_055r,
			R.drawable.hap_055g,
			R.drawable.hap_055c
        },
        {
			R.drawable.hap_056w,
			R.drawable.hap_056p,
			R.drawable.hap_056r,
			R.drawable.hap_056g,
			R.drawable.hap_056c
        },
        {
			R.drawable.hap_057w,
			R.drawable.hap_057p,
			R.drawable.hap_057r,
			R.drawable.hap_057g,
			R.drawable.hap_057c
        },
        {
			R.drawable.hap_058w,
			R.drawable.hap_058p,
			R.drawable.hap_058r,
			R.drawable.hap_058g,
			R.drawable.hap_058c
        },
        {
			R.drawable.hap_059w,
			R.drawable.hap_059p,
			R.drawable.hap_059r,
			R.drawable.hap_059g,
			R.drawable.hap_059c
        },
        {
			R.drawable.hap_060w,
			R.drawable.hap_060p,
			R.drawable.hap_060r,
			R.drawable.hap_060g,
			R.drawable.hap_060c
        },
        {
			R.drawable.hap_061w,
			R.drawable.hap_061p,
			R.drawable.hap_061r,
			R.drawable.hap_061g,
			R.drawable.hap_061c
        },
        {
			R.drawable.hap_062w,
			R.drawable.hap_062p,
			R.drawable.hap_062r,
			R.drawable.hap_062g,
			R.drawable.hap_062c
        },
        {
			R.drawable.hap_063w,
			R.drawable.hap_063p,
			R.drawable.hap_063r,
			R.drawable.hap_063g,
			R.drawable.hap_063c
        },
        {
			R.drawable.hap_064w,
			R.drawable.hap_064p,
			R.drawable.hap_064r,
			R.drawable.hap_064g,
			R.drawable.hap_064c
        }
    };

	// Second Happy Set- 64 Faces Available
	public  Integer[][] happySecond =
    {
		{   R.drawable.hap_001w,
			R.drawable.hap_001p,
			R.drawable.hap_001r,
			R.drawable.hap_001g,
			R.drawable.hap_001c
        },
        {
			R.drawable.hap_002w,
			R.drawable.hap_002p,
			R.drawable.hap_002r,
			R.drawable.hap_002g,
			R.drawable.hap_002c
        },
        {
			R.drawable.hap_003w,
			R.drawable.hap_003p,
			R.drawable.hap_003r,
			R.drawable.hap_003g,
			R.drawable.hap_003c
        },
        {
			R.drawable.hap_004w,
			R.drawable.hap_004p,
			R.drawable.hap_004r,
			R.drawable.hap_004g,
			R.drawable.hap_004c
        },
        {
			R.drawable.hap_005w,
			R.drawable.hap_005p,
			R.drawable.hap_005r,
			R.drawable.hap_005g,
			R.drawable.hap_005c
        },
        {
			R.drawable.hap_006w,
			R.drawable.hap_006p,
			R.drawable.hap_006r,
			R.drawable.hap_006g,
			R.drawable.hap_006c
        },
        {
			R.drawable.hap_007w,
			R.drawable.hap_007p,
			R.drawable.hap_007r,
			R.drawable.hap_007g,
			R.drawable.hap_007c
        },
        {
			R.drawable.hap_008w,
			R.drawable.hap_008p,
			R.drawable.hap_008r,
			R.drawable.hap_008g,
			R.drawable.hap_008c
        },
        {
			R.drawable.hap_009w,
			R.drawable.hap_009p,
			R.drawable.hap_009r,
			R.drawable.hap_009g,
			R.drawable.hap_009c
        },
        {
			R.drawable.hap_010w,
			R.drawable.hap_010p,
			R.drawable.hap_010r,
			R.drawable.hap_010g,
			R.drawable.hap_010c
        },
        {
			R.drawable.hap_011w,
			R.drawable.hap_011p,
			R.drawable.hap_011r,
			R.drawable.hap_011g,
			R.drawable.hap_011c
        },
        {
			R.drawable.hap_012w,
			R.drawable.hap_012p,
			R.drawable.hap_012r,
			R.drawable.hap_012g,
			R.drawable.hap_012c
        },
        {
			R.drawable.hap_013w,
			R.drawable.hap_013p,
			R.drawable.hap_013r,
			R.drawable.hap_013g,
			R.drawable.hap_013c
        },
        {
			R.drawable.hap_014w,
			R.drawable.hap_014p,
			R.drawable.hap_014r,
			R.drawable.hap_014g,
			R.drawable.hap_014c
        },
        {
			R.drawable.hap_015w,
			R.drawable.hap_015p,
			R.drawable.hap_015r,
			R.drawable.hap_015g,
			R.drawable.hap_015c
        },
        {
			R.drawable.hap_016w,
			R.drawable.hap_016p,
			R.drawable.hap_016r,
			R.drawable.hap_016g,
			R.drawable.hap_016c
        },
        {
			R.drawable.hap_017w,
			R.drawable.hap_017p,
			R.drawable.hap_017r,
			R.drawable.hap_017g,
			R.drawable.hap_017c
        },
        {
			R.drawable.hap_018w,
			R.drawable.hap_018p,
			R.drawable.hap_018r,
			R.drawable.hap_018g,
			R.drawable.hap_018c
        },
        {
			R.drawable.hap_019w,
			R.drawable.hap_019p,
			R.drawable.hap_019r,
			R.drawable.hap_019g,
			R.drawable.hap_019c
        },
        {
			R.drawable.hap_020w,
			R.drawable.hap_020p,
			R.drawable.hap_020r,
			R.drawable.hap_020g,
			R.drawable.hap_020c
        },
        {
			R.drawable.hap_021w,
			R.drawable.hap_021p,
			R.drawable.hap_021r,
			R.drawable.hap_021g,
			R.drawable.hap_021c
        },
        {
			R.drawable.hap_022w,
			R.drawable.hap_022p,
			R.drawable.hap_022r,
			R.drawable.hap_022g,
			R.drawable.hap_022c
        },
        {
			R.drawable.hap_023w,
			R.drawable.hap_023p,
			R.drawable.hap_023r,
			R.drawable.hap_023g,
			R.drawable.hap_023c
        },
        {
			R.drawable.hap_024w,
			R.drawable.hap_024p,
			R.drawable.hap_024r,
			R.drawable.hap_024g,
			R.drawable.hap_024c
        },
        {
			R.drawable.hap_025w,
			R.drawable.hap_025p,
			R.drawable.hap_025r,
			R.drawable.hap_025g,
			R.drawable.hap_025c
        },
        {
			R.drawable.hap_026w,
			R.drawable.hap_026p,
			R.drawable.hap_026r,
			R.drawable.hap_026g,
			R.drawable.hap_026c
        },
        {
			R.drawable.hap_027w,
			R.drawable.hap_027p,
			R.drawable.hap_027r,
			R.drawable.hap_027g,
			R.drawable.hap_027c
        },
        {
			R.drawable.hap_028w,
			R.drawable.hap_028p,
			R.drawable.hap_028r,
			R.drawable.hap_028g,
			R.drawable.hap_028c
        },
        {
			R.drawable.hap_029w,
			R.drawable.hap_029p,
			R.drawable.hap_029r,
			R.drawable.hap_029g,
			R.drawable.hap_029c
        },
        {
			R.drawable.hap_030w,
			R.drawable.hap_030p,
			R.drawable.hap_030r,
			R.drawable.hap_030g,
			R.drawable.hap_030c
        },
        {
			R.drawable.hap_031w,
			R.drawable.hap_031p,
			R.drawable.hap_031r,
			R.drawable.hap_031g,
			R.drawable.hap_031c
        },
        {
			R.drawable.hap_032w,
			R.drawable.hap_032p,
			R.drawable.hap_032r,
			R.drawable.hap_032g,
			R.drawable.hap_032c
        },
        {
			R.drawable.hap_033w,
			R.drawable.hap_033p,
			R.drawable.hap_033r,
			R.drawable.hap_033g,
			R.drawable.hap_033c
        },
        {
			R.drawable.hap_034w,
			R.drawable.hap_034p,
			R.drawable.hap_034r,
			R.drawable.hap_034g,
			R.drawable.hap_034c
        },
        {
			R.drawable.hap_035w,
			R.drawable.hap_035p,
			R.drawable.hap_035r,
			R.drawable.hap_035g,
			R.drawable.hap_035c
        },
        {
			R.drawable.hap_036w,
			R.drawable.hap_036p,
			R.drawable.hap_036r,
			R.drawable.hap_036g,
			R.drawable.hap_036c
        },
        {
			R.drawable.hap_037w,
			R.drawable.hap_037p,
			R.drawable.hap_037r,
			R.drawable.hap_037g,
			R.drawable.hap_037c
        },
        {
			R.drawable.hap_038w,
			R.drawable.hap_038p,
			R.drawable.hap_038r,
			R.drawable.hap_038g,
			R.drawable.hap_038c
        },
        {
			R.drawable.hap_039w,
			R.drawable.hap_039p,
			R.drawable.hap_039r,
			R.drawable.hap_039g,
			R.drawable.hap_039c
        },
        {
			R.drawable.hap_040w,
			R.drawable.hap_040p,
			R.drawable.hap_040r,
			R.drawable.hap_040g,
			R.drawable.hap_040c
        },
        {
			R.drawable.hap_041w,
			R.drawable.hap_041p,
			R.drawable.hap_041r,
			R.drawable.hap_041g,
			R.drawable.hap_041c
        },
        {
			R.drawable.hap_042w,
			R.drawable.hap_042p,
			R.drawable.hap_042r,
			R.drawable.hap_042g,
			R.drawable.hap_042c
        },
        {
			R.drawable.hap_043w,
			R.drawable.hap_043p,
			R.drawable.hap_043r,
			R.drawable.hap_043g,
			R.drawable.hap_043c
        },
        {
			R.drawable.hap_044w,
			R.drawable.hap_044p,
			R.drawable.hap_044r,
			R.drawable.hap_044g,
			R.drawable.hap_044c
        },
        {
			R.drawable.hap_045w,
			R.drawable.hap_045p,
			R.drawable.hap_045r,
			R.drawable.hap_045g,
			R.drawable.hap_045c
        },
        {
			R.drawable.hap_046w,
			R.drawable.hap_046p,
			R.drawable.hap_046r,
			R.drawable.hap_046g,
			R.drawable.hap_046c
        },
        {
			R.drawable.hap_047w,
			R.drawable.hap_047p,
			R.drawable.hap_047r,
			R.drawable.hap_047g,
			R.drawable.hap_047c
        },
        {
			R.drawable.hap_048w,
			R.drawable.hap_048p,
			R.drawable.hap_048r,
			R.drawable.hap_048g,
			R.drawable.hap_048c
        },
        {
			R.drawable.hap_049w,
			R.drawable.hap_049p,
			R.drawable.hap_049r,
			R.drawable.hap_049g,
			R.drawable.hap_049c
        },
        {
			R.drawable.hap_050w,
			R.drawable.hap_050p,
			R.drawable.hap_050r,
			R.drawable.hap_050g,
			R.drawable.hap_050c
        },
        {
			R.drawable.hap_051w,
			R.drawable.hap_051p,
			R.drawable.hap_051r,
			R.drawable.hap_051g,
			R.drawable.hap_051c
        },
        {
			R.drawable.hap_052w,
			R.drawable.hap_052p,
			R.drawable.hap_052r,
			R.drawable.hap_052g,
			R.drawable.hap_052c
        },
        {
			R.drawable.hap_053w,
			R.drawable.hap_053p,
			R.drawable.hap_053r,
			R.drawable.hap_053g,
			R.drawable.hap_053c
        },
        {
			R.drawable.hap_054w,
			R.drawable.hap_054p,
			R.drawable.hap_054r,
			R.drawable.hap_054g,
			R.drawable.hap_054c
        },
        {
			R.drawable.hap_055w,
			R.drawable.hap_055p,
			R.drawable.hap_055r,
			R.drawable.hap_055g,
			R.drawable.hap_055c
        },
        {
			R.drawable.hap_056w,
			R.drawable.hap_056p,
			R.drawable.hap_056r,
			R.drawable.hap_056g,
			R.drawable.hap_056c
        },
        {
			R.drawable.hap_057w,
			R.drawable.hap_057p,
			R.drawable.hap_057r,
			R.drawable.hap_057g,
			R.drawable.hap_057c
        },
        {
			R.drawable.hap_058w,
			R.drawable.hap_058p,
			R.drawable.hap_058r,
			R.drawable.hap_058g,
			R.drawable.hap_058c
        },
        {
			R.drawable.hap_059w,
			R.drawable.hap_059p,
			R.drawable.hap_059r,
			R.drawable.hap_059g,
			R.drawable.hap_059c
        },
        {
			R.drawable.hap_060w,
			R.drawable.hap_060p,
			R.drawable.hap_060r,
			R.drawable.hap_060g,
			R.drawable.hap_060c
        },
        {
			R.drawable.hap_061w,
			R.drawable.hap_061p,
			R.drawable.hap_061r,
			R.drawable.hap_061g,
			R.drawable.hap_061c
        },
        {
			R.drawable.hap_062w,
			R.drawable.hap_062p,
			R.drawable.hap_062r,
			R.drawable.hap_062g,
			R.drawable.hap_062c
        },
        {
			R.drawable.hap_063w,
			R.drawable.hap_063p,
			R.drawable.hap_063r,
			R.drawable.hap_063g,
			R.drawable.hap_063c
        },
        {
			R.drawable.hap_064w,
			R.drawable.hap_064p,
			R.drawable.hap_064r,
			R.drawable.hap_064g,
			R.drawable.hap_064c
        }
    };
	
	// Sad Faces - First Set- 53 Faces Available
	public Integer[][] sadFirst = 
    {
		{   R.drawable.sad_001w,
			R.drawable.sad_001p,
			R.drawable.sad_001r,
			R.drawable.sad_001g,
			R.drawable.sad_001c,
        },

		{   R.drawable.sad_002w,
			R.drawable.sad_002p,
			R.drawable.sad_002r,
			R.drawable.sad_002g,
			R.drawable.sad_002c,
        },

		{   R.drawable.sad_003w,
			R.drawable.sad_003p,
			R.drawable.sad_003r,
			R.drawable.sad_003g,
			R.drawable.sad_003c,
        },

		{   R.drawable.sad_004w,
			R.drawable.sad_004p,
			R.drawable.sad_004r,
			R.drawable.sad_004g,
			R.drawable.sad_004c,
        },

		{   R.drawable.sad_005w,
			R.drawable.sad_005p,
			R.drawable.sad_005r,
			R.drawable.sad_005g,
			R.drawable.sad_005c,
        },

		{   R.drawable.sad_006w,
			R.drawable.sad_006p,
			R.drawable.sad_006r,
			R.drawable.sad_006g,
			R.drawable.sad_006c,
        },

		{   R.drawable.sad_007w,
			R.drawable.sad_007p,
			R.drawable.sad_007r,
			R.drawable.sad_007g,
			R.drawable.sad_007c,
        },

		{   R.drawable.sad_008w,
			R.drawable.sad_008p,
			R.drawable.sad_008r,
			R.drawable.sad_008g,
			R.drawable.sad_008c,
        },

		{   R.drawable.sad_009w,
			R.drawable.sad_009p,
			R.drawable.sad_009r,
			R.drawable.sad_009g,
			R.drawable.sad_009c,
        },

		{   R.drawable.sad_010w,
			R.drawable.sad_010p,
			R.drawable.sad_010r,
			R.drawable.sad_010g,
			R.drawable.sad_010c,
        },

		{   R.drawable.sad_011w,
			R.drawable.sad_011p,
			R.drawable.sad_011r,
			R.drawable.sad_011g,
			R.drawable.sad_011c,
        },

		{   R.drawable.sad_012w,
			R.drawable.sad_012p,
			R.drawable.sad_012r,
			R.drawable.sad_012g,
			R.drawable.sad_012c,
        },

		{   R.drawable.sad_013w,
			R.drawable.sad_013p,
			R.drawable.sad_013r,
			R.drawable.sad_013g,
			R.drawable.sad_013c,
        },

		{   R.drawable.sad_014w,
			R.drawable.sad_014p,
			R.drawable.sad_014r,
			R.drawable.sad_014g,
			R.drawable.sad_014c,
        },

		{   R.drawable.sad_015w,
			R.drawable.sad_015p,
			R.drawable.sad_015r,
			R.drawable.sad_015g,
			R.drawable.sad_015c,
        },

		{   R.drawable.sad_016w,
			R.drawable.sad_016p,
			R.drawable.sad_016r,
			R.drawable.sad_016g,
			R.drawable.sad_016c,
        },

		{   R.drawable.sad_017w,
			R.drawable.sad_017p,
			R.drawable.sad_017r,
			R.drawable.sad_017g,
			R.drawable.sad_017c,
        },

		{   R.drawable.sad_018w,
			R.drawable.sad_018p,
			R.drawable.sad_018r,
			R.drawable.sad_018g,
			R.drawable.sad_018c,
        },

		{   R.drawable.sad_019w,
			R.drawable.sad_019p,
			R.drawable.sad_019r,
			R.drawable.sad_019g,
			R.drawable.sad_019c,
        },

		{   R.drawable.sad_020w,
			R.drawable.sad_020p,
			R.drawable.sad_020r,
			R.drawable.sad_020g,
			R.drawable.sad_020c,
        },

		{   R.drawable.sad_021w,
			R.drawable.sad_021p,
			R.drawable.sad_021r,
			R.drawable.sad_021g,
			R.drawable.sad_021c,
        },

		{   R.drawable.sad_022w,
			R.drawable.sad_022p,
			R.drawable.sad_022r,
			R.drawable.sad_022g,
			R.drawable.sad_022c,
        },

		{   R.drawable.sad_023w,
			R.drawable.sad_023p,
			R.drawable.sad_023r,
			R.drawable.sad_023g,
			R.drawable.sad_023c,
        },

		{   R.drawable.sad_024w,
			R.drawable.sad_024p,
			R.drawable.sad_024r,
			R.drawable.sad_024g,
			R.drawable.sad_024c,
        },

		{   R.drawable.sad_025w,
			R.drawable.sad_025p,
			R.drawable.sad_025r,
			R.drawable.sad_025g,
			R.drawable.sad_025c,
        },

		{   R.drawable.sad_026w,
			R.drawable.sad_026p,
			R.drawable.sad_026r,
			R.drawable.sad_026g,
			R.drawable.sad_026c,
        },

		{   R.drawable.sad_027w,
			R.drawable.sad_027p,
			R.drawable.sad_027r,
			R.drawable.sad_027g,
			R.drawable.sad_027c,
        },

		{   R.drawable.sad_028w,
			R.drawable.sad_028p,
			R.drawable.sad_028r,
			R.drawable.sad_028g,
			R.drawable.sad_028c,
        },

		{   R.drawable.sad_029w,
			R.drawable.sad_029p,
			R.drawable.sad_029r,
			R.drawable.sad_029g,
			R.drawable.sad_029c,
        },

		{   R.drawable.sad_030w,
			R.drawable.sad_030p,
			R.drawable.sad_030r,
			R.drawable.sad_030g,
			R.drawable.sad_030c,
        },

		{   R.drawable.sad_031w,
			R.drawable.sad_031p,
			R.drawable.sad_031r,
			R.drawable.sad_031g,
			R.drawable.sad_031c,
        },

		{   R.drawable.sad_032w,
			R.drawable.sad_032p,
			R.drawable.sad_032r,
			R.drawable.sad_032g,
			R.drawable.sad_032c,
        },

		{   R.drawable.sad_033w,
			R.drawable.sad_033p,
			R.drawable.sad_033r,
			R.drawable.sad_033g,
			R.drawable.sad_033c,
        },

		{   R.drawable.sad_034w,
			R.drawable.sad_034p,
			R.drawable.sad_034r,
			R.drawable.sad_034g,
			R.drawable.sad_034c,
        },

		{   R.drawable.sad_035w,
			R.drawable.sad_035p,
			R.drawable.sad_035r,
			R.drawable.sad_035g,
			R.drawable.sad_035c,
        },

		{   R.drawable.sad_036w,
			R.drawable.sad_036p,
			R.drawable.sad_036r,
			R.drawable.sad_036g,
			R.drawable.sad_036c,
        },

		{   R.drawable.sad_037w,
			R.drawable.sad_037p,
			R.drawable.sad_037r,
			R.drawable.sad_037g,
			R.drawable.sad_037c,
        },

		{   R.drawable.sad_038w,
			R.drawable.sad_038p,
			R.drawable.sad_038r,
			R.drawable.sad_038g,
			R.drawable.sad_038c,
        },

		{   R.drawable.sad_039w,
			R.drawable.sad_039p,
			R.drawable.sad_039r,
			R.drawable.sad_039g,
			R.drawable.sad_039c,
        },

		{   R.drawable.sad_040w,
			R.drawable.sad_040p,
			R.drawable.sad_040r,
			R.drawable.sad_040g,
			R.drawable.sad_040c,
        },

		{   R.drawable.sad_041w,
			R.drawable.sad_041p,
			R.drawable.sad_041r,
			R.drawable.sad_041g,
			R.drawable.sad_041c,
        },

		{   R.drawable.sad_042w,
			R.drawable.sad_042p,
			R.drawable.sad_042r,
			R.drawable.sad_042g,
			R.drawable.sad_042c,
        },

		{   R.drawable.sad_043w,
			R.drawable.sad_043p,
			R.drawable.sad_043r,
			R.drawable.sad_043g,
			R.drawable.sad_043c,
        },

		{   R.drawable.sad_044w,
			R.drawable.sad_044p,
			R.drawable.sad_044r,
			R.drawable.sad_044g,
			R.drawable.sad_044c,
        },

		{   R.drawable.sad_045w,
			R.drawable.sad_045p,
			R.drawable.sad_045r,
			R.drawable.sad_045g,
			R.drawable.sad_045c,
        },

		{   R.drawable.sad_046w,
			R.drawable.sad_046p,
			R.drawable.sad_046r,
			R.drawable.sad_046g,
			R.drawable.sad_046c,
        },

		{   R.drawable.sad_047w,
			R.drawable.sad_047p,
			R.drawable.sad_047r,
			R.drawable.sad_047g,
			R.drawable.sad_047c,
        },

		{   R.drawable.sad_048w,
			R.drawable.sad_048p,
			R.drawable.sad_048r,
			R.drawable.sad_048g,
			R.drawable.sad_048c,
        },

		{   R.drawable.sad_049w,
			R.drawable.sad_049p,
			R.drawable.sad_049r,
			R.drawable.sad_049g,
			R.drawable.sad_049c,
        },

		{   R.drawable.sad_050w,
			R.drawable.sad_050p,
			R.drawable.sad_050r,
			R.drawable.sad_050g,
			R.drawable.sad_050c,
        },

		{   R.drawable.sad_051w,
			R.drawable.sad_051p,
			R.drawable.sad_051r,
			R.drawable.sad_051g,
			R.drawable.sad_051c,
        },

		{   R.drawable.sad_052w,
			R.drawable.sad_052p,
			R.drawable.sad_052r,
			R.drawable.sad_052g,
			R.drawable.sad_052c,
        },

		{   R.drawable.sad_053w,
			R.drawable.sad_053p,
			R.drawable.sad_053r,
			R.drawable.sad_053g,
			R.drawable.sad_053c,
        }
    };

	// Sad Faces - 2nd Set set - 53 Faces available
	public Integer[][] sadSecond = 
    {
		{   R.drawable.sad_001w,
			R.drawable.sad_001p,
			R.drawable.sad_001r,
			R.drawable.sad_001g,
			R.drawable.sad_001c,
        },

		{   R.drawable.sad_002w,
			R.drawable.sad_002p,
			R.drawable.sad_002r,
			R.drawable.sad_002g,
			R.drawable.sad_002c,
        },

		{   R.drawable.sad_003w,
			R.drawable.sad_003p,
			R.drawable.sad_003r,
			R.drawable.sad_003g,
			R.drawable.sad_003c,
        },

		{   R.drawable.sad_004w,
			R.drawable.sad_004p,
			R.drawable.sad_004r,
			R.drawable.sad_004g,
			R.drawable.sad_004c,
        },

		{   R.drawable.sad_005w,
			R.drawable.sad_005p,
			R.drawable.sad_005r,
			R.drawable.sad_005g,
			R.drawable.sad_005c,
        },

		{   R.drawable.sad_006w,
			R.drawable.sad_006p,
			R.drawable.sad_006r,
			R.drawable.sad_006g,
			R.drawable.sad_006c,
        },

		{   R.drawable.sad_007w,
			R.drawable.sad_007p,
			R.drawable.sad_007r,
			R.drawable.sad_007g,
			R.drawable.sad_007c,
        },

		{   R.drawable.sad_008w,
			R.drawable.sad_008p,
			R.drawable.sad_008r,
			R.drawable.sad_008g,
			R.drawable.sad_008c,
        },

		{   R.drawable.sad_009w,
			R.drawable.sad_009p,
			R.drawable.sad_009r,
			R.drawable.sad_009g,
			R.drawable.sad_009c,
        },

		{   R.drawable.sad_010w,
			R.drawable.sad_010p,
			R.drawable.sad_010r,
			R.drawable.sad_010g,
			R.drawable.sad_010c,
        },

		{   R.drawable.sad_011w,
			R.drawable.sad_011p,
			R.drawable.sad_011r,
			R.drawable.sad_011g,
			R.drawable.sad_011c,
        },

		{   R.drawable.sad_012w,
			R.drawable.sad_012p,
			R.drawable.sad_012r,
			R.drawable.sad_012g,
			R.drawable.sad_012c,
        },

		{   R.drawable.sad_013w,
			R.drawable.sad_013p,
			R.drawable.sad_013r,
			R.drawable.sad_013g,
			R.drawable.sad_013c,
        },

		{   R.drawable.sad_014w,
			R.drawable.sad_014p,
			R.drawable.sad_014r,
			R.drawable.sad_014g,
			R.drawable.sad_014c,
        },

		{   R.drawable.sad_015w,
			R.drawable.sad_015p,
			R.drawable.sad_015r,
			R.drawable.sad_015g,
			R.drawable.sad_015c,
        },

		{   R.drawable.sad_016w,
			R.drawable.sad_016p,
			R.drawable.sad_016r,
			R.drawable.sad_016g,
			R.drawable.sad_016c,
        },

		{   R.drawable.sad_017w,
			R.drawable.sad_017p,
			R.drawable.sad_017r,
			R.drawable.sad_017g,
			R.drawable.sad_017c,
        },

		{   R.drawable.sad_018w,
			R.drawable.sad_018p,
			R.drawable.sad_018r,
			R.drawable.sad_018g,
			R.drawable.sad_018c,
        },

		{   R.drawable.sad_019w,
			R.drawable.sad_019p,
			R.drawable.sad_019r,
			R.drawable.sad_019g,
			R.drawable.sad_019c,
        },

		{   R.drawable.sad_020w,
			R.drawable.sad_020p,
			R.drawable.sad_020r,
			R.drawable.sad_020g,
			R.drawable.sad_020c,
        },

		{   R.drawable.sad_021w,
			R.drawable.sad_021p,
			R.drawable.sad_021r,
			R.drawable.sad_021g,
			R.drawable.sad_021c,
        },

		{   R.drawable.sad_022w,
			R.drawable.sad_022p,
			R.drawable.sad_022r,
			R.drawable.sad_022g,
			R.drawable.sad_022c,
        },

		{   R.drawable.sad_023w,
			R.drawable.sad_023p,
			R.drawable.sad_023r,
			R.drawable.sad_023g,
			R.drawable.sad_023c,
        },

		{   R.drawable.sad_024w,
			R.drawable.sad_024p,
			R.drawable.sad_024r,
			R.drawable.sad_024g,
			R.drawable.sad_024c,
        },

		{   R.drawable.sad_025w,
			R.drawable.sad_025p,
			R.drawable.sad_025r,
			R.drawable.sad_025g,
			R.drawable.sad_025c,
        },

		{   R.drawable.sad_026w,
			R.drawable.sad_026p,
			R.drawable.sad_026r,
			R.drawable.sad_026g,
			R.drawable.sad_026c,
        },

		{   R.drawable.sad_027w,
			R.drawable.sad_027p,
			R.drawable.sad_027r,
			R.drawable.sad_027g,
			R.drawable.sad_027c,
        },

		{   R.drawable.sad_028w,
			R.drawable.sad_028p,
			R.drawable.sad_028r,
			R.drawable.sad_028g,
			R.drawable.sad_028c,
        },

		{   R.drawable.sad_029w,
			R.drawable.sad_029p,
			R.drawable.sad_029r,
			R.drawable.sad_029g,
			R.drawable.sad_029c,
        },

		{   R.drawable.sad_030w,
			R.drawable.sad_030p,
			R.drawable.sad_030r,
			R.drawable.sad_030g,
			R.drawable.sad_030c,
        },

		{   R.drawable.sad_031w,
			R.drawable.sad_031p,
			R.drawable.sad_031r,
			R.drawable.sad_031g,
			R.drawable.sad_031c,
        },

		{   R.drawable.sad_032w,
			R.drawable.sad_032p,
			R.drawable.sad_032r,
			R.drawable.sad_032g,
			R.drawable.sad_032c,
        },

		{   R.drawable.sad_033w,
			R.drawable.sad_033p,
			R.drawable.sad_033r,
			R.drawable.sad_033g,
			R.drawable.sad_033c,
        },

		{   R.drawable.sad_034w,
			R.drawable.sad_034p,
			R.drawable.sad_034r,
			R.drawable.sad_034g,
			R.drawable.sad_034c,
        },

		{   R.drawable.sad_035w,
			R.drawable.sad_035p,
			R.drawable.sad_035r,
			R.drawable.sad_035g,
			R.drawable.sad_035c,
        },

		{   R.drawable.sad_036w,
			R.drawable.sad_036p,
			R.drawable.sad_036r,
			R.drawable.sad_036g,
			R.drawable.sad_036c,
        },

		{   R.drawable.sad_037w,
			R.drawable.sad_037p,
			R.drawable.sad_037r,
			R.drawable.sad_037g,
			R.drawable.sad_037c,
        },

		{   R.drawable.sad_038w,
			R.drawable.sad_038p,
			R.drawable.sad_038r,
			R.drawable.sad_038g,
			R.drawable.sad_038c,
        },

		{   R.drawable.sad_039w,
			R.drawable.sad_039p,
			R.drawable.sad_039r,
			R.drawable.sad_039g,
			R.drawable.sad_039c,
        },

		{   R.drawable.sad_040w,
			R.drawable.sad_040p,
			R.drawable.sad_040r,
			R.drawable.sad_040g,
			R.drawable.sad_040c,
        },

		{   R.drawable.sad_041w,
			R.drawable.sad_041p,
			R.drawable.sad_041r,
			R.drawable.sad_041g,
			R.drawable.sad_041c,
        },

		{   R.drawable.sad_042w,
			R.drawable.sad_042p,
			R.drawable.sad_042r,
			R.drawable.sad_042g,
			R.drawable.sad_042c,
        },

		{   R.drawable.sad_043w,
			R.drawable.sad_043p,
			R.drawable.sad_043r,
			R.drawable.sad_043g,
			R.drawable.sad_043c,
        },

		{   R.drawable.sad_044w,
			R.drawable.sad_044p,
			R.drawable.sad_044r,
			R.drawable.sad_044g,
			R.drawable.sad_044c,
        },

		{   R.drawable.sad_045w,
			R.drawable.sad_045p,
			R.drawable.sad_045r,
			R.drawable.sad_045g,
			R.drawable.sad_045c,
        },

		{   R.drawable.sad_046w,
			R.drawable.sad_046p,
			R.drawable.sad_046r,
			R.drawable.sad_046g,
			R.drawable.sad_046c,
        },

		{   R.drawable.sad_047w,
			R.drawable.sad_047p,
			R.drawable.sad_047r,
			R.drawable.sad_047g,
			R.drawable.sad_047c,
        },

		{   R.drawable.sad_048w,
			R.drawable.sad_048p,
			R.drawable.sad_048r,
			R.drawable.sad_048g,
			R.drawable.sad_048c,
        },

		{   R.drawable.sad_049w,
			R.drawable.sad_049p,
			R.drawable.sad_049r,
			R.drawable.sad_049g,
			R.drawable.sad_049c,
        },

		{   R.drawable.sad_050w,
			R.drawable.sad_050p,
			R.drawable.sad_050r,
			R.drawable.sad_050g,
			R.drawable.sad_050c,
        },

		{   R.drawable.sad_051w,
			R.drawable.sad_051p,
			R.drawable.sad_051r,
			R.drawable.sad_051g,
			R.drawable.sad_051c,
        },

		{   R.drawable.sad_052w,
			R.drawable.sad_052p,
			R.drawable.sad_052r,
			R.drawable.sad_052g,
			R.drawable.sad_052c,
        },

		{   R.drawable.sad_053w,
			R.drawable.sad_053p,
			R.drawable.sad_053r,
			R.drawable.sad_053g,
			R.drawable.sad_053c,
        },

    };

	/**
	 * Refers to happyFirst or happySecond, as chosen in the constructor. It is the same array
	 * object, not a copy, so shuffling it also reorders the rows of the chosen field. Each row
	 * lists five drawable ids for one face. happySecond holds the same 64 rows in the same order
	 * as happyFirst.
	 */
	public  Integer[][] happy;
	/**
	 * Refers to sadFirst or sadSecond in the same way. Each of those holds 53 rows of five ids,
	 * with the same rows in the same order. Every row has five columns, which is what lets
	 * nextGrid index any row with a mode from 0 to 4.
	 */
	public Integer[][] sad;
	
	// constructor
	public FaceDeck() {
		// Both cursors start at the first row of the order left by the shuffle below. The first
		// grid therefore uses sad rows 0 to 15 and happy row 0 of that order.
		happyIndex=0;
		sadIndex=0;
		// The flag is read only here, so a deck keeps the sets it started with even if the flag
		// changes later.
		if( firstVariant ) {
			happy = happyFirst;
			sad = sadFirst;
		}
		else {
			// When firstVariant is false, the second sets are aliased instead. The first sets are
			// then left in their declared order, because only the aliased arrays are shuffled.
			happy = happySecond;
			sad = sadSecond;		
		}
		// Shuffles the rows of sad first, then happy, both drawing from the shared generator in
		// that order. With the flag off, the first cycle uses rows in declared order, so the first
		// grid shows the first 16 sad faces and the first happy face.
		if( shuffleOnInit ) {
			FaceDeck.shuffle(sad);
			FaceDeck.shuffle(happy);
		}
	}

	/**
	 * Returns the shared deck, creating it on first use.
	 * @return the deck instance
	 */
	public static FaceDeck getInstance() {
		// The first call constructs the deck, and that constructor also picks and shuffles the
		// face sets. A deck built directly with new FaceDeck() is separate from this one, except
		// for the static tiles, flags and generator that all decks share.
		if (instance == null) {
			instance = new FaceDeck();
		}
		// Returns the cached deck. Its cursors and shuffled rows persist between calls, so
		// consecutive callers continue the same cycle rather than restarting it.
		return instance;
	}

	/****
	 * Implements an in-place shuffle of elements in a given array. Declared on a vector MxN
	 * @param ar[][]
	 */
	static void shuffle( Integer[][] ar ) {
	  // Fisher–Yates shuffle, walking i from the last row down to 1. Each step swaps row i with a
	  // random row from 0 to i, after which row i stays fixed. Swapping whole row references keeps
	  // each face's five ids together. For 53 rows this makes 52 swaps. An array of 0 or 1 rows is
	  // left unchanged, and a null array throws NullPointerException when ar.length is read.
	  for (int i = ar.length - 1; i > 0; i--){
	    // The nextInt bound is exclusive, so passing i+1 makes rnd range over 0 to i inclusive.
	    // Including i lets a row stay where it is, which every ordering needs in order to be
	    // reachable with equal chance. For i = 52, rnd can be any of 0 to 52.
	    int rnd = random.nextInt( i+1 );
	    // Simple swap
	    Integer a[] = ar[rnd];
	    // Example: with rnd 7 and i 52, row 7 moves to slot 52 and the old row 52 moves to slot 7.
	    // When rnd equals i, both writes store the same row and nothing moves.
	    ar[rnd] = ar[i];
	    ar[i] = a;
	  }
	}

	/**
	 * Marks an array element in the deck as Crossed Out
	 * @param index
	 */
	public void markCrossed(int index) {
		// Writes the crossed-out drawable into the shared static grid, so getTiles and every
		// instance see it at once. index must be within 0 to 15, or Java throws
		// ArrayIndexOutOfBoundsException. The mark lasts only until the next nextGrid call, which
		// rewrites every entry.
		tiles[index]=R.drawable.crossed_out;
	}

	/**
	 * Marks an array element in the deck as Happy Face
	 * @param index
	 */
	public void markHappy(int index) {
		// Same contract as markCrossed, but stores the happy_face drawable. index must be within 0
		// to 15, and the next nextGrid call overwrites the mark along with every other entry.
		tiles[index]=R.drawable.happy_face;
	}

	/**
	 * Returns the live static array, not a copy. The caller sees later nextGrid and mark calls,
	 * and any write the caller makes changes the grid seen by every instance.
	 */
	public Integer[] getTiles() {
		return tiles;
	}

	
	// Algorithm
	// Fill all tiles with a Sad Face in face mode random 0..4 , cycling through faces in sequential order
	// When done with sad faces, re-shuffle the sad faces
	// Pick a random tile [0..15] and draw happy face in random mode
	// Advance to next happy face in cycle
	// When done with happy faces, re-shuffle the happy faces
	/**
	 * Prepare the next set of 16 tiles
	 * @return index of the tile holding the happy face
	 */
	public int nextGrid() {
		// Picks one of the five columns of a face row. It is drawn fresh for each sad tile and
		// then once more for the happy tile.
		int mode=0;
		// Records whether the sad cursor wrapped at any point during this call. This lets the
		// reshuffle wait until all 16 tiles are filled, instead of reordering rows in the middle
		// of the loop.
		boolean sadWrapped=false;
		
		// Trace with 53 sad rows and the cursor starting at 0. Calls one to three use rows 0-15,
		// 16-31 and 32-47. Call four uses rows 48-52, wraps, then uses rows 0-10 of the same
		// order. That leaves the cursor at 11 and sadWrapped true.
		for( int i=0; i<tiles.length; i++) {
			// nextInt(5) gives a value from 0 to 4, one of the five columns, chosen independently
			// for each tile. Reaching the static generator through this still refers to the one
			// shared generator.
			mode=this.random.nextInt(5);
			// Reads the cursor before advancing it. Within one call, the 16 tiles come from 16
			// consecutive rows of the current order, and no row repeats as long as sad has at
			// least 16 rows.
			tiles[i]= sad[this.sadIndex][mode];
			sadIndex++;
			// The check follows the increment, so the cursor never equals sad.length when the next
			// read happens. For a call that crosses the end of the rows, the wrap takes effect
			// mid-call.
			if( sadIndex>=sad.length ) {
				sadIndex=0;
				sadWrapped=true;
			}
		}
		
		// The shuffle comes after the loop, so the next call resumes at the leftover cursor in the
		// new order. After call four in the trace above, the next call starts at row 11. Rows 0 to
		// 10 of the new order are not used until the following cycle.
		if( sadWrapped && FaceDeck.reshuffleOnWrap )
			FaceDeck.shuffle(sad);

		// Pick random receiving tile
		int tile = this.random.nextInt(16);
		// Pick random image mode
		mode=this.random.nextInt(5);
		
		// tile is a random index from 0 to 15, and this replaces the sad entry just written there,
		// so every grid ends with exactly one happy entry and 15 sad ones. Example: with tile 4
		// and mode 2, column 2 of the current happy row is stored in tiles[4].
		tiles[tile] = happy[this.happyIndex][mode];	
		// One happy row is used per grid, so a full pass through 64 rows takes 64 calls. The sad
		// rows wrap much sooner, after about 53/16 calls, so the two cycles drift independently.
		this.happyIndex++;

		// The happy cursor returns to 0 after row 63, that is, on every 64th call. The reshuffle
		// here is gated by reshuffleOnWrap, the same flag as the sad reshuffle, so setting that
		// flag false keeps both orders fixed.
		if( this.happyIndex>=this.happy.length ) {
			// The cursor advances by only one per call, so it can only reach happy.length right
			// after this increment. The reshuffle therefore happens at once, and the next call
			// starts at row 0 of the new order without needing a deferred flag.
			this.happyIndex=0;
			if( FaceDeck.reshuffleOnWrap )
			FaceDeck.shuffle(this.happy);
		}
		// Returns the position of the one entry taken from the happy set, a value from 0 to 15
		// drawn above, so the caller can tell which tile differs from the rest.
		return tile;
	}

}
