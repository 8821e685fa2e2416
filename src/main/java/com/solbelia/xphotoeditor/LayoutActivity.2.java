package com.solbelia.xphotoeditor;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.adapter.EffectAdapter;
import com.solbelia.xphotoeditor.adapter.GalleryAdapter;
import com.solbelia.xphotoeditor.other.DisplayUtil;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;
import com.solbelia.xphotoeditor.other.StickerView;
import com.solbelia.xphotoeditor.other.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.grantland.widget.AutofitTextView;

public class LayoutActivity extends BaseFragmentActivity {
    private RelativeLayout rlphoto, rlcamera, rltext;
    private TextView toolbarTitle;
    private ImageView ivalign, ivcircle;
    private String fontsample;

    private static RelativeLayout rltop;
    private AutofitTextView afltext;
    private String textsample, colorsample;

    private boolean isNext;
    private ImageView ivEditPhoto;

    private int checkLayoutClick;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    private static ShapeCircle layout6;

    /**
     * Which panel is open: 0 none, 1 the text panel rltext, 2 the camera panel rlcamera. Back and
     * done act on this value.
     */
    private int kindEdit = 0;

    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;

    /**
     * The save runs in two UI-thread steps. onPreExecute clears the edit overlay, then
     * onPostExecute captures and writes the photo. doInBackground does no work, so the capture
     * reads rlphoto on the UI thread after the overlay is gone.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            removeEditReplace();
        }

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // savePhoto returns an empty string on any failure and the full file path otherwise.
            // Only a non-empty path opens SaveActivity.
            savePath = savePhoto();
            if (savePath.equals("")) {
                Toast.makeText(LayoutActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Intent save = new Intent().setClass(LayoutActivity.this, SaveActivity.class);
                save.setData(Uri.parse(savePath));
                startActivity(save);
            }
        }
    }


    private void setAlignText() {
        // The tag holds the current alignment, and each tap moves to the next one: 1 centre to 2
        // left, 2 left to 3 right, 3 right to 1 centre. Only Integer tags 1 to 3 match, and any
        // other tag leaves the text unchanged.
        if (ivalign.getTag().equals(1)) {
            afltext.setGravity(Gravity.LEFT);
            ivalign.setImageResource(R.drawable.icalignleft);
            ivalign.setTag(2);
        } else if (ivalign.getTag().equals(2)) {
            afltext.setGravity(Gravity.RIGHT);
            ivalign.setImageResource(R.drawable.icalignright);
            ivalign.setTag(3);
        } else if (ivalign.getTag().equals(3)) {
            afltext.setGravity(Gravity.CENTER);
            ivalign.setImageResource(R.drawable.iccentertextalignment);
            ivalign.setTag(1);
        }
    }

    private void setCircleText() {
        // Tag 0 means no shadow and 1 means a white shadow. The zero radius below removes the
        // shadow again.
        if (ivcircle.getTag().equals(0)) {
            ivcircle.setImageResource(R.drawable.iccirclepressed);
            ivcircle.setTag(1);
            afltext.setShadowLayer(1.6f, 4.0f, 4.0f, Color.WHITE);
        } else if (ivcircle.getTag().equals(1)) {
            ivcircle.setTag(0);
            ivcircle.setImageResource(R.drawable.iccircle);
            afltext.setShadowLayer(0.0f, 0.0f, 0.0f, Color.WHITE);
        }
    }

    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {
                // Gallery taps are ignored while the text or camera panel is open.
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();
                    // The first matching prefix wins. Both sticker_ and snap_ names go to addSnap.
                    if (s.contains("frame_")) {
                        addFrame(s);
                    } else if (s.contains("sticker_")) {
                        addSnap(s);
                    } else if (s.contains("text_")) {
                        addABC(s);
                    } else if (s.contains("snap_")) {
                        addSnap(s);
                    } else if (s.contains("pattern_")) {
                        addPattern(s);
                    }
                }
            }
        });
    }

    private void effectClick() {
        effectAdapter.setOnItemClickListener(new EffectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();
                    if (s.contains("thumb_effect_")) {
                        addEffect(s);
                    }
                }
            }
        });
    }

    public void setMenuClick() {
        ImageView ivdone = (ImageView) findViewById(R.id.ivdone);

        ImageView ivback = (ImageView) findViewById(R.id.ivback);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    isNext = false;
                    finish();
                } else if (kindEdit == 1) {
                    resetEditSticker();
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });

        ivdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    textsample = afltext.getText().toString();
                    // Empty text adds or updates nothing, but the text panel is still closed
                    // below.
                    if (!textsample.equals("")) {
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                        // Copies the cache bitmap so the copy stays usable after the cache is
                        // turned off on the next line.
                        Bitmap bitmap = Bitmap.createBitmap(afltext.getDrawingCache());
                        afltext.setDrawingCacheEnabled(false);
                        // Only the first sticker in edit mode gets the new text, colour, font,
                        // align and circle tags and the rendered bitmap. If none is in edit mode,
                        // a new text sticker is added from the bitmap.
                        boolean checkone = false;
                        for (int i = 0; i < rlphoto.getChildCount(); i++) {
                            // An exception on one child is logged, and the loop moves on to the
                            // next child.
                            try {
                                if (rlphoto.getChildAt(i) instanceof StickerView) {
                                    if (((StickerView) rlphoto.getChildAt(i)).isEdit()) {
                                        checkone = true;
                                        ((StickerView) rlphoto.getChildAt(i)).setEdit(false);
                                        ((StickerView) rlphoto.getChildAt(i)).setText(textsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setColor(colorsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setFont(fontsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setAlign((Integer) ivalign.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setCircle((Integer) ivcircle.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setWaterMark(bitmap, false);
                                        checkone = true;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                Log.i("Photos to Collage", e.getMessage());
                            }
                        }
                        if (!checkone) {
                            addText(bitmap);
                        }
                    }
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });
    }

    private void setGridClick() {
        rltop = (RelativeLayout) findViewById(R.id.rltop);
        rltop.setOnTouchListener(new View.OnTouchListener() {
            public RelativeLayout.LayoutParams newlp;
            public int we;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every cell is tested on every touch event of any action, with no else between
                // the tests. Where cells overlap, one event can run several branches, and the last
                // match leaves its number in checkLayoutClick and ends up in front.
                if (layout1 != null && layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    // An empty cell opens the camera panel and records its number, 1 to 6, in
                    // checkLayoutClick. A filled cell instead shows the 40 dp edit button over its
                    // centre.
                    if (layout1.getChildCount() == 0) {
                        checkLayoutClick = 1;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        int h = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(h, h);
                        // Centres the button on the cell. With h = 80 px, a cell at x 100 that is
                        // 300 px wide gives leftMargin 100 + 150 - 40 = 210.
                        lp.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - h / 2;
                        lp.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - h / 2;
                        ivEditPhoto.setLayoutParams(lp);
                        // The tag carries the cell number, 1 to 6, using the same values as
                        // checkLayoutClick.
                        ivEditPhoto.setTag(1);
                        // ivEditPhoto must have no parent here, or addView throws
                        // IllegalStateException. removeEditReplace runs first in every branch.
                        rltop.addView(ivEditPhoto);
                    }
                    layout1.bringToFront();
                }
                if (layout2 != null && layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout2.getChildCount() == 0) {
                        checkLayoutClick = 2;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        we = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(we, we);
                        newlp.leftMargin = layout2.getXEdge() + layout2.getWidth() / 2 - we / 2;
                        newlp.topMargin = layout2.getYEdge() + layout2.getHeight() / 2 - we / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(2);
                        rltop.addView(ivEditPhoto);
                    }
                    layout2.bringToFront();
                }
                if (layout3 != null && layout3.checkPosition(layout3.getXEdge(), layout3.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout3.getChildCount() == 0) {
                        checkLayoutClick = 3;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        we = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(we, we);
                        newlp.leftMargin = layout3.getXEdge() + layout3.getWidth() / 2 - we / 2;
                        newlp.topMargin = layout3.getYEdge() + layout3.getHeight() / 2 - we / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(3);
                        rltop.addView(ivEditPhoto);
                    }
                    layout3.bringToFront();
                }

                if (layout4 != null && layout4.checkPosition(layout4.getXEdge(), layout4.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout4.getChildCount() == 0) {
                        checkLayoutClick = 4;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        we = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(we, we);
                        newlp.leftMargin = layout4.getXEdge() + layout4.getWidth() / 2 - we / 2;
                        newlp.topMargin = layout4.getYEdge() + layout4.getHeight() / 2 - we / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(4);
                        rltop.addView(ivEditPhoto);
                    }
                    layout4.bringToFront();
                }

                if (layout5 != null && layout5.checkPosition(layout5.getXEdge(), layout5.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout5.getChildCount() == 0) {
                        checkLayoutClick = 5;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        we = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(we, we);
                        newlp.leftMargin = layout5.getXEdge() + layout5.getWidth() / 2 - we / 2;
                        newlp.topMargin = layout5.getYEdge() + layout5.getHeight() / 2 - we / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(5);
                        rltop.addView(ivEditPhoto);
                    }
                    layout5.bringToFront();
                }

                if (layout6 != null && layout6.checkPosition(layout6.getXEdge(), layout6.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout6.getChildCount() == 0) {
                        checkLayoutClick = 6;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        we = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(we, we);
                        newlp.leftMargin = layout6.getXEdge() + layout6.getWidth() / 2 - we / 2;
                        newlp.topMargin = layout6.getYEdge() + layout6.getHeight() / 2 - we / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(6);
                        rltop.addView(ivEditPhoto);
                    }
                    layout6.bringToFront();
                }
                // Returning false does not consume the event, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Back closes an open panel and returns false without finishing. With no panel open, it
     * finishes and also passes the key to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (kindEdit == 0) {
                isNext = false;
                finish();
            } else if (kindEdit == 1) {
                resetEditSticker();
                kindEdit = 0;
                rltext.setVisibility(View.GONE);
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                return false;
            } else if (kindEdit == 2) {
                kindEdit = 0;
                rlcamera.setVisibility(View.GONE);
                clickable(true);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupAppBar() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_MAIN));
    }

    private void clickSave() {
        try {
            // KIND_REQUEST is set to 3 on both paths, before the permission check. When write
            // permission is missing, no save starts here, and the request uses code 102.
            Util.KIND_REQUEST = 3;
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);
            } else {
                saveAndGo task = new saveAndGo();
                task.execute();
            }
        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        }
    }

    private String savePhoto() {
        try {
            rlphoto.setDrawingCacheEnabled(true);
            rlphoto.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // A null cache bitmap makes compress throw, and the inner catch turns that into an
            // empty path.
            Bitmap bitmap = rlphoto.getDrawingCache();
            String fullPath = "";
            // The name is an 8-digit date followed by the millisecond clock, so two saves can
            // share a name only within the same millisecond.
            String name = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
            File folderRootSave = new File(pathtoSave());
            // The result of mkdirs is not checked. A folder that could not be made shows up as a
            // failed write below.
            if (!folderRootSave.exists()) {
                folderRootSave.mkdirs();
            }
            try {
                try {
                    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
                    // Encodes the whole image at JPEG quality 100 in memory before the file is
                    // opened.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bstream);
                    File photo = new File(folderRootSave.getAbsolutePath() + File.separator + name);
                    photo.createNewFile();
                    FileOutputStream fo;
                    fo = new FileOutputStream(photo);
                    byte[] bytes = bstream.toByteArray();

                    fo.write(bytes);
                    fo.flush();
                    fo.close();
                    // fullPath is set only after the bytes are written and the stream is closed,
                    // so a failed write returns the empty string.
                    fullPath = folderRootSave.getAbsolutePath() + File.separator + name;
                } catch (Exception er) {
                    // A failed write returns without turning the drawing cache off
                    Log.i("Photos to Collage", er.getMessage());
                    return fullPath;
                }
                try {
                    // A failed MediaStore insert is logged, and the saved path is still returned.
                    addImageGallery(fullPath);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
                rlphoto.setDrawingCacheEnabled(false);
                return fullPath;
            } catch (Throwable t) {
                rlphoto.setDrawingCacheEnabled(false);
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    private void addImageGallery(String file) {
        ContentValues values = new ContentValues();
        // Registers the file by absolute path in the DATA column so it appears in the device
        // gallery.
        values.put(MediaStore.Images.Media.DATA, file);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
    }

    private String pathtoSave() {
        String froot;
        // Without mounted external storage, photos go to the app's private files folder under
        // Util.ALBUM. Otherwise they go to Pictures/Util.ALBUM on external storage.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            froot = getFilesDir() + File.separator + Util.ALBUM;
        } else {
            try {
                froot = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + Util.ALBUM;
            } catch (Exception e) {
                // If building the Pictures path throws, the album sits directly at the external
                // storage root.
                froot = Environment.getExternalStorageDirectory() + File.separator + Util.ALBUM;
            }
        }
        return froot;
    }
}
