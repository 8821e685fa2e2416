package com.solbelia.xphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solbelia.xphotoeditor.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dbdevl.xphotoeditor.R;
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
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    private static final int PHOTO = Color.rgb(200, 60, 30);
    private MainActivity activity;

    private MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        shot(activity);
        return activity;
    }

    /** Picks a picture through the gallery button and returns the next intent the screen starts. */
    private Intent pick(int tile) throws Exception {
        click(activity, tile);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlcamera).getVisibility());
        click(activity, R.id.ivgallery);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("picked.jpg", 800, 600, PHOTO))));
        return shadow.getNextStartedActivity();
    }

    @Test
    public void startsFromTheLauncherIntentWithItsTiles() throws Exception {
        start();
        for (int id : new int[]{R.id.ivgrid, R.id.ivfreestyle, R.id.ivmirror, R.id.ivframe, R.id.ivoverlay, R.id.ivmore}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            assertTrue(activity.findViewById(id).getWidth() > 0);
        }
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            shot(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theGridPagerShowsSixtyGridsAndOpensTheChosenOne() {
        start();
        click(activity, R.id.ivgrid);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llpagger).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPagger);
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.llDots);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        dots.getChildAt(2).performClick();
        shot(activity);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(dots.getChildAt(2).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        pager.setCurrentItem(4);
        shot(activity);
        assertTrue(dots.getChildAt(4).isSelected());
        assertFalse(dots.getChildAt(2).isSelected());

        GridView page = null;
        for (GridView g : findGrids(pager)) {
            if (g.getAdapter() != null && g.getAdapter().getItemId(0) == 48) page = g;
        }
        assertEquals(12, page.getAdapter().getCount());
        page.getChildAt(11).findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LayoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("59", next.getStringExtra("GridType"));
        assertEquals(View.GONE, activity.findViewById(R.id.llpagger).getVisibility());
    }

    private static java.util.List<GridView> findGrids(View view) {
        java.util.List<GridView> grids = new java.util.ArrayList<>();
        if (view instanceof GridView) {
            grids.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) grids.addAll(findGrids(((ViewGroup) view).getChildAt(i)));
        }
        return grids;
    }

    @Test
    public void freestyleGoesThroughUCropToItsScreen() throws Exception {
        start();
        click(activity, R.id.ivfreestyle);
        click(activity, R.id.ivgallery);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(102, shadow.getLastRequestedPermission().requestCode);
        shadow.getNextStartedActivityForResult();
        grantStorage();
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(View.GONE, activity.findViewById(R.id.rlcamera).getVisibility());
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("picked.jpg", 800, 600, PHOTO))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(1440, crop.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        assertEquals(0f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, -1), 0);
        assertEquals("JPEG", crop.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME));

        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop).setup().visible().get();
        com.yalantis.ucrop.view.UCropView cropView = (com.yalantis.ucrop.view.UCropView) ucrop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        for (int i = 0; i < 200 && cropView.getCropImageView().getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(ucrop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        for (int i = 0; i < 100 && shadowOf(ucrop).getResultCode() != Activity.RESULT_OK; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(String.valueOf(UCrop.getError(shadowOf(ucrop).getResultIntent())), Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        shadow.receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        Intent show = shadow.getNextStartedActivity();
        assertEquals(FreeCollageActivity.class.getName(), show.getComponent().getClassName());
        Bitmap cropped = android.graphics.BitmapFactory.decodeFile(show.getData().getPath());
        assertEquals(800, cropped.getWidth());
        assertEquals(600, cropped.getHeight());

        FreeCollageActivity screen = Robolectric.buildActivity(FreeCollageActivity.class, show).setup().get();
        assertNotNull(((ImageView) screen.findViewById(R.id.ivphoto)).getDrawable());
    }

    @Test
    public void frameAndOverlayCropTheirWayAndOpenTheirScreens() throws Exception {
        start();
        grantStorage();
        ShadowActivity shadow = shadowOf(activity);
        int[] tiles = {R.id.ivframe, R.id.ivoverlay};
        Class<?>[] screens = {FrameActivity.class, OverlayActivity.class};
        float[] ratios = {0f, 1f};
        for (int i = 0; i < 2; i++) {
            Intent crop = pick(tiles[i]);
            assertEquals(ratios[i], crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, -1), 0);
            Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            assertEquals(Util.CROPPED_IMAGE_NAME, out.getLastPathSegment());
            shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
            Intent show = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), show.getComponent().getClassName());
            assertEquals(out, show.getData());
        }
    }

    @Test
    public void mirrorOpensTheMirrorEditorUncropped() throws Exception {
        start();
        grantStorage();
        Intent next = pick(R.id.ivmirror);
        assertEquals(MirrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getData().getPath()).length() > 0);
    }

    @Test
    public void cameraCaptureGoesOnLikeAPick() throws Exception {
        start();
        grantStorage();
        click(activity, R.id.ivoverlay);
        click(activity, R.id.ivcamera);
        ShadowActivity shadow = shadowOf(activity);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        File photo = EasyImage.lastlyTakenButCanceledPhoto(activity);
        java.nio.file.Files.copy(jpeg("camera.jpg", 800, 600, PHOTO).toPath(), photo.toPath());
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void closeHidesThePanelAndMoreOpensTheStorePage() {
        start();
        click(activity, R.id.ivframe);
        assertFalse(activity.findViewById(R.id.ivgrid).isClickable());
        click(activity, R.id.ivcolose);
        assertEquals(View.GONE, activity.findViewById(R.id.rlcamera).getVisibility());
        assertTrue(activity.findViewById(R.id.ivgrid).isClickable());
        click(activity, R.id.ivmore);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/home", view.getDataString());
    }
}
