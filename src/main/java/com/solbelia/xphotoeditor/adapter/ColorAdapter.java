/*
 * Keeps GalleryAdapter's list and tap handling, and swaps in a colour cell layout with a binding
 * that paints the cell.
 */
package com.solbelia.xphotoeditor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dbdevl.xphotoeditor.R;

/**
 * Swatches of hex colours; a tap hands on the item's hex string.
 */
public class ColorAdapter extends GalleryAdapter {
    public ColorAdapter(String[] items, Context context) {
        super(items, context);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_color;
    }

    @Override
    protected void bind(View itemView, String item) {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on text it cannot
        // read.
        itemView.findViewById(R.id.vcolor).setBackgroundColor(Color.parseColor(item));
    }
}
