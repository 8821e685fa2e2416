package com.solbelia.xphotoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;

/**
 * Builds single-photo frame shapes inside the static rlgrid container. Every loadLayoutNN method
 * reads rlgrid and ct, so both must be set, and rlgrid must already be laid out. Before layout,
 * getWidth() and getHeight() return 0, which gives zero-sized shape views and negative corner
 * coordinates.
 */
public class LayoutActivity extends BaseFragmentActivity {

	private static RelativeLayout rltop, rlgrid;
	private static Context ct;

	private String savePath;

	/**
	 * Evaluates to 10, despite the name; it is the outer inset in pixels used by every shape.
	 */
	private static int full20 = (20 / 2);
	/**
	 * Evaluates to 5. Shapes also use half10 / 2, which is 2 under integer division, so full20 +
	 * half10 + (half10 / 2) is 17.
	 */
	private static int half10 = full20 / 2;

	private static ShapePolygon layout1, layout2, layout3, layout4;
	private static ShapeCircle layout6;

	private ImageView ivEditPhoto;

	/**
	 * Three triangles. Views are only added here and never removed, so whatever rlgrid already
	 * holds stays beneath them. Later addView calls draw above earlier siblings where shapes
	 * overlap.
	 */
	public static void loadLayout52() {
		rlgrid.setBackgroundColor(Color.WHITE);

		// The point arrays end by repeating the first point to close the outline. For a 600x800
		// grid this gives (17,10), (590,10), (590,783) and back to (17,10).
		PointF[] point1 = new PointF[] {
				new PointF(full20 + half10 + (half10 / 2), full20), new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20 - half10 - (half10 / 2)),
				new PointF(full20 + half10 + (half10 / 2), full20) };

		layout1 = new ShapePolygon(ct, point1, rlgrid.getWidth(), rlgrid.getHeight());
		// Lets onDraw run even for a ViewGroup-based view, which otherwise skips its own drawing.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout1);

		// Coordinates here fit a view only half the grid tall. With 600x800 this gives (300,7),
		// (583,390), (17,390).
		PointF[] point2 = new PointF[] { new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() - full20 - half10 - (half10 / 2)), (rlgrid.getHeight() / 2) - full20),
				new PointF(full20 + half10 + (half10 / 2), (rlgrid.getHeight() / 2) - full20),
				new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)) };

		layout2 = new ShapePolygon(ct, point2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		// Called after addView. The y argument equals this view's own height, the lower half of
		// the grid.
		layout2.setXY(0, (int) rlgrid.getHeight() / 2);

		PointF[] point3 = new PointF[] { new PointF(full20, full20 + half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() / 2) - half10 - (half10 / 2), (rlgrid.getHeight() / 2)),
				new PointF(full20, rlgrid.getHeight() - full20 - half10 - (half10 / 2)),
				new PointF(full20, full20 + half10 + (half10 / 2)) };

		layout3 = new ShapePolygon(ct, point3, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		// setLayerType exists only from API 11, hence the guard. Each shape view is forced to
		// software rendering.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three shapes: a top-left triangle, a right-hand triangle in a half-width view, and a
	 * triangle in a half-height view.
	 */
	public static void loadLayout53() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20, full20),
				new PointF(rlgrid.getWidth() - full20 - half10 - (half10 / 2), full20),
				new PointF(full20, rlgrid.getHeight() - half10 - full20 - (half10 / 2)), new PointF(full20, full20) };

		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF[] shape4 = new PointF[] { new PointF(half10 + (half10 / 2), rlgrid.getHeight() / 2),
				new PointF((rlgrid.getWidth() / 2) - full20, full20 + half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20 - half10 - (half10 / 2)),
				new PointF(half10 + (half10 / 2), rlgrid.getHeight() / 2) };

		layout4 = new ShapePolygon(ct, shape4, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY((int) rlgrid.getWidth() / 2, 0);

		PointF[] shape2 = new PointF[] { new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() - full20 - half10 - (half10 / 2)), (rlgrid.getHeight() / 2) - full20),
				new PointF(full20 + half10 + (half10 / 2), (rlgrid.getHeight() / 2) - full20),
				new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)) };

		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, (int) rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * getWidth() and getHeight() are ints, so every "/ 2" truncates. On an odd-sized grid the
	 * half-size views are one pixel short of filling it.
	 */
	public static void loadLayout54() {

		rlgrid.setBackgroundColor(Color.WHITE);

		final PointF[] shape1 = new PointF[] { new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20) };

		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		// The lower-left corner is at h/2 - half10 while the lower-right is at h - 15. For 600x800
		// this is (5,395) versus (290,785), so the edge slants.
		final PointF[] shape2 = new PointF[] { new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20) };

		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY((int) rlgrid.getWidth() / 2, 0);

		final PointF[] shape3 = new PointF[] { new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 2, half10),
				new PointF(rlgrid.getWidth() - full20 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10) };

		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(0, (int) rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three four-sided shapes across the top, bottom-right quarter and left half.
	 */
	public static void loadLayout55() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20 + half10, full20),
				new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10), new PointF(full20 + half10, full20) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF[] shape2 = new PointF[] { new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10) };
		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY((int) rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

		PointF[] shape3 = new PointF[] { new PointF(full20, full20 + full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 + half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20 + half10) };
		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The middle shape spans the full grid and is added second, so it is drawn over the first and
	 * under the third where they overlap.
	 */
	public static void loadLayout56() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20, full20),
				new PointF(rlgrid.getWidth() - full20 - half10 - (half10 / 2), full20),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20), };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF[] shape2 = new PointF[] {
				new PointF(full20, rlgrid.getHeight() / 2 + half10 + (half10 / 2)),
				new PointF(rlgrid.getWidth() - full20, half10 + full20 + (half10 / 2)),
				new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - half10 - (half10 / 2)),
				new PointF(full20, (rlgrid.getHeight()) - full20 - half10 - (half10 / 2)),
				new PointF(full20, rlgrid.getHeight() / 2 + half10 + (half10 / 2)) };
		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] shape3 = new PointF[] { new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - full20),
				new PointF(full20 + half10 + (half10 / 2), (rlgrid.getHeight() / 2) - full20),
				new PointF(rlgrid.getWidth() - full20, half10) };
		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(0, (int) rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * The middle parallelogram is full size. The left and right triangles sit in half-width views
	 * on either side of it.
	 */
	public static void loadLayout57() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20, full20 + half10 + half10),
				new PointF((rlgrid.getWidth() / 2) - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20 + half10 + half10) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF[] shape2 = new PointF[] { new PointF(full20 + half10, full20),
				new PointF((rlgrid.getWidth() / 2) - half10, full20),
				new PointF(rlgrid.getWidth() - full20 - half10, rlgrid.getHeight() - full20),
				new PointF((rlgrid.getWidth() / 2) + half10, rlgrid.getHeight() - full20),
				new PointF(full20 + half10, full20) };
		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] shape3 = new PointF[] { new PointF(half10, full20),
				new PointF((rlgrid.getWidth() / 2) - full20, full20),
				new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20 - half10 - half10),
				new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams((int) rlgrid.getWidth() / 2, (int) rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY((int) rlgrid.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * One diamond whose corners are the edge midpoints pulled in by 10. For 600x800 these are
	 * (300,10), (590,400), (300,790), (10,400).
	 */
	public static void loadLayout58() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF((rlgrid.getWidth() / 2), full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2),
				new PointF((rlgrid.getWidth() / 2), (rlgrid.getHeight()) - full20), new PointF(full20, rlgrid.getHeight() / 2),
				new PointF((rlgrid.getWidth() / 2), full20) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A five-point star, drawn by visiting alternate tips. For 600x800 the points are (300,10),
	 * (480,790), (10,266), (590,266), (120,790).
	 */
	public static void loadLayout59() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { 
				new PointF((rlgrid.getWidth() / 2), full20),
				new PointF((rlgrid.getWidth() * 4) / 5, rlgrid.getHeight() - full20), 
				new PointF(full20, rlgrid.getHeight() / 3),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3),
				new PointF(rlgrid.getWidth() / 5, rlgrid.getHeight() - full20),
				new PointF((rlgrid.getWidth() / 2), full20) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A circle shape gets the grid size directly and takes no point list.
	 */
	public static void loadLayout60() {

		rlgrid.setBackgroundColor(Color.WHITE);

		layout6 = new ShapeCircle(ct, rlgrid.getWidth(), rlgrid.getHeight());
		layout6.setWillNotDraw(false);
		layout6.setLayoutParams(new LayoutParams((int) rlgrid.getWidth(), (int) rlgrid.getHeight()));
		rlgrid.addView(layout6);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Any exception from removing the edit image, such as rltop still being null, is swallowed so
	 * callers continue.
	 */
	public void removeEditReplace() {
		try {
			rltop.removeView(ivEditPhoto);
		} catch (Exception e) {
		}
	}

	/**
	 * The heavy work is not in doInBackground. onPreExecute, doInBackground and onPostExecute run
	 * in that order, so the edit image is already removed when savePhoto is called.
	 */
	class saveAndGo extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			removeEditReplace();
		}

		@Override
		protected String doInBackground(Void... params) {

			return "";
		}

		/**
		 * Runs on the main thread, so savePhoto blocks the UI while it runs.
		 */
		@Override
		protected void onPostExecute(String result) {
			savePath = savePhoto();
			// An empty result is treated as failure. A null result would throw here before the
			// check.
			if (savePath.equals("")) {
				Toast.makeText(LayoutActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
			} else {
				Intent in = new Intent().setClass(LayoutActivity.this, SaveActivity.class);
				// Uri.parse keeps a bare file path without a scheme, so SaveActivity receives a
				// scheme-less Uri unless savePath includes one.
				in.setData(Uri.parse(savePath));
				startActivity(in);
			}
		}
	}
}
