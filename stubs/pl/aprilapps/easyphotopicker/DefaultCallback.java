/*
 * Stand-in for the EasyImage picker library's callback (pl.aprilapps:easyimage), which no
 * registry here serves.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;
import java.util.List;

public abstract class DefaultCallback {
    public abstract void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type);

    /**
     * Both this and onCanceled are abstract here, so every subclass must override them. The
     * library's DefaultCallback gives them empty bodies.
     */
    public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

    public abstract void onCanceled(EasyImage.ImageSource source, int type);
}
