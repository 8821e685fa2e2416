/*
 * Lets the user turn one photo into a mirrored grid of two or four panes, decorate it with color
 * effects, frames, image stickers and text stickers, and save the result as a JPEG. onCreate loads
 * and shrinks the source into bmOriginal, waits for rlgrid's first layout pass and then builds the
 * default grid. Each loadLayoutN derives the per-pane bitmaps bm1..bm4 from bmOriginal and hosts
 * them in PhotoViews inside flayout1..flayout4. Effects read those bm fields and change only what
 * the panes display, while changeMirror recycles everything and rebuilds the grid. The kindEdit
 * field and the visibility of rltext and rlcamera decide which screen mode the toolbar buttons,
 * back key and touch dispatch act on, and Util.KIND_REQUEST carries a pending action across a
 * storage-permission request.
 */
package com.solbelia.xphotoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.adapter.ColorAdapter;
import com.solbelia.xphotoeditor.adapter.ColorAdapter2;
import com.solbelia.xphotoeditor.adapter.EffectAdapter;
import com.solbelia.xphotoeditor.adapter.FontAdapter;
import com.solbelia.xphotoeditor.adapter.GalleryAdapter;
import com.solbelia.xphotoeditor.bitmap.BitmapLoader;
import com.solbelia.xphotoeditor.bitmap.BitmapProcessing;
import com.solbelia.xphotoeditor.other.ComponentFactory;
import com.solbelia.xphotoeditor.other.DisplayUtil;
import com.solbelia.xphotoeditor.other.PhotoView;
import com.solbelia.xphotoeditor.other.StickerView;
import com.solbelia.xphotoeditor.other.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import me.grantland.widget.AutofitTextView;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * State lives in fields shared by the click handlers, the touch dispatcher and the grid builders,
 * so a change to one field's meaning has to be checked against all three groups.
 */
public class MirrorActivity extends BaseFragmentActivity {

    /**
     * Live preview of the text being edited; when the edit is confirmed, its drawing cache becomes
     * the bitmap of a text sticker, so what it shows is exactly what gets placed on the photo.
     */
    private AutofitTextView afltext;
    /**
     * Input field for the sticker text; the TextWatcher set in onCreate copies each change into
     * afltext.
     */
    private EditText edtext;
    private TextView toolbarTitle;
    /**
     * Containers for the grid panes. Two-pane layouts fill only flayout1 and flayout2.
     * changeMirror nulls all four before the next layout fills them, so flayout3 and flayout4 stay
     * null in two-pane grids, and every use of them is guarded by the matching bmN being non-null.
     */
    private FrameLayout flayout1, flayout2, flayout3, flayout4;
    /**
     * rlphoto is the square widthScreen canvas whose drawing cache is saved and whose StickerView
     * children are the stickers. rlgrid holds the panes, and rltop carries the frame as its
     * background. rltext and rlcamera are overlay panels; while either is visible, sticker taps
     * and gallery picks are ignored.
     */
    private RelativeLayout rlphoto, rlgrid, rltext, rltop, rlcamera;
    /**
     * bmOriginal is the shrunken source, kept for the life of the activity. bm1..bm4 are the
     * per-pane sources built by the current layout. Effects are always computed from bmN, never
     * from what a pane shows, and a null bmN marks a pane that the current layout does not use.
     */
    private Bitmap bmOriginal, bm1, bm2, bm3, bm4;
    private int mToolBarHeight;
    /**
     * These two fields record the first tap on a sticker's body, so that a second tap within 300
     * ms in dispatchTouchEvent counts as a double tap.
     */
    private long timetouch;
    private boolean firstTouch = false;

    private int full20 = 0;
    private int half10 = 0;

    /**
     * True while the panes display LookupImage results instead of bm1..bm4 themselves. applyEffect
     * and setRandomEffect read it to decide whether they may recycle what the panes currently
     * show.
     */
    private boolean isEffectApplied = false;
    /**
     * Screen mode read by the back key and both toolbar buttons. 0 is plain editing, 1 means the
     * text panel rltext is open for a new or edited text sticker, and 2 means the rlcamera panel
     * is open.
     */
    private int kindEdit = 0;
    private String gridType;
    private boolean isNext;
    /**
     * Path returned by savePhoto. An empty string means the save failed.
     */
    private String savePath;
    private static Context ct;

    /**
     * listColor feeds both color adapters, and each entry is passed unchanged to Color.parseColor,
     * so every entry must stay in #RRGGBB form. listItem is reused by every asset-list loader and
     * holds whichever list was loaded last.
     */
    private String[] listfont, listItem, listColor = new String[]{"#000000", "#515A5A", "#AAB7B8", "#FFFFFF",
            "#873600", "#DC7633", "#9C640C", "#9A7D0A", "#0E6655", "#1D8348", "#52BE80", "#48C9B0", "#1A5276",
            "#2980B9", "#5DADE2", "#5B2C6F", "#A569BD", "#C39BD3", "#7B241C", "#C0392B", "#E74C3C", "#FA8072",
            "#F08080"};

    /**
     * Effect thumbnail paths, filled once by loadListEffect and read without checks by loadEffect
     * and setRandomEffect.
     */
    private List<String> listEffect;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    /**
     * Created when the edit zone of an image sticker is touched. dispatchTouchEvent compares
     * rvselect's adapter against it to decide whether a finger lifted inside the color strip keeps
     * the sticker selected.
     */
    private ColorAdapter2 colorAdapter2;

    private RecyclerView rvselect, rvtext;
    /**
     * Whether the last ACTION_DOWN hit a sticker; if not, the following ACTION_UP deselects the
     * stickers.
     */
    private boolean checkTouch;
    /**
     * Display width in pixels. It sizes the square rlphoto, caps bmOriginal's longer side and sets
     * the target size of new image stickers.
     */
    private int widthScreen;

    private ImageView icmirror, icframe, iceffect, icsticker, ictext, icabc, icrandom, ivalign, ivcircle;

    private Random random = new Random();

    /**
     * Text, color string and font asset path last set through loadSampleText. They are copied into
     * the sticker when a text edit is confirmed, so they must describe the preview at that moment.
     */
    private String textsample, colorsample, fontsample;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror);

        Intent intent = getIntent();
        setupAppBar();
        isNext = false;
        // widthScreen must be known before bmOriginal is scaled and rlphoto is sized below.
        widthScreen = DisplayUtil.getDisplayWidthPixels(this);
        ct = this;

        // The source path is taken from the intent's data Uri and loaded with the bounds {1440,
        // 1440}. A null result shows a toast and returns before any view is looked up, so every
        // view field stays null and the activity shows an empty layout.
        bmOriginal = BitmapLoader.load(this, new int[]{1440, 1440}, new File(intent.getData().getPath()).getAbsolutePath());
        if (bmOriginal == null) {
            try {
                Toast.makeText(this, "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // No grid exists yet; loadLayout1 fills these once rlgrid has been laid out.
        bm1 = null;
        bm2 = null;
        bm3 = null;
        bm4 = null;

        // Scales the source so its longer side equals widthScreen, keeping the aspect ratio. With
        // widthScreen 1080 and a 2000 x 1500 photo, the width is longer, so the new size is 1080 x
        // (1500*1080/2000) = 1080 x 810. A photo already within widthScreen on both sides is kept
        // as it is.
        if (bmOriginal.getWidth() > widthScreen || bmOriginal.getHeight() > widthScreen) {
            if (bmOriginal.getWidth() > bmOriginal.getHeight()) {
                bmOriginal = BitmapProcessing.resizeBitmap(bmOriginal, widthScreen,
                        bmOriginal.getHeight() * widthScreen / bmOriginal.getWidth());
            } else {
                bmOriginal = BitmapProcessing.resizeBitmap(bmOriginal,
                        bmOriginal.getWidth() * widthScreen / bmOriginal.getHeight(), widthScreen);
            }
        }
        flayout1 = null;
        flayout2 = null;
        flayout3 = null;
        flayout4 = null;
        isEffectApplied = false;

        rlphoto = (RelativeLayout) findViewById(R.id.rlphoto);
        // rlphoto becomes a centered widthScreen square, so the saved image is square whatever the
        // photo's shape.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthScreen, widthScreen);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlphoto.setLayoutParams(layoutParams);

        rlgrid = (RelativeLayout) findViewById(R.id.rlgrid);
        rltop = (RelativeLayout) findViewById(R.id.rltop);

        gridType = getIntent().getStringExtra("GridType");

        rvselect = (RecyclerView) findViewById(R.id.rvselect);
        // rvselect is the single horizontal strip that the mirror, frame, effect, sticker and ABC
        // buttons take turns filling with their own adapters.
        rvselect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // setMenuClick only attaches listeners, whose bodies read the other fields at click time.
        // loadListEffect has to run here because the effect and random buttons read listEffect
        // without checking it.
        setMenuClick();
        loadListEffect();

        AdView mAdView = (AdView) findViewById(R.id.adView);

        // Ads load only when Util.IS_DISPLAY_ADS is set; debug builds also register this device as
        // a test device through Util.getDeviceID.
        if (Util.IS_DISPLAY_ADS) {
            if (Util.IS_DEBUG) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .addTestDevice(Util.getDeviceID(this)).build();
                mAdView.loadAd(adRequest);
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        icmirror = (ImageView) findViewById(R.id.icmirror);
        icmirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMirror();
            }
        });
        // The tag holds the path of the mirror layout being shown. changeMirror compares a chosen
        // path with it and ignores a repeat choice. It starts at the first mirror because
        // loadLayout1 is what the global-layout listener builds.
        icmirror.setTag("mirrors/mirror_00001.jpg");

        icframe = (ImageView) findViewById(R.id.icframe);
        icframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFrame();
            }
        });

        icrandom = (ImageView) findViewById(R.id.icrandom);
        icrandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRandomEffect();
            }
        });

        iceffect = (ImageView) findViewById(R.id.iceffect);
        iceffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadEffect();
            }
        });

        icsticker = (ImageView) findViewById(R.id.icsticker);
        icsticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSticker();
            }
        });

        icabc = (ImageView) findViewById(R.id.icabc);
        icabc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadABC();
            }
        });

        ictext = (ImageView) findViewById(R.id.ictext);
        ictext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // Opens the text panel for a new sticker. kindEdit 1 routes back and done to the
                // text branch. The alignment and shadow tags are reset to center (1) and off (0),
                // so setAlignText, setCircleText and addText always find a defined value.
                kindEdit = 1;
                toolbarTitle.setText(getResources().getString(R.string.addtext));
                rltext.setVisibility(View.VISIBLE);
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                // Focus has to reach edtext before showSoftInput is asked to open the keyboard for
                // it.
                edtext.requestFocus();

                afltext.setText("");
                edtext.setText("");
                ivalign.setTag(1);
                ivalign.setImageResource(R.drawable.iccentertextalignment);
                afltext.setGravity(Gravity.CENTER);
                ivcircle.setTag(0);
                ivcircle.setImageResource(R.drawable.iccircle);
                // A shadow radius of 0 clears any shadow left on the preview by a previous edit.
                afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                // The tool icons and rlphoto are disabled while the panel is open; each way of
                // closing the panel enables them again.
                clickable(false);

                // Sets the default white color and font. The empty text argument leaves textsample
                // untouched, which does not matter because the done button reads afltext's current
                // text first.
                loadSampleText("#ffffff", "fonts/Barrio_Regular.otf", "");

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        rlcamera = (RelativeLayout) findViewById(R.id.rlcamera);
        ImageView ivgallery = (ImageView) findViewById(R.id.ivgallery);
        ivgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the rlcamera panel and returns to mode 0 before the picker opens, so the
                // screen is back in plain editing when the user returns.
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);

                try {
                    // KIND_REQUEST is set before the permission check so that
                    // onRequestPermissionsResult can open the gallery once the grant arrives. With
                    // the permission already held, the gallery opens directly. Request code 102 is
                    // the code that onRequestPermissionsResult filters on.
                    Util.KIND_REQUEST = 1;
                    if (ActivityCompat.checkSelfPermission(MirrorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.permission_write_storage_rationale),
                                102);
                    } else {
                        EasyImage.openGallery(MirrorActivity.this, 0);
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        ImageView ivcamera = (ImageView) findViewById(R.id.ivcamera);
        ivcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);

                try {
                    // Same flow as the gallery button, but KIND_REQUEST 2 makes a later grant open
                    // the camera instead.
                    Util.KIND_REQUEST = 2;
                    if (ActivityCompat.checkSelfPermission(MirrorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.permission_write_storage_rationale),
                                102);
                    } else {
                        EasyImage.openCamera(MirrorActivity.this, 0);
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        rltext = (RelativeLayout) findViewById(R.id.rltext);
        rvtext = (RecyclerView) findViewById(R.id.rvtext);
        afltext = (AutofitTextView) findViewById(R.id.afltext);
        edtext = (EditText) findViewById(R.id.edtext);

        // Switches the panel from a picker list back to the text field and brings the keyboard up
        // again.
        ImageView ivchangetext = (ImageView) findViewById(R.id.ivchangetext);
        ivchangetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Only edtext uses this fixed font; the font the user picks is applied to afltext alone.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        edtext.setTypeface(myFont);
        edtext.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copying every keystroke keeps afltext identical to the typed text. afltext's
                // drawing cache is what becomes the sticker bitmap.
                afltext.setText(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        ImageView ivchangefont = (ImageView) findViewById(R.id.ivchangefont);
        ivchangefont.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Hides the text field and the keyboard and shows the font list in rvtext. A new
                // horizontal layout manager is set on every click before loadFont installs its
                // adapter.
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                closeKeyboard();
                rvtext.setLayoutManager(new LinearLayoutManager(MirrorActivity.this, LinearLayoutManager.HORIZONTAL, false));
                loadFont();
            }
        });

        ImageView ivchangecolor = (ImageView) findViewById(R.id.ivchangecolor);
        ivchangecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                closeKeyboard();
                rvtext.setLayoutManager(new LinearLayoutManager(MirrorActivity.this, LinearLayoutManager.HORIZONTAL, false));
                // A new ColorAdapter is made on every click. A chosen color goes through
                // loadSampleText with an empty font and empty text, so only the color changes.
                ColorAdapter colorAdapter = new ColorAdapter(listColor, MirrorActivity.this);
                rvtext.setAdapter(colorAdapter);

                colorAdapter.setOnItemClickListener(new ColorAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, String name) {
                        loadSampleText(name, "", "");
                    }
                });
            }
        });

        ivalign = (ImageView) findViewById(R.id.ivalign);
        ivalign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAlignText();
            }
        });

        ivcircle = (ImageView) findViewById(R.id.ivcircle);
        ivcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCircleText();
            }
        });

        // rlgrid reports a width and height of zero until its first layout pass, and loadLayout1
        // divides them into panes, so the grid is built from a one-shot global layout listener.
        // The listener removes itself first so that later layout passes do not rebuild the grid.
        // Below API 16 the older removeGlobalOnLayoutListener name is used.
        rlgrid.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rlgrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            rlgrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        loadLayout1();
                    }
                });

        // Fills rvselect with the mirror choices so the strip is not empty at start.
        loadMirror();
    }

    /**
     * Cycles the alignment kept in ivalign's tag: 1 center, then 2 left, then 3 right, then back
     * to 1, updating afltext's gravity and the icon together. The tag must already hold one of
     * these Integers, which the text button and sticker editing set. Any other value changes
     * nothing, and a null tag throws.
     */
    private void setAlignText() {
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

    /**
     * Toggles ivcircle's tag between 0 and 1. Tag 1 gives afltext a white shadow with radius 1.6
     * and offset (4, 4); tag 0 removes it with radius 0. The tag is later copied into the sticker
     * as its circle value.
     */
    private void setCircleText() {
        if (ivcircle.getTag().equals(0)) {
            ivcircle.setImageResource(R.drawable.iccirclepressed);
            ivcircle.setTag(1);
            afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
        } else if (ivcircle.getTag().equals(1)) {
            ivcircle.setTag(0);
            ivcircle.setImageResource(R.drawable.iccircle);
            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
        }
    }

    /**
     * Routes a tap in the gallery strip by a substring of the asset path. Frame thumbnails go to
     * addFrame, sticker_ and snap_ assets become image stickers, text_ assets become ABC stickers,
     * and mirror_ paths rebuild the grid. The first match in this order wins. Taps are ignored
     * while rltext or rlcamera is visible.
     */
    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            public void onItemClick(View view, String path) {
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    if (path.contains("thumb_frame_")) {
                        addFrame(path);
                    } else if (path.contains("sticker_")) {
                        addSnap(path);
                    } else if (path.contains("text_")) {
                        addABC(path);
                    } else if (path.contains("snap_")) {
                        addSnap(path);
                    } else if (path.contains("mirror_")) {
                        changeMirror(path);
                    }
                }
            }
        });
    }

    /**
     * The same adapter type serves both the mirror strip and the effect strip, so the handler
     * tells them apart by path: thumb_effect_ applies a color effect and mirror_ rebuilds the
     * grid. Like setClick, it ignores taps while rltext or rlcamera is visible.
     */
    private void effectClick() {
        effectAdapter.setOnItemClickListener(new EffectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String path) {
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    if (path.contains("thumb_effect_")) {
                        addEffect(path);
                    } else if (path.contains("mirror_")) {
                        changeMirror(path);
                    }
                }
            }
        });
    }

    /**
     * Both toolbar buttons branch on kindEdit, and each branch that closes a panel also restores
     * mode 0, the edit-photo title and the clickable tools.
     */
    public void setMenuClick() {
        ImageView ivdone = (ImageView) findViewById(R.id.ivdone);
        ImageView ivback = (ImageView) findViewById(R.id.ivback);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 0, back leaves the activity. In mode 1 it clears the edit flag of any
                // sticker being edited, which discards the change, and closes the text panel. In
                // mode 2 it closes rlcamera.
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
                    // In mode 0, done saves the composite and opens the result screen; isNext
                    // records that the user went forward rather than back.
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    // The sticker is rendered from afltext itself, so its color, font, alignment
                    // and shadow match the preview exactly. Empty text adds or changes nothing,
                    // but the panel still closes below.
                    textsample = afltext.getText().toString();
                    if (!textsample.equals("")) {
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                        Bitmap drawingCache = afltext.getDrawingCache();
                        // bmWatermark is made from the cache before caching is switched off,
                        // because switching it off discards the cache bitmap.
                        Bitmap bmWatermark = Bitmap.createBitmap(drawingCache);
                        afltext.setDrawingCacheEnabled(false);
                        boolean check = false;
                        // A sticker with its edit flag set was opened by a tap in
                        // dispatchTouchEvent. It is updated in place with the new bitmap and
                        // settings, and the break means only the first such sticker changes. If
                        // none is found, check stays false and a new text sticker is added.
                        for (int i = 0; i < rlphoto.getChildCount(); i++) {
                            try {
                                if (rlphoto.getChildAt(i) instanceof StickerView) {
                                    if (((StickerView) rlphoto.getChildAt(i)).isEdit()) {
                                        check = true;
                                        ((StickerView) rlphoto.getChildAt(i)).setEdit(false);
                                        ((StickerView) rlphoto.getChildAt(i)).setText(textsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setColor(colorsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setFont(fontsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setAlign((int) ivalign.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setCircle((int) ivcircle.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setWaterMark(bmWatermark, false);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                Log.i("Photos to Collage", e.getMessage());
                            }
                        }
                        if (!check) {
                            addText(bmWatermark);
                        }
                    }
                    // The panel closes and mode 0 returns whether or not a sticker was created or
                    // updated.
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

    /**
     * Gives the hardware back key the same per-mode meaning as the toolbar back button. In modes 1
     * and 2 it returns false without calling super, so the default handling, which would finish
     * the activity, does not run. In mode 0 it finishes and still passes the event to super.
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

    /**
     * The title font comes from the asset path in Util.FONT_MAIN.
     */
    private void setupAppBar() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_MAIN));
    }

    /**
     * Saves at once when write permission is held. Otherwise it asks for permission and leaves
     * KIND_REQUEST at 3, so onRequestPermissionsResult starts the save after a grant.
     */
    private void clickSave() {
        try {
            Util.KIND_REQUEST = 3;
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        getString(R.string.permission_write_storage_rationale), 102);
            } else {
                new saveAndGo().execute();
            }
        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        }
    }

    /**
     * doInBackground does nothing and returns an empty string. The whole save happens in
     * onPostExecute on the UI thread, where rlphoto's drawing cache is read. On success,
     * SaveActivity is started with the saved path as its data Uri; on failure, a toast is shown
     * and the user stays here.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {
        protected void onPostExecute(String result) {
            savePath = savePhoto();
            // savePhoto returns an empty string rather than null on every failure path, so this
            // equality test is the only failure check needed.
            if (savePath.equals("")) {
                Toast.makeText(MirrorActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent().setClass(MirrorActivity.this, SaveActivity.class);
                intent.setData(Uri.parse(savePath));
                startActivity(intent);
            }
        }

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }
    }

    /**
     * Renders rlphoto, with all its child views drawn into it, to a JPEG at quality 100 in the
     * folder from pathtoSave. It registers the file with MediaStore and returns its absolute path.
     * filepath is assigned only after the file is written, so the inner catch also returns an
     * empty string. A MediaStore failure is only logged, and the path is still returned.
     */
    private String savePhoto() {
        try {
            rlphoto.setDrawingCacheEnabled(true);
            rlphoto.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bm = rlphoto.getDrawingCache();
            String filepath = "";
            // The file name is the date as yyyyMMdd followed by the current epoch milliseconds and
            // .jpg, so saves made in different milliseconds never share a name.
            String name = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis());
            name += ".jpg";
            File file = new File(pathtoSave());
            // mkdirs creates the album folder and any missing parents on the first save.
            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                try {
                    // The JPEG is encoded into memory first and then written in one call. The
                    // finally block closes the stream even when the write throws.
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    File f = new File(file.getAbsolutePath() + File.separator + name);
                    f.createNewFile();
                    //write the bytes in file
                    FileOutputStream fo = new FileOutputStream(f);
                    try {
                        fo.write(bytes.toByteArray());
                        fo.flush();
                    } finally {
                        fo.close();
                    }
                    filepath = file.getAbsolutePath() + File.separator + name;
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                    return filepath;
                }
                try {
                    addImageGallery(filepath);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
                // Turning the cache off frees it; the next save turns it on again and renders the
                // canvas afresh.
                rlphoto.setDrawingCacheEnabled(false);
                return filepath;
            } catch (Throwable t) {
                rlphoto.setDrawingCacheEnabled(false);
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Inserts a MediaStore row that points at the file path with MIME type image/jpeg, so gallery
     * apps can list the new photo.
     */
    private void addImageGallery(String file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * When external storage is mounted, saves go to a Pictures folder named after Util.ALBUM on
     * it. The catch falls back to the Util.ALBUM folder at the external storage root. Without
     * mounted storage, the app's private files directory is used.
     */
    private String pathtoSave() {
        String fullPath = "";
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            fullPath = getFilesDir() + File.separator + Util.ALBUM;
        } else {
            try {
                fullPath = Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + Util.ALBUM;
            } catch (Exception e) {
                fullPath = Environment.getExternalStorageDirectory() + File.separator + Util.ALBUM;
            }
        }
        return fullPath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 102, used by every request in this activity, is handled here; other
        // codes go to super.
        if (requestCode != 102) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // an empty result means the request was cancelled
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // On a grant, the value left in Util.KIND_REQUEST picks the pending action: 1 opens the
        // gallery, 2 opens the camera, and 3 runs the save.
        if (Util.KIND_REQUEST == 1) {
            EasyImage.openGallery(this, 0);
        } else if (Util.KIND_REQUEST == 2) {
            EasyImage.openCamera(this, 0);
        } else if (Util.KIND_REQUEST == 3) {
            new saveAndGo().execute();
        }
    }

    //add mirror
    private void changeMirror(String path) {
        // Choosing the path already in icmirror's tag does nothing. Otherwise the bitmap each pane
        // displays is recycled first, reached through the PhotoView's background drawable. The bmN
        // != null test also ensures the matching flayoutN exists, since layouts set both together.
        if (!icmirror.getTag().toString().equals(path)) {
            if (bm1 != null && flayout1.getChildCount() != 0) {
                Drawable d = flayout1.getChildAt(0).getBackground();
                if (d instanceof BitmapDrawable) {
                    Bitmap bm = ((BitmapDrawable) d).getBitmap();
                    bm.recycle();
                }
            }
            if (bm2 != null && flayout2.getChildCount() != 0) {
                Drawable d = flayout2.getChildAt(0).getBackground();
                if (d instanceof BitmapDrawable) {
                    Bitmap bm = ((BitmapDrawable) d).getBitmap();
                    bm.recycle();
                }
            }
            if (bm3 != null && flayout3.getChildCount() != 0) {
                Drawable d = flayout3.getChildAt(0).getBackground();
                if (d instanceof BitmapDrawable) {
                    Bitmap bm = ((BitmapDrawable) d).getBitmap();
                    bm.recycle();
                }
            }
            if (bm4 != null && flayout4.getChildCount() != 0) {
                Drawable d = flayout4.getChildAt(0).getBackground();
                if (d instanceof BitmapDrawable) {
                    Bitmap bm = ((BitmapDrawable) d).getBitmap();
                    bm.recycle();
                }
            }
            // Removing the panes and nulling flayout1..4 and bm1..bm4 gives a clean slate.
            // Two-pane layouts set only the first two of each, so the rest stay null, and every
            // bmN != null check elsewhere skips them.
            rlgrid.removeAllViews();
            flayout1 = null;
            flayout2 = null;
            flayout3 = null;
            flayout4 = null;
            if (bm1 != null) {
                bm1.recycle();
                bm1 = null;
            }
            if (bm2 != null) {
                bm2.recycle();
                bm2 = null;
            }
            if (bm3 != null) {
                bm3.recycle();
                bm3 = null;
            }
            if (bm4 != null) {
                bm4.recycle();
                bm4 = null;
            }

            // The layout is chosen by the five-digit number in the path, tested in order; for
            // example, mirrors/mirror_00006.jpg builds loadLayout6. A path matching none of 00001
            // to 00014 leaves the grid empty, although the tag is still updated below.
            if (path.contains("00001")) {
                loadLayout1();
            } else if (path.contains("00002")) {
                loadLayout2();
            } else if (path.contains("00003")) {
                loadLayout3();
            } else if (path.contains("00004")) {
                loadLayout4();
            } else if (path.contains("00005")) {
                loadLayout5();
            } else if (path.contains("00006")) {
                loadLayout6();
            } else if (path.contains("00007")) {
                loadLayout7();
            } else if (path.contains("00008")) {
                loadLayout8();
            } else if (path.contains("00009")) {
                loadLayout9();
            } else if (path.contains("00010")) {
                loadLayout10();
            } else if (path.contains("00011")) {
                loadLayout11();
            } else if (path.contains("00012")) {
                loadLayout12();
            } else if (path.contains("00013")) {
                loadLayout13();
            } else if (path.contains("00014")) {
                loadLayout14();
            }
            // A new grid starts from freshly made bitmaps, so no effect is applied and
            // isEffectApplied must be false.
            isEffectApplied = false;
            // Storing the new path makes a repeat tap on the same mirror a no-op.
            icmirror.setTag(path);
        }
    }

    //add frame
    private void addFrame(String path) {
        // Swaps the frame drawn as rltop's background, recycling the previous frame bitmap first.
        // A path containing 00000 clears the frame. Any other path loads the asset named by the
        // thumbnail path with thumb_ removed, with the bounds {1440, 1440}.
        if (rltop.getBackground() != null) {
            Drawable d = rltop.getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (!path.contains("00000")) {
            BitmapDrawable bg = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(this, new int[]{1440, 1440}, path.replace("thumb_", "")));
            // setBackground exists only from API 16, so older releases use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < 16) {
                rltop.setBackgroundDrawable(bg);
            } else {
                rltop.setBackground(bg);
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                rltop.setBackgroundDrawable(null);
            } else {
                rltop.setBackground(null);
            }
        }
    }

    //add pattern background
    private void addPattern(String path) {
        // Tiles a pattern asset, loaded with the bounds {300, 300}, across rlgrid's background in
        // both directions after recycling the previous background bitmap. Every loadLayoutN sets
        // rlgrid's background to plain white, so a grid rebuild replaces the pattern.
        if (rlgrid.getBackground() != null) {
            Drawable d = rlgrid.getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        BitmapDrawable bg = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(this, new int[]{300, 300}, path));
        bg.setTileModeX(Shader.TileMode.REPEAT);
        bg.setTileModeY(Shader.TileMode.REPEAT);
        if (Build.VERSION.SDK_INT < 16) {
            rlgrid.setBackgroundDrawable(bg);
        } else {
            rlgrid.setBackground(bg);
        }
    }

    //add ABC
    private void addABC(String path) {
        // Adds an image sticker made from an asset. The sticker view fills rlphoto and is added
        // before its bitmap. The bitmap is scaled so its longer side is widthScreen / 2. With
        // widthScreen 1080 and a 720 x 360 asset, the width is longer, giving 540 x (360*540/720)
        // = 540 x 270.
        StickerView stickerview = new StickerView(this, true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // Top and bottom are aligned to the sibling whose id is the image id from the uCrop
        // resources.
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);

        // Loading uses the bounds {720, 720}, and the path with thumb_ removed names the asset to
        // load.
        Bitmap bm = BitmapLoader.loadFromAsset(this, new int[]{720, 720}, path.replace("thumb_", ""));
        if (bm.getWidth() >= bm.getHeight()) {
            bm = BitmapProcessing.resizeBitmap(bm, widthScreen / 2, bm.getHeight() * (widthScreen / 2) / bm.getWidth());
        } else {
            bm = BitmapProcessing.resizeBitmap(bm, bm.getWidth() * (widthScreen / 2) / bm.getHeight(), widthScreen / 2);
        }

        // The tag keeps the asset path of the sticker.
        stickerview.setWaterMark(bm, true);
        stickerview.setTag(path);
    }

    //add snaps
    private void addSnap(String path) {
        // Same as addABC, except that StickerView gets false as its second argument and the asset
        // loads with the bounds {512, 512}. It serves both sticker_ and snap_ paths. A portrait
        // 300 x 600 asset with widthScreen 1080 becomes (300*540/600) x 540 = 270 x 540.
        StickerView stickerview = new StickerView(this, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);

        Bitmap bm = BitmapLoader.loadFromAsset(this, new int[]{512, 512}, path.replace("thumb_", ""));
        if (bm.getWidth() >= bm.getHeight()) {
            bm = BitmapProcessing.resizeBitmap(bm, widthScreen / 2, bm.getHeight() * (widthScreen / 2) / bm.getWidth());
        } else {
            bm = BitmapProcessing.resizeBitmap(bm, bm.getWidth() * (widthScreen / 2) / bm.getHeight(), widthScreen / 2);
        }

        stickerview.setWaterMark(bm, true);
        stickerview.setTag(path);
    }

    //add effect
    private void addEffect(String path) {
        // A path containing effect_00001 removes any effect. Any other thumbnail maps to its
        // lookup image by dropping thumb_ and turning jpg into png; for example,
        // effects/thumb_effect_00007.jpg becomes effects/effect_00007.png, loaded with the bounds
        // {512, 512}.
        if (path.contains("effect_00001")) {
            applyEffect(null);
        } else {
            applyEffect(BitmapLoader.loadFromAsset(this, new int[]{512, 512}, path.replace("thumb_", "")
                    .replace("jpg", "png")));
        }
    }

    /**
     * Shows the grid with one lookup table applied to every pane, or with no effect when given
     * null. The same bmLut is used for each pane present, and each LookupImage call returns the
     * new bitmap that pane then shows.
     */
    private void applyEffect(Bitmap bmLut) {
        // A pane's background is recycled only when isEffectApplied is true, meaning it shows a
        // LookupImage result created by a previous effect. When isEffectApplied is false, the pane
        // shows bmN itself, and recycling it would destroy the source that every later effect is
        // computed from.
        if (bm1 != null && isEffectApplied && flayout1.getChildCount() != 0) {
            Drawable d = flayout1.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (bm2 != null && isEffectApplied && flayout2.getChildCount() != 0) {
            Drawable d = flayout2.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (bm3 != null && isEffectApplied && flayout3.getChildCount() != 0) {
            Drawable d = flayout3.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (bm4 != null && isEffectApplied && flayout4.getChildCount() != 0) {
            Drawable d = flayout4.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        Bitmap bm1tem, bm2tem, bm3tem, bm4tem;

        // A null lookup bitmap means "no effect". Each pane goes back to its untouched source
        // bitmap, and isEffectApplied is cleared so the next call will not recycle those sources.
        if (bmLut == null) {
            isEffectApplied = false;
            if (bm1 != null) {
                ((PhotoView) flayout1.getChildAt(0)).setImage(bm1);
            }
            if (bm2 != null) {
                ((PhotoView) flayout2.getChildAt(0)).setImage(bm2);
            }
            if (bm3 != null) {
                ((PhotoView) flayout3.getChildAt(0)).setImage(bm3);
            }
            if (bm4 != null) {
                ((PhotoView) flayout4.getChildAt(0)).setImage(bm4);
            }
        } else {
            // Each pane's result is computed from its own bmN, so a second effect replaces the
            // first instead of stacking on top of it.
            isEffectApplied = true;
            if (bm1 != null) {
                bm1tem = BitmapProcessing.LookupImage(this, bm1, bmLut);
                ((PhotoView) flayout1.getChildAt(0)).setImage(bm1tem);
            }
            if (bm2 != null) {
                bm2tem = BitmapProcessing.LookupImage(this, bm2, bmLut);
                ((PhotoView) flayout2.getChildAt(0)).setImage(bm2tem);
            }
            if (bm3 != null) {
                bm3tem = BitmapProcessing.LookupImage(this, bm3, bmLut);
                ((PhotoView) flayout3.getChildAt(0)).setImage(bm3tem);
            }
            if (bm4 != null) {
                bm4tem = BitmapProcessing.LookupImage(this, bm4, bmLut);
                ((PhotoView) flayout4.getChildAt(0)).setImage(bm4tem);
            }
        }
    }

    /**
     * Gives every pane its own randomly chosen effect. First it recycles what the panes show if
     * those are earlier effect results, using the same rule as applyEffect.
     */
    private void setRandomEffect() {
        if (bm1 != null && isEffectApplied && flayout1.getChildCount() != 0) {
            Drawable d = flayout1.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (bm2 != null && isEffectApplied && flayout2.getChildCount() != 0) {
            Drawable d = flayout2.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (bm3 != null && isEffectApplied && flayout3.getChildCount() != 0) {
            Drawable d = flayout3.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        if (bm4 != null && isEffectApplied && flayout4.getChildCount() != 0) {
            Drawable d = flayout4.getChildAt(0).getBackground();
            if (d instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) d).getBitmap();
                bm.recycle();
            }
        }
        Bitmap bm1tem, bm2tem, bm3tem, bm4tem;

        // isEffectApplied is set before the new images are assigned so that the next effect or
        // random call knows the panes hold derived bitmaps and recycles them.
        isEffectApplied = true;
        // random.nextInt(25) + 1 picks an index from 1 to 25, so entry 0 of listEffect is never
        // chosen and the list needs at least 26 entries. The thumbnail path becomes its lookup
        // asset as in addEffect. A lookup bitmap is drawn and loaded for each pane separately, so
        // panes can get different effects.
        if (bm1 != null) {
            bm1tem = BitmapProcessing.LookupImage(this, bm1, BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png")));
            ((PhotoView) flayout1.getChildAt(0)).setImage(bm1tem);
        }
        if (bm2 != null) {
            bm2tem = BitmapProcessing.LookupImage(this, bm2, BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png")));
            ((PhotoView) flayout2.getChildAt(0)).setImage(bm2tem);
        }
        if (bm3 != null) {
            bm3tem = BitmapProcessing.LookupImage(this, bm3, BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png")));
            ((PhotoView) flayout3.getChildAt(0)).setImage(bm3tem);
        }
        if (bm4 != null) {
            bm4tem = BitmapProcessing.LookupImage(this, bm4, BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                    listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png")));
            ((PhotoView) flayout4.getChildAt(0)).setImage(bm4tem);
        }
    }

    //add text
    private void addText(Bitmap bm) {
        // Adds a new text sticker from the rendered bitmap and stores its text, color, font,
        // alignment and shadow settings. A later edit-zone tap or double tap can then reopen the
        // editor with them. dispatchTouchEvent treats a sticker with non-empty getText as a text
        // sticker.
        StickerView stickerview = new StickerView(this, true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);
        stickerview.setWaterMark(bm, true);
        stickerview.setTag("text");
        stickerview.setColor(colorsample);
        stickerview.setFont(fontsample);
        stickerview.setText(textsample);
        stickerview.setAlign((int) ivalign.getTag());
        stickerview.setCircle((int) ivcircle.getTag());
    }

    //clear focus of all stickers
    private void resetStickersFocus() {
        // Focusable serves as the selected flag. dispatchTouchEvent honours a sticker's delete,
        // controller, edit and flip zones only while it is focusable, so clearing the flag on
        // every StickerView child deselects them all.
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

    //clear edit state of all stickers
    private void resetEditSticker() {
        // Clears the edit flag on every sticker, so that the done button's search for an edited
        // sticker finds none and the next confirmed text becomes a new sticker.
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

    @Override
    @SuppressLint("WrongConstant")
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sticker hit-testing runs only once onCreate has set up the panels, and only while both
        // the text panel and rlcamera are hidden. Otherwise touches pass straight to the views.
        if (rltext != null && rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
            // On ACTION_DOWN, the touch is converted to rlphoto coordinates with
            // Util.getRelativeLeft and getRelativeTop. Stickers are then tested from the last
            // child to the first, so the one drawn on top is tested first, and the first hit ends
            // the loop.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                checkTouch = false;
                int left = (int) ev.getX() - Util.getRelativeLeft(rlphoto);
                int top = (int) ev.getY() - Util.getRelativeTop(rlphoto);

                for (int i = rlphoto.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlphoto.getChildAt(i) instanceof StickerView) {
                            StickerView sticker_view = (StickerView) rlphoto.getChildAt(i);
                            float x = left;
                            float y = top;
                            // The delete, controller and flip zones only set checkTouch here, so
                            // the sticker stays selected on ACTION_UP. The gesture itself still
                            // reaches the sticker through super.dispatchTouchEvent at the end.
                            // Each zone counts only while the sticker is focusable, that is,
                            // selected.
                            if (sticker_view.isInDelete(x, y) && sticker_view.isFocusable()) {
                                checkTouch = true;
                                break;
                            } else if (sticker_view.isInController(x, y) && sticker_view.isFocusable()) {
                                checkTouch = true;
                                break;
                            } else if (sticker_view.isInEdit(x, y) && sticker_view.isFocusable()) {
                                checkTouch = true;
                                // A touch in the edit zone of a sticker without text replaces
                                // rvselect's list with a color strip. Its taps recolor the first
                                // sticker that is focusable and reports isDrawedit.
                                if (sticker_view.getText().equals("")) {
                                    colorAdapter2 = new ColorAdapter2(listColor, MirrorActivity.this, rvselect.getHeight());
                                    rvselect.setAdapter(colorAdapter2);
                                    colorAdapter2.setOnItemClickListener(new ColorAdapter2.OnRecyclerViewItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, String name) {
                                            for (int i = 0; i < rlphoto.getChildCount(); i++) {
                                                try {
                                                    if (rlphoto.getChildAt(i) instanceof StickerView) {
                                                        if (((StickerView) rlphoto.getChildAt(i)).isFocusable()
                                                                && ((StickerView) rlphoto.getChildAt(i)).isDrawedit()) {
                                                            ((StickerView) rlphoto.getChildAt(i)).changeColor(Color.parseColor(name));
                                                            break;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // A touch in the edit zone of a text sticker opens the text
                                    // panel in mode 1, preloaded with that sticker's alignment,
                                    // shadow, color, font and text. The sticker is marked as
                                    // edited, so done updates it instead of adding a new one.
                                    toolbarTitle.setText(getResources().getString(R.string.edittext));
                                    kindEdit = 1;

                                    sticker_view.setEdit(true);
                                    rltext.setVisibility(View.VISIBLE);
                                    rvtext.setVisibility(View.GONE);
                                    edtext.setVisibility(View.VISIBLE);
                                    ivalign.setTag(sticker_view.getAlign());
                                    edtext.requestFocus();
                                    // The tag numbers match setAlignText: 1 center, 2 left, 3
                                    // right.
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
                                    // The shadow tag matches setCircleText: 0 means none, 1 means
                                    // a white shadow.
                                    ivcircle.setTag(sticker_view.getCircle());
                                    if (ivcircle.getTag().equals(0)) {
                                        ivcircle.setImageResource(R.drawable.iccircle);
                                        afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                                    } else if (ivcircle.getTag().equals(1)) {
                                        ivcircle.setImageResource(R.drawable.iccirclepressed);
                                        afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                    }

                                    loadSampleText(sticker_view.getColor(), sticker_view.getFont(), sticker_view.getText());
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                }
                                break;
                            } else if (sticker_view.isInFlip(x, y) && sticker_view.isFocusable()) {
                                checkTouch = true;
                                break;
                            } else if (sticker_view.getContentRect().contains(x, y)) {
                                checkTouch = true;
                                if (!sticker_view.isFocusable()) {
                                    resetStickersFocus();
                                    sticker_view.setFocusable(true);
                                    sticker_view.bringToFront();
                                }
                                // A second body tap within 300 ms of the first is a double tap. It
                                // opens the editor for a text sticker and only clears the window
                                // for an image sticker; any other tap starts a new window. Taps at
                                // t and t+250 ms open the editor, while taps at t and t+400 ms
                                // just restart the window. The window is not tied to one sticker.
                                if (firstTouch && System.currentTimeMillis() - timetouch <= 300) {
                                    firstTouch = false;
                                    if (!sticker_view.getText().equals("")) {
                                        toolbarTitle.setText(getResources().getString(R.string.edittext));
                                        kindEdit = 1;

                                        sticker_view.setEdit(true);
                                        rltext.setVisibility(View.VISIBLE);
                                        rvtext.setVisibility(View.GONE);
                                        edtext.setVisibility(View.VISIBLE);
                                        ivalign.setTag(sticker_view.getAlign());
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
                                        ivcircle.setTag(sticker_view.getCircle());
                                        if (ivcircle.getTag().equals(0)) {
                                            ivcircle.setImageResource(R.drawable.iccircle);
                                            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                                        } else if (ivcircle.getTag().equals(1)) {
                                            ivcircle.setImageResource(R.drawable.iccirclepressed);
                                            afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                        }

                                        loadSampleText(sticker_view.getColor(), sticker_view.getFont(), sticker_view.getText());
                                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                } else {
                                    firstTouch = true;
                                    timetouch = System.currentTimeMillis();
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // An exception for one child is logged, and the loop goes on to the next
                        // child.
                        Log.i("Photos to Collage", e.getMessage());
                    }
                }
            }
            // On ACTION_UP after a touch that hit no sticker, all stickers are deselected. While
            // rvselect shows the sticker color strip, a lift inside that strip keeps the
            // selection, so the chosen color can still be applied.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                // colorRect spans the full width at rvselect's vertical offset from
                // Util.getRelativeTop, with rvselect's height, and is tested against the event
                // coordinates.
                Rect colorRect = new Rect(0, Util.getRelativeTop(rvselect), widthScreen, Util.getRelativeTop(rvselect) + rvselect.getHeight());
                if (!checkTouch) {
                    if (rvselect.getAdapter() == colorAdapter2) {
                        if (!colorRect.contains((int) ev.getX(), (int) ev.getY())) {
                            resetStickersFocus();
                        }
                    } else {
                        resetStickersFocus();
                    }
                }
            }
        }

        // Any exception from normal dispatch is swallowed, and the event is reported as not
        // handled.
        boolean ret = false;
        try {
            ret = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }
        return ret;
    }

    //load list Frame
    private void loadFrame() {
        // Lists the frames asset folder, keeps only thumbnail entries, prefixes each with the
        // folder name so it is an asset path, and shows them with a new GalleryAdapter. setClick
        // has to be called after each new adapter because the listener belongs to the adapter
        // instance.
        try {
            listItem = getAssets().list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem != null) {
            List<String> listTemp = new ArrayList<String>();
            for (String item : listItem) {
                if (item.contains("thumb_")) {
                    listTemp.add("frames/" + item);
                }
            }
            listItem = listTemp.toArray(new String[listTemp.size()]);
            galleryAdapter = new GalleryAdapter(listItem, this);
            rvselect.setAdapter(galleryAdapter);
            setClick();
        }
    }

    //load list Mirror
    private void loadMirror() {
        // Shows every entry of the mirrors folder, unfiltered, with the folder prefixed.
        // effectClick then sends the mirror_ paths to changeMirror. EffectAdapter gets 0 here
        // where loadEffect passes rvselect's height.
        try {
            listItem = getAssets().list("mirrors");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem != null) {
            for (int i = 0; i < listItem.length; i++) {
                listItem[i] = "mirrors/" + listItem[i];
            }
            effectAdapter = new EffectAdapter(listItem, this, 0);
            rvselect.setAdapter(effectAdapter);
            effectClick();
        }
    }

    //load list ABC
    private void loadABC() {
        // Same steps as loadFrame for the texts folder; setClick routes the chosen paths by the
        // substrings in their names.
        try {
            listItem = getAssets().list("texts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem != null) {
            List<String> listTemp = new ArrayList<String>();
            for (String item : listItem) {
                if (item.contains("thumb_")) {
                    listTemp.add("texts/" + item);
                }
            }
            listItem = listTemp.toArray(new String[listTemp.size()]);
            galleryAdapter = new GalleryAdapter(listItem, this);
            rvselect.setAdapter(galleryAdapter);
            setClick();
        }
    }

    //load list Sticker
    private void loadSticker() {
        // Same steps as loadFrame for the stickers folder; a chosen sticker_ or snap_ path becomes
        // an image sticker through setClick.
        try {
            listItem = getAssets().list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem != null) {
            List<String> listTemp = new ArrayList<String>();
            for (String item : listItem) {
                if (item.contains("thumb_")) {
                    listTemp.add("stickers/" + item);
                }
            }
            listItem = listTemp.toArray(new String[listTemp.size()]);
            galleryAdapter = new GalleryAdapter(listItem, this);
            rvselect.setAdapter(galleryAdapter);
            setClick();
        }
    }

    //show list Effect
    private void loadEffect() {
        // Reuses listEffect without rereading the assets and installs a new EffectAdapter, so
        // effectClick must run again to attach the listener.
        listItem = listEffect.toArray(new String[listEffect.size()]);
        effectAdapter = new EffectAdapter(listItem, this, rvselect.getHeight());
        rvselect.setAdapter(effectAdapter);
        effectClick();
    }

    //load list Effect
    private void loadListEffect() {
        // Reads the effects folder once at startup and keeps the prefixed thumbnail paths.
        // addEffect and setRandomEffect derive the lookup images from these paths. A failed
        // listing leaves listEffect unset.
        try {
            listItem = getAssets().list("effects");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem != null) {
            listEffect = new ArrayList<>();
            for (String item : listItem) {
                if (item.contains("thumb_")) {
                    listEffect.add("effects/" + item);
                }
            }
        }
    }

    //load list Font
    private void loadFont() {
        // Lists every file in fonts, prefixed with the folder, and shows them in rvtext. A tap
        // passes only the font to loadSampleText, so the text and color stay as they are.
        try {
            listfont = getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listfont != null) {
            for (int i = 0; i < listfont.length; i++) {
                listfont[i] = "fonts/" + listfont[i];
            }
            FontAdapter fontAdapter = new FontAdapter(listfont, this);
            rvtext.setAdapter(fontAdapter);
            fontAdapter.setOnItemClickListener(new FontAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, String name) {
                    loadSampleText("", name, "");
                }
            });
        }
    }

    /**
     * Applies each non-empty argument to the afltext preview and remembers it; an empty string
     * means leave that property unchanged. For example, ("#FF0000", "", "") only recolors the
     * preview and sets colorsample. Text also goes into edtext, whose watcher copies it back into
     * afltext. Color.parseColor throws on a malformed color.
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
            Typeface myFont = Typeface.createFromAsset(getAssets(), font);
            afltext.setTypeface(myFont);
            fontsample = font;
        }
    }

    @SuppressLint("WrongConstant")
    private void closeKeyboard() {
        // Hides the soft keyboard through the window of the view that holds focus; with nothing
        // focused it does nothing.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables the tool icons and rlphoto together. The text button turns them off
     * while its panel is open, and each way of closing a panel turns them back on.
     */
    private void clickable(boolean check) {
        icmirror.setClickable(check);
        icframe.setClickable(check);
        iceffect.setClickable(check);
        icsticker.setClickable(check);
        ictext.setClickable(check);
        icabc.setClickable(check);
        rlphoto.setClickable(check);
    }

    //-------------------------- grid -------------------------//

    // 1 line
    public void loadLayout1() {
        // Two side-by-side panes, each half of rlgrid's width and its full height: the left one
        // shows a copy of bmOriginal, and the right one that copy flipped with the flags (true,
        // false). Each PhotoView is as tall as the grid and w wide, keeping the photo's aspect
        // ratio. It is shifted left by half the overflow so it sits centered in its pane.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
        // leftMargin of half the width puts the second pane directly right of the first.
        layoutParams.leftMargin = rlgrid.getWidth() / 2;
        layoutParams.topMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        // Multiplying before dividing keeps precision. With rlgrid 1080 x 1080 and a 1080 x 810
        // source, w = 1080*1080/810 = 1440, the overflow is 1440 - 540 = 900, and setXY gets -450.
        // A portrait 810 x 1080 source gives w = 810 and an offset of 135.
        int w = rlgrid.getHeight() * bm1.getWidth() / bm1.getHeight();
        // setListener gets mode 1 for this width-overflow case, the half overflow, and the other
        // pane's PhotoView in the first of three partner slots; the two views name each other.
        ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, true, false);
        ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft2.setTag("2");
    }

    // 1 line 2 fr
    public void loadLayout2() {
        // Same two-column grid as loadLayout1, except that the left pane starts from the copy
        // flipped with (true, false) and the right pane from that result flipped again with the
        // same flags.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(flayout1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
        layoutParams.leftMargin = rlgrid.getWidth() / 2;
        layoutParams.topMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        // The createBitmap copy is replaced by its flipped version, and only the flipped one is
        // kept in bm1.
        bm1 = BitmapProcessing.flip(bm1, true, false);
        int w = rlgrid.getHeight() * bm1.getWidth() / bm1.getHeight();
        ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, true, false);
        ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft2.setTag("2");
    }

    // 1 line 3 fr
    public void loadLayout3() {
        // Same as loadLayout1, except that bm2 is bm1 flipped with both flags set, (true, true).
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
        layoutParams.leftMargin = rlgrid.getWidth() / 2;
        layoutParams.topMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        int w = rlgrid.getHeight() * bm1.getWidth() / bm1.getHeight();
        ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, true, true);
        ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft2.setTag("2");
    }

    // 1 line 4 fr
    public void loadLayout4() {
        // Combines loadLayout2's flipped bm1 with loadLayout3's (true, true) flip for bm2.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
        layoutParams.leftMargin = rlgrid.getWidth() / 2;
        layoutParams.topMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        bm1 = BitmapProcessing.flip(bm1, true, false);
        int w = rlgrid.getHeight() * bm1.getWidth() / bm1.getHeight();
        ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, true, true);
        ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft2.setTag("2");
    }

    // 1 line horizontal rotate
    public void loadLayout5() {
        // Two columns showing two separate, unflipped copies of bmOriginal. Each PhotoView gets
        // its partner in the second setListener slot rather than the first, and the right view is
        // tagged 4 rather than 2.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
        layoutParams.leftMargin = rlgrid.getWidth() / 2;
        layoutParams.topMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        int w = rlgrid.getHeight() * bm1.getWidth() / bm1.getHeight();
        ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, null, ft2, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft1.setTag("1");

        // bitmap copy
        bm2 = BitmapProcessing.createBitmap(bmOriginal);
        ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, null, ft1, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight()));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
        ft2.setTag("4");
    }

    // 1 line vertical rotate
    public void loadLayout6() {
        // Two stacked panes, each rlgrid's full width and half its height; the bottom one shows
        // bm1 flipped with (false, true). Here the PhotoView matches the grid's width, gets the
        // aspect-correct height h and is shifted up by half the overflow, and setListener gets
        // mode 2.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        // topMargin of half the height puts the second pane directly below the first.
        layoutParams.topMargin = rlgrid.getHeight() / 2;
        layoutParams.leftMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        // With rlgrid 1080 x 1080 and an 810 x 1080 source, h = 1080*1080/810 = 1440, so the
        // overflow is 900 and the view is shifted up by 450.
        int h = rlgrid.getWidth() * bm1.getHeight() / bm1.getWidth();
        ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, false, true);
        ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft2.setTag("2");
    }

    // 1 line vertical rotate 2 fr
    public void loadLayout7() {
        // Stacked version of loadLayout2: bm1 is the copy flipped with (false, true), and bm2 is
        // that result flipped again with the same flags.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layoutParams.topMargin = rlgrid.getHeight() / 2;
        layoutParams.leftMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        bm1 = BitmapProcessing.flip(bm1, false, true);
        int h = rlgrid.getWidth() * bm1.getHeight() / bm1.getWidth();
        ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, false, true);
        ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft2.setTag("2");
    }

    // 1 line vertical rotate 3 fr
    public void loadLayout8() {
        // Stacked panes with bm1 unflipped and bm2 flipped with both flags set.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layoutParams.topMargin = rlgrid.getHeight() / 2;
        layoutParams.leftMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        int h = rlgrid.getWidth() * bm1.getHeight() / bm1.getWidth();
        ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, true, true);
        ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft2.setTag("2");
    }

    // 1 line vertical rotate 4 fr
    public void loadLayout9() {
        // Stacked panes with bm1 flipped with (false, true) and bm2 that result flipped with both
        // flags set.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layoutParams.topMargin = rlgrid.getHeight() / 2;
        layoutParams.leftMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        bm1 = BitmapProcessing.flip(bm1, false, true);
        int h = rlgrid.getWidth() * bm1.getHeight() / bm1.getWidth();
        ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, null, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft1.setTag("1");

        // bitmap flip
        bm2 = BitmapProcessing.flip(bm1, true, true);
        ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, null, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft2.setTag("2");
    }

    // 1 line vertical rotate 5 fr
    public void loadLayout10() {
        // Stacked counterpart of loadLayout5: two unflipped copies, partners in the second
        // setListener slot, and the lower view tagged 4.
        rlgrid.setBackgroundColor(Color.WHITE);
        flayout1 = new FrameLayout(this);
        flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(flayout1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layoutParams.topMargin = rlgrid.getHeight() / 2;
        layoutParams.leftMargin = 0;
        flayout2 = new FrameLayout(this);
        flayout2.setLayoutParams(layoutParams);
        rlgrid.addView(flayout2);

        PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
        PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

        //bitmap orignial
        bm1 = BitmapProcessing.createBitmap(bmOriginal);
        int h = rlgrid.getWidth() * bm1.getHeight() / bm1.getWidth();
        ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, null, ft2, null);
        ft1.setImage(bm1);
        ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout1.removeAllViews();
        flayout1.addView(ft1);
        ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft1.setTag("1");

        // bitmap copy
        bm2 = BitmapProcessing.createBitmap(bmOriginal);
        ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, null, ft1, null);
        ft2.setImage(bm2);
        ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), h));
        flayout2.removeAllViews();
        flayout2.addView(ft2);
        ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
        ft2.setTag("4");
    }

    // 4 fragments
    public void loadLayout11() {
        // Four quarter panes, laid out one of three ways by the source's shape. Wider sources
        // number panes row by row and overflow horizontally with mode 1. Taller sources number
        // them down the left column first and overflow vertically with mode 2. Square sources use
        // mode 3 with no offset. Every PhotoView names the other three as partners.
        rlgrid.setBackgroundColor(Color.WHITE);
        if (bmOriginal.getWidth() > bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            // Halving before multiplying: a 1080 x 810 source in a 1080 x 1080 grid gives w =
            // 540*1080/810 = 720 and an offset of (720-540)/2 = 90.
            int w = (rlgrid.getHeight() / 2) * bm1.getWidth() / bm1.getHeight();
            ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft1.setTag("1");

            // bitmap flip
            bm2 = BitmapProcessing.flip(bm1, true, false);
            ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft2.setTag("2");

            // bm3 and bm4 exist only in four-pane layouts. Their flips, (false, true) and (true,
            // true), complete the set begun by bm2's (true, false).
            bm3 = BitmapProcessing.flip(bm1, false, true);
            ft3.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, true, true);
            ft4.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft4.setTag("4");
        } else if (bmOriginal.getWidth() < bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            // For taller sources pane 2 goes below pane 1 and pane 3 to its right, so the
            // numbering runs down the left column first.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            // An 810 x 1080 source gives h = 540*1080/810 = 720, shifted up by (720-540)/2 = 90.
            int h = (rlgrid.getWidth() / 2) * bm1.getHeight() / bm1.getWidth();
            ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, false, true);
            ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft2.setTag("2");

            bm3 = BitmapProcessing.flip(bm1, true, false);
            ft3.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, true, true);
            ft4.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft4.setTag("4");
        } else {
            // For square sources, each view's side is rlgrid.getHeight() / 2 in both dimensions,
            // it is placed at (0, 0), and setListener gets mode 3 with a zero offset.
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            ft1.setListener(this, 3, 0, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, 0);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, true, false);
            ft2.setListener(this, 3, 0, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, 0);
            ft2.setTag("2");

            bm3 = BitmapProcessing.flip(bm1, false, true);
            ft3.setListener(this, 3, 0, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, 0);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, true, true);
            ft4.setListener(this, 3, 0, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, 0);
            ft4.setTag("4");
        }
    }

    // 4 fragments ro 1
    public void loadLayout12() {
        // Four-pane grid arranged like loadLayout11, but bm1 is the copy flipped with (true,
        // false), and bm2, bm3 and bm4 are derived from that flipped bm1 with the same flags that
        // loadLayout11 uses in each branch.
        rlgrid.setBackgroundColor(Color.WHITE);
        if (bmOriginal.getWidth() > bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            // Only the flipped bitmap is kept; every other pane is derived from it.
            bm1 = BitmapProcessing.flip(bm1, true, false);
            int w = (rlgrid.getHeight() / 2) * bm1.getWidth() / bm1.getHeight();
            ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, true, false);
            ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft2.setTag("2");

            bm3 = BitmapProcessing.flip(bm1, false, true);
            ft3.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, true, true);
            ft4.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft4.setTag("4");
        } else if (bmOriginal.getWidth() < bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            // In the column-first order, (false, true) goes to pane 2 below and (true, false) to
            // pane 3 on the right, as in loadLayout11.
            bm1 = BitmapProcessing.flip(bm1, true, false);
            int h = (rlgrid.getWidth() / 2) * bm1.getHeight() / bm1.getWidth();
            ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, false, true);
            ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft2.setTag("2");

            bm3 = BitmapProcessing.flip(bm1, true, false);
            ft3.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, true, true);
            ft4.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft4.setTag("4");
        } else {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            // The square branch keeps loadLayout11's flip order, starting from the flipped bm1.
            bm1 = BitmapProcessing.flip(bm1, true, false);
            ft1.setListener(this, 3, 0, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, 0);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, true, false);
            ft2.setListener(this, 3, 0, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, 0);
            ft2.setTag("2");

            bm3 = BitmapProcessing.flip(bm1, false, true);
            ft3.setListener(this, 3, 0, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, 0);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, true, true);
            ft4.setListener(this, 3, 0, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, 0);
            ft4.setTag("4");
        }
    }

    // 4 fragms h
    public void loadLayout13() {
        // Four separate, unflipped copies of bmOriginal in the same shape-dependent arrangement as
        // loadLayout11, each PhotoView tagged 5.
        rlgrid.setBackgroundColor(Color.WHITE);
        if (bmOriginal.getWidth() > bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            int w = (rlgrid.getHeight() / 2) * bm1.getWidth() / bm1.getHeight();
            ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft1.setTag("5");

            // Each pane gets its own copy of bmOriginal rather than sharing bm1, so applyEffect
            // and setRandomEffect can treat all four sources independently.
            bm2 = BitmapProcessing.createBitmap(bmOriginal);
            ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft2.setTag("5");

            bm3 = BitmapProcessing.createBitmap(bmOriginal);
            ft3.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft3.setTag("5");

            bm4 = BitmapProcessing.createBitmap(bmOriginal);
            ft4.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft4.setTag("5");
        } else if (bmOriginal.getWidth() < bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            int h = (rlgrid.getWidth() / 2) * bm1.getHeight() / bm1.getWidth();
            ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft1.setTag("5");

            bm2 = BitmapProcessing.createBitmap(bmOriginal);
            ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft2.setTag("5");

            bm3 = BitmapProcessing.createBitmap(bmOriginal);
            ft3.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft3.setTag("5");

            bm4 = BitmapProcessing.createBitmap(bmOriginal);
            ft4.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft4.setTag("5");
        } else {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            // Square sources use mode 3 with no offset, as in loadLayout11.
            ft1.setListener(this, 3, 0, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, 0);
            ft1.setTag("5");

            bm2 = BitmapProcessing.createBitmap(bmOriginal);
            ft2.setListener(this, 3, 0, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, 0);
            ft2.setTag("5");

            bm3 = BitmapProcessing.createBitmap(bmOriginal);
            ft3.setListener(this, 3, 0, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, 0);
            ft3.setTag("5");

            bm4 = BitmapProcessing.createBitmap(bmOriginal);
            ft4.setListener(this, 3, 0, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, 0);
            ft4.setTag("5");
        }
    }

    // 4 fragms h rotate
    public void loadLayout14() {
        // Starts from bm1 flipped with (true, false), like loadLayout12, but with different flip
        // assignments. In the wide and square branches, bm3 and bm4 exchange their flips compared
        // with loadLayout12; in the tall branch, bm2 and bm4 do.
        rlgrid.setBackgroundColor(Color.WHITE);
        if (bmOriginal.getWidth() > bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            bm1 = BitmapProcessing.flip(bm1, true, false);
            int w = (rlgrid.getHeight() / 2) * bm1.getWidth() / bm1.getHeight();
            ft1.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, true, false);
            ft2.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft2.setTag("2");

            // bm3 takes both flags here, where loadLayout12 used (false, true).
            bm3 = BitmapProcessing.flip(bm1, true, true);
            ft3.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, false, true);
            ft4.setListener(this, 1, (w - rlgrid.getWidth() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(w, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(-(w - rlgrid.getWidth() / 2) / 2, 0);
            ft4.setTag("4");
        } else if (bmOriginal.getWidth() < bmOriginal.getHeight()) {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            bm1 = BitmapProcessing.flip(bm1, true, false);
            int h = (rlgrid.getWidth() / 2) * bm1.getHeight() / bm1.getWidth();
            ft1.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft1.setTag("1");

            // In the column-first order pane 2 is below pane 1 and gets both flags here.
            bm2 = BitmapProcessing.flip(bm1, true, true);
            ft2.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft2.setTag("2");

            bm3 = BitmapProcessing.flip(bm1, true, false);
            ft3.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft3.setTag("3");

            // bm4 gets (false, true), completing the tall arrangement with three distinct flips of
            // bm1.
            bm4 = BitmapProcessing.flip(bm1, false, true);
            ft4.setListener(this, 2, (h - rlgrid.getHeight() / 2) / 2, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, h));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, -(h - rlgrid.getHeight() / 2) / 2);
            ft4.setTag("4");
        } else {
            flayout1 = new FrameLayout(this);
            flayout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
            rlgrid.addView(flayout1);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = 0;
            flayout2 = new FrameLayout(this);
            flayout2.setLayoutParams(layoutParams);
            rlgrid.addView(flayout2);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout3 = new FrameLayout(this);
            flayout3.setLayoutParams(layoutParams);
            rlgrid.addView(flayout3);

            layoutParams = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
            layoutParams.leftMargin = rlgrid.getWidth() / 2;
            layoutParams.topMargin = rlgrid.getHeight() / 2;
            flayout4 = new FrameLayout(this);
            flayout4.setLayoutParams(layoutParams);
            rlgrid.addView(flayout4);

            PhotoView ft1 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft2 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft3 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
            PhotoView ft4 = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);

            //bitmap orignial
            bm1 = BitmapProcessing.createBitmap(bmOriginal);
            bm1 = BitmapProcessing.flip(bm1, true, false);
            ft1.setListener(this, 3, 0, ft2, ft3, ft4);
            ft1.setImage(bm1);
            ft1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout1.removeAllViews();
            flayout1.addView(ft1);
            ft1.setXY(0, 0);
            ft1.setTag("1");

            bm2 = BitmapProcessing.flip(bm1, true, false);
            ft2.setListener(this, 3, 0, ft1, ft3, ft4);
            ft2.setImage(bm2);
            ft2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout2.removeAllViews();
            flayout2.addView(ft2);
            ft2.setXY(0, 0);
            ft2.setTag("2");

            // The square branch follows the wide branch's assignment: both flags for bm3 and
            // (false, true) for bm4.
            bm3 = BitmapProcessing.flip(bm1, true, true);
            ft3.setListener(this, 3, 0, ft1, ft2, ft4);
            ft3.setImage(bm3);
            ft3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout3.removeAllViews();
            flayout3.addView(ft3);
            ft3.setXY(0, 0);
            ft3.setTag("3");

            bm4 = BitmapProcessing.flip(bm1, false, true);
            ft4.setListener(this, 3, 0, ft1, ft2, ft3);
            ft4.setImage(bm4);
            ft4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getHeight() / 2, rlgrid.getHeight() / 2));
            flayout4.removeAllViews();
            flayout4.addView(ft4);
            ft4.setXY(0, 0);
            ft4.setTag("4");
        }
    }
}
