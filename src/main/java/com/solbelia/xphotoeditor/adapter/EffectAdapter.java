/*
 * Shows asset thumbnails as GalleryAdapter does, but forces each cell to a square of the given
 * side.
 */
package com.solbelia.xphotoeditor.adapter;

import android.content.Context;

/**
 * Effect thumbnails in cells of the given side (the strip height in px; 0 for the layout's own).
 */
public class EffectAdapter extends GalleryAdapter {
    public EffectAdapter(String[] items, Context context, int size) {
        super(items, context);
        this.size = size;
    }
}
