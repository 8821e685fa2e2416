/*
 * Builds editor components from a type code; only COMPONENT_IMAGE yields a PhotoView, and any
 * other code, sticker and label included, returns null.
 */
package com.solbelia.xphotoeditor.other;

import android.content.Context;

public class ComponentFactory {
    public static final int COMPONENT_IMAGE = 0;
    public static final int COMPONENT_STICKER = 1;
    public static final int COMPONENT_LABEL = 2;

    public static <T extends BaseComponent> T create(int componentType, Context context) {
        switch (componentType) {
            case COMPONENT_IMAGE:
                return (T) new PhotoView(context);

            default:
                break;
        }
        return null;
    }

}
