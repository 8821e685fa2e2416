/*
 * Runs under Robolectric with native graphics. Checks both paths of the permission helper, and
 * checks that the save screen shows the picture it is given and closes on back.
 */
package com.solbelia.xphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.dbdevl.xphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseAndSaveTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void requestPermissionAsksAtOnceOrAfterTheRationale() {
        // By default no rationale is reported, so the request goes out at once and no dialog
        // appears.
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        activity.requestPermission(STORAGE, "why", 102);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(102, shadow.getLastRequestedPermission().requestCode);

        BaseActivity second = Robolectric.setupActivity(BaseActivity.class);
        // A fresh activity with the rationale switched on keeps the first activity's recorded
        // request out of these checks.
        shadowOf(second.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        second.requestPermission(STORAGE, "why", 103);
        // While the dialog is showing, nothing has been requested yet.
        assertNull(shadowOf(second).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("why", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button runs its listener through a posted message, so the main looper must
        // run before the request shows up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(103, shadowOf(second).getLastRequestedPermission().requestCode);
        assertEquals(STORAGE, shadowOf(second).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void saveScreenShowsTheSavedPhoto() throws Exception {
        File jpg = Screens.jpeg("saved.jpg", 300, 300, Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).setData(Uri.parse(jpg.getAbsolutePath()));
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) save.findViewById(R.id.ivphoto)).getDrawable()).getBitmap();
        int pixel = shown.getPixel(150, 150);
        // JPEG compression shifts colours slightly, hence ranges rather than exact red.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 15);
        save.findViewById(R.id.ivback).performClick();
        assertTrue(save.isFinishing());
    }
}
