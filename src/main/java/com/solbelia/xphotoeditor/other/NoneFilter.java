package com.solbelia.xphotoeditor.other;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Adds no overrides, so it keeps GPUImageFilter's default pass-through shaders and draws the input
 * unchanged.
 */
public class NoneFilter extends GPUImageFilter {

}
