// Stand-in for the chart library's multiple-series renderer. The titles are shown by
// ChartActivity; the other settings only style a drawing, so they are kept in fields.
package org.achartengine.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class d implements Serializable
{
    public String title = "", xTitle = "", yTitle = "";
    public double xMin, xMax, yMin, yMax;
    public boolean applyBackgroundColor, showLegend = true;
    public int backgroundColor, axesColor, labelsColor, labelsPadding, xLabels;
    public float chartTitleTextSize, axisTitleTextSize, labelsTextSize, legendTextSize, pointSize;
    public int[] margins;
    public final List<c> renderers = new ArrayList<c>();

    /** Returns the renderer of series index. */
    public c a(int index)
    {
        return renderers.get(index);
    }

    public void a(c renderer)
    {
        renderers.add(renderer);
    }

    public void a(String title)
    {
        this.title = title;
    }

    public void b(String xTitle)
    {
        this.xTitle = xTitle;
    }

    public void c(String yTitle)
    {
        this.yTitle = yTitle;
    }

    public void a(double xMin)
    {
        this.xMin = xMin;
    }

    public void b(double xMax)
    {
        this.xMax = xMax;
    }

    public void c(double yMin)
    {
        this.yMin = yMin;
    }

    public void d(double yMax)
    {
        this.yMax = yMax;
    }

    public void a(boolean applyBackgroundColor)
    {
        this.applyBackgroundColor = applyBackgroundColor;
    }

    public void b(boolean showLegend)
    {
        this.showLegend = showLegend;
    }

    public void b(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void c(int axesColor)
    {
        this.axesColor = axesColor;
    }

    public void d(int labelsColor)
    {
        this.labelsColor = labelsColor;
    }

    public void p(int labelsPadding)
    {
        this.labelsPadding = labelsPadding;
    }

    public void r(int xLabels)
    {
        this.xLabels = xLabels;
    }

    public void e(float chartTitleTextSize)
    {
        this.chartTitleTextSize = chartTitleTextSize;
    }

    public void a(float axisTitleTextSize)
    {
        this.axisTitleTextSize = axisTitleTextSize;
    }

    public void b(float labelsTextSize)
    {
        this.labelsTextSize = labelsTextSize;
    }

    public void c(float legendTextSize)
    {
        this.legendTextSize = legendTextSize;
    }

    public void f(float pointSize)
    {
        this.pointSize = pointSize;
    }

    public void a(int[] margins)
    {
        this.margins = margins;
    }
}
