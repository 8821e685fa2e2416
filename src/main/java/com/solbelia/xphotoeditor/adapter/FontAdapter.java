/*
 * Lists font assets, each drawn in its own typeface on the item layout's sample text.
 */
package com.solbelia.xphotoeditor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dbdevl.xphotoeditor.R;

/**
 * A sample word in each font asset ("fonts/..."); a tap hands on the font's path.
 */
public class FontAdapter extends GalleryAdapter {
    public FontAdapter(String[] items, Context context) {
        super(items, context);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_font;
    }

    /**
     * The item layout's root must be a TextView for the cast. The typeface is loaded from assets
     * again on every bind.
     */
    @Override
    protected void bind(View itemView, String item) {
        ((TextView) itemView).setTypeface(Typeface.createFromAsset(context.getAssets(), item));
    }
}
