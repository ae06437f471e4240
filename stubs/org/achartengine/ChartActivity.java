// Stand-in for the chart library's chart screen: the plainest working chart, a text listing of
// the chart and axis titles and each point of each series (its date and its value).
package org.achartengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) intent.getSerializableExtra(ChartFactory.DATASET);
        XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) intent.getSerializableExtra(ChartFactory.RENDERER);
        SimpleDateFormat dateFormat = new SimpleDateFormat(intent.getStringExtra(ChartFactory.DATE_FORMAT));
        DecimalFormat valueFormat = new DecimalFormat("0.##");

        // Only the titles are read from the renderer; the axis ranges, colours, sizes and margins
        // the library's chart draws with are ignored here.
        StringBuilder text = new StringBuilder(renderer.title);
        text.append("\n").append(renderer.xTitle).append(" / ").append(renderer.yTitle);
        for (TimeSeries series : dataset.series)
        {
            for (int i = 0; i < series.x.size(); i++)
            {
                text.append("\n").append(dateFormat.format(series.x.get(i)));
                text.append("  ").append(valueFormat.format(series.y.get(i)));
            }
        }
        setTitle(renderer.title);
        TextView view = new TextView(this);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
