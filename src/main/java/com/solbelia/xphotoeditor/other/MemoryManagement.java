/*
 * Returns the app's memory class in megabytes minus 24, never below 1: a class of 64 gives 40, and
 * a class of 16 gives 1.
 */
package com.solbelia.xphotoeditor.other;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryManagement {
    public static float free(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryCap = am.getMemoryClass();
        memoryCap -= 24;
        if (memoryCap < 1) {
            memoryCap = 1;
        }
        return memoryCap;
    }
}
