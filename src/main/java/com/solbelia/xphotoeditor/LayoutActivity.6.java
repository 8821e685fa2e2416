package com.solbelia.xphotoeditor;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

// Builds polygon collage layouts inside rlgrid.
public class LayoutActivity extends BaseFragmentActivity {
	
	/**
	 * Gap rule: an outer edge is inset by full20 and an edge shared with a neighbour by half10.
	 * Two touching cells therefore leave full20 between them, the same as at the border. Here
	 * full20 = 10 and half10 = 5.
	 */
	private static int full20 = 10;
	/**
	 * This is integer division, so an odd full20 would make two half10 insets one pixel short of
	 * full20.
	 */
	private static int half10 = full20/2;
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	/**
	 * rlgrid and ct must be non-null before any loadLayout method runs.
	 */
	private static RelativeLayout rlgrid;
	private static Context ct;

	
	/**
	 * Builds a 2x2 grid from rlgrid's current size, so call it only after rlgrid has been
	 * measured. Before that getWidth() is 0 and the points go negative (0/2 - half10 = -5).
	 * Example with a width of 1000: layout1 spans x 10..495, and layout4 starts at 500 and spans
	 * 505..990. That leaves 10 between them and 10 at the right edge.
	 */
	public static void loadLayout8( ){
		rlgrid.setBackgroundColor(Color.WHITE);
		 // Top-left cell, with full20 on the outer top and left and half10 on the inner right and
		 // bottom. The fifth point repeats the first to close the outline. The last two arguments
		 // equal the LayoutParams size.
		 layout1 = new ShapePolygon(ct,new PointF[]{  
				 new PointF(full20, full20),  
				 new PointF(rlgrid.getWidth()/2-half10, full20), 
				 new PointF(rlgrid.getWidth()/2-half10,  (int) rlgrid.getHeight()/2-half10),  
				 new PointF(full20,  (int) rlgrid.getHeight()/2-half10),  
				 new PointF(full20, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/2 );
		 // Clears the flag that lets Android skip onDraw for this view, so the polygon gets drawn.
		 layout1.setWillNotDraw(false);
		 RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout1.setLayoutParams(layoutParamss );
			// This only adds children, so any cells already in rlgrid stay where they are. layout1
			// gets no setXY and stays at rlgrid's top-left.
			rlgrid.addView(layout1);
		
		// Top-right cell despite the name layout4, with half10 on its inner left and full20 on the
		// outer right.
		layout4 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, full20),  
				new PointF(rlgrid.getWidth()/2-full20, full20), 
				new PointF(rlgrid.getWidth()/2-full20,  (int) rlgrid.getHeight()/2-half10),  
				new PointF(half10,  (int) rlgrid.getHeight()/2-half10),  
				new PointF(half10, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/2 );
		 layout4.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout4.setLayoutParams(layoutParamss );
			rlgrid.addView(layout4);
			
		// The half width is integer-divided, so an odd width such as 1001 puts this cell at
		// 500..999 and leaves the last pixel column uncovered.
		layout4.setXY(rlgrid.getWidth()/2, 0);
		// Bottom-left cell, with half10 on its shared top edge and full20 on the outer bottom.
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()/2-half10, half10), 
				new PointF(rlgrid.getWidth()/2-half10,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(full20,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(full20, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/2);
		
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
			
		layout2.setXY(0, (int) rlgrid.getHeight()/2);
		// Bottom-right cell, with half10 on both shared edges (left and top).
		layout3 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, half10),  
				new PointF(rlgrid.getWidth()/2 -full20, half10), 
				new PointF(rlgrid.getWidth()/2 -full20,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(half10,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(half10, half10)},rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout3.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout3.setLayoutParams(layoutParamss );
			rlgrid.addView(layout3);
     
			layout3.setXY(rlgrid.getWidth()/2, (int) rlgrid.getHeight()/2);
			
		
     // software layers on API 11 and above
     if (Build.VERSION.SDK_INT >= 11) {
    	 // setLayerType only exists from API 11, so older devices skip these calls.
    	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
	}
	

	
/**
 * Three full-width rows, each height/3 tall; a height of 900 puts the rows at 0, 300 and 600.
 */
public static void loadLayout9( ){
	rlgrid.setBackgroundColor(Color.WHITE);
    layout1 = new ShapePolygon(ct,new PointF[]{  
            new PointF(full20, full20),  
            new PointF(rlgrid.getWidth() - full20, full20), 
            new PointF(rlgrid.getWidth() - full20,  (int) rlgrid.getHeight()/3-half10),  
            new PointF(full20,  (int) rlgrid.getHeight()/3-half10),  
            new PointF(full20, full20)},rlgrid.getWidth(),rlgrid.getHeight()/3 );
     layout1.setWillNotDraw(false);
     RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
     layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
		// Middle row: both its top and bottom edges are shared, so both get half10.
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()- full20, half10), 
			    new PointF(rlgrid.getWidth()- full20,  (int) rlgrid.getHeight()/3-half10),  
				new PointF(full20,  (int) rlgrid.getHeight()/3-half10),  
				new PointF(full20, half10)},rlgrid.getWidth(),rlgrid.getHeight()/3);
		
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
			
		layout2.setXY(0, (int) rlgrid.getHeight()/3);
		// Bottom row, with half10 on its shared top and full20 on the outer bottom.
		layout3 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()- full20, half10), 
			    new PointF(rlgrid.getWidth()- full20,  (int) rlgrid.getHeight()/3-full20),  
				new PointF(full20,  (int) rlgrid.getHeight()/3-full20),  
				new PointF(full20, half10)},rlgrid.getWidth(),rlgrid.getHeight()/3);
		 layout3.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
		 layout3.setLayoutParams(layoutParamss );
			rlgrid.addView(layout3);
     
			// Multiplying before dividing places this row as low as integer math allows; a height
			// of 1001 gives 667 rather than 2*(1001/3) = 666.
			layout3.setXY(0, rlgrid.getHeight()*2/3);
     // software layers on API 11 and above
     if (Build.VERSION.SDK_INT >= 11) {
    	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
	}

/**
 * Three full-height columns, each width/3 wide; a width of 900 puts them at x 0, 300 and 600.
 */
public static void loadLayout10( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/3-half10, full20), 
         new PointF(rlgrid.getWidth()/3-half10,  rlgrid.getHeight()- full20),  
         new PointF(full20, rlgrid.getHeight()- full20),  
         new PointF(full20, full20)},rlgrid.getWidth()/3,rlgrid.getHeight());
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	// Middle column: both side edges are shared, so both get half10.
	layout2 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3-half10, full20), 
		 new PointF(rlgrid.getWidth()/3-half10, (int)rlgrid.getHeight()- full20),  
			new PointF(half10, rlgrid.getHeight()- full20),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight());
	
	 layout2.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
	 layout2.setLayoutParams(layoutParamss );
		rlgrid.addView(layout2);
		
	layout2.setXY((int)rlgrid.getWidth()/3, 0);
	// Right column, with half10 on its shared left and full20 on the outer right.
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3- full20, full20), 
		    new PointF(rlgrid.getWidth()/3- full20, (int)rlgrid.getHeight()- full20),  
			new PointF(half10, rlgrid.getHeight()- full20),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight());
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
 
		layout3.setXY(rlgrid.getWidth()*2/3, 0);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
/**
 * A full-height left half next to a right half split into three rows (layout2, layout3, layout4,
 * top to bottom).
 */
public static void loadLayout11( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/2-half10, full20), 
         new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()- full20),  
         new PointF(full20, rlgrid.getHeight()- full20),  
         new PointF(full20, full20)},rlgrid.getWidth()/2,rlgrid.getHeight());
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight());
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	// Top-right cell: half10 on the left edge it shares with layout1 and on its bottom, full20 on
	// the top and right.
	layout2 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/2-full20, full20), 
		 new PointF(rlgrid.getWidth()/2-full20, (int)rlgrid.getHeight()/3-half10),  
			new PointF(half10, rlgrid.getHeight()/3-half10),  
			new PointF(half10, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	
	 layout2.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout2.setLayoutParams(layoutParamss );
		rlgrid.addView(layout2);
		
	layout2.setXY(rlgrid.getWidth()/2, 0);
	// Middle-right cell, with half10 on its left, top and bottom edges.
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, half10),  
			new PointF(rlgrid.getWidth()/2-full20, half10), 
		 new PointF(rlgrid.getWidth()/2-full20, (int) rlgrid.getHeight()/3-half10),  
			new PointF(half10, rlgrid.getHeight()/3-half10),  
			new PointF(half10, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
 
		layout3.setXY(rlgrid.getWidth()/2, (int) (rlgrid.getHeight()/3));
		
		// Bottom-right cell: half10 on its left and top, full20 on the outer right and bottom.
		layout4 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, half10),  
				new PointF(rlgrid.getWidth()/2-full20, half10), 
			 new PointF(rlgrid.getWidth()/2-full20, (int) rlgrid.getHeight()/3-full20),  
				new PointF(half10, rlgrid.getHeight()/3-full20),  
				new PointF(half10, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
		 layout4.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
		 layout4.setLayoutParams(layoutParamss );
			rlgrid.addView(layout4);
	 
			layout4.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()*2/3);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}

/**
 * Mirror of loadLayout11: the left half holds three rows (layout1, layout3, layout4, top to
 * bottom) and layout2 fills the right half at full height.
 */
public static void loadLayout12( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/2-half10, full20), 
         new PointF(rlgrid.getWidth()/2-half10,  (int) rlgrid.getHeight()/3-half10),  
         new PointF(full20,  (int) rlgrid.getHeight()/3-half10),  
         new PointF(full20, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/3 );
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	// Middle-left cell, with half10 on its shared top, bottom and right edges.
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(full20, half10),  
			new PointF(rlgrid.getWidth()/2-half10, half10), 
			new PointF(rlgrid.getWidth()/2-half10,  (int) rlgrid.getHeight()/3-half10),  
			new PointF(full20,  (int) rlgrid.getHeight()/3-half10),  
			new PointF(full20, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
		
	layout3.setXY(0, (int) rlgrid.getHeight()/3);
	// Bottom-left cell: half10 on its top and right, full20 on the outer bottom.
	layout4 = new ShapePolygon(ct,new PointF[]{  
			new PointF(full20, half10),  
			new PointF(rlgrid.getWidth()/2-half10, half10), 
		    new PointF(rlgrid.getWidth()/2-half10,  (int) rlgrid.getHeight()/3-full20),  
			new PointF(full20,  (int) rlgrid.getHeight()/3-full20),  
			new PointF(full20, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	 layout4.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout4.setLayoutParams(layoutParamss );
		rlgrid.addView(layout4);

		layout4.setXY(0, rlgrid.getHeight()*2/3);
		
		// Full-height right cell, with half10 only on the left edge it shares with the three rows.
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, full20),  
				new PointF(rlgrid.getWidth()/2-full20, full20), 
			 new PointF(rlgrid.getWidth()/2-full20, (int)rlgrid.getHeight()- full20),  
				new PointF(half10, rlgrid.getHeight()- full20),  
				new PointF(half10, full20)},rlgrid.getWidth()/2,rlgrid.getHeight());
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight());
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
	 
			layout2.setXY((int) rlgrid.getWidth()/2, 0);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
/**
 * A full-width top half above a bottom half split into three columns (layout2, layout3, layout4,
 * left to right).
 */
public static void loadLayout13( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()- full20, full20), 
         new PointF(rlgrid.getWidth()- full20,  (int) rlgrid.getHeight()/2-half10),  
         new PointF(full20,  (int) rlgrid.getHeight()/2-half10),  
         new PointF(full20, full20)},rlgrid.getWidth(),rlgrid.getHeight()/2 );
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2);
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	// Bottom-left cell: half10 on the top it shares with layout1 and on its right, full20 on the
	// left and bottom.
	layout2 = new ShapePolygon(ct,new PointF[]{  
			new PointF(full20, half10),  
			new PointF(rlgrid.getWidth()/3-half10, half10), 
			new PointF(rlgrid.getWidth()/3-half10,  (int) rlgrid.getHeight()/2-full20),  
			new PointF(full20,  (int) rlgrid.getHeight()/2-full20),  
			new PointF(full20, half10)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	
	 layout2.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout2.setLayoutParams(layoutParamss );
		rlgrid.addView(layout2);
		
	layout2.setXY(0, (int) rlgrid.getHeight()/2);
	// Bottom-middle cell, with half10 on its top, left and right edges.
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, half10),  
			new PointF(rlgrid.getWidth()/3-half10, half10), 
		    new PointF(rlgrid.getWidth()/3-half10,  (int) rlgrid.getHeight()/2-full20),  
			new PointF(half10,  (int) rlgrid.getHeight()/2-full20),  
			new PointF(half10, half10)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);

		layout3.setXY((int) rlgrid.getWidth()/3, (int) rlgrid.getHeight()/2);
		
		// Bottom-right cell, with half10 on its top and left and full20 on the outer right.
		layout4 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, half10),  
				new PointF(rlgrid.getWidth()/3-full20, half10), 
			    new PointF(rlgrid.getWidth()/3-full20,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(half10,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(half10, half10)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
		 layout4.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		 layout4.setLayoutParams(layoutParamss );
			rlgrid.addView(layout4);

			layout4.setXY(rlgrid.getWidth()*2/3, (int) rlgrid.getHeight()/2);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
/**
 * Mirror of loadLayout13: three columns on top (layout1, layout3, layout4, left to right) and a
 * full-width layout2 below.
 */
public static void loadLayout14( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/3-half10, full20), 
         new PointF(rlgrid.getWidth()/3-half10,  (int) rlgrid.getHeight()/2-half10),  
         new PointF(full20,  (int) rlgrid.getHeight()/2-half10),  
         new PointF(full20, full20)},rlgrid.getWidth()/3,rlgrid.getHeight()/2 );
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	// Top-middle cell, with half10 on its left, right and bottom edges.
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3-half10, full20), 
			new PointF(rlgrid.getWidth()/3-half10,  (int) rlgrid.getHeight()/2-half10),  
			new PointF(half10,  (int) rlgrid.getHeight()/2-half10),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
		
	layout3.setXY((int) rlgrid.getWidth()/3, 0);
	// Top-right cell: half10 on its left and bottom, full20 on the outer top and right.
	layout4 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3-full20, full20), 
		    new PointF(rlgrid.getWidth()/3-full20,  (int) rlgrid.getHeight()/2-half10),  
			new PointF(half10,  (int) rlgrid.getHeight()/2-half10),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	 layout4.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout4.setLayoutParams(layoutParamss );
		rlgrid.addView(layout4);

		layout4.setXY(rlgrid.getWidth()*2/3, 0);
		
		// Full-width bottom cell, with half10 only on the top edge it shares with the three
		// columns.
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()- full20, half10), 
				new PointF(rlgrid.getWidth()- full20,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(full20,  (int) rlgrid.getHeight()/2-full20),  
				new PointF(full20, half10)},rlgrid.getWidth(),rlgrid.getHeight()/2);
		
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2);
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
			
		layout2.setXY(0, (int) rlgrid.getHeight()/2);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
}
