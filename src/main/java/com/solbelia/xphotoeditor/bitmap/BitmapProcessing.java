/*
 * Pixel helpers for copying, stretching, mirroring and recolouring through a lookup table. None of
 * them writes into the source bitmap.
 */
package com.solbelia.xphotoeditor.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapProcessing {
    public static Bitmap createBitmap(Bitmap src) {
        // The copy is ARGB_8888 and mutable, so it can be drawn on or have its pixels set.
        return src.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static Bitmap resizeBitmap(Bitmap src, int width, int height) {
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // The whole source is stretched to width by height, so the aspect ratio changes when the
        // two differ; the filter flag smooths the stretch.
        canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new Rect(0, 0, width, height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return bm;
    }

    /**
     * horizontal mirrors left and right, vertical turns upside down.
     */
    public static Bitmap flip(Bitmap src, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A scale of -1 about the origin mirrors the picture. createBitmap moves the result back
        // into positive coordinates, so the output keeps the source's size.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    }

    /**
     * Applies a 512x512 lookup table of 8x8 tiles of 64x64: blue picks the tile, red the column
     * and green the row.
     */
    public static Bitmap LookupImage(Context context, Bitmap src, Bitmap lut) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] table = new int[lut.getWidth() * lut.getHeight()];
        lut.getPixels(table, 0, lut.getWidth(), 0, 0, lut.getWidth(), lut.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Each channel drops to 6 bits, 0 to 63, which gives the cell inside a 64x64 tile.
            int r = ((p >> 16) & 0xff) >> 2;
            int g = ((p >> 8) & 0xff) >> 2;
            int b = (p & 0xff) >> 2;
            // Example: r 200, g 100, b 40 become 50, 25 and 10. Tile 10 sits at column 2, row 1,
            // so x is 178 and y is 89.
            int x = (b % 8) * 64 + r;
            int y = (b / 8) * 64 + g;
            // Only the colour comes from the table; the source pixel keeps its own alpha.
            pixels[i] = (p & 0xff000000) | (table[y * lut.getWidth() + x] & 0x00ffffff);
        }
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bm.setPixels(pixels, 0, width, 0, 0, width, height);
        return bm;
    }
}
