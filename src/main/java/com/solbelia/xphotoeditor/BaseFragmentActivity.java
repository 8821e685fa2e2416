/*
 * Gives fragment-based screens one helper that asks the platform for a single runtime permission.
 * When the platform recommends it, an explanatory dialog goes in front of the request, and the
 * request then goes out only if the user confirms.
 */
package com.solbelia.xphotoeditor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Asks for a permission; the answer reaches onRequestPermissionsResult with requestCode. When
     * the platform says so, the rationale is shown first and the request follows its OK.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // This is true once the user has turned the permission down before; on a first request it
        // is false, so the request goes out straight away with no dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // Only OK leads to a request. Cancel just dismisses the dialog, so
            // onRequestPermissionsResult never receives requestCode for this attempt.
            new AlertDialog.Builder(this)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BaseFragmentActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }
}
