package com.solbelia.xphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

/**
 * The static loadLayout methods fill rlgrid with five ShapePolygon cells on a white background.
 * Each cell's view fills its slot, and its outline is inset by full20 on a side that touches the
 * grid edge and by half10 on a side shared with a neighbour. Two half10 insets meet at an inner
 * edge, so every gap between cells equals the outer border.
 */
public class LayoutActivity extends BaseFragmentActivity {
	
	/**
	 * rlgrid and ct must be assigned before any loadLayout call. rlgrid must also already be laid
	 * out, because every size comes from getWidth and getHeight. Before layout these return 0,
	 * giving zero-size cells whose outlines have negative corners.
	 */
	private static RelativeLayout rlgrid;
    private static Context ct;
    /**
     * Each load reassigns all five fields. A number names a slot, not a position: where layout2
     * sits differs from one layout to the next.
     */
    private static ShapePolygon layout1,layout2,layout3,layout4,layout5;
    // outer margin and half margin between neighbouring cells
    private static int full20 = 10,half10=full20/2;
    
	/**
	 * Top row of three thirds (layout1, layout3, layout4) over a bottom row of two halves
	 * (layout2, layout5).
	 */
	public static void loadLayout26() {
		rlgrid.setBackgroundColor(Color.WHITE);
		// Example on a 900x600 grid: the slot is 300x300 and the outline runs from (10,10) to
		// (295,295). layout3 starts at x 300 with a left inset of 5, so its edge is at 305 and the
		// gap is 10. The last point repeats the first to close the outline.
		layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(full20, rlgrid.getHeight()/2-half10), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		// Clears the will-not-draw flag so the view's onDraw is called.
		layout1.setWillNotDraw(false);
		// Keep these params equal to the size passed to the constructor, since the outline corners
		// are computed against that size.
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		// layout1 gets no setXY call and stays at the grid's top-left corner.
		rlgrid.addView(layout1);
		
		layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()/3, 0);
		
		layout4 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		// width*2/3 is not always 2*(width/3). For a width of 1001, width/3 is 333 and width*2/3
		// is 667, so this column starts one pixel after the middle one ends.
		layout4.setXY(rlgrid.getWidth()*2/3, 0);
		
		// Bottom-row cells use half10 on the shared top edge and full20 on the bottom edge.
		layout2 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/2-half10, half10), new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/2-full20), new PointF(full20, rlgrid.getHeight()/2-full20), new PointF(full20, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/2-full20, half10), new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		
		// setLayerType exists from API 11 on. The check keeps older releases from calling it. All
		// five cells must be assigned by this point.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Left column of two stacked cells (layout1, layout4), a full-height middle column (layout2),
	 * and a right column of two stacked cells (layout3, layout5).
	 */
	public static void loadLayout27() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(full20, rlgrid.getHeight()/2-half10), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(full20, rlgrid.getHeight()/2-full20), new PointF(full20, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight()/2);
        
        // This column touches both the top and bottom of the grid, so both vertical insets are
        // full20. Both side insets are half10.
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()-full20), new PointF(half10, rlgrid.getHeight()-full20), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        
        layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()*2/3, 0);
        
        // Right-column cells use full20 on the right edge; layout3 above it does the same.
        layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-full20, half10), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
        
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Top row of two halves (layout1, layout4), a full-width middle band (layout2), and a bottom
	 * row of two halves (layout3, layout5), each a third of the height.
	 */
	public static void loadLayout28() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/2-half10, full20), new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/3-half10), new PointF(full20, rlgrid.getHeight()/3-half10), new PointF(full20, full20)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
        rlgrid.addView(layout1);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/2-full20, full20), new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-half10), new PointF(half10, rlgrid.getHeight()/3-half10), new PointF(half10, full20)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2, 0);
        
        // The band touches both sides of the grid, so both horizontal insets are full20. Its top
        // and bottom are shared, so they use half10.
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()-full20, half10), new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/3-half10), new PointF(full20, rlgrid.getHeight()/3-half10), new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight()/3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight()/3);
        
        layout3 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/2-half10, half10), new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/3-full20), new PointF(full20, rlgrid.getHeight()/3-full20), new PointF(full20, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
        rlgrid.addView(layout3);
        // height*2/3 can differ from 2*(height/3) by one pixel, as with the widths above.
        layout3.setXY(0, rlgrid.getHeight()*2/3);
        
        layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/2-full20, half10), new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-full20), new PointF(half10, rlgrid.getHeight()/3-full20), new PointF(half10, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()*2/3);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Left and middle columns each hold two stacked cells (layout1/layout4, layout2/layout5). The
	 * right column is a single full-height cell (layout3).
	 */
	public static void loadLayout29() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(full20, rlgrid.getHeight()/2-half10), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(full20, rlgrid.getHeight()/2-full20), new PointF(full20, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight()/2);
        
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        
        // The middle column shares both side edges, so both use half10. Only the bottom uses
        // full20.
        layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		
		// Full-height right column: full20 on the top, bottom and right edges, and half10 only on
		// the shared left edge.
		layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()-full20), new PointF(half10, rlgrid.getHeight()-full20), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()*2/3, 0);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * A full-height left column (layout1), then middle and right columns of two stacked cells each
	 * (layout2/layout4, layout3/layout5).
	 */
	public static void loadLayout30() {
        rlgrid.setBackgroundColor(Color.WHITE);
        // Full-height left column: full20 on the top, bottom and left edges, and half10 on the
        // shared right edge.
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()-full20), new PointF(full20, rlgrid.getHeight()-full20), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        
        // Bottom-middle cell: half10 on both sides and the top, with full20 only on the grid's
        // bottom edge.
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        
        layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()*2/3, 0);
		
		layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-full20, half10), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

}
