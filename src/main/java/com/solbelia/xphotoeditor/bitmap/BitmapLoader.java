/*
 * Decodes pictures from files or from the app's assets in two passes. A header-only read gives the
 * size, a power-of-two subsample decodes close to the bounds but not below them, and a final scale
 * brings the result inside the bounds with its aspect ratio kept. Both entry points share
 * sampleSize and fit.
 */
package com.solbelia.xphotoeditor.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * Decodes a picture file to fit inside bounds {maxWidth, maxHeight}, keeping its ratio.
     * Returns null when the file is not a picture.
     */
    public static Bitmap load(Context context, int[] bounds, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed header read leaves a non-positive size, which is the not-a-picture case.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options, bounds);
        options.inJustDecodeBounds = false;
        return fit(BitmapFactory.decodeFile(path, options), bounds);
    }

    /**
     * The same from a file under assets, a new bitmap on every call.
     */
    public static Bitmap loadFromAsset(Context context, int[] bounds, String assetPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream is = context.getAssets().open(assetPath);
            BitmapFactory.decodeStream(is, null, options);
            is.close();
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            options.inSampleSize = sampleSize(options, bounds);
            options.inJustDecodeBounds = false;
            is = context.getAssets().open(assetPath);
            // The asset was opened again just above because the bounds pass used up the first
            // stream.
            Bitmap bm = BitmapFactory.decodeStream(is, null, options);
            is.close();
            return fit(bm, bounds);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The sample doubles while halving once more would still leave both sides at or above the
     * bounds. Example: 4000x3000 in 720x720 goes 1, 2, 4 and stops because 4000/8 is 500, so the
     * decode comes out about 1000x750.
     */
    private static int sampleSize(BitmapFactory.Options options, int[] bounds) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= bounds[0] && options.outHeight / (sample * 2) >= bounds[1]) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Never enlarges. The smaller ratio decides: 1000x750 in 720x720 scales by 0.72 to 720x540,
     * and each side stays at least 1 px. When a new bitmap replaces the input, the input is
     * recycled, so callers must not keep the decoded original.
     */
    private static Bitmap fit(Bitmap bm, int[] bounds) {
        if (bm == null || (bm.getWidth() <= bounds[0] && bm.getHeight() <= bounds[1])) {
            return bm;
        }
        float scale = Math.min((float) bounds[0] / bm.getWidth(), (float) bounds[1] / bm.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bm, Math.max(1, Math.round(bm.getWidth() * scale)),
                Math.max(1, Math.round(bm.getHeight() * scale)), true);
        if (scaled != bm) {
            bm.recycle();
        }
        return scaled;
    }
}
