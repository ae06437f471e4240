// Stand-in for the chart library's multiple-series renderer. The titles are shown by
// ChartActivity; the other settings only style a drawing, so they are kept in fields. p, r and
// b(boolean) keep the names ScoreChartBuilder calls, as the calls don't show which settings they are.
package org.achartengine.renderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer implements Serializable
{
    public String title = "", xTitle = "", yTitle = "";
    /**
     * These start at 0 here, while the library leaves an unset axis range to be worked out from
     * the data.
     */
    public double xMin, xMax, yMin, yMax;
    public boolean applyBackgroundColor, b;
    public int backgroundColor, axesColor, labelsColor, p, r;
    public float chartTitleTextSize, axisTitleTextSize, labelsTextSize, legendTextSize, pointSize;
    public int[] margins;
    public final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();

    public SimpleSeriesRenderer getSeriesRendererAt(int index)
    {
        return renderers.get(index);
    }

    public void addSeriesRenderer(SimpleSeriesRenderer renderer)
    {
        renderers.add(renderer);
    }

    public void setChartTitle(String title)
    {
        this.title = title;
    }

    public void setXTitle(String xTitle)
    {
        this.xTitle = xTitle;
    }

    public void setYTitle(String yTitle)
    {
        this.yTitle = yTitle;
    }

    public void setXAxisMin(double xMin)
    {
        this.xMin = xMin;
    }

    public void setXAxisMax(double xMax)
    {
        this.xMax = xMax;
    }

    public void setYAxisMin(double yMin)
    {
        this.yMin = yMin;
    }

    public void setYAxisMax(double yMax)
    {
        this.yMax = yMax;
    }

    public void setApplyBackgroundColor(boolean applyBackgroundColor)
    {
        this.applyBackgroundColor = applyBackgroundColor;
    }

    public void b(boolean b)
    {
        this.b = b;
    }

    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setAxesColor(int axesColor)
    {
        this.axesColor = axesColor;
    }

    public void setLabelsColor(int labelsColor)
    {
        this.labelsColor = labelsColor;
    }

    public void p(int p)
    {
        this.p = p;
    }

    public void r(int r)
    {
        this.r = r;
    }

    public void setChartTitleTextSize(float chartTitleTextSize)
    {
        this.chartTitleTextSize = chartTitleTextSize;
    }

    public void setAxisTitleTextSize(float axisTitleTextSize)
    {
        this.axisTitleTextSize = axisTitleTextSize;
    }

    public void setLabelsTextSize(float labelsTextSize)
    {
        this.labelsTextSize = labelsTextSize;
    }

    public void setLegendTextSize(float legendTextSize)
    {
        this.legendTextSize = legendTextSize;
    }

    public void setPointSize(float pointSize)
    {
        this.pointSize = pointSize;
    }

    public void setMargins(int[] margins)
    {
        this.margins = margins;
    }
}
