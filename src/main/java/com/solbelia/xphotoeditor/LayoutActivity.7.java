package com.solbelia.xphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

public class LayoutActivity extends BaseFragmentActivity {
	/**
	 * full20 is 10, and half10 is derived from it once at class init, giving 5. Neither is final,
	 * so a later change to full20 does not update half10. Edges on the grid border are inset by
	 * full20. Edges shared by two panels are inset by half10 on each side, so every gap between
	 * panels equals the outer margin.
	 */
	private static int full20 = 10, half10 = full20 / 2;
	private static RelativeLayout rlgrid;
	private static Context ct;
	private static ShapePolygon layout1, layout2, layout3, layout4;

	// Preset layouts: each one builds four polygon panels inside the grid view.
	public static void loadLayout15() {
		// Builds three equal columns: layout1 fills the left, layout2 and layout4 split the middle
		// into top and bottom, and layout3 fills the right. rlgrid and ct must be set, and rlgrid
		// must already be laid out. Before layout, getWidth() and getHeight() return 0 and corners
		// go negative, e.g. 0 / 3 - half10 = -5. The method only adds views and never clears
		// rlgrid, so a second call stacks eight panels.
		rlgrid.setBackgroundColor(Color.WHITE);
		// Corners are in the panel's own coordinates, clockwise from the top-left, with the first
		// point repeated to close the ring. The last two arguments are the panel's width and
		// height. At 900x600, x runs 10..295 and y runs 10..590.
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						- full20), new PointF(full20, rlgrid.getHeight() - full20),
				new PointF(full20, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		// Clears the flag that lets a view skip onDraw, so the panel's own drawing runs.
		layout1.setWillNotDraw(false);
		// Layout params repeat the size passed to the constructor, so the view bounds cover the
		// polygon.
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						/ 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		// At 900x600 layout2 sits at x 300, so its left edge at local 5 lands at 305. layout1 ends
		// at 295, leaving a 10 pixel gap that matches the outer margin.
		layout2.setXY(rlgrid.getWidth() / 3, 0);

		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						/ 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		// layout4 starts at half the height. Its top at local 5 lands at 305, ten below layout2's
		// bottom at 295.
		layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						- full20), new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		// width * 2 / 3 multiplies before dividing, so a width of 1001 puts the right column at
		// 667, where 1001 / 3 * 2 would give 666. Integer division can still leave the last column
		// a pixel short of the grid edge.
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

		// setLayerType exists only from API 11, hence the check. It runs after all four panels
		// exist and makes each one render in software.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout16() {
		// Three rows: layout1 spans the top, layout2 and layout4 split the middle row left and
		// right, and layout3 spans the bottom. Preconditions and the inset rule are the same as in
		// loadLayout15.
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()/3
						- half10), new PointF(full20, rlgrid.getHeight()/3- half10),
				new PointF(full20, full20) }, rlgrid.getWidth(),
				rlgrid.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()/3));
		rlgrid.addView(layout1);

		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight()
						/ 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, half10) }, rlgrid.getWidth(),
				rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 3);

		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight()
						/ 3  - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, half10) }, rlgrid.getWidth(),
				rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()/3));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()
						/ 3 - full20), new PointF(full20, rlgrid.getHeight()/3 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth(),
				rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()/3));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout17() {
		// Two rows with a staggered split. The top row is layout1 at two thirds width beside
		// layout3 at one third. The bottom row is layout2 at one third beside layout4 at two
		// thirds.
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() * 2 /3 - half10, full20),
				new PointF(rlgrid.getWidth() * 2 /3 - half10, rlgrid.getHeight()/2
						- half10), new PointF(full20, rlgrid.getHeight()/2- half10),
				new PointF(full20, full20) }, rlgrid.getWidth() * 2 /3,
				rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() * 2 /3, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);

		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						/2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2
						- full20), new PointF(full20, rlgrid.getHeight()/2 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);
		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() * 2/ 3 - full20, half10),
				new PointF(rlgrid.getWidth() *2 / 3 - full20, rlgrid.getHeight()
						/ 2  - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth() *2 / 3,
				rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()*2 / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		// Starting layout4 at width / 3 lets its two-thirds width reach the right edge, mirroring
		// the top row.
		layout4.setXY(rlgrid.getWidth() / 3 , rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout18() {
		// Two columns with a staggered split. On the left, layout1 covers the top two thirds and
		// layout3 the bottom third. On the right, layout2 covers the top third and layout4 the
		// lower two thirds.
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() *2/3
						- half10), new PointF(full20, rlgrid.getHeight()* 2/3 - half10),
				new PointF(full20, full20) }, rlgrid.getWidth() / 2,
				rlgrid.getHeight() *2/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3
						- full20), new PointF(full20, rlgrid.getHeight()/3 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth()/2,
				rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth()/2,
				rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);
		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 2  - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight()*2/3
						  - full20),
				new PointF(half10, rlgrid.getHeight()* 2 /3 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth()/2,
				rlgrid.getHeight()*2/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()*2/3));
		rlgrid.addView(layout4);
		// Starting at height / 3 puts layout4 directly under layout2, so the right column's split
		// sits higher than the left one's.
		layout4.setXY(rlgrid.getWidth() / 2 , rlgrid.getHeight() / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout19() {
		// Three columns where only the right one is split: layout1 and layout2 fill the left and
		// middle, and layout3 and layout4 take the top and bottom of the right column.
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						- full20), new PointF(full20, rlgrid.getHeight() - full20),
				new PointF(full20, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						/ 2 - half10), new PointF(half10, rlgrid.getHeight()/2 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() /2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()/2
						- full20), new PointF(half10, rlgrid.getHeight()/2 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight()/2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout20() {
		// Like loadLayout19 but with the split on the left: layout1 and layout4 stack in the left
		// column, and layout2 and layout3 fill the middle and right.
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()/2
						- half10), new PointF(full20, rlgrid.getHeight()/2- half10),
				new PointF(full20, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);

		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						/2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight() / 2);
		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						- full20), new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() );
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

}
