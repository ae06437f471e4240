/*
 * Supplies a grid with sixteen image tiles, drawing each from the resource ids passed to
 * setImages, which must be called before the grid asks for any view.
 */
package com.fennelia.happyface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter
{
    private Context c;
    public Integer[] images = null;

    public ImageAdapter(Context c)
    {
        this.c = c;
    }

    public void setImages(Integer[] images) {
        this.images = images;
    }

    public int getCount() {
        // The count ignores the array's length, so images must hold at least 16 ids or getItem and
        // getView index past its end.
        return 16; // the grid always shows 16 tiles
    }

    public Object getItem(int pos) {
        return images[pos];
    }

    public long getItemId(int pos) {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup container) {
        ImageView tile = new ImageView(c);
        tile.setImageResource(images[pos]);
        tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.setAdjustViewBounds(true);
        return tile;
    }
}
