/*
 * Robolectric tests cover several helpers: PhotoView dragging with the views linked through
 * setListener, the hit tests of ShapePolygon and ShapeCircle after drawing, MemoryManagement.free
 * and Util's summed offsets. touch builds a one-pointer MotionEvent stamped with the current time
 * and dispatches it, so a drag is a DOWN followed by MOVEs. The expected translations record the
 * movement rules the views keep.
 */
package com.solbelia.xphotoeditor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static void touch(PhotoView v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // obtain hands out a pooled event, which is recycled once dispatch has returned.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void dragMovesViewAndLinkedViewsWithinBounds() {
        PhotoView v = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        PhotoView v1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        PhotoView v2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        PhotoView v3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        v.setTag("1");
        // With tag "1" and these arguments, a horizontal step moves v and v2 by the step and v1
        // and v3 by its opposite. Moving from x 300 to 250 gives -50 and +50, and the y change of
        // -10 is not applied.
        v.setListener(ctx, 1, 100, v1, v2, v3);
        touch(v, MotionEvent.ACTION_DOWN, 300, 300);
        touch(v, MotionEvent.ACTION_MOVE, 250, 290);
        assertEquals(-50f, v.getTranslationX(), 0.01f);
        assertEquals(0f, v.getTranslationY(), 0.01f);
        assertEquals(50f, v1.getTranslationX(), 0.01f);
        assertEquals(-50f, v2.getTranslationX(), 0.01f);
        assertEquals(50f, v3.getTranslationX(), 0.01f);
        // a step to -250 passes the bound -200 and is dropped whole
        touch(v, MotionEvent.ACTION_MOVE, 100, 300);
        assertEquals(-50f, v.getTranslationX(), 0.01f);
        // When the step is dropped, the linked views keep their place too.
        assertEquals(50f, v1.getTranslationX(), 0.01f);
        // a step to the right of 0 is dropped too
        touch(v, MotionEvent.ACTION_MOVE, 360, 300);
        assertEquals(-50f, v.getTranslationX(), 0.01f);
        touch(v, MotionEvent.ACTION_UP, 250, 300);
    }

    @Test
    public void tagFiveMovesAllAlongAndTypeThreeIgnoresTouches() {
        PhotoView v = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        PhotoView v1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        v.setTag("5");
        // With tag "5" and type 2, a vertical step of -20, from y 300 to 280, moves v and v1 the
        // same way rather than oppositely.
        v.setListener(ctx, 2, 100, v1, null, null);
        touch(v, MotionEvent.ACTION_DOWN, 0, 300);
        touch(v, MotionEvent.ACTION_MOVE, 0, 280);
        assertEquals(-20f, v.getTranslationY(), 0.01f);
        assertEquals(-20f, v1.getTranslationY(), 0.01f);

        PhotoView still = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, ctx);
        still.setTag("1");
        // With type 3, the drag moves neither still nor v1, which keeps the -20 from the previous
        // drag.
        still.setListener(ctx, 3, 100, v1, null, null);
        touch(still, MotionEvent.ACTION_DOWN, 300, 300);
        touch(still, MotionEvent.ACTION_MOVE, 250, 300);
        assertEquals(0f, still.getTranslationX(), 0.01f);
        assertEquals(-20f, v1.getTranslationY(), 0.01f);
    }

    @Test
    public void shapesTellInsideFromOutsideAfterDraw() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        ShapePolygon triangle = new ShapePolygon(ctx, new PointF[]{new PointF(0, 0), new PointF(200, 0), new PointF(0, 200)}, 300, 300);
        // The hit checks are made only after draw, as the test's name requires.
        triangle.draw(canvas);
        assertTrue(triangle.checkPosition(100, 100, 150, 150));
        assertFalse(triangle.checkPosition(100, 100, 290, 290));

        ShapeCircle circle = new ShapeCircle(ctx, 300, 300);
        circle.draw(canvas);
        // 150,150 is the centre of the 300 by 300 area, and 5,5 lies near its corner, which must
        // count as outside the circle.
        assertTrue(circle.checkPosition(0, 0, 150, 150));
        assertFalse(circle.checkPosition(0, 0, 5, 5));
    }

    @Test
    public void freeMemoryIsHeapClassLess24AtLeastOne() {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // A memory class of 64 gives 64 − 24 = 40. A class of 16 would give −8, which is raised to
        // the floor of 1.
        shadowOf(am).setMemoryClass(64);
        assertEquals(40f, MemoryManagement.free(ctx), 0f);
        shadowOf(am).setMemoryClass(16);
        assertEquals(1f, MemoryManagement.free(ctx), 0f);
    }

    @Test
    public void relativeOffsetsSumTheParents() {
        android.widget.FrameLayout outer = new android.widget.FrameLayout(ctx);
        android.widget.FrameLayout inner = new android.widget.FrameLayout(ctx);
        android.view.View view = new android.view.View(ctx);
        outer.addView(inner);
        inner.addView(view);
        outer.layout(5, 7, 500, 500);
        inner.layout(10, 20, 300, 300);
        view.layout(30, 40, 100, 100);
        // The left offset sums the view and every ancestor, 30 + 10 + 5 = 45; the top offset
        // likewise sums to 40 + 20 + 7 = 67.
        assertEquals(45, Util.getRelativeLeft(view));
        assertEquals(67, Util.getRelativeTop(view));
    }
}
