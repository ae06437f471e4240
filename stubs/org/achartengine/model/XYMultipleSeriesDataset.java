// Stand-in for the chart library's dataset: the list of series to chart.
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset implements Serializable
{
    public final List<TimeSeries> series = new ArrayList<TimeSeries>();

    /** Adds one series. */
    public void addSeries(TimeSeries series)
    {
        this.series.add(series);
    }
}
