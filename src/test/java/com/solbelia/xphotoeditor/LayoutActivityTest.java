/*
 * Drives LayoutActivity end to end under Robolectric on a 360x640 dp screen at density 2, so the
 * grid is 720 px wide. It covers building grids, filling a cell through the gallery picker and
 * uCrop, frames and patterns, effects, stickers, letters, text, saving and back handling. Each
 * test starts through start() and then acts through the Screens helpers. It checks views, started
 * intents and screen pixels. Cells are filled by answering the picker and the crop with results
 * that point at generated JPEG files.
 */
package com.solbelia.xphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solbelia.xphotoeditor.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;
import com.solbelia.xphotoeditor.other.StickerView;
import com.solbelia.xphotoeditor.other.Util;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutActivityTest {
    private LayoutActivity activity;

    /**
     * The activity is made visible and the looper drained, so layout and posted work finish before
     * any check. Each call replaces the field, so the other helpers act on the newest activity.
     */
    private LayoutActivity start(String gridType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LayoutActivity.class).putExtra("GridType", gridType);
        activity = Robolectric.buildActivity(LayoutActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(activity);
        return activity;
    }

    private ViewGroup grid() {
        return (ViewGroup) activity.findViewById(R.id.rlgrid);
    }

    private void tap(float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    private View rlphoto() {
        return activity.findViewById(R.id.rlphoto);
    }

    /** Picks a photo for the cell at x,y through the panel, the picker and uCrop's result. */
    private void fillCell(float x, float y, int color) throws Exception {
        // Storage must already be granted. Otherwise the gallery click stops at the permission
        // request and no picker intent is queued.
        tap(x, y);
        click(activity, R.id.ivgallery);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("picked.jpg", 400, 300, color))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // Both generated pictures have the same colour, so later pixel checks hold whichever one
        // ends up shown.
        File cropped = jpeg("cropped.jpg", 600, 600, color);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        shot(activity);
    }

    @Test
    public void theChosenGridIsBuilt() {
        start("0");
        // Type "0" is a single polygon cell as wide as the 720 px grid.
        assertEquals(1, grid().getChildCount());
        assertTrue(grid().getChildAt(0) instanceof ShapePolygon);
        assertEquals(720, grid().getChildAt(0).getWidth());
        // loadLayout18: the top left cell covers two thirds of the height, above the cell at 2/3
        start("17");
        // The grid is 720 px tall as well, so two thirds of it is 480.
        assertEquals(480, grid().getChildAt(0).getHeight());
        assertEquals(480, grid().getChildAt(1).getY(), 0);
        // loadLayout16, 17 and 25: a cell of a split row is as wide as its share of the row
        start("15");
        // Half of 720 is 360, and a third, at the next check, is 240.
        assertEquals(360, grid().getChildAt(1).getWidth());
        start("16");
        assertEquals(240, grid().getChildAt(2).getWidth());
        start("24");
        assertEquals(360, grid().getChildAt(0).getWidth());
        // Type "59" only has to contain at least one circular cell.
        start("59");
        boolean circle = false;
        for (int i = 0; i < grid().getChildCount(); i++) circle |= grid().getChildAt(i) instanceof ShapeCircle;
        assertTrue(circle);
    }

    /**
     * Its per-channel inverse, 255 minus each value, is 55, 195, 225, the colour the effect test
     * expects after effect 1.
     */
    private static final int PHOTO = Color.rgb(200, 60, 30);

    @Test
    public void aCellIsFilledFromTheGalleryThroughUCrop() throws Exception {
        start("0");
        // The tap lands in the middle of the only cell and opens the camera panel.
        tap(360, 360);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlcamera).getVisibility());
        click(activity, R.id.ivgallery);
        ShadowActivity shadow = shadowOf(activity);
        // Before the grant, the gallery click records code 102 both as a permission request and as
        // a started-for-result entry, and nothing else is queued.
        assertEquals(102, shadow.getLastRequestedPermission().requestCode);
        assertEquals(102, shadow.getNextStartedActivityForResult().requestCode);
        assertNull(shadow.peekNextStartedActivityForResult());
        grantStorage();
        // 0 is PackageManager.PERMISSION_GRANTED. The picker intent appears only after this
        // result.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("picked.jpg", 400, 300, PHOTO))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        View cell = grid().getChildAt(0);
        // The crop's aspect ratio is the cell's own size in pixels, so the crop takes the cell's
        // shape.
        assertEquals((float) cell.getWidth(), crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals((float) cell.getHeight(), crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        // 1440 is twice the 720 px grid width.
        assertEquals(1440, crop.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(jpeg("cropped.jpg", 600, 600, PHOTO))));
        View photo = ((ViewGroup) cell).getChildAt(0);
        // The photo view is at least as large as the cell, so no gap shows at its edges.
        assertTrue(photo.getLayoutParams().width >= cell.getWidth() && photo.getLayoutParams().height >= cell.getHeight());
        Bitmap screen = shot(activity);
        // Written under target as a PNG; nothing below reads it back.
        try (FileOutputStream out = new FileOutputStream("target/layout-activity.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both the centre and a point near the lower left show the photo colour within near's
        // tolerance.
        assertTrue(near(PHOTO, pixelAt(activity, 360, 360)));
        assertTrue(near(PHOTO, pixelAt(activity, 60, 650)));

        // Tapping a filled cell shows a single control in rltop tagged 1 instead of the camera
        // panel. Clicking that control empties rltop and brings the camera panel back.
        tap(360, 360);
        ViewGroup top = (ViewGroup) activity.findViewById(R.id.rltop);
        assertEquals(1, top.getChildCount());
        assertEquals(1, top.getChildAt(0).getTag());
        assertEquals(View.GONE, activity.findViewById(R.id.rlcamera).getVisibility());
        top.getChildAt(0).performClick();
        assertEquals(0, top.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlcamera).getVisibility());
    }

    private void chooseItem(int index) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvselect);
        shot(activity);
        rv.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void frameIsDrawnOverTheGridAndPatternTilesIt() {
        start("0");
        click(activity, R.id.icbackground);
        // There are four backgrounds. Entry 1 puts a frame colour at the edge while the empty
        // centre stays white, and entry 0 removes the rltop background again.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rvselect)).getAdapter().getItemCount());
        chooseItem(1);
        assertTrue(near(Color.rgb(198, 40, 40), pixelAt(activity, 5, 5)));
        assertTrue(near(Color.WHITE, pixelAt(activity, 360, 360)));
        chooseItem(0);
        assertNull(activity.findViewById(R.id.rltop).getBackground());
        assertTrue(near(Color.WHITE, pixelAt(activity, 5, 5)));

        // The pattern becomes the grid background as a repeating bitmap, so the colour at a point
        // depends on where the point falls within a tile.
        click(activity, R.id.icpattern);
        chooseItem(0);
        BitmapDrawable pattern = (BitmapDrawable) grid().getBackground();
        assertEquals(android.graphics.Shader.TileMode.REPEAT, pattern.getTileModeX());
        assertTrue(near(Color.rgb(255, 224, 178), pixelAt(activity, 2, 2)));
        assertTrue(near(Color.rgb(230, 81, 0), pixelAt(activity, 120 + 30, 30)));
    }

    @Test
    public void effectsChangeTheFilledCellsAndNoneRestoresThem() throws Exception {
        start("0");
        grantStorage();
        fillCell(360, 360, PHOTO);
        // Effect 1 must show PHOTO with each channel taken from 255, and effect 0 must bring the
        // photo back unchanged.
        click(activity, R.id.iceffect);
        chooseItem(1);
        assertTrue(near(Color.rgb(55, 195, 225), pixelAt(activity, 360, 360)));
        chooseItem(0);
        assertTrue(near(PHOTO, pixelAt(activity, 360, 360)));
        // The random effect only has to move the centre away from the photo colour.
        click(activity, R.id.icrandom);
        assertFalse(near(PHOTO, pixelAt(activity, 360, 360)));
    }

    private StickerView lastSticker() {
        // The newest sticker is expected to be the last child of rlphoto; any other last child
        // gives null.
        ViewGroup photo = (ViewGroup) rlphoto();
        View last = photo.getChildAt(photo.getChildCount() - 1);
        return last instanceof StickerView ? (StickerView) last : null;
    }

    @Test
    public void stickersAndLettersAreAddedAndALetterIsRecoloured() {
        start("0");
        click(activity, R.id.icsticker);
        chooseItem(0);
        StickerView sticker = lastSticker();
        assertNotNull(sticker);
        // Sticker entries get no edit handle, unlike letters. The amber pixel at the centre shows
        // the sticker sits in the middle.
        assertFalse(sticker.isDrawedit());
        assertTrue(near(Color.rgb(255, 193, 7), pixelAt(activity, 360, 360)));

        click(activity, R.id.icabc);
        chooseItem(0);
        StickerView letter = lastSticker();
        assertNotEquals(sticker, letter);
        assertTrue(letter.isDrawedit());
        // a tap where the letter lies over the sticker selects the letter, the upper one
        tap(10, 10);
        // The earlier tap at 10,10 lands on neither and clears the selection. This tap on the
        // letter's centre then selects the letter alone.
        tap(letter.getContentRect().centerX(), letter.getContentRect().centerY());
        assertTrue(letter.isFocusable());
        assertFalse(sticker.isFocusable());
        // The bottom left corner is the letter's edit handle. Tapping it switches the strip to
        // ColorAdapter2 swatches.
        tap(letter.getContentRect().left, letter.getContentRect().bottom);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvselect);
        assertEquals("ColorAdapter2", rv.getAdapter().getClass().getSimpleName());
        shot(activity);
        // Swatch 4 is #873600, as the final check shows. Picking it leaves the letter selected.
        tapCentre(activity, rv.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(letter.isFocusable());
        tap(10, 10);
        assertFalse(letter.isFocusable());
        // After deselecting, more than 500 opaque pixels of the letter must be close to the new
        // colour.
        assertTrue(opaquePixelsNear(letter, Color.parseColor("#873600")) > 500);
    }

    @Test
    public void textIsTypedStyledAddedAndEditedAgain() {
        start("0");
        click(activity, R.id.ictext);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rltext).getVisibility());
        // Done with no text typed adds no sticker.
        click(activity, R.id.ivdone);
        assertNull(lastSticker());

        click(activity, R.id.ictext);
        ((EditText) activity.findViewById(R.id.edtext)).setText("Hi");
        me.grantland.widget.AutofitTextView preview = (me.grantland.widget.AutofitTextView) activity.findViewById(R.id.afltext);
        // The preview follows the field as it changes.
        assertEquals("Hi", preview.getText().toString());
        click(activity, R.id.ivchangecolor);
        RecyclerView rvtext = (RecyclerView) activity.findViewById(R.id.rvtext);
        shot(activity);
        // Swatch 4 of the text strip is the same #873600 as in the letter test.
        rvtext.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(Color.parseColor("#873600"), preview.getCurrentTextColor());
        android.graphics.Typeface before = preview.getTypeface();
        click(activity, R.id.ivchangefont);
        shot(activity);
        rvtext.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotEquals(before, preview.getTypeface());
        // One press of align gives left gravity in the preview; the sticker stores it as align 2.
        click(activity, R.id.ivalign);
        assertEquals(android.view.Gravity.LEFT, preview.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        // One press of circle gives a 1.6 shadow radius in the preview; the sticker stores it as
        // circle 1.
        click(activity, R.id.ivcircle);
        assertEquals(1.6f, preview.getShadowRadius(), 0.01f);
        click(activity, R.id.ivdone);
        StickerView text = lastSticker();
        assertEquals("Hi", text.getText());
        assertEquals("#873600", text.getColor());
        assertEquals(2, text.getAlign());
        assertEquals(1, text.getCircle());
        assertEquals(View.GONE, activity.findViewById(R.id.rltext).getVisibility());

        // A text sticker's edit handle reopens the panel filled with its text. Done then updates
        // that same sticker instead of adding a new one.
        tap(text.getContentRect().left, text.getContentRect().bottom);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rltext).getVisibility());
        assertEquals("Hi", ((EditText) activity.findViewById(R.id.edtext)).getText().toString());
        ((EditText) activity.findViewById(R.id.edtext)).setText("Hello");
        click(activity, R.id.ivdone);
        assertEquals(text, lastSticker());
        assertEquals("Hello", text.getText());
    }

    @Test
    public void saveWritesTheJpegAndOpensSaveActivity() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        start("0");
        grantStorage();
        fillCell(360, 360, PHOTO);
        click(activity, R.id.ivdone);
        // The intent for the save screen is awaited rather than read at once.
        Intent save = awaitNextStarted(activity);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        File saved = new File(save.getData().getPath());
        // The file lands in the ALBUM folder under Pictures. It is 720 px wide, the grid's width,
        // with the photo colour at its centre.
        assertTrue(saved.getParent(), saved.getParent().endsWith("Pictures/" + Util.ALBUM));
        Bitmap bm = android.graphics.BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(720, bm.getWidth());
        assertTrue(near(PHOTO, bm.getPixel(360, 360)));
    }

    @Test
    public void backClosesAnOpenPanelFirst() {
        start("0");
        tap(360, 360);
        // With the camera panel open, back only closes the panel, and the back key does the same
        // for the text panel. Back finishes the activity only when no panel is open.
        click(activity, R.id.ivback);
        assertEquals(View.GONE, activity.findViewById(R.id.rlcamera).getVisibility());
        assertFalse(activity.isFinishing());
        click(activity, R.id.ictext);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, activity.findViewById(R.id.rltext).getVisibility());
        assertFalse(activity.isFinishing());
        click(activity, R.id.ivback);
        assertTrue(activity.isFinishing());
    }
}
