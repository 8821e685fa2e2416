/*
 * Robolectric tests check that the RecyclerView adapters bind their cells and pass a tapped cell's
 * string to the registered listener. Each test builds an adapter and lays it out through show, in
 * a horizontal list 2000 by 300, so that its cells exist as children. It then clicks or measures a
 * child. In the first test, taps collects what both listeners receive, so the expected string
 * lists the strings in click order.
 */
package com.solbelia.xphotoeditor.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dbdevl.xphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test. It grows only in the order the clicks are performed.
     */
    private final List<String> taps = new ArrayList<>();

    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView rv = new RecyclerView(ctx);
        rv.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
        // The exact measure and the layout make RecyclerView create and attach its child views.
        // Without them, getChildAt would have no cells to return. The 2000-wide space lets the
        // test cells sit side by side.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 300);
        return rv;
    }

    @Test
    public void aTapHandsOnTheItemsString() {
        GalleryAdapter gallery = new GalleryAdapter(new String[]{"frames/a.png", "frames/b.png"}, ctx);
        gallery.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                taps.add(data);
            }
        });
        // Child 1 is the second cell, so the listener must receive the second path, frames/b.png.
        show(gallery).getChildAt(1).performClick();

        FontAdapter fonts = new FontAdapter(new String[]{"fonts/Roboto-Light.ttf", "fonts/Barrio_Regular.otf"}, ctx);
        fonts.setOnItemClickListener(new FontAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                taps.add(data);
            }
        });
        show(fonts).getChildAt(0).performClick();
        assertEquals("[frames/b.png, fonts/Roboto-Light.ttf]", taps.toString());
    }

    @Test
    public void colourSwatchShowsItsColourAndHandsOnItsHex() {
        ColorAdapter2 colors = new ColorAdapter2(new String[]{"#000000", "#C0392B"}, ctx, 120);
        colors.setOnItemClickListener(new ColorAdapter2.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                taps.add(data);
            }
        });
        View cell = show(colors).getChildAt(1);
        // The second swatch's vcolor view must have a plain ColorDrawable background holding the
        // parsed value of its hex string.
        assertEquals(Color.parseColor("#C0392B"), ((ColorDrawable) cell.findViewById(R.id.vcolor).getBackground()).getColor());
        // The 120 given to the constructor appears as the width of each cell.
        assertEquals(120, cell.getWidth());
        cell.performClick();
        assertEquals("[#C0392B]", taps.toString());
    }

    @Test
    public void effectCellsTakeTheGivenSizeOrTheirOwn() {
        String[] effects = {"effects/thumb_effect_00001.jpg", "effects/thumb_effect_00002.jpg"};
        assertEquals(200, show(new EffectAdapter(effects, ctx, 200)).getChildAt(1).getHeight());
        // A size of 0 makes the cell fall back to 64 dp, converted to pixels with the display
        // density and rounded.
        View cell = show(new EffectAdapter(effects, ctx, 0)).getChildAt(1);
        assertEquals(Math.round(64 * ctx.getResources().getDisplayMetrics().density), cell.getHeight());
        // Cells sit edge to edge with equal widths, so the second cell starts exactly one cell
        // width from the left.
        assertEquals(cell.getWidth(), cell.getLeft());
    }
}
