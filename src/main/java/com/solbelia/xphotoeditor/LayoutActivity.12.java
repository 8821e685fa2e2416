package com.solbelia.xphotoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

/**
 * Static helpers that build polygon-shaped photo layouts inside the shared
 * grid layout, and the fields those helpers read and write.
 */
public class LayoutActivity extends BaseFragmentActivity {

    /**
     * This is the container every shape is added to. Its size at call time drives all coordinates
     * below.
     */
    private static RelativeLayout rlgrid;
    private static Context ct ;
    
    /**
     * Each method assigns only the fields it uses, and the rest keep shapes from an earlier call.
     * loadLayout43 leaves layout1 alone. loadLayout48 and loadLayout49 leave layout3 and layout4.
     * loadLayout51 leaves layout3. Every method except loadLayout43 and loadLayout51 leaves
     * layout4.
     */
    private static ShapePolygon   layout1,layout2,layout3,layout4;
    /**
     * This is the margin in pixels from the grid's outer edge. Along a shared half line a point
     * sits half10 in instead, so two neighbours leave 5 + 5 = 10 px of white background between
     * them, the same as the outer margin.
     */
    private static int full20=10;
    /**
     * This is set once at class load from full20 (10 / 2 = 5), so assigning full20 later does not
     * change it. Below, half10/2 is integer division, 5 / 2 = 2. That makes full20+half10+half10/2
     * = 17 and half10+half10/2 = 7, the insets used at the ends of diagonal edges.
     */
    private static int half10=full20/2;
    /**
     * Call only after rlgrid has been laid out and rlgrid and ct are assigned. Before layout,
     * getWidth() and getHeight() return 0, so every box is 0 by 0 and points such as
     * getWidth()/2-full20 become -10. If rlgrid is unassigned, the first line throws
     * NullPointerException.
     */
    public static void loadLayout43() {


        // The white background shows through the inset margins and the seams between shapes.
        rlgrid.setBackgroundColor(Color.WHITE);

        // Points are in this box's own coordinates and stay within the width and height passed
        // after them. For a 1000 by 800 grid this gives (5,10), (490,10), (490,783) and (5,393) in
        // a 500 by 800 box. Every array in this class repeats its first point at the end, so the
        // outline returns to its start. Keep that when editing vertices.
        layout4 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(half10, full20),
                        new PointF(rlgrid.getWidth()/2-full20, full20),
                        new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(half10, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(half10, full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        // This clears the flag that lets the framework skip the view's own drawing pass.
        layout4.setWillNotDraw(false);
        // These layout params repeat the constructor's width and height. The points were computed
        // against that size, so change both together.
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        // Views are drawn in addView order. A later view draws over an earlier one and gets touch
        // events first where their bounds overlap, so changing the order of these blocks changes
        // which shape is on top.
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2, 0);

        // This is a triangle in a bottom-half box. Its apex is only 2 px from the box top, so it
        // nearly meets the shapes above.
        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/2,half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(rlgrid.getWidth()/2, half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight()/2);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth()/2-half10, full20),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20,full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);

        // View.setLayerType exists only from API 11. The guard keeps older platforms from calling
        // a method they lack. The software layer takes these views off hardware-accelerated
        // rendering.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout44() {



        rlgrid.setBackgroundColor(Color.WHITE);

        // For 1000 by 800: (17,10), (990,10), (990,395), (502,395) in a 1000 by 400 box.
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20, full20),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/2-half10),
                        new PointF(rlgrid.getWidth()/2+half10/2, rlgrid.getHeight()/2-half10),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        // No setXY call follows, so this box stays where RelativeLayout places a child with no
        // rules: the top-left corner.
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/2+half10/2,half10),
                        new PointF(rlgrid.getWidth()-full20, half10),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/2-full20),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(rlgrid.getWidth()/2+half10/2,half10)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight()/2);

        // For 1000 by 800: (10,17), (493,400), (10,783) in a 500 by 800 box.
        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20,full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2),
                        new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20,full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout45() {


        rlgrid.setBackgroundColor(Color.WHITE);

        // This is a triangle with its right angle at the bottom left. For 1000 by 800: (10,17),
        // (493,790), (10,790).
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()-full20),
                        new PointF(full20, rlgrid.getHeight()-full20),
                        new PointF(full20, full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        // Like layout1 in the other methods, this box gets no setXY call and stays at the top-left
        // corner.
        rlgrid.addView(layout1);


        // This is a downward triangle over the full grid. For 1000 by 800: (17,10), (983,10),
        // (500,783). Its slanted edges leave room for the side triangles.
        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20),
                        new PointF(half10+half10/2, rlgrid.getHeight()-full20),
                        new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()/2,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout46() {



        rlgrid.setBackgroundColor(Color.WHITE);

        // For 1000 by 800: (10,10), (983,10), (10,393) in a 1000 by 400 box.
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(full20, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);


        // This is a left-pointing triangle over the full grid. For 1000 by 800: (17,400),
        // (990,17), (990,783).
        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2,rlgrid.getHeight()/2),
                        new PointF(rlgrid.getWidth()-full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, half10+half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(full20, rlgrid.getHeight()/2-full20),
                        new PointF(full20, half10+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight()/2);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout47() {



        rlgrid.setBackgroundColor(Color.WHITE);

        // For a 1000 by 800 grid the right side runs (495,10), (495,198), (243,400), (495,602),
        // (495,790). That is a notch cut around the centre diamond. getHeight()*3/4 multiplies
        // before dividing: h=803 gives 602, where getHeight()/4*3 would give 600.
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20),
                        new PointF(rlgrid.getWidth()/2-half10, full20),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/4-half10/2),
                        new PointF(rlgrid.getWidth()/4-half10-half10/2, rlgrid.getHeight()/2),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()*3/4+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()-full20),
                        new PointF(full20, rlgrid.getHeight()-full20),
                        new PointF(full20, full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout1);


        // This is the mirror of layout1. Its left edge is the shared centre line, so it uses
        // half10, and the notch tip sits at getWidth()/4+7, which is 257 for a 1000 wide grid.
        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(half10, full20),
                        new PointF(rlgrid.getWidth()/2-full20, full20),
                        new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20),
                        new PointF(half10,rlgrid.getHeight()-full20),
                        new PointF(half10, rlgrid.getHeight()*3/4+half10/2),
                        new PointF(rlgrid.getWidth()/4+half10+half10/2, rlgrid.getHeight()/2),
                        new PointF(half10, rlgrid.getHeight()/4-half10/2),
                        new PointF(half10, full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/2,0);

        // This is a diamond in a half-size box. For 1000 by 800: (250,7), (493,200), (250,393),
        // (7,200). It is added last, so it draws over both halves.
        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/4, half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/4),
                        new PointF(rlgrid.getWidth()/4, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(half10+half10/2, rlgrid.getHeight()/4),
                        new PointF(rlgrid.getWidth()/4, half10+half10/2),
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()/2
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()/2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()/4, rlgrid.getHeight()/4);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout48() {



        rlgrid.setBackgroundColor(Color.WHITE);

        // Two triangles split the grid along a diagonal, and both boxes are the full grid. For
        // 1000 by 800 this one is (10,10), (983,10), (10,783). The other is (990,17), (990,790),
        // (17,790). The 17 px ends keep the two diagonals apart.
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(full20, rlgrid.getHeight()-half10-full20-half10/2),
                        new PointF(full20, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()-full20),
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout49() {


        rlgrid.setBackgroundColor(Color.WHITE);

        // This is the mirror of loadLayout48: the diagonal runs from top-left to bottom-right. For
        // 1000 by 800: (17,10), (990,10), (990,783).
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20, full20),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()-full20),
                        new PointF(full20,rlgrid.getHeight()-full20),
                        new PointF(full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout50() {


        rlgrid.setBackgroundColor(Color.WHITE);

        // This is a downward triangle in the top half. For 1000 by 800: (17,10), (983,10),
        // (500,393) in a 1000 by 400 box.
        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20),
                        new PointF(full20+half10+half10/2,rlgrid.getHeight()-full20),
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        // This is a right-pointing triangle in a left-half box. For 1000 by 800: (10,17),
        // (493,400), (10,783).
        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2),
                        new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20,full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout51() {


        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);

        // This takes the place of layout3 here and leaves layout3 unchanged. For 1000 by 800:
        // (7,400), (490,17), (490,783) in a 500 by 800 box.
        layout4 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(half10+half10/2, rlgrid.getHeight()/2),
                        new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(half10+half10/2, rlgrid.getHeight()/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2, 0);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight()-full20),
                        new PointF(full20,rlgrid.getHeight()-full20),
                        new PointF(full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }

}
