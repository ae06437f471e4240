// Stand-in for the chart library's XY series renderer: a colour and a point style, kept in fields.
package org.achartengine.c;

public class f extends c
{
    public int color;
    public org.achartengine.a.e pointStyle;

    public void a(int color)
    {
        this.color = color;
    }

    public void a(org.achartengine.a.e pointStyle)
    {
        this.pointStyle = pointStyle;
    }
}
