package com.solbelia.xphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.adapter.ColorAdapter2;
import com.solbelia.xphotoeditor.adapter.EffectAdapter;
import com.solbelia.xphotoeditor.adapter.FontAdapter;
import com.solbelia.xphotoeditor.adapter.GalleryAdapter;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;
import com.solbelia.xphotoeditor.other.StickerView;
import com.solbelia.xphotoeditor.other.Util;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class LayoutActivity extends BaseFragmentActivity {

    private RelativeLayout rlcamera, rltext, rlphoto;
    private RecyclerView rvselect, rvtext;
    private ImageView ivalign, ictext, iceffect, icsticker, icpattern, icbackground, icabc, ivcircle;
    private EditText edtext;
    private AutofitTextView afltext;
    private TextView toolbarTitle;
    private boolean checkTouch;
    private String textsample, colorsample, fontsample;
    /**
     * Selects which of layout1 to layout6 the next picked photo is cropped for. basisConfig reads
     * it.
     */
    private int checkLayoutClick;
    private int kindEdit = 0;

    /**
     * These are static, so every instance of this activity shares them and they outlive the
     * activity that set them.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;

    private String[] listItem, listfont;

    private List<String> listEffect;

    private boolean firstTouch = false;
    private int widthScreen;
    private long timetouch;

    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    private ColorAdapter2 colorAdapter2;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sticker hit testing runs only while both the text panel and the camera panel are hidden;
        // otherwise the event goes straight to super.
        if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                checkTouch = false;
                // Touch coordinates arrive relative to the window; subtracting rlphoto's offsets
                // puts them in the same space as the sticker hit tests.
                int x = (int) ev.getX() - Util.getRelativeLeft(rlphoto);
                int y = (int) ev.getY() - Util.getRelativeTop(rlphoto);

                // Children are scanned from the last index down because later children draw on
                // top, so the topmost sticker under the finger is tested first.
                for (int i = rlphoto.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlphoto.getChildAt(i) instanceof StickerView) {
                            final StickerView stickerView = (StickerView) rlphoto.getChildAt(i);

                            if (stickerView.isInDelete(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;
                                break;
                            }

                            if (stickerView.isInController(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;
                                break;
                            }

                            if (stickerView.isInEdit(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;

                                // A sticker with empty text is edited by colour: the bottom list
                                // switches to the colour palette instead of opening the text
                                // panel.
                                if (stickerView.getText().equals("")) {
                                    colorAdapter2 = new ColorAdapter2(listColor, LayoutActivity.this, rvselect.getHeight());
                                    rvselect.setAdapter(colorAdapter2);

                                    colorAdapter2.setOnItemClickListener(new ColorAdapter2.OnRecyclerViewItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, String data) {
                                            // Only the first focusable sticker in edit-draw state
                                            // is recoloured. A colour string that Color.parseColor
                                            // rejects throws, is swallowed, and the loop moves to
                                            // the next child.
                                            for (int s = 0; s < rlphoto.getChildCount(); s++) {
                                                try {
                                                    if (rlphoto.getChildAt(s) instanceof StickerView && ((StickerView) rlphoto.getChildAt(s)).isFocusable()
                                                            && ((StickerView) rlphoto.getChildAt(s)).isDrawedit()) {
                                                        ((StickerView) rlphoto.getChildAt(s)).changeColor(Color.parseColor(data));
                                                        break;
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        }
                                    });
                                } else {
                                    toolbarTitle.setText(getResources().getString(R.string.edittext));
                                    kindEdit = 1;

                                    stickerView.setEdit(true);
                                    rltext.setVisibility(View.VISIBLE);
                                    rvtext.setVisibility(View.GONE);
                                    edtext.setVisibility(View.VISIBLE);

                                    ivalign.setTag(stickerView.getAlign());

                                    edtext.requestFocus();

                                    // equals(1) matches only an Integer tag, so the alignment must
                                    // be 1 centre, 2 left or 3 right. Any other value leaves the
                                    // preview gravity and icon unchanged.
                                    if (ivalign.getTag().equals(1)) {
                                        afltext.setGravity(Gravity.CENTER);
                                        ivalign.setImageResource(R.drawable.iccentertextalignment);
                                    } else if (ivalign.getTag().equals(2)) {
                                        afltext.setGravity(Gravity.LEFT);
                                        ivalign.setImageResource(R.drawable.icalignleft);
                                    } else if (ivalign.getTag().equals(3)) {
                                        afltext.setGravity(Gravity.RIGHT);
                                        ivalign.setImageResource(R.drawable.icalignright);
                                    }


                                    ivcircle.setTag(stickerView.getCircle());
                                    // Circle tag 0 clears the preview shadow and 1 adds a white
                                    // shadow of radius 1.6 offset by 4,4. Other values change
                                    // nothing.
                                    if (ivcircle.getTag().equals(0)) {
                                        ivcircle.setImageResource(R.drawable.iccircle);
                                        afltext.setShadowLayer(0, 0, 0, Color.WHITE);

                                    } else if (ivcircle.getTag().equals(1)) {
                                        ivcircle.setImageResource(R.drawable.iccirclepressed);
                                        afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                    }

                                    loadSampleText(stickerView.getColor(), stickerView.getFont(), stickerView.getText());

                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                                    imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                }

                                // An edit-handle hit skips the flip and body checks for this
                                // sticker but keeps scanning the stickers below it, with
                                // checkTouch already true.
                                continue;
                            }

                            if (stickerView.isInFlip(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;
                                break;
                            }

                            if (stickerView.getContentRect().contains(x, y)) {
                                checkTouch = true;

                                // Focus is cleared on every sticker before this one gains it, so
                                // at most one sticker is focusable after a tap on a body.
                                if (!stickerView.isFocusable()) {
                                    resetStickersFocus();
                                    stickerView.setFocusable(true);
                                    stickerView.bringToFront();
                                }

                                // a second touch within 300 ms counts as a double tap
                                if (firstTouch && System.currentTimeMillis() - timetouch <= 300) {
                                    firstTouch = false;

                                    // A double tap on an empty-text sticker only resets firstTouch
                                    // and opens no editor.
                                    if (!stickerView.getText().equals("")) {
                                        toolbarTitle.setText(getResources().getString(R.string.edittext));
                                        kindEdit = 1;

                                        stickerView.setEdit(true);
                                        rltext.setVisibility(View.VISIBLE);
                                        rvtext.setVisibility(View.GONE);
                                        edtext.setVisibility(View.VISIBLE);

                                        ivalign.setTag(stickerView.getAlign());

                                        edtext.requestFocus();

                                        if (ivalign.getTag().equals(1)) {
                                            afltext.setGravity(Gravity.CENTER);
                                            ivalign.setImageResource(R.drawable.iccentertextalignment);
                                        } else if (ivalign.getTag().equals(2)) {
                                            afltext.setGravity(Gravity.LEFT);
                                            ivalign.setImageResource(R.drawable.icalignleft);
                                        } else if (ivalign.getTag().equals(3)) {
                                            afltext.setGravity(Gravity.RIGHT);
                                            ivalign.setImageResource(R.drawable.icalignright);
                                        }

                                        ivcircle.setTag(stickerView.getCircle());
                                        if (ivcircle.getTag().equals(0)) {
                                            ivcircle.setImageResource(R.drawable.iccircle);
                                            afltext.setShadowLayer(0, 0, 0, Color.WHITE);

                                        } else if (ivcircle.getTag().equals(1)) {
                                            ivcircle.setImageResource(R.drawable.iccirclepressed);
                                            afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                        }

                                        loadSampleText(stickerView.getColor(), stickerView.getFont(), stickerView.getText());

                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                                        imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                } else {
                                    firstTouch = true;
                                    timetouch = System.currentTimeMillis();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one child is logged and the scan continues with the next
                        // child.
                        Log.i("Photos to Collage", e.getMessage());
                    }
                }
            }

            if (ev.getAction() == MotionEvent.ACTION_UP) {
                Rect rect = new Rect(rvselect.getTop(), widthScreen, rvselect.getTop(), rvselect.getHeight());

                // When no sticker part was hit on the down event, focus is cleared. While the
                // colour palette is showing, a touch inside rect keeps the focus so the palette
                // can still recolour the sticker.
                if (!checkTouch) {
                    if (rvselect.getAdapter() != colorAdapter2) {
                        resetStickersFocus();
                    } else {
                        if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                            resetStickersFocus();
                        }
                    }
                }
            }
        }

        // An exception from normal dispatch is swallowed and the event is reported as not
        // consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            return false;
        }
    }

    private void loadFrame() {
        try {
            // If listing throws, listItem still holds whatever array it held before, and the
            // filter below runs on that.
            listItem = getAssets().list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            List<String> list = new ArrayList<>();

            // Only thumbnail entries are listed. Each gets its folder prepended so the path is
            // relative to the assets root.
            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    list.add("frames/" + aListItem);
                }
            }

            listItem = list.toArray(new String[list.size()]);

            galleryAdapter = new GalleryAdapter(listItem, LayoutActivity.this);

            rvselect.setAdapter(galleryAdapter);

            setClick();
        }
    }

    private void loadPattern() {
        try {
            listItem = getAssets().list("pattern");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            // Pattern keeps every file in the folder, not only thumbnails, and rewrites the names
            // in place.
            for (int i = 0; i < listItem.length; i++) {
                listItem[i] = "pattern/" + listItem[i];
            }

            galleryAdapter = new GalleryAdapter(listItem, LayoutActivity.this);

            rvselect.setAdapter(galleryAdapter);

            setClick();
        }
    }

    private void loadABC() {
        try {
            listItem = getAssets().list("texts");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            List<String> list = new ArrayList<>();

            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    list.add("texts/" + aListItem);
                }
            }

            listItem = list.toArray(new String[list.size()]);

            galleryAdapter = new GalleryAdapter(listItem, LayoutActivity.this);

            rvselect.setAdapter(galleryAdapter);

            setClick();
        }
    }

    private void loadSticker() {
        try {
            listItem = getAssets().list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            List<String> list = new ArrayList<>();

            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    list.add("stickers/" + aListItem);
                }
            }

            listItem = list.toArray(new String[list.size()]);

            galleryAdapter = new GalleryAdapter(listItem, LayoutActivity.this);

            rvselect.setAdapter(galleryAdapter);

            setClick();
        }
    }

    private void loadEffect() {
        // listEffect must already be filled by loadListEffect, or this dereferences null.
        listItem = listEffect.toArray(new String[listEffect.size()]);

        effectAdapter = new EffectAdapter(listItem, LayoutActivity.this, rvselect.getHeight());

        rvselect.setAdapter(effectAdapter);

        effectClick();
    }

    private void loadListEffect() {
        try {
            listItem = getAssets().list("effects");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // listEffect is replaced only when listing returns an array. Otherwise the previous list
        // is kept.
        if (listItem != null) {
            listEffect = new ArrayList<>();

            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    listEffect.add("effects/" + aListItem);
                }
            }
        }
    }

    private void loadFont() {
        try {
            listfont = getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listfont != null) {
            for (int i = 0; i < listfont.length; i++) {
                listfont[i] = "fonts/" + listfont[i];
            }

            FontAdapter fontAdapter = new FontAdapter(listfont, LayoutActivity.this);
            rvtext.setAdapter(fontAdapter);

            fontAdapter.setOnItemClickListener(new FontAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View v, String data) {
                    // Empty colour and text leave the preview's colour and text as they are, so
                    // only the typeface changes.
                    loadSampleText("", data, "");
                }
            });
        }
    }

    /**
     * An empty argument means "leave unchanged". Null throws, and a colour Color.parseColor cannot
     * read or a missing font asset throws too. The *sample fields remember the last values
     * applied.
     */
    private void loadSampleText(String color, String font, String text) {
        if (!text.equals("")) {
            afltext.setText(text);
            edtext.setText(text);

            textsample = text;
        }

        if (!color.equals("")) {
            afltext.setTextColor(Color.parseColor(color));
            colorsample = color;
        }

        if (!font.equals("")) {
            afltext.setTypeface(Typeface.createFromAsset(getAssets(), font));
            fontsample = font;
        }
    }

    @SuppressLint("WrongConstant")
    private void closeKeyboard() {
        // Nothing is hidden when no view has focus, because there is no window token to pass.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables all toolbar icons and the photo area together, so no other tool can
     * start while one panel is open.
     */
    private void clickable(boolean b) {
        icbackground.setClickable(b);
        icpattern.setClickable(b);
        iceffect.setClickable(b);
        icsticker.setClickable(b);
        ictext.setClickable(b);
        icabc.setClickable(b);
        rlphoto.setClickable(b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // UCrop.RESULT_ERROR is not RESULT_OK, so crop errors are handled by the separate check
        // below, not inside this branch.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else {
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onImagesPicked(List<File> photos, EasyImage.ImageSource source, int type) {
                        onPhotosReturned(photos);
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        // A camera capture that was cancelled still leaves a file behind, and that
                        // file is deleted here.
                        if (source == EasyImage.ImageSource.CAMERA) {
                            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(LayoutActivity.this);
                            if (photoFile != null) photoFile.delete();
                        }
                    }
                });
            }
        }

        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void onPhotosReturned(List<File> photos) {

        // The crop output always has the same name in the cache directory, so each crop overwrites
        // the previous result.
        Uri uri = Uri.fromFile(new File(this.getCacheDir(), Util.CROPPED_IMAGE_NAME));

        // Only the first picked file is cropped. An empty list throws here.
        UCrop uCrop = UCrop.of(Uri.fromFile(photos.get(0)), uri);

        uCrop = basisConfig(uCrop);

        uCrop = advancedConfig(uCrop);

        uCrop.start(LayoutActivity.this);
    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {

        // The crop ratio follows the chosen slot's current pixel size. For example, a 600x400 slot
        // gives 3:2. A value outside 1 to 6 sets no ratio, leaving the crop free.
        if (checkLayoutClick == 1) {
            uCrop = uCrop.withAspectRatio(layout1.getWidth(), layout1.getHeight());
        } else if (checkLayoutClick == 2) {
            uCrop = uCrop.withAspectRatio(layout2.getWidth(), layout2.getHeight());
        } else if (checkLayoutClick == 3) {
            uCrop = uCrop.withAspectRatio(layout3.getWidth(), layout3.getHeight());
        } else if (checkLayoutClick == 4) {
            uCrop = uCrop.withAspectRatio(layout4.getWidth(), layout4.getHeight());
        } else if (checkLayoutClick == 5) {
            uCrop = uCrop.withAspectRatio(layout5.getWidth(), layout5.getHeight());
        } else if (checkLayoutClick == 6) {
            uCrop = uCrop.withAspectRatio(layout6.getWidth(), layout6.getHeight());
        }

        // The output is limited to 1440 on each side. A 3:2 crop from a large photo comes out at
        // most 1440x960.
        uCrop = uCrop.withMaxResultSize(1440, 1440);

        return uCrop;
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        // Results are always written as JPEG, whatever format the picked photo had.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        return uCrop.withOptions(options);
    }
}
