// Stand-in for the chart library's point styles: only the style that ScoreChartBuilder names.
package org.achartengine.chart;

public enum PointStyle
{
    POINT
}
