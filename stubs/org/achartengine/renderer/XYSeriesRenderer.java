// Stand-in for the chart library's XY series renderer: a colour and a point style, kept in fields.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer extends SimpleSeriesRenderer
{
    public int color;
    /**
     * Starts null, not the library's POINT.
     */
    public PointStyle pointStyle;

    public void setColor(int color)
    {
        this.color = color;
    }

    public void setPointStyle(PointStyle pointStyle)
    {
        this.pointStyle = pointStyle;
    }
}
