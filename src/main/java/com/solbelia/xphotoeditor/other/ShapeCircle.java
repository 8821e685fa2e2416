/*
 * Dashed blue circle view inscribed in a width × height box, whose region supports hit tests in
 * parent coordinates through checkPosition. onDraw rebuilds the path and region on every pass, so
 * checkPosition works only after the first draw.
 */
package com.solbelia.xphotoeditor.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;
import android.widget.RelativeLayout;

@SuppressLint("DrawAllocation")
public class ShapeCircle extends RelativeLayout implements BaseComponent {
    public Path path;
    public Region region;
    public Paint paint = new Paint();
    public int width, height;
    public ShapeCircle(Context c, int w, int h) {
        super(c);

        this.width = w;
        this.height = h;

        paint.setColor(Color.parseColor("#1da4f7"));
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        region = new Region();
        path = new Path();


            // Center and radius use integer division: width 300 and height 200 give center (150,
            // 100) and radius 130, and the region below cuts off whatever exceeds the box.
            path.addCircle(width / 2, height / 2, width / 2 - 20, Path.Direction.CW);

        region.setPath(path, new Region(0, 0, width, height));
        // Clipping to the circle before stroking hides the outer half of the 5-pixel stroke.
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
    }
    /**
     * Subtracts the view's offsets l and t to turn (x, y) into local coordinates before testing
     * the region.
     */
    public Boolean checkPosition(int l, int t, int x, int y) {
        boolean result = false;
            if (region.contains(x - l, y - t))
                result = true;

        return result;
    }

    @Override
    public void setXY(int x, int y) {
        setX(x);
        setY(y);
    }

    public int getXEdge()
    {
        return (int)getX();
    }
    public int getYEdge()
    {
        return (int)getY();
    }

    @Override
    public View getView() {
        return this;
    }
}
