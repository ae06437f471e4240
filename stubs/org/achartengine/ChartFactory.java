// Stand-in for the chart library's ChartFactory (not served by any registry here): only what
// ScoreChartBuilder calls, written from its callers.
package org.achartengine;

import android.content.Context;
import android.content.Intent;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory
{
    static final String DATASET = "dataset", RENDERER = "renderer", DATE_FORMAT = "dateFormat";

    /** Returns an intent that opens ChartActivity on the dataset, its dates shown in dateFormat. */
    public static Intent getTimeChartIntent(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, String dateFormat)
    {
        // The library's factory opens its GraphicalActivity with a built chart; this one opens
        // ChartActivity.
        Intent intent = new Intent(context, ChartActivity.class);
        intent.putExtra(DATASET, dataset);
        intent.putExtra(RENDERER, renderer);
        intent.putExtra(DATE_FORMAT, dateFormat);
        return intent;
    }
}
