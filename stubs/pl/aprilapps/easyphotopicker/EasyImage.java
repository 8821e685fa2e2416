/*
 * Stand-in for the EasyImage picker library (pl.aprilapps:easyimage), which no registry here
 * serves: a small working replacement with just the members this app calls.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class EasyImage {
    public enum ImageSource {GALLERY, DOCUMENTS, CAMERA}

    private static final int REQ_GALLERY = 0x3472;
    private static final int REQ_DOCUMENTS = 0x3473;
    private static final int REQ_CAMERA = 0x3474;
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_PHOTO = "last_photo";
    private static final String KEY_TYPE = "type";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File folder(Context context) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return dir;
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public static boolean canDeviceHandleGallery(Context context) {
        return !context.getPackageManager().queryIntentActivities(galleryIntent(), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        activity.startActivityForResult(galleryIntent(), REQ_GALLERY);
    }

    public static void openDocuments(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        activity.startActivityForResult(intent, REQ_DOCUMENTS);
    }

    public static void openCamera(Activity activity, int type) {
        File photo = new File(folder(activity), "camera_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putInt(KEY_TYPE, type).putString(KEY_PHOTO, photo.getAbsolutePath()).apply();
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    /**
     * Acts only on its own request codes: hands the picked picture on as a file of the app.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        ImageSource source;
        if (requestCode == REQ_GALLERY) source = ImageSource.GALLERY;
        else if (requestCode == REQ_DOCUMENTS) source = ImageSource.DOCUMENTS;
        else if (requestCode == REQ_CAMERA) source = ImageSource.CAMERA;
        else return;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source, type);
            return;
        }
        try {
            File picked;
            if (source == ImageSource.CAMERA) {
                picked = lastlyTakenButCanceledPhoto(activity);
                if (picked == null || picked.length() == 0) {
                    callback.onCanceled(source, type);
                    return;
                }
                prefs(activity).edit().remove(KEY_PHOTO).apply();
            } else {
                if (data == null || data.getData() == null) {
                    callback.onCanceled(source, type);
                    return;
                }
                picked = new File(folder(activity), "picked_" + System.currentTimeMillis() + ".jpg");
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(picked);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                in.close();
                out.close();
            }
            // The list always holds a single file here, while the library can hand on several
            // pictures when multiple picking from the gallery is enabled in its configuration.
            callback.onImagesPicked(Collections.singletonList(picked), source, type);
        } catch (Exception e) {
            callback.onImagePickerError(e, source, type);
        }
    }

    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO, null);
        return path == null ? null : new File(path);
    }

    public static void clearConfiguration(Context context) {
        prefs(context).edit().clear().apply();
    }
}
