/*
 * Relative layout that shows a bitmap as its background and is dragged by a MultiTouchListener.
 * setListener swaps in a configured listener that links it to other PhotoViews. Dragging changes
 * translation, which setXY also sets through setX and setY.
 */
package com.solbelia.xphotoeditor.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class PhotoView extends RelativeLayout implements BaseComponent {
    protected PhotoView(Context context) {
        super(context);
        // The default listener consumes touches without moving the view until setListener replaces
        // it.
        setOnTouchListener(new MultiTouchListener());
    }

    /**
     * Set image
     *
     * @param image bitmap shown as the view background
     */
    public void setImage(Bitmap image) {
        // setBackground exists only from API 16, so older releases use the older setter.
        if (Build.VERSION.SDK_INT < 16) {
            setBackgroundDrawable(new BitmapDrawable(getResources(), image));
        } else {
            setBackground(new BitmapDrawable(getResources(), image));
        }
    }

    public void setListener(Context c, int type, float limitPosition, PhotoView photoview1, PhotoView photoview2, PhotoView photoview3) {
        setOnTouchListener(new MultiTouchListener(new GestureListener(), c, type, limitPosition, photoview1, photoview2, photoview3));
    }

    /**
     * Returning true from onDown makes the detector go on to handle the rest of the gesture.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    @Override
    public void setXY(int x, int y) {
        setX(x);
        setY(y);
    }

    @Override
    public View getView() {
        return this;
    }
}
