/*
 * Dashed blue outline of a polygon given as local points, with a region rebuilt on each draw for
 * hit tests through checkPosition. The points are kept by reference and read in onDraw.
 * checkPosition needs a prior draw, because region is created there.
 */
package com.solbelia.xphotoeditor.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.view.View;
import android.widget.RelativeLayout;

@SuppressLint("DrawAllocation")
public class ShapePolygon extends RelativeLayout implements BaseComponent {
    public Path path;
    public Region region;
    public Paint paint = new Paint();
    /**
     * Vertices in view coordinates, in drawing order; at least one is needed because onDraw reads
     * index 0.
     */
    public PointF[] _points;
    public int width, height;
    public ShapePolygon(Context c, PointF[] pos, int w, int h) {
        super(c);

        _points = pos;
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

        path.moveTo(_points[0].x, _points[0].y);
        // The contour is not closed: the stroke runs only between the listed points, while the
        // region and clip treat it as a filled, closed shape.
        for(int i = 1; i < _points.length; i++) {
            path.lineTo(_points[i].x, _points[i].y);
        }

        // The region is limited to the width × height box, so vertices outside it add no hit area.
        region.setPath(path, new Region(0, 0, width, height));
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
    }

    public Boolean checkPosition(int l, int t, int x, int y) {
        boolean result = false;
        if (region.contains(x - l, y - t)) {
            result = true;
        }
        return result;
    }

    @Override
    public void setXY(int x, int y) {
        setX(x);
        setY(y);
    }

    /**
     * Returns the same truncated X as getXEdge, and getYE likewise matches getYEdge.
     */
    public int getXE() {
        return (int)getX();
    }
    public int getYE() {
        return (int)getY();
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
