// Stand-in for the chart library's dataset: the list of series to chart.
package org.achartengine.b;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class d implements Serializable
{
    public final List<c> series = new ArrayList<c>();

    /** Adds one series. */
    public void a(c series)
    {
        this.series.add(series);
    }
}
