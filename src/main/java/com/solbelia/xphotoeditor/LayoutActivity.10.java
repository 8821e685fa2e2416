package com.solbelia.xphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

/*
 * Photo-grid layout loaders that build polygon-shaped panels inside the grid
 * and place them at fixed offsets.
 */
public class LayoutActivity extends BaseFragmentActivity {

	/**
	 * Context for every panel built here; it and rlgrid must be assigned before any loadLayout3x
	 * method is called.
	 */
	private static Context ct;

	/**
	 * Inset in pixels for sides that lie on the outer border of the grid.
	 */
	private static int full20 = 10;
	/**
	 * Inset for sides shared with a neighbouring panel, so two neighbours add up to full20 and the
	 * gap between cells matches the outer margin (5 + 5 = 10).
	 */
	private static int half10 = full20 / 2;

	/**
	 * Sizes come from rlgrid.getWidth()/getHeight(), which are 0 until rlgrid has been laid out,
	 * so loading earlier yields empty or inverted polygons.
	 */
	private static RelativeLayout rlgrid;
	/**
	 * Each load reassigns all five fields. Nothing here removes the views a previous load added to
	 * rlgrid.
	 */
	private static ShapePolygon layout1, layout2, layout3, layout4, layout5;

    /**
     * Two half-width panels in each of the top two thirds (layout1/layout4, then layout2/layout5)
     * and one full-width panel (layout3) in the bottom third.
     */
    public static void loadLayout31() {// polygon layout
        rlgrid.setBackgroundColor(Color.WHITE);
        // Points are in the panel's own coordinates, and the fifth repeats the first to close the
        // outline. With a 1080x1500 grid this cell is 540x500 and its polygon spans x 10..535, y
        // 10..495: full20 on the outer top and left, half10 on the inner right and bottom.
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        // Clears the will-not-draw flag so the view's own drawing runs.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        // Mirror of layout1: the inner side is now the left one (half10) and the outer side the
        // right one (full20).
        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // At x = 540 in the 1080 example this polygon covers grid x 545..1070, leaving a 10 px gap
        // after layout1's 535 and a 10 px right margin.
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // Middle row: top and bottom are both inner edges, so both use half10.
        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);


        // Bottom row: its lower side is the outer border, so it is inset by full20 instead of
        // half10.
        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        // Integer division can leave a pixel uncovered: with height 1000, H*2/3 is 666 and H/3 is
        // 333, so this panel ends at 999.
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        // setLayerType only exists from API 11, hence the guard. All five panels are switched to
        // software rendering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


    }

    /**
     * Full-width panel across the top third (layout1), then two half-width panels in the middle
     * third (layout2, layout4) and two in the bottom third (layout3, layout5).
     */
    public static void loadLayout32() {// polygon layout
        rlgrid.setBackgroundColor(Color.WHITE);
        // Top, left and right sides touch the outer border and get full20. Only the bottom side is
        // inner and gets half10.
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);


        // Bottom-left cell: its left and bottom sides are outer (full20), its top and right sides
        // inner (half10).
        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        // Bottom-right cell: its right and bottom sides are outer, its top and left sides inner.
        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Five panels wound round a centre cell: layout1 top-left (2/3 x 1/3), layout2 right column
     * (1/3 x 2/3), layout4 bottom-right (2/3 x 1/3), layout3 left column (1/3 x 2/3) and layout5
     * the centre third.
     */
    public static void loadLayout33() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        // Right column, 1/3 wide and 2/3 tall: outer on the top and right, inner on the left and
        // on the bottom where it meets layout4.
        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() * 2 / 3 - half10),
                new PointF(half10, rlgrid.getHeight() * 2 / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() * 2 / 3, 0);


        // Placed at x = W/3 so it sits under the centre cell and the right column, with outer
        // edges on the right and bottom.
        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);

        // Left column from H/3 down to the bottom edge: outer on the left and bottom, inner on the
        // top next to layout1 and on the right.
        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() * 2 / 3 - full20),
                new PointF(full20, rlgrid.getHeight() * 2 / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 3);


        // Centre cell touches only other panels, so all four sides use half10.
        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Top third split 2/3 (layout1) + 1/3 (layout4), a full-width middle third (layout2), and a
     * bottom third split 1/3 (layout3) + 2/3 (layout5).
     */
    public static void loadLayout34() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);

        // Full-width middle row: left and right are outer (full20), top and bottom inner (half10).
        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        // Starts at x = W/3, so it fills the rest of the bottom row after layout3's 1/3-wide cell.
        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Same rows as loadLayout34 with the splits swapped: the top is 1/3 + 2/3 and the bottom is
     * 2/3 + 1/3.
     */
    public static void loadLayout35() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        // Starts at x = W/3 and is 2W/3 wide, so it reaches the right border: with width 1080 it
        // covers grid x 365..1070.
        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, 0);

        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        // Starts at x = 2W/3; its right side is the outer border and gets full20.
        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
