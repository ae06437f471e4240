package com.fennelia.happyface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import java.util.Date;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Builds an intent for a single date/value chart. setDates and setValues must be called first,
 * with lists aligned index by index.
 */
public class ScoreChartBuilder
{
    private static final String TAG = ScoreChartBuilder.class.getSimpleName();
    String title;
    String xTitle;
    String yTitle;

    float density;


    List dates = null;
    List values = null;

    ScoreChartBuilder(String title, String xTitle, String yTitle, float density)
    {
        this.title = title;
        this.xTitle = xTitle;
        this.yTitle = yTitle;
        this.density=density;
    }


    /**
     * The array must be non-empty, since array[0] is read first.
     */
    private static double maxValue(double[] array)
    {
        double maxValue = array[0];
        for (int i = 0; i < array.length; i++)
        {
            if (array[i] > maxValue)
            {
                maxValue = array[i];
            }
        }
        return maxValue;
    }

    private String axisDateFormat(Date start, Date end)
    {
        // Whole days, truncated. For example, a 36-hour span counts as 1 day.
        int range = (int) ((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000)); //days between
        boolean year = start.getYear() == end.getYear();
        // Only counts as the same month when the year matches too.
        boolean month = start.getMonth() == end.getMonth() && year;

        String format;
        // Spans under 8 days show weekday names. Within one year, day and month are shown;
        // otherwise month and two-digit year.
        if (range < 8)
        {
            format = "EEE";
            Log.d(TAG, "diffInDays=" + range);
        }
        else if (month)
        {
            format = "dd-MMM";
        }
        else if (year)
        {
            format = "dd-MMM";
        }
        else
        {
            format = "MMM-yy";
        }
        return format;
    }


    private static double minValue(double[] array)
    {
        double minValue = array[0];
        for (int i = 0; i < array.length; i++)
        {
            if (array[i] < minValue)
            {
                minValue = array[i];
            }
        }
        return minValue;
    }

    public Intent createIntent(Context context)
    {
        // Names, colors and styles are paired by index and must stay the same length.
        String[] names = new String[]{"Score"};
        int[] colors = new int[]{Color.GREEN};
        PointStyle[] points = new PointStyle[]{PointStyle.POINT};
        XYMultipleSeriesRenderer renderer = createRenderer(colors, points);

        // Only the first series is used. Its first and last dates set the x range, so it needs at
        // least one entry and non-null ends.
        int numberOfEntries = ((Date[]) dates.get(0)).length;

        configureRenderer(renderer, title, xTitle, yTitle, ((Date[]) dates.get(0))[0].getTime(), ((Date[]) dates.get(0))[numberOfEntries - 1].getTime(), minValue((double[]) values.get(0)), maxValue((double[]) values.get(0)), Color.GRAY, Color.LTGRAY);

        // Scaled by screen density so sizes look alike across devices.
        renderer.p((int) (4 * density));
        renderer.r(10);

        SimpleSeriesRenderer r = renderer.getSeriesRendererAt(0);
        r.setDisplayChartValues(true); // To show values on graph
        r.setShowLegendItem(false); // To hide legend

        renderer.b(false);

        String dateFormat = axisDateFormat(((Date[]) dates.get(0))[0], ((Date[]) dates.get(0))[numberOfEntries - 1]);
        //pass dataset, renderer and date format
        return ChartFactory.getTimeChartIntent(context, createDataset(names, dates, values),
                renderer, dateFormat);
    }

    /**
     * Builds an XY dataset using the provided values.
     *
     * @param titles the dataset titles
     * @param xValues the values for the X axis
     * @param yValues the values for the Y axis
     * @return the XY dataset
     */
    protected XYMultipleSeriesDataset createDataset(String[] titles, List xValues,
                                                 List yValues)
    {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        // One series per title. Each y array must be at least as long as its matching date array.
        final int length = titles.length;
        for (int i = 0; i < length; i++)
        {
            TimeSeries series = new TimeSeries("");
            Date[] xV = (Date[]) xValues.get(i);
            double[] yV = (double[]) yValues.get(i);
            int seriesLength = xV.length;
            for (int k = 0; k < seriesLength; k++)
            {
                series.add(xV[k], yV[k]);
            }
            dataset.addSeries(series);
        }
        return dataset;
    }


    /**
     * Builds an XY multiple series renderer.
     *
     * @param colors    the series rendering colors
     * @param styles    the series point styles
     * @return the XY multiple series renderers
     */
    protected XYMultipleSeriesRenderer createRenderer( int[] colors, PointStyle[] styles)
    {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

        configureSeries(renderer, colors, styles);
        return renderer;
    }

    public void setDates(List dates)
    {
        this.dates = dates;
    }

    /**
     * Sets a few of the series renderer settings.
     *
     * @param renderer the renderer to set the properties to
     * @param title the chart title
     * @param xTitle the title for the X axis
     * @param yTitle the title for the Y axis
     * @param xMin the minimum value on the X axis
     * @param xMax the maximum value on the X axis
     * @param yMin the minimum value on the Y axis
     * @param yMax the maximum value on the Y axis
     * @param axesColor the axes color
     * @param labelsColor the labels color
     */
    protected void configureRenderer(XYMultipleSeriesRenderer renderer,
                                     String title, String xTitle, String yTitle, double xMin, double xMax,
                                     double yMin, double yMax, int axesColor, int labelsColor)
    {
        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(Color.BLACK);
        renderer.setChartTitle(title);
        renderer.setXTitle(xTitle);
        renderer.setYTitle(yTitle);
        renderer.setXAxisMin(xMin);
        renderer.setXAxisMax(xMax);
        renderer.setYAxisMin(yMin);
        renderer.setYAxisMax(yMax);
        renderer.setAxesColor(axesColor);
        renderer.setLabelsColor(labelsColor);
    }


    /**
     * Sets a few of the series renderer settings.
     *
     * @param renderer the renderer to set the properties to
     * @param colors the series rendering colors
     * @param styles the series point styles
     */
    protected void configureSeries(XYMultipleSeriesRenderer renderer, int[] colors, PointStyle[] styles)
    {
        // sizes scaled to the screen density
        renderer.setAxisTitleTextSize((int) (16 * density + 0.5f));
        // Adding 0.5 then casting rounds to the nearest pixel. For example, 12 at density 1.33 is
        // 15.96, rounded to 16.
        renderer.setChartTitleTextSize((int) (16 * density + 0.5f));
        renderer.setLabelsTextSize((int) (12 * density + 0.5f));
        renderer.setLegendTextSize((int) (15 * density + 0.5f));

        renderer.setPointSize(7 * density);

        renderer.setMargins(new int[]{20, 30, 15, 20});

        int length = colors.length;
        // styles must have at least as many entries as colors.
        for (int i = 0; i < length; i++)
        {
            XYSeriesRenderer r = new XYSeriesRenderer();
            r.setColor(colors[i]);
            r.setPointStyle(styles[i]);
            renderer.addSeriesRenderer(r);
        }
    }

    public void setValues(List values)
    {
        this.values = values;
    }
}
