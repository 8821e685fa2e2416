package com.solbelia.xphotoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.solbelia.xphotoeditor.bitmap.BitmapLoader;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;
import com.yalantis.ucrop.UCrop;
import java.io.File;

/**
 * Builds collage grids of polygon cells inside rlgrid and places cropped photos into the cell
 * chosen by checkLayoutClick.
 */
public class LayoutActivity extends BaseFragmentActivity {

    /**
     * Outer margin in pixels; edges facing the grid border are inset by this much. The field is
     * static and not final, and half10 is computed once from its starting value, so changing this
     * at runtime does not update half10.
     */
    private static int full20 = 10;
    /**
     * Inset for edges shared by two cells: 10 / 2 = 5. Each neighbour gives up 5, so the gap
     * between two cells is 5 + 5 = 10, the same as the outer margin. In a 1000 px wide grid split
     * in two, the left outline ends at 500 - 5 = 495 and the right one starts at 500 + 5 = 505.
     */
    private static int half10 = full20 / 2;
    /**
     * These views are static so the static loadLayout methods can reach them. rlgrid and ct must
     * both be assigned before any loadLayout call.
     */
    private static RelativeLayout rlgrid;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    private static ShapeCircle layout6;

    private static Context ct;

    /**
     * Selects which of layout1 to layout6 receives the next cropped image. Any value outside 1 to
     * 6 leaves every cell unchanged.
     */
    private int checkLayoutClick;

    private Bitmap bm1;
    private Bitmap bm2;
    private Bitmap bm3;
    private Bitmap bm4;
    private Bitmap bm5;
    private Bitmap bm6;
    private Boolean isNoneEffect = false;

    //handle crop photo

    private void handleCropResult(@NonNull Intent result) {
        // Loads the cropped file into the selected cell and replaces and recycles the image it
        // held before. If the output URI is null, nothing changes.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // A new crop clears isNoneEffect for any value of checkLayoutClick, including values
            // that match no cell.
            isNoneEffect = false;

            ImageView imgshow = new ImageView(this);

            if (checkLayoutClick == 1) {

                // The old bitmap is recycled through the child's drawable before removeAllViews,
                // because once the view is detached nothing here still reaches it. The cast holds
                // because this method only ever adds a single ImageView to a cell.
                if (layout1.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout1.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout1.removeAllViews();
                // bm1 is normally the same bitmap just recycled through the drawable. Recycling an
                // already recycled bitmap has no further effect.
                if (!(bm1 == null)) {
                    bm1.recycle();
                    bm1 = null;
                }
                bm1 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm1);

                layout1.addView(imgshow);

                // Scales the image to cover the cell. The side that is relatively shorter matches
                // the cell and the other side overflows. For a 500x400 cell (ratio 1.25) and a
                // 640x960 image (0.67), the size is 500 wide by 500 * 960 / 640 = 750 high. For a
                // 960x640 image (1.5), it is 400 high by 400 * 960 / 640 = 600 wide.
                if (((float) layout1.getWidth() / layout1.getHeight()) >= ((float) bm1.getWidth() / bm1.getHeight())) {
                    // Multiplying before dividing keeps integer precision, and the result is
                    // truncated toward zero.
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout1.getWidth(), layout1.getWidth() * bm1.getHeight() / bm1.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
                    imgshow.setLayoutParams(params2);
                }

            } else if (checkLayoutClick == 2) {

                // The branches for cells 2 to 6 repeat the layout1 steps with their own layout and
                // bitmap. A change to one branch has to be made in all six.
                if (layout2.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout2.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout2.removeAllViews();
                if (!(bm2 == null)) {
                    bm2.recycle();
                    bm2 = null;
                }
                bm2 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm2);

                layout2.addView(imgshow);

                if (((float) layout2.getWidth() / layout2.getHeight()) >= ((float) bm2.getWidth() / bm2.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout2.getWidth(), layout2.getWidth() * bm2.getHeight() / bm2.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout2.getHeight() * bm2.getWidth() / bm2.getHeight(), layout2.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 3) {

                if (layout3.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout3.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout3.removeAllViews();
                if (!(bm3 == null)) {
                    bm3.recycle();
                    bm3 = null;
                }
                bm3 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm3);

                layout3.addView(imgshow);

                if (((float) layout3.getWidth() / layout3.getHeight()) >= ((float) bm3.getWidth() / bm3.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout3.getWidth(), layout3.getWidth() * bm3.getHeight() / bm3.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout3.getHeight() * bm3.getWidth() / bm3.getHeight(), layout3.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 4) {

                if (layout4.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout4.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout4.removeAllViews();
                if (!(bm4 == null)) {
                    bm4.recycle();
                    bm4 = null;
                }
                bm4 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm4);

                layout4.addView(imgshow);

                if (((float) layout4.getWidth() / layout4.getHeight()) >= ((float) bm4.getWidth() / bm4.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout4.getWidth(), layout4.getWidth() * bm4.getHeight() / bm4.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout4.getHeight() * bm4.getWidth() / bm4.getHeight(), layout4.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 5) {

                if (layout5.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout5.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout5.removeAllViews();
                if (!(bm5 == null)) {
                    bm5.recycle();
                    bm5 = null;
                }
                bm5 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm5);

                layout5.addView(imgshow);

                if (((float) layout5.getWidth() / layout5.getHeight()) >= ((float) bm5.getWidth() / bm5.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout5.getWidth(), layout5.getWidth() * bm5.getHeight() / bm5.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout5.getHeight() * bm5.getWidth() / bm5.getHeight(), layout5.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 6) {

                if (layout6.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout6.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout6.removeAllViews();
                if (!(bm6 == null)) {
                    bm6.recycle();
                    bm6 = null;
                }
                bm6 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm6);

                layout6.addView(imgshow);

                if (((float) layout6.getWidth() / layout6.getHeight()) >= ((float) bm6.getWidth() / bm6.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout6.getWidth(), layout6.getWidth() * bm6.getHeight() / bm6.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout6.getHeight() * bm6.getWidth() / bm6.getHeight(), layout6.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            }

        }
    }

    /**
     * Only logs the error. The selected cell keeps its previous image and bitmap.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Log.i("Photos to Collage", cropError.getMessage());
    }

    //handle layout

    public static void loadLayout1() {

        // A single cell inset by full20 on every side. Every loadLayout method reads rlgrid's
        // measured size, so it must run after rlgrid has been laid out, because getWidth and
        // getHeight return 0 before that. Views are added to rlgrid without removing earlier ones.
        // Only layout1 to layout3 are assigned by these methods; layout4 to layout6 keep whatever
        // they held.
        rlgrid.setBackgroundColor(Color.WHITE);

        // Each outline has five points, and the last repeats the first so the shape closes back at
        // its start. Outer edges are inset by full20 and edges shared with a neighbouring cell by
        // half10.
        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, rlgrid.getWidth(), rlgrid.getHeight());
        // Containers skip their own drawing by default, so this flag has to be cleared for the
        // outline to be drawn.
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight());
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        // setLayerType exists only from API 11, so older versions skip this call and keep the
        // default layer.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two stacked cells: layout1 on top, layout2 below at y = height / 2. Polygon points are local
     * to each cell, and the cell's place in the grid is the offset passed to setXY.
     */
    public static void loadLayout2() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        // The halving uses integer division. A grid 801 px high gives two 400 px cells and leaves
        // the bottom pixel row outside both.
        layout1 = new ShapePolygon(ct, poly1, rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout2 = new ShapePolygon(ct, poly2, rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY(0, (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two cells side by side: layout1 on the left and layout2 on the right at x = width / 2.
     */
    public static void loadLayout3() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 2), 0);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * layout1 is a full-height left column, and the right half is split into layout2 on top and
     * layout3 below.
     */
    public static void loadLayout4() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, full20)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 2), 0);

        PointF poly3[] = {
                new PointF(half10, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, half10)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * The left half is split into layout1 on top and layout3 below, and layout2 is the full-height
     * right column. Cell numbers here do not follow reading order, and checkLayoutClick refers to
     * the field, not the position.
     */
    public static void loadLayout5() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly3[] = {
                new PointF(full20, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() / 2));

        PointF poly2[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 2), 0);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * The top half is split into layout1 on the left and layout3 on the right, and layout2 spans
     * the whole bottom half.
     */
    public static void loadLayout6() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly3[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, full20)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() / 2), 0);

        PointF poly2[] = {
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout2 = new ShapePolygon(ct, poly2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY(0, (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * layout1 spans the whole top half, and the bottom half is split into layout2 on the left and
     * layout3 on the right.
     */
    public static void loadLayout7() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(full20, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY(0, (rlgrid.getHeight() / 2));

        PointF poly3[] = {
                new PointF(half10, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, half10)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
