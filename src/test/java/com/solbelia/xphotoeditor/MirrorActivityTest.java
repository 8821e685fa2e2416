package com.solbelia.xphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solbelia.xphotoeditor.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.other.PhotoView;
import com.solbelia.xphotoeditor.other.StickerView;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MirrorActivityTest {
    private static final int LEFT = Color.rgb(200, 60, 30), RIGHT = Color.rgb(30, 60, 200);
    private MirrorActivity activity;

    private static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bm = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bm.eraseColor(RIGHT);
        Canvas c = new Canvas(bm);
        c.clipRect(0, 0, 300, 600);
        c.drawColor(LEFT);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private MirrorActivity start(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MirrorActivity.class).setData(Uri.fromFile(file));
        activity = Robolectric.buildActivity(MirrorActivity.class, intent).setup().visible().get();
        shot(activity);
        return activity;
    }

    private ViewGroup grid() {
        return (ViewGroup) activity.findViewById(R.id.rlgrid);
    }

    private View rlphoto() {
        return activity.findViewById(R.id.rlphoto);
    }

    private void chooseItem(int index) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvselect);
        shot(activity);
        rv.scrollToPosition(index);
        shot(activity);
        rv.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithThePhotoAndItsMirrorImage() throws Exception {
        start(photo("mirror.jpg"));
        assertEquals(2, grid().getChildCount());
        Bitmap screen = shot(activity);
        try (FileOutputStream out = new FileOutputStream("target/mirror-activity.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // left pane shows the middle of the photo, the right pane the same mirrored
        assertTrue(near(LEFT, pixelAt(activity, 60, 360)));
        assertTrue(near(RIGHT, pixelAt(activity, 300, 360)));
        assertTrue(near(RIGHT, pixelAt(activity, 420, 360)));
        assertTrue(near(LEFT, pixelAt(activity, 660, 360)));

        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "text.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("no picture".getBytes());
        }
        start(text);
        assertEquals("Couldn't handle this image, It has large size!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid().getChildCount());
        touch(activity, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity, MotionEvent.ACTION_UP, 10, 10);
    }

    @Test
    public void theMirrorStripBuildsTheChosenPanes() throws Exception {
        start(photo("mirror.jpg"));
        View first = grid().getChildAt(0);
        chooseItem(0);
        assertEquals(first, grid().getChildAt(0));
        chooseItem(5);
        assertEquals(2, grid().getChildCount());
        assertEquals(360, grid().getChildAt(1).getTop());
        chooseItem(10);
        assertEquals(4, grid().getChildCount());
        assertEquals(360, grid().getChildAt(3).getLeft());
        assertEquals(360, grid().getChildAt(3).getTop());
    }

    @Test
    public void draggingAPaneShiftsItAndItsLinkedPane() throws Exception {
        start(photo("mirror.jpg"));
        PhotoView left = (PhotoView) ((ViewGroup) grid().getChildAt(0)).getChildAt(0);
        PhotoView right = (PhotoView) ((ViewGroup) grid().getChildAt(1)).getChildAt(0);
        touch(activity, MotionEvent.ACTION_DOWN, 200, 300);
        touch(activity, MotionEvent.ACTION_MOVE, 150, 300);
        assertEquals(-230f, left.getTranslationX(), 0.01f);
        assertEquals(-130f, right.getTranslationX(), 0.01f);
        touch(activity, MotionEvent.ACTION_MOVE, -300, 300);
        assertEquals(-230f, left.getTranslationX(), 0.01f);
        touch(activity, MotionEvent.ACTION_UP, 150, 300);
    }

    @Test
    public void frameAndEffectsActOnThePanes() throws Exception {
        start(photo("mirror.jpg"));
        click(activity, R.id.icframe);
        chooseItem(1);
        assertTrue(near(Color.rgb(198, 40, 40), pixelAt(activity, 5, 5)));
        chooseItem(0);
        assertNull(activity.findViewById(R.id.rltop).getBackground());

        click(activity, R.id.iceffect);
        chooseItem(1);
        assertTrue(near(Color.rgb(55, 195, 225), pixelAt(activity, 60, 360)));
        assertTrue(near(Color.rgb(55, 195, 225), pixelAt(activity, 660, 360)));
        chooseItem(0);
        assertTrue(near(LEFT, pixelAt(activity, 60, 360)));
        click(activity, R.id.icrandom);
        assertFalse(near(LEFT, pixelAt(activity, 60, 360)));
    }

    @Test
    public void stickersAndTextAreAdded() throws Exception {
        start(photo("mirror.jpg"));
        int before = ((ViewGroup) rlphoto()).getChildCount();
        click(activity, R.id.icsticker);
        chooseItem(0);
        click(activity, R.id.icabc);
        chooseItem(1);
        // the letter's edit handle turns the strip into swatches; a tap on one recolours the letter
        StickerView letter = (StickerView) ((ViewGroup) rlphoto()).getChildAt(before + 1);
        // a tap where the letter lies over the sticker selects the letter, the upper one
        touch(activity, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity, MotionEvent.ACTION_UP, 10, 10);
        touch(activity, MotionEvent.ACTION_DOWN, letter.getContentRect().centerX(), letter.getContentRect().centerY());
        touch(activity, MotionEvent.ACTION_UP, letter.getContentRect().centerX(), letter.getContentRect().centerY());
        assertTrue(letter.isFocusable());
        assertFalse(((StickerView) ((ViewGroup) rlphoto()).getChildAt(before)).isFocusable());
        touch(activity, MotionEvent.ACTION_DOWN, letter.getContentRect().left, letter.getContentRect().bottom);
        touch(activity, MotionEvent.ACTION_UP, letter.getContentRect().left, letter.getContentRect().bottom);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvselect);
        shot(activity);
        tapCentre(activity, rv.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(opaquePixelsNear(letter, Color.parseColor("#873600")) > 500);
        click(activity, R.id.ictext);
        ((EditText) activity.findViewById(R.id.edtext)).setText("Hi");
        click(activity, R.id.ivdone);
        ViewGroup photo = (ViewGroup) rlphoto();
        assertEquals(before + 3, photo.getChildCount());
        StickerView text = (StickerView) photo.getChildAt(photo.getChildCount() - 1);
        assertEquals("Hi", text.getText());
        assertTrue(((StickerView) photo.getChildAt(before + 1)).isDrawedit());
        assertFalse(((StickerView) photo.getChildAt(before)).isDrawedit());
    }

    @Test
    public void saveOpensSaveActivityAndBackClosesAPanelFirst() throws Exception {
        start(photo("mirror.jpg"));
        grantStorage();
        click(activity, R.id.ivdone);
        Intent save = awaitNextStarted(activity);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        Bitmap bm = android.graphics.BitmapFactory.decodeFile(save.getData().getPath());
        assertTrue(near(LEFT, bm.getPixel(60, 360)));
        assertTrue(near(RIGHT, bm.getPixel(420, 360)));

        click(activity, R.id.ictext);
        click(activity, R.id.ivback);
        assertEquals(View.GONE, activity.findViewById(R.id.rltext).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
