// Stand-in for the chart library's date series: a title and its (date, value) points.
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeSeries implements Serializable
{
    public final String title;
    public final List<Date> x = new ArrayList<Date>();
    public final List<Double> y = new ArrayList<Double>();

    public TimeSeries(String title)
    {
        this.title = title;
    }

    /** Adds one point. */
    public void add(Date date, double value)
    {
        // Keeps the Date, where the library stores its milliseconds.
        x.add(date);
        y.add(value);
    }
}
