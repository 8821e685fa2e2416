package com.solbelia.xphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

// Layout-loading methods that build polygon cells and place them inside the grid layout.
public class LayoutActivity extends BaseFragmentActivity 
{

	
	/**
	 * Shared by every loadLayout method and overwritten on each call. layout5 is assigned only by
	 * loadLayout23, 24 and 25, so after loadLayout21 or 22 it still holds the cell from an earlier
	 * call, or null.
	 */
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;
	
	private static Context ct;
	
	/**
	 * Must be set, and already measured, before any loadLayout method runs. Every size and point
	 * is taken from getWidth() and getHeight(), so an unmeasured grid of 0x0 yields cells with
	 * zero size and inverted points.
	 */
	private static RelativeLayout rlgrid;
	
	
	// Outer border width and half of it, used as the gap between neighbouring cells
	private static int full20 = 10;
	/**
	 * Computed once when the class loads, so assigning full20 later leaves half10 at 5. An edge on
	 * the outer border is inset by full20, and an edge shared with a neighbour is inset by half10
	 * on each side. Two neighbours then leave a full20 gap, the same width as the outer border.
	 */
	private static int half10 = LayoutActivity.full20 / 2;
	
	
	
	
	/**
	 * Top row of two half-width cells (layout1, layout4), then two full-width rows (layout2,
	 * layout3), each a third of the height. Views are only added here and nothing is removed, so
	 * any cells already in rlgrid stay there.
	 */
	public static void loadLayout21()
	{
		
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		// Points are local to the cell and the first point is repeated to close the outline. With
		// a 1080x1920 grid, h/3 = 640 and this cell spans (10,10) to (535,635). That leaves a 10
		// px border on the left and top and 5 px toward the neighbours.
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout1);
		
		// Placed at x = 540, so its absolute span is 545 to 1070. That gives a 10 px gap after
		// layout1's edge at 535 and a 10 px border before 1080.
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10) ,new PointF(half10,rlgrid.getHeight()/3-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()/2), 0);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()-full20,half10),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,half10)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/3);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()-full20,half10),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		// Computed as (h*2)/3, not 2*(h/3). With h = 1001 this gives 667 rather than 666, which
		// can leave a 1 px seam against a cell of height h/3 = 333.
		layout3.setXY(0, rlgrid.getHeight()*2/3);
		
		// setLayerType exists from API 11, so older platforms skip it. Every cell created by this
		// call gets the software layer.
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		    }
		
		
	}
	
	
	/**
	 * Full-width top and middle rows (layout1, layout2), then a bottom row of two half-width cells
	 * (layout3, layout4).
	 */
	public static void loadLayout22()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()-full20,full20),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout1);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()-full20,half10),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,half10)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/3);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-full20) ,new PointF(full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()*2/3);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-full20) ,new PointF(half10,rlgrid.getHeight()/3-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()/2),rlgrid.getHeight()*2/3);
		
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		}
		
	}
	
	/**
	 * Left column of two half-height cells (layout1, layout5) and right column of three
	 * third-height cells (layout2, layout3, layout4). layout3 sits in the middle, so both its top
	 * and bottom use half10.
	 */
	public static void loadLayout23()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-half10) ,new PointF(full20,rlgrid.getHeight()/2-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout1);
		
		layout5 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-full20) ,new PointF(full20,rlgrid.getHeight()/2-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout5);
		layout5.setXY(0,rlgrid.getHeight()/2);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10) ,new PointF(half10,rlgrid.getHeight()/3-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout2);
		layout2.setXY((rlgrid.getWidth()/2),0);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10) ,new PointF(half10,rlgrid.getHeight()/3-half10) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY((rlgrid.getWidth()/2), (rlgrid.getHeight()/3));
	
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-full20) ,new PointF(half10,rlgrid.getHeight()/3-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()/2), rlgrid.getHeight()*2/3);
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        
		    }
	}
	
	
	/**
	 * Left column of three third-height cells (layout1, layout3, layout4) and right column of two
	 * half-height cells (layout2, layout5).
	 */
	public static void loadLayout24()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout1);
		

		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()/3);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-full20) ,new PointF(full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight()*2/3);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/2-half10) ,new PointF(half10,rlgrid.getHeight()/2-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout2);
		layout2.setXY((rlgrid.getWidth()/2),0);
		
		layout5 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/2-full20) ,new PointF(half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout5);
		layout5.setXY((rlgrid.getWidth()/2), (rlgrid.getHeight()/2));
	
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        
		    }
		
	}
	
	/**
	 * Top row of two half-width cells (layout1, layout5) and bottom row of three third-width cells
	 * (layout2, layout3, layout4).
	 */
	public static void loadLayout25()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		// The view is given the full grid width, but its outline stops at w/2 - half10. layout5 is
		// placed over the right half.
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-half10) ,new PointF(full20,rlgrid.getHeight()/2-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()),(rlgrid.getHeight()/2));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout1);
		
		layout5 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/2-half10) ,new PointF(half10,rlgrid.getHeight()/2-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout5);
		layout5.setXY((rlgrid.getWidth()/2), 0);
		


		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/3-half10,half10),new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20) ,new PointF(full20,rlgrid.getHeight()/2-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/3),(rlgrid.getHeight()/2));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/3),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		// Middle cell of the bottom row, so both side edges use half10.
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/3-half10,half10),new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/3),(rlgrid.getHeight()/2));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/3),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout3);
		layout3.setXY((rlgrid.getWidth()/3), rlgrid.getHeight()/2);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/3-full20,half10),new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()/2-full20) ,new PointF(half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/3),(rlgrid.getHeight()/2));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/3),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout4);
		// Integer thirds can leave the last pixels uncovered. With w = 1000, w/3 = 333 and w*2/3 =
		// 666, so this cell ends at 999.
		layout4.setXY((rlgrid.getWidth()*2/3), rlgrid.getHeight()/2);
	
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        
		    }
		
	}
	
	
	
	
}
