/*
 * Holds one bitmap placed by a Matrix that maps bitmap coordinates to view coordinates. Drawing,
 * handle hit tests and the bounding box all go through that matrix. A down event picks a mode,
 * move events drag or scale and rotate about the bitmap centre, and an up event completes a delete
 * or a flip. The focusable flag serves as the selected state, and the text, colour, font, align
 * and circle fields only store values for other code.
 */
package com.solbelia.xphotoeditor.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A sticker, letter or text picture laid over the photo. While it is focusable it shows a frame
 * and its handles: delete top left, flip top right, edit bottom left (drawEdit only) and the
 * rotate and scale controller bottom right.
 */
public class StickerView extends View {
    /**
     * mode is set on down and read on move and up. The edit handle also gives MODE_NONE, so the
     * view itself does nothing more for that gesture.
     */
    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_CONTROL = 2, MODE_DELETE = 3, MODE_FLIP = 4;

    private Bitmap mBitmap;
    /**
     * This is the only placement state; translation, scale, rotation and mirroring all build up
     * here.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean drawEdit;
    /**
     * The radius is 12 dp in px. A tap counts within 1.5 times the radius, which is 36 px at
     * density 2.
     */
    private final float handleRadius;
    private boolean edit, centerPending;
    private String text = "", color = "#ffffff", font = "";
    private int align = 1, circle = 0;
    private int mode = MODE_NONE;
    private float lastX, lastY;

    public StickerView(Context context, boolean drawEdit) {
        super(context);
        this.drawEdit = drawEdit;
        handleRadius = DisplayUtil.dip2px(context, 12);
        framePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        framePaint.setTextAlign(Paint.Align.CENTER);
        framePaint.setTextSize(handleRadius * 1.2f);
        setFocusable(true);
    }

    /**
     * isNew places the bitmap in the middle of the view; otherwise it replaces the bitmap and
     * keeps the centre, scale, rotation and flip.
     */
    public void setWaterMark(Bitmap bitmap, boolean isNew) {
        // With no current bitmap there is no placement to keep, so the new-bitmap path is taken.
        if (isNew || mBitmap == null) {
            matrix.reset();
            centerPending = true;
            mBitmap = bitmap;
            center();
        } else {
            // Shifting by half the size difference in bitmap coordinates keeps the centre.
            // Example: replacing 200x100 with 300x100 pre-translates by -50, so the new centre at
            // 150 maps to where the old centre at 100 did.
            matrix.preTranslate((mBitmap.getWidth() - bitmap.getWidth()) / 2f, (mBitmap.getHeight() - bitmap.getHeight()) / 2f);
            mBitmap = bitmap;
        }
        invalidate();
    }

    private void center() {
        // Before layout the width is 0, so centring waits for onSizeChanged. setTranslate wipes
        // the matrix, which is why it runs only once per new bitmap.
        if (centerPending && getWidth() > 0 && mBitmap != null) {
            matrix.setTranslate((getWidth() - mBitmap.getWidth()) / 2f, (getHeight() - mBitmap.getHeight()) / 2f);
            centerPending = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center();
    }

    /**
     * Redraws because the frame and handles are drawn only while the view is focusable.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        invalidate();
    }

    private float[] point(float x, float y) {
        float[] p = {x, y};
        matrix.mapPoints(p);
        return p;
    }

    /**
     * Corners run clockwise from the top left: 0 (0,0), 1 (w,0), 2 (w,h), 3 (0,h). Each is mapped
     * to view coordinates, so the handles follow rotation and flips.
     */
    private float[] corner(int i) {
        float w = mBitmap.getWidth(), h = mBitmap.getHeight();
        return point(i == 1 || i == 2 ? w : 0, i >= 2 ? h : 0);
    }

    /**
     * Distance is measured to the mapped corner, so a handle stays hittable outside the content
     * rectangle.
     */
    private boolean near(int corner, float x, float y) {
        if (mBitmap == null) return false;
        float[] p = corner(corner);
        return Math.hypot(p[0] - x, p[1] - y) <= handleRadius * 1.5f;
    }

    public boolean isInDelete(float x, float y) {
        return near(0, x, y);
    }

    public boolean isInFlip(float x, float y) {
        return near(1, x, y);
    }

    public boolean isInController(float x, float y) {
        return near(2, x, y);
    }

    public boolean isInEdit(float x, float y) {
        return drawEdit && near(3, x, y);
    }

    /**
     * mapRect gives the axis-aligned box around the transformed bitmap. For a rotated sticker the
     * drag area therefore includes the corners beyond its edges. With no bitmap the box is empty,
     * and it contains no point.
     */
    public RectF getContentRect() {
        RectF rect = new RectF(0, 0, mBitmap == null ? 0 : mBitmap.getWidth(), mBitmap == null ? 0 : mBitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        canvas.drawBitmap(mBitmap, matrix, paint);
        if (!isFocusable()) return;
        framePaint.setColor(Color.WHITE);
        for (int i = 0; i < 4; i++) {
            float[] a = corner(i), b = corner((i + 1) % 4);
            canvas.drawLine(a[0], a[1], b[0], b[1], framePaint);
        }
        drawHandle(canvas, 0, Color.rgb(211, 47, 47), "X");
        drawHandle(canvas, 1, Color.rgb(56, 142, 60), "F");
        drawHandle(canvas, 2, Color.rgb(25, 118, 210), "R");
        if (drawEdit) drawHandle(canvas, 3, Color.rgb(245, 124, 0), "E");
    }

    private void drawHandle(Canvas canvas, int corner, int fill, String word) {
        float[] p = corner(corner);
        framePaint.setColor(fill);
        canvas.drawCircle(p[0], p[1], handleRadius, framePaint);
        framePaint.setColor(Color.WHITE);
        canvas.drawText(word, p[0], p[1] + handleRadius * 0.4f, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false without a bitmap, or outside every target, lets the touch fall
                // to the views underneath, such as a lower sticker.
                if (mBitmap == null) return false;
                // Handles respond only while focusable. This order settles overlapping handles on
                // small stickers: delete first, then control, edit and flip.
                if (isFocusable() && isInDelete(x, y)) {
                    mode = MODE_DELETE;
                } else if (isFocusable() && isInController(x, y)) {
                    mode = MODE_CONTROL;
                } else if (isFocusable() && isInEdit(x, y)) {
                    mode = MODE_NONE;
                } else if (isFocusable() && isInFlip(x, y)) {
                    mode = MODE_FLIP;
                } else if (getContentRect().contains(x, y)) {
                    mode = MODE_DRAG;
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_CONTROL) {
                    float[] c = point(mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f);
                    double before = Math.hypot(lastX - c[0], lastY - c[1]);
                    double after = Math.hypot(x - c[0], y - c[1]);
                    // before > 0 avoids dividing by zero, and after > handleRadius skips points
                    // near the centre, where tiny moves give huge jumps. Example: centre
                    // (100,100), last (160,100), now (100,190) gives distances 60 and 90, so the
                    // scale is 1.5 and the turn is 90 degrees, both about the centre.
                    if (before > 0 && after > handleRadius) {
                        float scale = (float) (after / before);
                        float degrees = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]) - Math.atan2(lastY - c[1], lastX - c[0]));
                        matrix.postScale(scale, scale, c[0], c[1]);
                        matrix.postRotate(degrees, c[0], c[1]);
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A delete or flip needs the up on the same handle as the down, so sliding off
                // cancels it.
                if (mode == MODE_DELETE && isInDelete(x, y) && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                } else if (mode == MODE_FLIP && isInFlip(x, y)) {
                    // preScale mirrors in bitmap coordinates about the bitmap's own centre line,
                    // so the sticker flips in its own frame and stays in place even when rotated.
                    matrix.preScale(-1, 1, mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f);
                    invalidate();
                }
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Paints every visible pixel of the bitmap in the given colour, keeping its alpha.
     */
    public void changeColor(int argb) {
        if (mBitmap == null) return;
        // SRC_IN keeps each source pixel's alpha and replaces its colour, so antialiased edges
        // keep their softness in the new colour. The copy is the same size, so the matrix still
        // fits.
        Bitmap bm = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColorFilter(new PorterDuffColorFilter(argb, PorterDuff.Mode.SRC_IN));
        new Canvas(bm).drawBitmap(mBitmap, 0, 0, p);
        mBitmap = bm;
        invalidate();
    }

    public boolean isDrawedit() {
        return drawEdit;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }
}
