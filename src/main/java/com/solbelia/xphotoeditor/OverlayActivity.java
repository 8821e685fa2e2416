package com.solbelia.xphotoeditor;

/**
 * Opens with the cropped photo given as the intent data and shows it, as SaveActivity does.
 */
public class OverlayActivity extends SaveActivity {
}
