package com.solbelia.xphotoeditor;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.other.ShapePolygon;

/**
 * Holds static fields for the shared context, grid container and five polygon layout views,
 * and static methods that build the polygon layouts 36 to 42 inside the grid.
 */
@SuppressWarnings("deprecation")
public class LayoutActivity extends BaseFragmentActivity {

    // polygon shape layouts variable
    private static ShapePolygon layout1,layout2,layout3,layout4,layout5;
    /**
     * Every loader reads the width and height of this container, and both are 0 until it has been
     * laid out. Called earlier, the vertices collapse onto the insets and the views get zero size.
     */
    private static RelativeLayout rlgrid;
    /**
     * Passed to each new ShapePolygon; every loader dereferences this and rlgrid without a null
     * check.
     */
    private static Context ct;

    /**
     * Outer edges of the grid are inset by full20 and edges shared with a neighbour by half10. Two
     * neighbours therefore leave half10 + half10 = 10 px between them, the same as the outer
     * margin.
     */
    private static int full20=10;
    /**
     * Computed once at class load from full20, so 10 / 2 gives 5; assigning full20 later leaves
     * half10 at 5. This declaration must stay below full20, because a static initializer cannot
     * read a field declared after it.
     */
    private static int half10=full20/2;

    // ********************************************************************************************** //
    // Polygon shape Layouts
    // ********************************************************************************************** //

    public static void loadLayout36() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth() / 3-half10,full20),
                        new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight() / 3-half10),
                        new PointF(full20, rlgrid.getHeight() / 3-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        // Example with a 900 x 900 grid: layout1 ends at x = 300 - 5 = 295, and layout2, placed at
        // x = 300 with its left edge at 5, starts at 305, leaving a 10 px gap.
        layout1.setWillNotDraw(false);
        // The view size always equals the width and height passed to the ShapePolygon constructor,
        // so keep the two in step when changing a cell. In every outline the last vertex repeats
        // the first.
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        // The loaders only add views and never remove any, so calling one on a grid that already
        // holds shapes stacks the new ones on top.
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth() / 3-half10,half10),
                new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight() *2 / 3-full20),
                new PointF(full20, rlgrid.getHeight() *2/ 3-full20),
                new PointF(full20,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3);

        // layout4 fills the left column below layout1. Its top edge borders layout1, so it is
        // inset by half10 there and by full20 at the outer bottom edge.
        layout4.setWillNotDraw(false);
        // The multiplication comes before the division. With H = 1000 the cell is 666 tall at
        // offset 333, so 333 + 666 = 999 and one pixel row at the bottom stays uncovered.
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3));
        rlgrid.addView(layout4);

        // layout1 gets no offset and sits at the grid's top-left; every other shape is moved into
        // its cell after being added.
        layout4.setXY(0, rlgrid.getHeight() / 3);


        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-half10,full20),
                new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight()-full20),
                new PointF(half10, rlgrid.getHeight()-full20),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight());

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);

        layout2.setXY(rlgrid.getWidth() / 3,0);


        // load layout 3


        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-full20,full20),
                new PointF(rlgrid.getWidth() / 3-full20, rlgrid.getHeight() *2/ 3-half10),
                new PointF(half10, rlgrid.getHeight() *2/ 3-half10),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() * 2/3);

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2/3));
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth() *2/3,0);


        // load layout 5


        layout5=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,half10),
                new PointF(rlgrid.getWidth() / 3-full20,half10),
                new PointF(rlgrid.getWidth() / 3-full20, rlgrid.getHeight() / 3-full20),
                new PointF(half10, rlgrid.getHeight() / 3-full20),
                new PointF(half10,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);


        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            // setLayerType exists only from API 11, hence the version check; the layer keeps these
            // views' drawing off the hardware-accelerated path.
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Mirror of loadLayout36: the left column splits two thirds over one third, the right column
     * one third over two thirds, and the middle column stays full height.
     */
    public static void loadLayout37() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth() / 3-half10,full20),
                        new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight() *2 / 3-half10),
                        new PointF(full20, rlgrid.getHeight() *2/ 3-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3));
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth() / 3-half10,half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3-full20),
                new PointF(full20, rlgrid.getHeight() / 3-full20),
                new PointF(full20,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY(0, rlgrid.getHeight() *2/ 3);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-half10,full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()-full20),
                new PointF(half10, rlgrid.getHeight()-full20),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight());

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);

        layout2.setXY(rlgrid.getWidth() / 3,0);

        // load layout 3


        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-full20,full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3-half10),
                new PointF(half10, rlgrid.getHeight() / 3-half10),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth() *2/3,0);

        // load layout 5


        layout5=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,half10),
                new PointF(rlgrid.getWidth() / 3-full20,half10),
                new PointF(rlgrid.getWidth() / 3-full20, rlgrid.getHeight() *2 / 3-full20),
                new PointF(half10, rlgrid.getHeight() *2/ 3-full20),
                new PointF(half10,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() *2 / 3);

        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2 / 3));
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two full-width pieces with a slanted divider. layout1's lower edge runs from H/3 - 5 on the
     * left to H/2 - 5 on the right, and layout2, placed at H/3, follows it 10 px lower. With H =
     * 1200 the right side goes from 595 to 400 + (600 - 400 + 5) = 605.
     */
    public static void loadLayout38() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth()-full20,full20),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight() / 2-half10),
                        new PointF(full20, rlgrid.getHeight() / 3-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight() / 2-rlgrid.getHeight() / 3+half10),
                new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight() *2/ 3-full20),
                new PointF(full20, rlgrid.getHeight() *2/ 3-full20),
                new PointF(full20,half10)}, rlgrid.getWidth(), rlgrid.getHeight() *2/ 3);

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() *2/ 3));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 3);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * The same idea turned sideways. layout1's right edge slants from W/2 - 5 at the top to W/3 -
     * 5 at the bottom, and layout2, offset by W/3, starts at W/2 + 5 at the top and W/3 + 5 at the
     * bottom. With W = 900 the top gap runs from 445 to 300 + 155 = 455.
     */
    public static void loadLayout39() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth() / 2-half10,full20),
                        new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight()-full20),
                        new PointF(full20, rlgrid.getHeight()-full20),
                        new PointF(full20,full20)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(rlgrid.getWidth() / 2-rlgrid.getWidth() / 3+half10,full20),
                new PointF(rlgrid.getWidth() *2/ 3-full20,full20),
                new PointF(rlgrid.getWidth() *2/ 3-full20, rlgrid.getHeight()-full20),
                new PointF(half10, rlgrid.getHeight()-full20),
                new PointF(rlgrid.getWidth() / 2-rlgrid.getWidth() / 3+half10,full20)}, rlgrid.getWidth() *2/ 3, rlgrid.getHeight());

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() *2/ 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);

        layout2.setXY(rlgrid.getWidth() / 3,0);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Four triangles whose apexes point at the centre. half10 / 2 is integer division and gives 2,
     * so full20 + half10 + half10 / 2 is 17 and half10 + half10 / 2 is 7; each apex stops 7 px
     * short of the centre.
     */
    public static void loadLayout40() {
        // white background behind the shapes
        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20+half10+half10/2,full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20),
                        new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2-half10-half10/2),
                        new PointF(full20+half10+half10/2,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        // The bounding rectangles of the four views overlap, and later-added views are drawn above
        // earlier ones. Only the polygon outlines keep the triangles apart.
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(half10+half10/2,rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2-full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,rlgrid.getHeight()-full20-half10-half10/2),
                new PointF(half10+half10/2,rlgrid.getHeight() / 2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(rlgrid.getWidth() / 2,half10+half10/2),
                new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight() / 2-full20),
                new PointF(full20+half10+half10/2, rlgrid.getHeight() / 2-full20),
                new PointF(rlgrid.getWidth() / 2,half10+half10/2)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 2);

        // load layout 3


        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-half10-half10/2,rlgrid.getHeight() / 2),
                new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2),
                new PointF(full20,full20+half10+half10/2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);

        // layout3 is placed at the origin explicitly, while layout1 gets no setXY call at all.
        layout3.setXY(0, 0);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * A top triangle as in loadLayout40, with the lower part split into two four-sided pieces.
     * layout2 is not built here, so its field keeps whatever view an earlier call stored.
     */
    public static void loadLayout41() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20+half10+half10/2,full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20),
                        new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2-half10-half10/2),
                        new PointF(full20+half10+half10/2,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 4

        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,rlgrid.getHeight() / 2+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,rlgrid.getHeight()-full20),
                new PointF(half10,rlgrid.getHeight()-full20),
                new PointF(half10,rlgrid.getHeight() / 2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // load layout 3

        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-half10,rlgrid.getHeight() / 2+half10/2),
                new PointF(rlgrid.getWidth() / 2-half10,rlgrid.getHeight()-full20),
                new PointF(full20,rlgrid.getHeight()-full20),
                new PointF(full20,full20+half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);

        layout3.setXY(0, 0);
        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            // Only the three views built in this method get the software layer.
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * A top piece, a right triangle as in loadLayout40, and a bottom piece. layout3 and layout5
     * are not built, so their fields keep earlier values.
     */
    public static void loadLayout42() {
        // white background behind the shapes
        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20),
                        new PointF(rlgrid.getWidth() / 2-half10/2, rlgrid.getHeight() / 2-half10),
                        new PointF(full20, rlgrid.getHeight() / 2-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(half10+half10/2,rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2-full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,rlgrid.getHeight()-full20-half10-half10/2),
                new PointF(half10+half10/2,rlgrid.getHeight() / 2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth() / 2-half10/2,half10),
                new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight() / 2-full20),
                new PointF(full20, rlgrid.getHeight() / 2-full20),
                new PointF(full20,half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 2);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


}
