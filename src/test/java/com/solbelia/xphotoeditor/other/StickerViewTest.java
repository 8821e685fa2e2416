/*
 * Robolectric tests cover StickerView: where its corner handles are hit, how dragging the body or
 * the controller moves and scales the content, how the delete handle removes the sticker from its
 * parent, and how replacing the bitmap, flipping and recolouring show in a drawn frame. place puts
 * a 200 by 100 bitmap into a 600 by 600 sticker before each test. drag sends a complete DOWN,
 * MOVE, UP gesture.
 */
package com.solbelia.xphotoeditor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private FrameLayout parent;
    private StickerView sticker;

    @Before
    public void place() {
        parent = new FrameLayout(ctx);
        sticker = new StickerView(ctx, true);
        parent.addView(sticker);
        sticker.setWaterMark(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), true);
        parent.layout(0, 0, 600, 600);
        sticker.layout(0, 0, 600, 600);
    }

    private boolean touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        // The result of dispatch is returned so a test can check whether the sticker took the
        // touch.
        boolean handled = sticker.dispatchTouchEvent(e);
        e.recycle();
        return handled;
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void handlesAreHitAtTheCornersOfTheCentredBitmap() {
        // The 200 by 100 bitmap is centred in 600 by 600: (600−200)/2 = 200 and (600−100)/2 = 250.
        assertEquals(new RectF(200, 250, 400, 350), sticker.getContentRect());
        // The handles sit at the corners: delete at the top left, flip at the top right,
        // controller at the bottom right and edit at the bottom left.
        assertTrue(sticker.isInDelete(200, 250));
        assertTrue(sticker.isInFlip(400, 250));
        assertTrue(sticker.isInController(400, 350));
        assertTrue(sticker.isInEdit(200, 350));
        assertFalse(sticker.isInDelete(300, 300));
        assertFalse(sticker.isInController(200, 250));
        // A sticker built with false reports no edit hit at the same point.
        assertFalse(new StickerView(ctx, false).isInEdit(200, 350));
    }

    @Test
    public void dragMovesAndControllerScales() {
        // Dragging the body by (50,20) shifts the whole rect by that amount.
        drag(300, 300, 350, 320);
        assertEquals(new RectF(250, 270, 450, 370), sticker.getContentRect());
        // the controller, at the corner 100,50 from the centre 350,320, is pulled twice as far
        drag(450, 370, 550, 420);
        RectF rect = sticker.getContentRect();
        // Doubling the corner offset from (100,50) to (200,100) doubles the size to 400 by 200
        // about the unchanged centre x of 350.
        assertEquals(400, rect.width(), 1);
        assertEquals(200, rect.height(), 1);
        assertEquals(350, rect.centerX(), 1);
    }

    @Test
    public void deleteRemovesItAndATouchElsewhereIsNotTaken() {
        // A touch away from the content and the handles is refused and leaves the sticker in
        // place.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
        assertEquals(1, parent.getChildCount());
        // A DOWN and UP on the delete handle at the top-left corner removes the sticker.
        touch(MotionEvent.ACTION_DOWN, 200, 250);
        touch(MotionEvent.ACTION_UP, 200, 250);
        assertEquals(0, parent.getChildCount());
        assertNull(sticker.getParent());
    }

    @Test
    public void replacingTheBitmapKeepsTheTransformAndFlipMirrors() {
        Bitmap marked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        marked.setPixel(0, 0, Color.RED);
        sticker.setWaterMark(marked, false);
        drag(300, 300, 320, 300);
        // After the 20-pixel drag, the top-right flip handle is at 400 + 20 = 420, 250.
        touch(MotionEvent.ACTION_DOWN, 420, 250);
        touch(MotionEvent.ACTION_UP, 420, 250);
        sticker.setWaterMark(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), false);
        // The new 100 by 50 bitmap keeps the centre 320,300, giving 270..370 by 275..325.
        assertEquals(new RectF(270, 275, 370, 325), sticker.getContentRect());

        Bitmap shot = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        sticker.setFocusable(false);
        sticker.setWaterMark(marked, false);
        sticker.draw(new android.graphics.Canvas(shot));
        // With the 200 by 100 bitmap back, the content spans 220..420. The red pixel from (0,0) is
        // mirrored by the flip to the top-right pixel, 419,250.
        assertEquals(Color.RED, shot.getPixel(419, 250));
        sticker.changeColor(Color.BLUE);
        sticker.draw(new android.graphics.Canvas(shot));
        // After changeColor, the same drawn pixel must be blue.
        assertEquals(Color.BLUE, shot.getPixel(419, 250));
    }
}
