/*
 * Holds constants and static state shared across the app's screens. Its helpers hash the device's
 * Android id and add up a view's position through its ancestors.
 */
package com.solbelia.xphotoeditor.other;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;

import java.security.MessageDigest;

public class Util {
    // 1 grid, 2 freestyle, 3 mirror, 4 frame, 5 overlay
    public static int KIND_SELECT = 0;
    // 1 gallery, 2 camera, 3 save
    public static int KIND_REQUEST = 0;
    public static final String CROPPED_IMAGE_NAME = "CropImage.jpg";
    public static final String FONT_MAIN = "fonts/Roboto-Light.ttf";
    public static final boolean IS_DISPLAY_ADS = true;
    public static final boolean IS_DEBUG = true;
    public static final String ALBUM = "XPhotoEditor";

    /**
     * The ad test id of this device: the upper-case MD5 of its Android id.
     */
    public static String getDeviceID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            // String.valueOf turns a null id into the text "null", so a hash is still produced.
            // Each byte becomes two upper-case hex digits, 32 in all.
            for (byte b : md.digest(String.valueOf(androidId).getBytes())) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a missing digest algorithm, gives an empty string.
            return "";
        }
    }

    /**
     * Offset of the view from the window origin, the sum of the lefts up its parents.
     */
    public static int getRelativeLeft(View view) {
        int left = view.getLeft();
        ViewParent parent = view.getParent();
        // The walk stops at the first parent that is not a View. Only layout positions are added,
        // so scrolling and translation are not counted.
        while (parent instanceof View) {
            left += ((View) parent).getLeft();
            parent = parent.getParent();
        }
        return left;
    }

    /**
     * Walks up the parents as getRelativeLeft does, adding tops instead of lefts.
     */
    public static int getRelativeTop(View view) {
        int top = view.getTop();
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            top += ((View) parent).getTop();
            parent = parent.getParent();
        }
        return top;
    }
}
