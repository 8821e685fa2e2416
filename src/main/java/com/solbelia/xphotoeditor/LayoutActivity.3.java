package com.solbelia.xphotoeditor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solbelia.xphotoeditor.bitmap.BitmapLoader;
import com.solbelia.xphotoeditor.bitmap.BitmapProcessing;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;
import com.solbelia.xphotoeditor.other.StickerView;
import com.solbelia.xphotoeditor.other.Util;
import java.util.List;
import java.util.Random;
import pl.aprilapps.easyphotopicker.EasyImage;

public class LayoutActivity extends BaseFragmentActivity {
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    private static ShapeCircle layout6;

    private static RelativeLayout rltop;

    private List<String> listEffect;
    private static RelativeLayout rlgrid;
    private RelativeLayout rlphoto;

    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    private Boolean isNoneEffect = false;
    private int widthScreen;

    private String textsample, fontsample, colorsample;
    private ImageView ivalign, ivcircle;
    private Random random = new Random();

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Request code 102 is the storage or camera permission request. Util.KIND_REQUEST records
        // what to do once it is answered: 1 opens the gallery, falling back to a document picker;
        // 2 opens the camera; 3 saves the collage.
        switch (requestCode) {
            case 102: {
                try {
                    // Only the first result is checked, so the action runs only when that
                    // permission is granted.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Util.KIND_REQUEST == 1) {
                            if (EasyImage.canDeviceHandleGallery(this)) {
                                EasyImage.openGallery(LayoutActivity.this, 0);
                            } else {
                                EasyImage.openDocuments(LayoutActivity.this, 0);
                            }
                        } else if (Util.KIND_REQUEST == 2) {
                            EasyImage.openCamera(LayoutActivity.this, 0);
                        } else if (Util.KIND_REQUEST == 3) {
                            new saveAndGo().execute();
                        }
                    }
                } catch (Exception e) {
                    try {
                        if (Util.KIND_REQUEST == 1) {
                            if (EasyImage.canDeviceHandleGallery(this)) {
                                EasyImage.openGallery(LayoutActivity.this, 0);
                            } else {
                                EasyImage.openDocuments(LayoutActivity.this, 0);
                            }
                        } else if (Util.KIND_REQUEST == 2) {
                            EasyImage.openCamera(LayoutActivity.this, 0);
                        } else if (Util.KIND_REQUEST == 3) {
                            new saveAndGo().execute();
                        }

                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                break;

            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Nothing runs off the main thread here: doInBackground returns an empty string that is never
     * read, and the save happens in onPostExecute.
     */
    @SuppressWarnings("deprecation")
    class saveAndGo extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            removeEditReplace();
        }

        @Override
        protected void onPostExecute(String result) {
            savePath = savePhoto();
            // savePhoto signals failure with an empty path. Only a non-empty path is passed on to
            // SaveActivity as the intent data.
            if (savePath.equals("")) {
                Toast.makeText(LayoutActivity.this, "Couldn't save photo, error",
                        Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent().setClass(LayoutActivity.this,
                        SaveActivity.class);
                intent.setData(Uri.parse(savePath));
                startActivity(intent);
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }
    }

    /**
     * The current frame bitmap is recycled before it is replaced. Nothing may draw the old
     * background after this point, so the new background must be set in the same call.
     */
    @SuppressWarnings("deprecation")
    private void addFrame(String frame) {
        if (rltop.getBackground() != null) {
            Drawable d = rltop.getBackground();
            if (d instanceof BitmapDrawable) {
                ((BitmapDrawable) d).getBitmap().recycle();
            }
        }

        // A frame name containing "00000" clears the frame instead of loading one. Other names are
        // thumbnail names; removing "thumb_" gives the full-size asset, loaded within 1440 x 1440.
        if (!frame.contains("00000")) {
            BitmapDrawable backgroundBma = new BitmapDrawable(
                    getResources(), BitmapLoader.loadFromAsset(this,
                    new int[]{1440, 1440},
                    frame.replace("thumb_", "")));
            // setBackground exists from API 16 only, so older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < 16)
                rltop.setBackgroundDrawable(backgroundBma);
            else
                rltop.setBackground(backgroundBma);
        } else if (Build.VERSION.SDK_INT < 16)
            rltop.setBackgroundDrawable(null);
        else
            rltop.setBackground(null);
    }

    /**
     * Unlike addFrame, every pattern name loads an asset; there is no name that clears the
     * background.
     */
    @SuppressWarnings("deprecation")
    private void addPattern(String pattern) {
        if (rlgrid.getBackground() != null) {
            Drawable d = rlgrid.getBackground();
            if (d instanceof BitmapDrawable) {
                ((BitmapDrawable) d).getBitmap().recycle();
            }
        }

        // The pattern is loaded within 300 x 300 and repeated on both axes to fill the grid
        // background.
        BitmapDrawable backgroundBm = new BitmapDrawable(getResources(),
                BitmapLoader.loadFromAsset(this, new int[]{300, 300}, pattern));
        backgroundBm.setTileModeX(Shader.TileMode.REPEAT);
        backgroundBm.setTileModeY(Shader.TileMode.REPEAT);

        if (Build.VERSION.SDK_INT < 16)
            rlgrid.setBackgroundDrawable(backgroundBm);
        else
            rlgrid.setBackground(backgroundBm);
    }

    private void addABC(String abc) {
        StickerView stickerview = new StickerView(LayoutActivity.this, true);
        // The sticker layer fills the photo area and is held to the top and bottom of the view
        // with id image.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);

        Bitmap watermark = BitmapLoader.loadFromAsset(this, new int[]{720, 720},
                abc.replace("thumb_", ""));

        // Scales the sticker so its longer side is half the screen width, keeping the aspect
        // ratio. Multiplying before dividing limits integer rounding. With widthScreen 1080, 720 x
        // 360 becomes 540 x 270 and 360 x 720 becomes 270 x 540.
        if (watermark.getWidth() >= watermark.getHeight()) {
            watermark = BitmapProcessing.resizeBitmap(watermark, (widthScreen / 2),
                    ((widthScreen / 2) * watermark.getHeight()
                            / watermark.getWidth()));
        } else {
            watermark = BitmapProcessing.resizeBitmap(watermark,
                    ((widthScreen / 2) * watermark.getWidth()
                            / watermark.getHeight()), (widthScreen / 2));
        }

        stickerview.setWaterMark(watermark, true);
        // The asset name is stored as the tag, so each sticker records its source asset.
        stickerview.setTag(abc);
    }

    /**
     * Same as addABC, but the asset is loaded within 512 x 512 and the StickerView is created with
     * false.
     */
    private void addSnap(String abc) {
        StickerView stickerview = new StickerView(LayoutActivity.this,
                false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);

        Bitmap watermark = BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                abc.replace("thumb_", ""));

        if (watermark.getWidth() >= watermark.getHeight()) {
            watermark = BitmapProcessing.resizeBitmap(watermark, (widthScreen / 2),
                    ((widthScreen / 2) * watermark.getHeight()
                            / watermark.getWidth()));
        } else {
            watermark = BitmapProcessing.resizeBitmap(watermark,
                    ((widthScreen / 2) * watermark.getWidth()
                            / watermark.getHeight()), (widthScreen / 2));
        }

        stickerview.setWaterMark(watermark, true);
        stickerview.setTag(abc);

    }

    private void addEffect(String effect) {
        // The name containing "effect_00001" restores the unfiltered photos. Any other name is
        // mapped from its thumbnail to a lookup-table PNG.
        if (effect.contains("effect_" + "00001"))
            applyEffect(null);
        else
            applyEffect(BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                    effect.replace("thumb_", "").replace("jpg", "png")));
    }

    /**
     * isNoneEffect is true while the slot views show filtered copies rather than bm1 to bm6. Only
     * those copies are recycled, so the originals stay usable for the next filter or for a
     * restore. Each slot's first child must be an ImageView.
     */
    @SuppressWarnings("deprecation")
    private void applyEffect(Bitmap bmLut) {

        if (bm1 != null && isNoneEffect && layout1.getChildCount() != 0) {
            Drawable d = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm2 != null && isNoneEffect && layout2.getChildCount() != 0) {
            Drawable d = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm3 != null && isNoneEffect && layout3.getChildCount() != 0) {
            Drawable d = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm4 != null && isNoneEffect && layout4.getChildCount() != 0) {
            Drawable d = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm5 != null && isNoneEffect && layout5.getChildCount() != 0) {
            Drawable d = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm6 != null && isNoneEffect && layout6.getChildCount() != 0) {
            Drawable d = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        // A null table puts the original bitmaps back, so the next call must not recycle what is
        // shown.
        if (bmLut == null) {
            isNoneEffect = false;
            if (bm1 != null)
                ((ImageView) layout1.getChildAt(0)).setImageBitmap(bm1);

            if (bm2 != null)
                ((ImageView) layout2.getChildAt(0)).setImageBitmap(bm2);

            if (bm3 != null)
                ((ImageView) layout3.getChildAt(0)).setImageBitmap(bm3);

            if (bm4 != null)
                ((ImageView) layout4.getChildAt(0)).setImageBitmap(bm4);

            if (bm5 != null)
                ((ImageView) layout5.getChildAt(0)).setImageBitmap(bm5);

            if (bm6 != null)
                ((ImageView) layout6.getChildAt(0)).setImageBitmap(bm6);
        } else {
            // Each filtered result is a new bitmap. The flag marks it for recycling on the next
            // change.
            isNoneEffect = true;

            if (bm1 != null)
                ((ImageView) layout1.getChildAt(0)).setImageBitmap(BitmapProcessing
                        .LookupImage(this, bm1, bmLut));
            if (bm2 != null)
                ((ImageView) layout2.getChildAt(0)).setImageBitmap(BitmapProcessing
                        .LookupImage(this, bm2, bmLut));
            if (bm3 != null)
                ((ImageView) layout3.getChildAt(0)).setImageBitmap(BitmapProcessing
                        .LookupImage(this, bm3, bmLut));
            if (bm4 != null)
                ((ImageView) layout4.getChildAt(0)).setImageBitmap(BitmapProcessing
                        .LookupImage(this, bm4, bmLut));
            if (bm5 != null)
                ((ImageView) layout5.getChildAt(0)).setImageBitmap(BitmapProcessing
                        .LookupImage(this, bm5, bmLut));
            if (bm6 != null)
                ((ImageView) layout6.getChildAt(0)).setImageBitmap(BitmapProcessing
                        .LookupImage(this, bm6, bmLut));
        }
    }

    /**
     * Uses the same recycle rule as applyEffect, then gives each filled slot its own randomly
     * chosen lookup table.
     */
    @SuppressWarnings("deprecation")
    private void setRandomEffect() {
        if (bm1 != null && isNoneEffect && layout1.getChildCount() != 0) {
            Drawable d = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm2 != null && isNoneEffect && layout2.getChildCount() != 0) {
            Drawable d = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm3 != null && isNoneEffect && layout3.getChildCount() != 0) {
            Drawable d = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm4 != null && isNoneEffect && layout4.getChildCount() != 0) {
            Drawable d = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm5 != null && isNoneEffect && layout5.getChildCount() != 0) {
            Drawable d = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm6 != null && isNoneEffect && layout6.getChildCount() != 0) {
            Drawable d = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        // Set before the new copies are assigned, so the next effect change recycles them.
        isNoneEffect = true;

        if (bm1 != null)
            ((ImageView) layout1.getChildAt(0))
                    .setImageBitmap(BitmapProcessing.LookupImage(this, bm1,
                            BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "")
                                            .replace("jpg", "png"))));
        if (bm2 != null)
            ((ImageView) layout2.getChildAt(0))
                    .setImageBitmap(BitmapProcessing.LookupImage(this, bm2,
                            BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "")
                                            .replace("jpg", "png"))));
        if (bm3 != null)
            ((ImageView) layout3.getChildAt(0))
                    .setImageBitmap(BitmapProcessing.LookupImage(this, bm3,
                            BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "")
                                            .replace("jpg", "png"))));
        if (bm4 != null)
            ((ImageView) layout4.getChildAt(0))
                    .setImageBitmap(BitmapProcessing.LookupImage(this, bm4,
                            BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "")
                                            .replace("jpg", "png"))));
        if (bm5 != null)
            ((ImageView) layout5.getChildAt(0))
                    .setImageBitmap(BitmapProcessing.LookupImage(this, bm5,
                            BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "")
                                            .replace("jpg", "png"))));
        if (bm6 != null)
            ((ImageView) layout6.getChildAt(0))
                    .setImageBitmap(BitmapProcessing.LookupImage(this, bm6,
                            BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "")
                                            .replace("jpg", "png"))));

    }

    /**
     * The tag "text" marks text stickers. The current color, font and text are copied into the
     * sticker.
     */
    private void addText(Bitmap bm) {
        StickerView stickerview = new StickerView(LayoutActivity.this,
                true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);
        stickerview.setWaterMark(bm, true);
        stickerview.setTag("text");
        stickerview.setColor(colorsample);
        stickerview.setFont(fontsample);
        stickerview.setText(textsample);
        // The alignment and circle tags must be Integer objects. A null tag fails when unboxed.
        stickerview.setAlign((Integer) ivalign.getTag());
        stickerview.setCircle((Integer) ivcircle.getTag());
    }

    /**
     * reset Stickers focus
     */
    private void resetStickersFocus() {
        // Only StickerView children lose focus. An exception is logged for that child, and the
        // loop goes on to the rest.
        for (int i = 0; i < rlphoto.getChildCount(); i++) {
            try {
                if (rlphoto.getChildAt(i) instanceof StickerView) {
                    rlphoto.getChildAt(i).setFocusable(false);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }

    private void resetEditSticker() {
        // Turns off edit mode on every sticker and leaves other children alone. As above, one
        // failing child does not stop the loop.
        for (int i = 0; i < rlphoto.getChildCount(); i++) {
            try {
                if (rlphoto.getChildAt(i) instanceof StickerView) {
                    ((StickerView) rlphoto.getChildAt(i)).setEdit(false);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }

}
