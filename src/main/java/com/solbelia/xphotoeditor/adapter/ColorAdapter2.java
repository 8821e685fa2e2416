/*
 * Shows the same swatches in square cells of a fixed side, which GalleryAdapter applies when it
 * creates cells.
 */
package com.solbelia.xphotoeditor.adapter;

import android.content.Context;

/**
 * Colour swatches for the bottom strip, in cells of the given side (0 for the layout's own).
 */
public class ColorAdapter2 extends ColorAdapter {
    public ColorAdapter2(String[] items, Context context, int size) {
        super(items, context);
        this.size = size;
    }
}
