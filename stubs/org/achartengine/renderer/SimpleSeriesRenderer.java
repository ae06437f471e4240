// Stand-in for the chart library's per-series renderer. Its settings only style a drawing, so
// they are kept in fields.
package org.achartengine.renderer;

import java.io.Serializable;

public class SimpleSeriesRenderer implements Serializable
{
    public boolean displayValues;
    public boolean showLegendItem = true;

    public void setDisplayChartValues(boolean displayValues)
    {
        this.displayValues = displayValues;
    }

    public void setShowLegendItem(boolean showLegendItem)
    {
        this.showLegendItem = showLegendItem;
    }
}
