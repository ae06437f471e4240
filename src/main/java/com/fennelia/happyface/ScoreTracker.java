/*
 * Tracks one timed round of tile tapping as a single shared object. reset draws the first grid
 * from the shared FaceDeck, onTileSelected counts hits and misses against expectedTile, and the
 * timer fields add play time across pauses until the limit is reached. saveScore then turns hits
 * into a score, folds it into today's history record and writes it back once per round. The
 * activities and adapter are set by callers and must be in place before the methods that use them
 * run.
 */
package com.fennelia.happyface;

public class ScoreTracker
{
    private FaceDeck tileDeck = FaceDeck.getInstance();
    private static ScoreTracker instance = null;

    private GameActivity gameActivity = null;
    private GameOverActivity gameOverActivity = null;
    private ImageAdapter adapter;

    private boolean ended = false;
    private boolean soundLoaded = false;

    private boolean newHighScore = false;

    private boolean scoreSaved = false;

    private int hits = 0;
    private int expectedTile = 0;
    private int misses = 0;


    private double previousBest = 0.00;

    private double currentScore = 0.00;

    private long elapsedMillis = 0;
    private long startTime = 0;
    private long pauseTime = 0;
    /**
     * Both timeLimit and minuteFactor describe a one-minute round: timeLimit bounds play time,
     * while minuteFactor divides the score and is added to the saved minutes.
     */
    private long timeLimit = 60 * 1000; // 1 minute in milliseconds

    private int minuteFactor = 1;  // 1 minute


    /**
     * Creates the tracker on first call and returns that same one afterwards, so every activity
     * shares its state.
     */
    public static ScoreTracker getInstance()
    {
        if (instance == null)
        {
            instance = new ScoreTracker();
        }
        return instance;
    }


    public void setGameActivity(GameActivity gameActivity)
    {
        this.gameActivity = gameActivity;
    }

    public void setGameOverActivity(GameOverActivity gameOverActivity)
    {
        this.gameOverActivity = gameOverActivity;
    }


    public void setAdapter(ImageAdapter adapter)
    {
        this.adapter = adapter;
        // Gives the adapter the deck's tiles; after each mark, notifyDataSetChanged redraws them.
        this.adapter.setImages(tileDeck.getTiles());
    }

    public void setSoundLoaded(boolean loaded)
    {
        this.soundLoaded = loaded;
    }


    public boolean onTileSelected(final int tilePositionIndex)
    {
        boolean result = false;
        // A face already marked happy waits for its next grid, so another tap on it counts nothing.
        if (!ended && tileDeck.getTiles()[tilePositionIndex] != R.drawable.happy_face)
        {
            // Once time is up, the tap is not counted, no tile is marked and false is returned.
            if (isTimeUp())
            {
                gameActivity.openGameOver();
            }
            else
            {
                // Any position other than the one the deck chose is a miss and gets crossed out.
                if (tilePositionIndex != expectedTile)
                {
                    ++misses;
                    tileDeck.markCrossed(tilePositionIndex);
                    adapter.notifyDataSetChanged();
                    gameActivity.playMissSound();
                }
                else
                {
                    ++hits;
                    tileDeck.markHappy(tilePositionIndex);
                    adapter.notifyDataSetChanged();
                    gameActivity.playClickSound(hits);
                    // True only on a hit, telling the caller the expected face was found.
                    result = true;
                }
            }
        }
        return result;
    }

    public void reset()
    {
        hits = 0;
        misses = 0;
        expectedTile = 0;
        elapsedMillis = 0;
        startTime = 0;
        pauseTime = 0;



        // nextGrid supplies the real expected tile, replacing the zero set above.
        expectedTile = tileDeck.nextGrid();
        ended = false;
        soundLoaded = false;

        newHighScore = false;

        scoreSaved = false;
    }

    public boolean isSoundLoaded()
    {
        return soundLoaded;
    }


    public void refreshAdapter()
    {
        // Draws a new grid and its new expected tile, then redraws the grid.
        expectedTile = tileDeck.nextGrid();
        adapter.notifyDataSetChanged();
    }


    public String getScoreText()
    {
        // Formats with the default locale to two places, so 31.41592 becomes "31.42", though the
        // separator may be a comma.
        String score = String.format("%.2f", currentScore);
        String scoreMessage = "Score " + score + " points";
        if (newHighScore)
        {
            scoreMessage = "Congratulations,  new high score " + score + " points";
        }

        return scoreMessage;
    }

    public void saveScore()
    {
        if (!scoreSaved)
        {
            HistoryDatabase database = new HistoryDatabase(gameOverActivity);
            database.open();

            HistoryRecord record = database.getTodayRecord();

            // update totalminutes
            record.setTotalMinutes(record.getTotalMinutes() + minuteFactor);

            //report progress message
            String message = "added Minutes: ";
            record.setMessage(message);

            //get previous score
            previousBest = record.getBestScore();

            //calculate new score
            currentScore = 3.141592 * hits / minuteFactor;

            //check if new high score
            if (currentScore > previousBest)
            {
                // Only a strictly higher score counts; a tie keeps the stored best. Example: 10
                // hits in one minute give 3.141592 * 10 / 1 = 31.41592, which beats a stored 30.0.
                newHighScore = true;
                //update score
                record.setBestScore(currentScore);

            }

            // update database
            database.updateRecord(record);

            //cleanup
            database.close();
            // Blocks a second call from adding minutes again until reset clears the flag.
            scoreSaved = true;
        }
    }


    public void startTimer()
    {
        startTime = System.currentTimeMillis();
    }


    public void pauseTimer()
    {
        pauseTime = System.currentTimeMillis();
        // Adds this stretch of play to the total, e.g. start 1000, pause 21000 adds 20000 ms.
        elapsedMillis += pauseTime - startTime;
        startTime = 0;
    }


    public boolean isTimeUp()
    {
        if (!ended)
        {
            // startTimer must run after reset or pauseTimer before this check, since a zero
            // startTime makes elapsedTime the whole clock time and ends the round.
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime + elapsedMillis >= timeLimit)
            {
                // Once set, ended stays true until reset, so later calls skip the clock.
                ended = true;
            }
        }
        return ended;
    }




}
