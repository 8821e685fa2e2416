/*
 * Robolectric tests with native graphics cover BitmapLoader and BitmapProcessing: loading a file
 * scaled into bounds, mapping colours through a 512 by 512 lookup table, flipping and exact
 * resizing. Every input is made in code, a JPEG written to the cache folder or a table filled
 * pixel by pixel, so each expected size and pixel can be worked out by hand.
 */
package com.solbelia.xphotoeditor.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void loadFitsBoundsKeepingRatioAndRefusesNonPictures() throws Exception {
        File jpg = new File(ctx.getCacheDir(), "big.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // 3000 by 1500 into 960 by 960: the width is the limit, so the scale is 960/3000 = 0.32,
        // and the height becomes 1500 × 0.32 = 480, keeping the 2:1 ratio.
        Bitmap bm = BitmapLoader.load(ctx, new int[]{960, 960}, jpg.getAbsolutePath());
        assertEquals(960, bm.getWidth());
        assertEquals(480, bm.getHeight());

        File text = new File(ctx.getCacheDir(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes());
        }
        // A file with a .jpg name but text content must give null rather than an exception.
        assertNull(BitmapLoader.load(ctx, new int[]{960, 960}, text.getAbsolutePath()));
    }

    private static Bitmap table(boolean invert) {
        Bitmap lut = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                // The table is an 8 by 8 grid of 64 by 64 tiles. The x within a tile gives red,
                // the y within a tile gives green, and the tile index (row × 8 + column) gives
                // blue, each step worth 4, so levels run from 0 to 252. For example, (200,40,120)
                // gives r 50, g 10, b 30, which is tile row 3, column 6, found at x = 6×64+50 =
                // 434, y = 3×64+10 = 202.
                int r = (x % 64) * 4, g = (y % 64) * 4, b = ((y / 64) * 8 + x / 64) * 4;
                lut.setPixel(x, y, invert ? Color.rgb(255 - r, 255 - g, 255 - b) : Color.rgb(r, g, b));
            }
        }
        return lut;
    }

    @Test
    public void lookupImageFollowsTheTable() {
        Bitmap src = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.rgb(200, 40, 120));
        src.setPixel(1, 0, Color.rgb(0, 252, 8));
        Bitmap same = BitmapProcessing.LookupImage(ctx, src, table(false));
        assertEquals(Color.rgb(200, 40, 120), same.getPixel(0, 0));
        assertEquals(Color.rgb(0, 252, 8), same.getPixel(1, 0));
        Bitmap inverted = BitmapProcessing.LookupImage(ctx, src, table(true));
        // The inverted table stores 255 minus each level, so (200,40,120) maps to (55,215,135).
        assertEquals(Color.rgb(55, 215, 135), inverted.getPixel(0, 0));
        // (0,252,8) maps to (255,3,247) in the same way.
        assertEquals(Color.rgb(255, 3, 247), inverted.getPixel(1, 0));
        // The source must stay usable after the lookup.
        assertTrue(!src.isRecycled());
    }

    @Test
    public void flipPutsTheMarkedCornerWhereItBelongs() {
        Bitmap src = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.RED);
        // In a 4 by 3 bitmap, a horizontal flip moves x 0 to x 3, a vertical flip moves y 0 to y
        // 2, and both flips send the corner to (3,2).
        assertEquals(Color.RED, BitmapProcessing.flip(src, true, false).getPixel(3, 0));
        assertEquals(Color.RED, BitmapProcessing.flip(src, false, true).getPixel(0, 2));
        assertEquals(Color.RED, BitmapProcessing.flip(src, true, true).getPixel(3, 2));
        // The source's own pixel is unchanged, so flip must return a new bitmap.
        assertEquals(Color.RED, src.getPixel(0, 0));
    }

    @Test
    public void resizeGivesExactSize() {
        // 300 by 200 becomes 90 by 70, a different ratio, so the resize must not preserve the
        // aspect ratio.
        Bitmap bm = BitmapProcessing.resizeBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), 90, 70);
        assertEquals(90, bm.getWidth());
        assertEquals(70, bm.getHeight());
    }
}
