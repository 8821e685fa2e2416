/*
 * Contract for editor views placed by absolute x and y that also expose their backing View.
 */
package com.solbelia.xphotoeditor.other;

import android.view.View;

public interface BaseComponent {
    void setXY(int x, int y);
    View getView();
}
