// Stand-in for the chart library's per-series renderer. Its settings only style a drawing, so
// they are kept in fields.
package org.achartengine.c;

import java.io.Serializable;

public class c implements Serializable
{
    public boolean displayValues;
    public boolean showLegendItem = true;

    public void a(boolean displayValues)
    {
        this.displayValues = displayValues;
    }

    public void b(boolean showLegendItem)
    {
        this.showLegendItem = showLegendItem;
    }
}
