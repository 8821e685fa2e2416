/*
 * Drives a collage editing screen in which one integer intent extra picks a grid preset. Once the
 * grid view has been laid out, one of sixty static builders fills it with up to six polygon or
 * circle cells, and each cell holds one cropped photo. A touch on the cell layer picks a cell and
 * opens a photo source panel. The chosen source goes through EasyImage, a storage permission
 * request when needed, and UCrop; the result is loaded into that slot's bm1 to bm6 field and shown
 * scaled to the cell. A bottom strip switches between frames, patterns, stickers, text art and
 * colour-lookup effects; stickers and rendered text become StickerView children of rlphoto, and a
 * window-wide touch dispatcher handles their selection, double-tap editing and focus. The integer
 * kindEdit decides what back and done do, and saving writes rlphoto's drawing cache as a JPEG,
 * registers it with MediaStore and opens SaveActivity.
 */
package com.solbelia.xphotoeditor;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.adapter.ColorAdapter;
import com.solbelia.xphotoeditor.adapter.ColorAdapter2;
import com.solbelia.xphotoeditor.adapter.EffectAdapter;
import com.solbelia.xphotoeditor.adapter.GalleryAdapter;
import com.solbelia.xphotoeditor.other.DisplayUtil;
import com.solbelia.xphotoeditor.other.ShapeCircle;
import com.solbelia.xphotoeditor.other.ShapePolygon;
import com.solbelia.xphotoeditor.other.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.List;
import java.util.Random;
import me.grantland.widget.AutofitTextView;
import pl.aprilapps.easyphotopicker.EasyImage;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;
import com.solbelia.xphotoeditor.other.StickerView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import com.solbelia.xphotoeditor.bitmap.BitmapLoader;
import com.solbelia.xphotoeditor.bitmap.BitmapProcessing;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import com.solbelia.xphotoeditor.adapter.FontAdapter;
import com.yalantis.ucrop.UCrop;
import java.io.IOException;
import java.util.ArrayList;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import android.graphics.PointF;
import android.widget.RelativeLayout.LayoutParams;



/**
 * rlgrid, rltop, ct and layout1 to layout6 are static because the static loadLayout builders read
 * and assign them. Static fields outlive one activity instance, so onCreate clears the cell
 * references before a new grid is built. Without that, touches, crops and effects could reach
 * cells left over from an earlier screen in the same process.
 */
public class LayoutActivity extends BaseFragmentActivity {

    /**
     * gridType holds the raw intent extra and is parsed again in every comparison of the layout
     * dispatcher. savePath receives savePhoto's result, which is an empty string when saving
     * failed.
     */
    private String gridType, savePath;
    /**
     * Layer over the grid that receives cell touches, hosts the floating replace button and
     * carries the chosen frame as its background.
     */
    private static RelativeLayout rltop;
    /**
     * Square container sized widthScreen by widthScreen. Stickers and text are added to it as
     * StickerView children, and its drawing cache is the image that savePhoto writes to disk.
     */
    private RelativeLayout rlphoto;
    /**
     * Parent of the cell views. Every builder reads its measured width and height, so a builder
     * only produces usable geometry after rlgrid has been through layout.
     */
    private static RelativeLayout rlgrid;
    /**
     * Horizontal strip whose adapter is replaced by the frame, pattern, sticker, text-art, effect
     * and sticker-colour loaders; only the adapter currently set receives taps.
     */
    private RecyclerView rvselect;
    /**
     * Display width in pixels. It sizes the square photo area, scales new stickers to half of it,
     * and bounds the colour-strip rectangle tested on ACTION_UP.
     */
    private int widthScreen;

    private ImageView icbackground, icpattern, icrandom, iceffect, icsticker, icabc, ictext;




    /**
     * Holds this activity so the static builders can construct cell views; reassigned in every
     * onCreate before any builder can run.
     */
    private static Context ct;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    /**
     * Asset paths of effect thumbnails, filled by loadListEffect. loadEffect copies it into the
     * strip and setRandomEffect indexes it directly.
     */
    private List<String> listEffect;
    /**
     * Compared by identity in dispatchTouchEvent to tell whether the sticker colour strip is the
     * adapter currently shown in rvselect.
     */
    private ColorAdapter2 colorAdapter2;


    /**
     * Slot number, 1 to 6, of the cell that asked for a photo. basisConfig and handleCropResult
     * read it only after the picker and the cropper return, so nothing may change it during that
     * round trip.
     */
    private int checkLayoutClick, mToolBarHeight;
    /**
     * Original photos per slot. applyEffect and setRandomEffect derive filtered copies from them
     * and put them back on restore, and handleCropResult is the only place that replaces or
     * recycles them.
     */
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    /**
     * Cell views per slot, null when the current preset has no such slot. The touch listener
     * checks each for null; the effect code reaches a cell only when its bitmap is set, and the
     * crop code only through checkLayoutClick, which a touch on that cell set.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    /**
     * Slot 6 is only ever a circle, created by loadLayout60.
     */
    private static ShapeCircle layout6;

    /**
     * Palette shared by both colour adapters. Picked entries go through Color.parseColor, so every
     * entry must be a valid hex colour string or the pick throws.
     */
    private String[] listColor = {"#000000", "#515A5A", "#AAB7B8", "#FFFFFF", "#873600", "#DC7633", "#9C640C",
            "#9A7D0A", "#0E6655", "#1D8348", "#52BE80", "#48C9B0", "#1A5276",
            "#2980B9", "#5DADE2", "#5B2C6F", "#A569BD", "#C39BD3", "#7B241C", "#C0392B",
            "#E74C3C", "#FA8072", "#F08080"};

    /**
     * Outer margin and half of the inner gap, in pixels. The initial 10 and 5 are replaced in
     * onCreate by dip2px of 8 and 4 dp before any builder runs. Builders inset a cell's outer
     * sides by full20 and its inner sides by half10, so two neighbouring cells are separated by
     * twice half10, which matches full20 when half10 is exactly half of it.
     */
    private static int full20 = 10, half10 = full20 / 2;


    /**
     * The tags on these two icons are the alignment (1 centre, 2 left, 3 right) and shadow (0 off,
     * 1 on) state of the text being edited; addText and the done handler copy them into the
     * sticker.
     */
    private ImageView ivalign, ivcircle;
    /**
     * Written by the back and done handlers: true when done starts a save, false when the screen
     * is left.
     */
    private boolean isNext;

    /**
     * One replace button reused for every filled cell. Its tag carries the slot number; it is
     * added to rltop on demand and taken off again by removeEditReplace.
     */
    private ImageView ivEditPhoto;
    /**
     * Double-tap state: firstTouch marks that one body tap is pending and timetouch holds its time
     * in milliseconds, while checkTouch records whether the current ACTION_DOWN hit any sticker
     * handle or body.
     */
    private boolean firstTouch = false;
    private boolean checkTouch;
    private long timetouch;

    private Random random = new Random();




    /**
     * True while cells show LookupImage results rather than bm1 to bm6. Being a boxed Boolean it
     * is unboxed in every condition, so it must never be set to null or those conditions throw.
     */
    private Boolean isEffectApplied = false;
    /**
     * Editing mode read by the toolbar back and done buttons and by the hardware back key: 0 is
     * the main screen, 1 the text panel, 2 the photo source panel.
     */
    private int kindEdit = 0;

    private TextView toolbarTitle;

    /**
     * Auto-fitting preview of the text being edited; its drawing cache becomes the sticker bitmap
     * when done is pressed.
     */
    private AutofitTextView afltext;
    private EditText edtext;
    private RelativeLayout rlcamera, rltext;
    private RecyclerView rvtext;
    /**
     * Last colour, font asset path and text passed to loadSampleText with a non-empty value. They
     * are written into the sticker on done, so a value is only replaced when a new non-empty one
     * arrives.
     */
    private String colorsample, fontsample, textsample;
    /**
     * listItem is shared by every asset loader and overwritten by each one; listfont is used only
     * by loadFont.
     */
    private String[] listItem, listfont;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);

        // Must run before any handler uses toolbarTitle, since the title is changed whenever a
        // panel opens or closes.
        setupAppBar();

        isNext = false;
        // Measured first because rlphoto's size below uses widthScreen, and the margins must be
        // set before the global layout listener calls a builder. Example: if dip2px returns 24 for
        // 8 dp and 12 for 4 dp, a two-row preset gets 24 px outer margins and 12 + 12 = 24 px
        // between rows.
        widthScreen = DisplayUtil.getDisplayWidthPixels(this);
        full20 = DisplayUtil.dip2px(this, 8);
        half10 = DisplayUtil.dip2px(this, 4);

        // Clears statics left from an earlier instance of this screen so the touch listener, the
        // crop code and the effect code only see cells built for this grid.
        ct = this;
        bm1 = bm2 = bm3 = bm4 = bm5 = bm6 = null;
        layout1 = layout2 = layout3 = layout4 = layout5 = null;
        layout6 = null;
        isEffectApplied = false;
        // Built in code rather than from XML; FIT_XY stretches the icon to the 40 dp square the
        // touch listener assigns before adding it.
        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.icreplace);
        ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);

        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reads the slot number the rltop touch listener stored in the tag. If the tag
                    // is absent, the cast throws and the empty catch swallows it, so the click
                    // does nothing. Otherwise the button is removed, the source panel opens in
                    // mode 2, and the strip icons are disabled until the panel closes.
                    checkLayoutClick = (int) ivEditPhoto.getTag();
                    removeEditReplace();
                    rlcamera.setVisibility(View.VISIBLE);
                    kindEdit = 2;
                    clickable(false);
                } catch (Exception e) {

                }
            }
        });

        rlphoto = (RelativeLayout) findViewById(R.id.rlphoto);

        // Forces rlphoto into a square as wide as the screen, centred in its parent;
        // RelativeLayout.LayoutParams assume that the parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParamsphoto = new RelativeLayout.LayoutParams(widthScreen, widthScreen);
        layoutParamsphoto.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlphoto.setLayoutParams(layoutParamsphoto);


        rlgrid = (RelativeLayout) findViewById(R.id.rlgrid);

        // Parsed later by Integer.parseInt in the layout listener; an absent extra gives null
        // there, and parseInt throws NumberFormatException on null or on any non-numeric text.
        gridType = getIntent().getStringExtra("GridType");


        rvselect = (RecyclerView) findViewById(R.id.rvselect);
        // setMenuClick wires the toolbar and setGridClick the cell layer. loadFrame puts frame
        // thumbnails in the strip as its first content, and loadListEffect caches the effect paths
        // that both loadEffect and setRandomEffect need, so it has to run before either icon is
        // used.
        rvselect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setMenuClick();
        setGridClick();
        loadFrame();
        loadListEffect();


        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Ads load only when Util.IS_DISPLAY_ADS is set; debug builds register test devices,
        // including the id that Util.getDeviceID returns for this device.
        if (Util.IS_DISPLAY_ADS) {
            if (Util.IS_DEBUG) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .addTestDevice(Util.getDeviceID(this))
                        .build();
                mAdView.loadAd(adRequest);
            } else {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
            }
        }

        icbackground = (ImageView) findViewById(R.id.icbackground);
        icbackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every strip icon first takes the replace button off rltop, so the button never
                // stays over a cell while another tool takes the strip.
                removeEditReplace();
                loadFrame();
            }
        });

        icpattern = (ImageView) findViewById(R.id.icpattern);
        icpattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEditReplace();
                loadPattern();

            }
        });
        icrandom = (ImageView) findViewById(R.id.icrandom);
        icrandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies a randomly chosen effect to each filled cell without showing the effect
                // strip.
                removeEditReplace();
                setRandomEffect();
            }
        });
        iceffect = (ImageView) findViewById(R.id.iceffect);
        iceffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEditReplace();
                loadEffect();
            }
        });
        icsticker = (ImageView) findViewById(R.id.icsticker);
        icsticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEditReplace();
                loadSticker();
            }
        });
        icabc = (ImageView) findViewById(R.id.icabc);
        icabc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEditReplace();
                loadABC();
            }
        });


        ictext = (ImageView) findViewById(R.id.ictext);
        ictext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEditReplace();
                // Opens the text panel for a new text: mode 1, empty preview and input, centre
                // alignment (tag 1) and no shadow (tag 0). loadSampleText sets the default colour
                // and font but passes an empty text, so textsample keeps its older value until
                // done reads the preview again.
                kindEdit = 1;
                toolbarTitle.setText(getResources().getString(R.string.addtext));
                rltext.setVisibility(View.VISIBLE);
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                afltext.setText("");
                edtext.setText("");
                ivalign.setTag(1);
                ivalign.setImageResource(R.drawable.iccentertextalignment);
                afltext.setGravity(Gravity.CENTER);
                ivcircle.setTag(0);
                ivcircle.setImageResource(R.drawable.iccircle);
                afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                clickable(false);
                loadSampleText("#ffffff", "fonts/Barrio_Regular.otf", "");
                // The keyboard is shown for edtext only after requestFocus, so the implicit
                // request applies to the field that now has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        rlcamera = (RelativeLayout) findViewById(R.id.rlcamera);

        ImageView ivgallery = (ImageView) findViewById(R.id.ivgallery);
        ivgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the source panel and returns to mode 0 before launching the picker, so a
                // cancelled pick lands back on the main screen.
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                try {
                    // KIND_REQUEST 1 tells onRequestPermissionsResult to open the gallery once
                    // storage permission is granted. With permission already held the gallery
                    // opens directly, or the document picker when EasyImage reports that no
                    // gallery can handle the request. The 0 passed to EasyImage returns as the
                    // type argument of the callbacks, which do not read it.
                    Util.KIND_REQUEST = 1;
                    if (ActivityCompat.checkSelfPermission(LayoutActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.permission_write_storage_rationale), 102);
                    } else {
                        if (EasyImage.canDeviceHandleGallery(LayoutActivity.this))
                            EasyImage.openGallery(LayoutActivity.this, 0);
                        else
                            EasyImage.openDocuments(LayoutActivity.this, 0);
                    }
                } catch (Exception ex) {
                    Log.i("Photos to Collage", ex.getMessage());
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
                    // Same flow as the gallery button with KIND_REQUEST 2, which makes a later
                    // permission grant open the camera.
                    Util.KIND_REQUEST = 2;
                    if (ActivityCompat.checkSelfPermission(LayoutActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.permission_write_storage_rationale), 102);
                    } else {
                        EasyImage.openCamera(LayoutActivity.this, 0);
                    }
                } catch (Exception ex) {
                    Log.i("Photos to Collage", ex.getMessage());
                }
            }
        });


        rltext = (RelativeLayout) findViewById(R.id.rltext);
        rvtext = (RecyclerView) findViewById(R.id.rvtext);
        afltext = (AutofitTextView) findViewById(R.id.afltext);
        edtext = (EditText) findViewById(R.id.edtext);
        ImageView ivchangetext = (ImageView) findViewById(R.id.ivchangetext);

        // Switches the panel back from the font or colour list to the input field and raises the
        // keyboard again.
        ivchangetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // The input field always uses a fixed Roboto Light face from assets, whatever font was
        // picked for the preview.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        edtext.setTypeface(tf);
        // Copies every edit into afltext, so the preview, not edtext, is what the done handler
        // snapshots.
        edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                afltext.setText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ImageView ivchangefont = (ImageView) findViewById(R.id.ivchangefont);
        ivchangefont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and shows the font list in place of the input. A new
                // LinearLayoutManager is attached each time the list is shown.
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                closeKeyboard();
                rvtext.setLayoutManager(new LinearLayoutManager(LayoutActivity.this, LinearLayoutManager.HORIZONTAL, false));
                loadFont();
            }
        });

        ImageView ivchangecolor = (ImageView) findViewById(R.id.ivchangecolor);
        ivchangecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the colour list in place of the input. A picked colour reaches
                // loadSampleText with empty font and text, which keep their current values.
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                closeKeyboard();
                rvtext.setLayoutManager(new LinearLayoutManager(LayoutActivity.this, LinearLayoutManager.HORIZONTAL, false));
                ColorAdapter sa = new ColorAdapter(listColor, LayoutActivity.this);
                rvtext.setAdapter(sa);
                sa.setOnItemClickListener(new ColorAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, String data) {
                        loadSampleText(data, "", "");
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

        // The listener removes itself first, using the name deprecated after API 16 on older
        // systems, so the builder below runs once even though later layout passes notify the
        // observer again.
        rlgrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rlgrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    rlgrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // called once after layout, before display, so the grid size is known

                if (Integer.parseInt(gridType) == 0) {
                    loadLayout1();
                } else if (Integer.parseInt(gridType) == 1) {
                    loadLayout2();
                } else if (Integer.parseInt(gridType) == 2) {
                    loadLayout3();
                } else if (Integer.parseInt(gridType) == 3) {
                    loadLayout4();
                } else if (Integer.parseInt(gridType) == 4) {
                    loadLayout5();
                } else if (Integer.parseInt(gridType) == 5) {
                    loadLayout6();
                } else if (Integer.parseInt(gridType) == 6) {
                    loadLayout7();
                } else if (Integer.parseInt(gridType) == 7) {
                    loadLayout8();
                } else if (Integer.parseInt(gridType) == 8) {
                    loadLayout9();
                } else if (Integer.parseInt(gridType) == 9) {
                    loadLayout10();
                } else if (Integer.parseInt(gridType) == 10) {
                    loadLayout11();
                } else if (Integer.parseInt(gridType) == 11) {
                    loadLayout12();
                } else if (Integer.parseInt(gridType) == 12) {
                    loadLayout13();
                } else if (Integer.parseInt(gridType) == 13) {
                    loadLayout14();
                } else if (Integer.parseInt(gridType) == 14) {
                    loadLayout15();
                } else if (Integer.parseInt(gridType) == 15) {
                    loadLayout16();
                } else if (Integer.parseInt(gridType) == 16) {
                    loadLayout17();
                } else if (Integer.parseInt(gridType) == 17) {
                    loadLayout18();
                } else if (Integer.parseInt(gridType) == 18) {
                    loadLayout19();
                } else if (Integer.parseInt(gridType) == 19) {
                    loadLayout20();
                } else if (Integer.parseInt(gridType) == 20) {
                    loadLayout21();
                } else if (Integer.parseInt(gridType) == 21) {
                    loadLayout22();
                } else if (Integer.parseInt(gridType) == 22) {
                    loadLayout23();


                } else if (Integer.parseInt(gridType) == 23) {
                    loadLayout24();

                } else if (Integer.parseInt(gridType) == 24) {
                    loadLayout25();
                } else if (Integer.parseInt(gridType) == 25) {
                    loadLayout26();
                } else if (Integer.parseInt(gridType) == 26) {
                    loadLayout27();
                } else if (Integer.parseInt(gridType) == 27) {
                    loadLayout28();
                } else if (Integer.parseInt(gridType) == 28) {
                    loadLayout29();
                } else if (Integer.parseInt(gridType) == 29) {
                    loadLayout30();
                } else if (Integer.parseInt(gridType) == 30) {
                    loadLayout31();
                } else if (Integer.parseInt(gridType) == 31) {
                    loadLayout32();
                } else if (Integer.parseInt(gridType) == 32) {
                    loadLayout33();
                } else if (Integer.parseInt(gridType) == 33) {
                    loadLayout34();
                } else if (Integer.parseInt(gridType) == 34) {
                    loadLayout35();
                } else if (Integer.parseInt(gridType) == 35) {
                    loadLayout36();
                } else if (Integer.parseInt(gridType) == 36) {
                    loadLayout37();
                } else if (Integer.parseInt(gridType) == 37) {
                    loadLayout38();
                } else if (Integer.parseInt(gridType) == 38) {
                    loadLayout39();
                } else if (Integer.parseInt(gridType) == 39) {
                    loadLayout40();
                } else if (Integer.parseInt(gridType) == 40) {
                    loadLayout41();

                }
                else if (Integer.parseInt(gridType) == 41) {
                    loadLayout42();
                } else if (Integer.parseInt(gridType) == 42) {
                    loadLayout43();
                } else if (Integer.parseInt(gridType) == 43) {
                    loadLayout44();
                } else if (Integer.parseInt(gridType) == 44) {
                    loadLayout45();
                } else if (Integer.parseInt(gridType) == 45) {
                    loadLayout46();

                } else if (Integer.parseInt(gridType) == 46) {
                    loadLayout47();
                } else if (Integer.parseInt(gridType) == 47) {
                    loadLayout48();
                } else if (Integer.parseInt(gridType) == 48) {
                    loadLayout49();
                } else if (Integer.parseInt(gridType) == 49) {
                    loadLayout50();
                } else if (Integer.parseInt(gridType) == 50) {
                    loadLayout51();
                } else if (Integer.parseInt(gridType) == 51) {
                    loadLayout52();
                } else if (Integer.parseInt(gridType) == 52) {
                    loadLayout53();
                } else if (Integer.parseInt(gridType) == 53) {
                    loadLayout54();
                } else if (Integer.parseInt(gridType) == 54) {
                    loadLayout55();
                } else if (Integer.parseInt(gridType) == 55) {
                    loadLayout56();
                } else if (Integer.parseInt(gridType) == 56) {
                    loadLayout57();
                } else if (Integer.parseInt(gridType) == 57) {
                    loadLayout58();
                } else if (Integer.parseInt(gridType) == 58) {
                    loadLayout59();
                } else if (Integer.parseInt(gridType) == 59) {
                    loadLayout60();
                }
            }
        });

    }

    /**
     * Runs savePhoto in onPostExecute, on the main thread, after onPreExecute has taken the
     * replace button off rltop; doInBackground does no work. An empty path shows a toast,
     * otherwise SaveActivity starts with the path as its data. An AsyncTask instance can execute
     * only once, so callers create a new one per save.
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
            savePath = savePhoto();
            if (savePath.equals("")) {
                Toast.makeText(LayoutActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Intent save = new Intent().setClass(LayoutActivity.this, SaveActivity.class);
                // Uri.parse of a plain file path gives a Uri without a scheme, and that is what
                // SaveActivity receives.
                save.setData(Uri.parse(savePath));
                startActivity(save);
            }
        }
    }


    /**
     * Cycles the alignment stored in ivalign's tag: 1 goes to 2 with left gravity, 2 to 3 with
     * right gravity, 3 back to 1 with centre gravity, changing the preview and the icon together.
     * The tag holds a boxed Integer compared with equals, so any other value leaves everything
     * unchanged.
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
     * Toggles the shadow tag: 0 becomes 1 and gives the preview a white shadow of radius 1.6
     * offset 4 px right and down, while 1 becomes 0 and removes it with radius 0.
     * dispatchTouchEvent repeats the same numbers when it reopens a sticker, so both places must
     * change together.
     */
    private void setCircleText() {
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

    /**
     * Attaches the tap handler to the adapter just created, so every loader must call it after
     * building a new GalleryAdapter. Taps are ignored while the text panel or the source panel is
     * open.
     */
    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();
                    // Paths are matched by substring in fixed order and the first match wins: a
                    // path containing both frame_ and pattern_ goes to addFrame. sticker_ and
                    // snap_ both become non-text stickers, and text_ becomes text art.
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

    /**
     * Same panel guard as setClick; only paths containing thumb_effect_ are acted on, and anything
     * else in the effect strip is ignored.
     */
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
                // Back by mode: 0 leaves the screen. 1 discards the text edit by clearing every
                // sticker's edit flag, so a sticker opened for editing keeps its old bitmap. 2
                // simply closes the source panel.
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
                // In mode 0, done starts the save flow, which first checks storage permission.
                if (kindEdit == 0) {
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    // Snapshots the preview through its drawing cache, which is turned off again
                    // once createBitmap has returned. An empty text skips both updating and
                    // adding, but the panel still closes below.
                    textsample = afltext.getText().toString();
                    if (!textsample.equals("")) {
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                        Bitmap bitmap = Bitmap.createBitmap(afltext.getDrawingCache());
                        afltext.setDrawingCacheEnabled(false);
                        boolean checkone = false;
                        // Updates the first sticker found in edit mode with the current text,
                        // colour, font, alignment and shadow tags and the new bitmap, then stops.
                        // When no sticker is in edit mode, checkone stays false and a new text
                        // sticker is added instead.
                        for (int i = 0; i < rlphoto.getChildCount(); i++) {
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
                    // Whatever happened above, the panel closes, mode returns to 0, the strip
                    // icons are enabled again and the keyboard is hidden.
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    // In mode 2, done just closes the source panel like back does.
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });
    }

    /**
     * Hit-tests each of the six slots in turn through checkPosition, with the cell's edge offsets
     * and the touch point in rltop coordinates. An empty cell opens the source panel and records
     * its slot; a filled cell gets the replace button centred on it. Every slot is tested even
     * after one matched: each hit first removes the button, so the last matching slot keeps it and
     * is raised last. Returning false lets the event continue to other handlers.
     */
    private void setGridClick() {
        rltop = (RelativeLayout) findViewById(R.id.rltop);
        rltop.setOnTouchListener(new View.OnTouchListener() {
            // Listener fields reused between events; slots 2 to 6 use them, while slot 1 uses
            // locals.
            public RelativeLayout.LayoutParams newlp;
            public int buttonSize;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (layout1 != null && layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout1.getChildCount() == 0) {
                        checkLayoutClick = 1;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        // Centres a 40 dp square on the cell. Example: a 120 px button and a cell
                        // at x edge 540, y edge 0, sized 540 by 1080, give leftMargin 540 + 270 -
                        // 60 = 750 and topMargin 0 + 540 - 60 = 480.
                        int h = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(h, h);
                        lp.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - h / 2;
                        lp.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - h / 2;
                        ivEditPhoto.setLayoutParams(lp);
                        // The slot number travels in the tag to the button's click handler, which
                        // copies it into checkLayoutClick.
                        ivEditPhoto.setTag(1);
                        // A view that already has a parent cannot be added again; the
                        // removeEditReplace call above detaches the button first.
                        rltop.addView(ivEditPhoto);
                    }
                    // Raises the touched cell above its siblings in rlgrid, which changes drawing
                    // order where cell boxes overlap, as they do in the triangle presets.
                    layout1.bringToFront();
                }
                // Same steps as slot 1, storing slot 2 in checkLayoutClick or in the button's tag.
                if (layout2 != null && layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout2.getChildCount() == 0) {
                        checkLayoutClick = 2;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        buttonSize = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                        newlp.leftMargin = layout2.getXEdge() + layout2.getWidth() / 2 - buttonSize / 2;
                        newlp.topMargin = layout2.getYEdge() + layout2.getHeight() / 2 - buttonSize / 2;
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
                        buttonSize = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                        newlp.leftMargin = layout3.getXEdge() + layout3.getWidth() / 2 - buttonSize / 2;
                        newlp.topMargin = layout3.getYEdge() + layout3.getHeight() / 2 - buttonSize / 2;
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
                        buttonSize = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                        newlp.leftMargin = layout4.getXEdge() + layout4.getWidth() / 2 - buttonSize / 2;
                        newlp.topMargin = layout4.getYEdge() + layout4.getHeight() / 2 - buttonSize / 2;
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
                        buttonSize = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                        newlp.leftMargin = layout5.getXEdge() + layout5.getWidth() / 2 - buttonSize / 2;
                        newlp.topMargin = layout5.getYEdge() + layout5.getHeight() / 2 - buttonSize / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(5);
                        rltop.addView(ivEditPhoto);
                    }
                    layout5.bringToFront();
                }

                // Slot 6 is only filled by loadLayout60's circle, so for every other preset this
                // test is skipped by the null check.
                if (layout6 != null && layout6.checkPosition(layout6.getXEdge(), layout6.getYEdge(), (int) event.getX(), (int) event.getY())) {
                    removeEditReplace();
                    if (layout6.getChildCount() == 0) {
                        checkLayoutClick = 6;
                        rlcamera.setVisibility(View.VISIBLE);
                        kindEdit = 2;
                        clickable(false);
                    } else {
                        buttonSize = DisplayUtil.dip2px(LayoutActivity.this, 40.0f);
                        newlp = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
                        newlp.leftMargin = layout6.getXEdge() + layout6.getWidth() / 2 - buttonSize / 2;
                        newlp.topMargin = layout6.getYEdge() + layout6.getHeight() / 2 - buttonSize / 2;
                        ivEditPhoto.setLayoutParams(newlp);
                        ivEditPhoto.setTag(6);
                        rltop.addView(ivEditPhoto);
                    }
                    layout6.bringToFront();
                }
                // Returning false means the touch is not consumed here, so it still reaches the
                // cell layer's other listeners.
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key by mode, like the toolbar back button: 0 finishes the screen, while 1 and 2
        // close their panel and return false without calling super, so the default back handling
        // never receives this key. Other keys go straight to super.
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
        // The toolbar title uses the font at Util.FONT_MAIN from assets.
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_MAIN));
    }

    private void clickSave() {
        try {
            // KIND_REQUEST 3 lets onRequestPermissionsResult resume saving after a grant; with
            // permission already held, a new saveAndGo runs at once.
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

    /**
     * Captures rlphoto through its drawing cache and writes it as a JPEG at quality 100 into the
     * folder from pathtoSave, creating that folder when it does not exist. The file name is the
     * current date as yyyyMMdd followed by System.currentTimeMillis and .jpg. Returns the absolute
     * path, or an empty string if anything from compressing to closing fails; a failed MediaStore
     * insert is only logged and the path is still returned.
     */
    private String savePhoto() {
        try {
            rlphoto.setDrawingCacheEnabled(true);
            rlphoto.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // A null drawing cache makes compress throw inside the inner try, so the method
            // returns an empty path.
            Bitmap bitmap = rlphoto.getDrawingCache();
            String fullPath = "";
            String name = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
            File folderRootSave = new File(pathtoSave());
            if (!folderRootSave.exists()) {
                // If mkdirs cannot create the folder, createNewFile below throws and the inner
                // catch returns an empty path.
                folderRootSave.mkdirs();
            }
            try {
                try {
                    // The JPEG is encoded into memory first and then written in one call; the
                    // finally closes the file stream even when the write throws.
                    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bstream);
                    File photo = new File(folderRootSave.getAbsolutePath() + File.separator + name);
                    photo.createNewFile();
                    FileOutputStream fo;
                    fo = new FileOutputStream(photo);
                    byte[] bytes = bstream.toByteArray();

                    try {
                        fo.write(bytes);
                        fo.flush();
                    } finally {
                        fo.close();
                    }
                    // fullPath is set only after a successful close, so every earlier failure
                    // leaves it empty for the inner catch to return.
                    fullPath = folderRootSave.getAbsolutePath() + File.separator + name;
                } catch (Exception er) {
                    // A failed write returns without turning the drawing cache off
                    Log.i("Photos to Collage", er.getMessage());
                    return fullPath;
                }
                try {
                    addImageGallery(fullPath);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
                // The drawing cache is turned off only on the success and Throwable paths.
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

    /**
     * Registers the saved file with the media provider by its path and JPEG MIME type so gallery
     * apps can list it; the Uri that insert returns is not used.
     */
    private void addImageGallery(String file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
    }

    private String pathtoSave() {
        String fullPath;
        // Internal files directory plus Util.ALBUM when external storage is not mounted. Otherwise
        // the folder is Pictures plus ALBUM under the external storage root, or the root plus
        // ALBUM if building that path throws.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            fullPath = getFilesDir() + File.separator + Util.ALBUM;
        } else {
            try {
                fullPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + Util.ALBUM;
            } catch (Exception e) {
                fullPath = Environment.getExternalStorageDirectory() + File.separator + Util.ALBUM;
            }
        }
        return fullPath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only request code 102 is handled here. Util.KIND_REQUEST says which action was waiting:
        // 1 gallery, 2 camera, 3 save. A denied or empty result does nothing. If the action
        // throws, the catch runs the same action once more, and a second failure is only printed.
        switch (requestCode) {
            case 102: {
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * Sets a frame image as rltop's background. The old background bitmap is recycled first, so no
     * other view may share it. A path containing 00000 clears the background instead. Otherwise
     * the full image is loaded by dropping thumb_ from the thumbnail path, with size argument 1440
     * by 1440, so frames/thumb_frame_a.png becomes frames/frame_a.png.
     */
    @SuppressWarnings("deprecation")
    private void addFrame(String frame) {
        if (rltop.getBackground() != null) {
            Drawable d = rltop.getBackground();
            if (d instanceof BitmapDrawable) {
                ((BitmapDrawable) d).getBitmap().recycle();
            }
        }

        if (!frame.contains("00000")) {
            BitmapDrawable backgroundBma = new BitmapDrawable(
                    getResources(), BitmapLoader.loadFromAsset(this,
                    new int[]{1440, 1440},
                    frame.replace("thumb_", "")));
            // setBackground exists only from API 16, so older systems use the deprecated
            // setBackgroundDrawable, which the SuppressWarnings covers.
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
     * Tiles a pattern over rlgrid's background, repeating in both directions, so it shows through
     * the gaps around the cells. The path is used exactly as displayed, with no thumb_ swap, and
     * with size argument 300 by 300.
     */
    @SuppressWarnings("deprecation")
    private void addPattern(String pattern) {
        // A previous pattern bitmap is recycled before being replaced. The white background the
        // builders set is a ColorDrawable, so the instanceof check skips it the first time.
        if (rlgrid.getBackground() != null) {
            Drawable d = rlgrid.getBackground();
            if (d instanceof BitmapDrawable) {
                ((BitmapDrawable) d).getBitmap().recycle();
            }
        }

        BitmapDrawable backgroundBm = new BitmapDrawable(getResources(),
                BitmapLoader.loadFromAsset(this, new int[]{300, 300}, pattern));
        backgroundBm.setTileModeX(Shader.TileMode.REPEAT);
        backgroundBm.setTileModeY(Shader.TileMode.REPEAT);

        if (Build.VERSION.SDK_INT < 16)
            rlgrid.setBackgroundDrawable(backgroundBm);
        else
            rlgrid.setBackground(backgroundBm);
    }

    /**
     * Adds a text-art sticker: a new StickerView filling rlphoto, holding the full asset (thumb_
     * removed, size argument 720) scaled so its longer side is half the screen width. Example:
     * widthScreen 1080 and a 720 by 360 image give 540 by 540 * 360 / 720 = 270, and a 360 by 720
     * image gives 270 by 540.
     */
    private void addABC(String abc) {
        StickerView stickerview = new StickerView(LayoutActivity.this, true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
        rlphoto.addView(stickerview, params);

        Bitmap watermark = BitmapLoader.loadFromAsset(this, new int[]{720, 720},
                abc.replace("thumb_", ""));

        // Integer arithmetic multiplies before dividing, so the short side keeps its proportion
        // without rounding to zero first.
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
        // The tag keeps the asset path; dispatchTouchEvent does not read it and goes by the
        // sticker's text to tell text stickers apart.
        stickerview.setTag(abc);
    }

    /**
     * Same as addABC with size argument 512 and false passed to the StickerView constructor; used
     * for both sticker_ and snap_ assets.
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

    /**
     * effect_00001 is treated as the no-effect entry and restores the originals. Any other
     * thumbnail maps to its lookup table by removing thumb_ and replacing every jpg with png, so
     * effects/thumb_effect_00002.jpg becomes effects/effect_00002.png.
     */
    private void addEffect(String effect) {
        if (effect.contains("effect_00001"))
            applyEffect(null);
        else
            applyEffect(BitmapLoader.loadFromAsset(this, new int[]{512, 512},
                    effect.replace("thumb_", "").replace("jpg", "png")));
    }

    /**
     * isEffectApplied is true while the slot views show filtered copies rather than bm1 to bm6.
     * Only those copies are recycled, so the originals stay usable for the next filter or for a
     * restore. Each slot's first child must be an ImageView.
     */
    @SuppressWarnings("deprecation")
    private void applyEffect(Bitmap bmLut) {

        // Recycles what each filled cell shows, but only while a filter is active; otherwise the
        // cell shows bmN itself. bmN being set is the only sign used that slot N has a cell whose
        // first child is the ImageView.
        if (bm1 != null && isEffectApplied && layout1.getChildCount() != 0) {
            Drawable d = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm2 != null && isEffectApplied && layout2.getChildCount() != 0) {
            Drawable d = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm3 != null && isEffectApplied && layout3.getChildCount() != 0) {
            Drawable d = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm4 != null && isEffectApplied && layout4.getChildCount() != 0) {
            Drawable d = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm5 != null && isEffectApplied && layout5.getChildCount() != 0) {
            Drawable d = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm6 != null && isEffectApplied && layout6.getChildCount() != 0) {
            Drawable d = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        // A null table clears the filter flag and puts each original back into its cell.
        if (bmLut == null) {
            isEffectApplied = false;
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
            // Each filled slot gets a new bitmap from LookupImage computed from its original and
            // the same table; the table bitmap is not stored in any field.
            isEffectApplied = true;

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
     * Works like applyEffect with a separate table per slot. It recycles the current filtered
     * copies, then gives each filled slot a table picked by random.nextInt(25) + 1, an index from
     * 1 to 25. Index 0 is never chosen and listEffect must hold at least 26 entries. Example:
     * nextInt returning 3 uses listEffect.get(4) with thumb_ removed and jpg replaced by png.
     * Slots draw independently, so two cells can get the same table.
     */
    @SuppressWarnings("deprecation")
    private void setRandomEffect() {
        if (bm1 != null && isEffectApplied && layout1.getChildCount() != 0) {
            Drawable d = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm2 != null && isEffectApplied && layout2.getChildCount() != 0) {
            Drawable d = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm3 != null && isEffectApplied && layout3.getChildCount() != 0) {
            Drawable d = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm4 != null && isEffectApplied && layout4.getChildCount() != 0) {
            Drawable d = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm5 != null && isEffectApplied && layout5.getChildCount() != 0) {
            Drawable d = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        if (bm6 != null && isEffectApplied && layout6.getChildCount() != 0) {
            Drawable d = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (d instanceof BitmapDrawable)
                ((BitmapDrawable) d).getBitmap().recycle();
        }

        // Set before loading so that the next effect call recycles these copies.
        isEffectApplied = true;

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
     * Adds the rendered text as a new sticker and stores the text, colour, font, alignment tag and
     * shadow tag on it, so dispatchTouchEvent can reopen the editor with the same settings. The
     * tag is the string text rather than an asset path.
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
        stickerview.setAlign((Integer) ivalign.getTag());
        stickerview.setCircle((Integer) ivcircle.getTag());
    }

    /**
     * reset Stickers focus
     */
    private void resetStickersFocus() {
        // Focusable serves as the selected flag: dispatchTouchEvent honours handle hits only on a
        // focusable sticker, and this clears the flag on every sticker in rlphoto.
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
        // Clears edit mode on every sticker so the next done adds a new text sticker instead of
        // updating one.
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch before any view does. Sticker handling runs only while neither the text
        // panel nor the source panel is open. Afterwards the event is passed on normally, and an
        // exception thrown while passing it on is swallowed and reported as unhandled.
        if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                checkTouch = false;
                // Converts the window point to rlphoto coordinates using the offsets Util computes
                // for rlphoto.
                int x = (int) ev.getX() - Util.getRelativeLeft(rlphoto);
                int y = (int) ev.getY() - Util.getRelativeTop(rlphoto);

                // Scans from the last child down, so the sticker drawn on top is tested first, and
                // the first sticker that takes the touch ends the scan. Handles count only on the
                // selected sticker, in the order delete, controller, edit, flip; the body counts
                // on any sticker.
                for (int i = rlphoto.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlphoto.getChildAt(i) instanceof StickerView) {
                            final StickerView stickerView = (StickerView) rlphoto.getChildAt(i);

                            // Delete and controller hits only set checkTouch and stop the scan;
                            // nothing else in this method acts on them.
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

                                // A sticker with empty text, that is artwork, gets the colour
                                // strip in rvselect in place of the current list.
                                if (stickerView.getText().equals("")) {
                                    colorAdapter2 = new ColorAdapter2(listColor, LayoutActivity.this, rvselect.getHeight());
                                    rvselect.setAdapter(colorAdapter2);

                                    colorAdapter2.setOnItemClickListener(new ColorAdapter2.OnRecyclerViewItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, String data) {
                                            // A picked colour goes to the first sticker, in child
                                            // order from the bottom, that is both focusable and
                                            // reports isDrawedit; failures are ignored.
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
                                    // A text sticker reopens the text panel in mode 1 and is put
                                    // into edit mode, so done updates it instead of adding a new
                                    // one.
                                    toolbarTitle.setText(getResources().getString(R.string.edittext));
                                    kindEdit = 1;

                                    stickerView.setEdit(true);
                                    rltext.setVisibility(View.VISIBLE);
                                    rvtext.setVisibility(View.GONE);
                                    edtext.setVisibility(View.VISIBLE);

                                    // The stored alignment is copied into ivalign's tag and mapped
                                    // to gravity: 1 centre, 2 left, 3 right, the same meanings
                                    // setAlignText cycles through.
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


                                    // The stored shadow flag is copied into ivcircle's tag with
                                    // the same shadow numbers setCircleText uses.
                                    ivcircle.setTag(stickerView.getCircle());
                                    if (ivcircle.getTag().equals(0)) {
                                        ivcircle.setImageResource(R.drawable.iccircle);
                                        afltext.setShadowLayer(0, 0, 0, Color.WHITE);

                                    } else if (ivcircle.getTag().equals(1)) {
                                        ivcircle.setImageResource(R.drawable.iccirclepressed);
                                        afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                    }

                                    // Restores colour, font and text in one call; the text also
                                    // goes into edtext, whose watcher copies it back into the
                                    // preview.
                                    loadSampleText(stickerView.getColor(), stickerView.getFont(), stickerView.getText());

                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                                    imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                }

                                // An edit-handle hit skips the flip and body checks for this
                                // sticker and the stickers below it.
                                break;
                            }

                            if (stickerView.isInFlip(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;
                                break;
                            }

                            // A body hit counts on any sticker, selected or not.
                            if (stickerView.getContentRect().contains(x, y)) {
                                checkTouch = true;

                                // Tapping an unselected sticker deselects every other one and
                                // raises it above its siblings, so later handle checks apply to
                                // it.
                                if (!stickerView.isFocusable()) {
                                    resetStickersFocus();
                                    stickerView.setFocusable(true);
                                    stickerView.bringToFront();
                                }

                                // a second touch within 300 ms counts as a double tap
                                if (firstTouch && System.currentTimeMillis() - timetouch <= 300) {
                                    // Example: a body tap at time t followed by one at t + 250 ms
                                    // opens the editor for a text sticker, while a second tap at t
                                    // + 400 ms restarts the window instead. firstTouch is not tied
                                    // to one sticker, so the two taps may land on different
                                    // stickers. A double tap on artwork only clears firstTouch.
                                    firstTouch = false;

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
                                    // First tap of a possible double tap: start the 300 ms window.
                                    firstTouch = true;
                                    timetouch = System.currentTimeMillis();
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.i("Photos to Collage", e.getMessage());
                    }
                }
            }

            // If the press hit no sticker, selection is dropped on release, except while the
            // sticker colour strip is showing and the release falls inside its band, so picking a
            // colour keeps the sticker selected.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                // Band spanning the full screen width from rvselect's top, as Util computes it,
                // down by rvselect's height; for a top of 1500 and a height of 200 it covers y
                // from 1500 up to, but not including, 1700.
                Rect rect = new Rect(0, Util.getRelativeTop(rvselect), widthScreen, Util.getRelativeTop(rvselect) + rvselect.getHeight());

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

        // Passes the event on whether or not a sticker took it, so the cell layer and the toolbar
        // still receive their touches.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Lists assets/frames and keeps only files whose names contain thumb_, prefixed with the
     * folder so addFrame can derive the full image path by dropping thumb_. A null listing leaves
     * the strip as it was.
     */
    private void loadFrame() {
        try {
            listItem = getAssets().list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            List<String> list = new ArrayList<>();

            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    list.add("frames/" + aListItem);
                }
            }

            // The rebuilt array holds only the kept paths: thumb_a.png becomes frames/thumb_a.png,
            // and a file without thumb_ is dropped.
            listItem = list.toArray(new String[list.size()]);

            galleryAdapter = new GalleryAdapter(listItem, LayoutActivity.this);

            rvselect.setAdapter(galleryAdapter);

            // Each new adapter needs its tap handler attached again.
            setClick();
        }
    }

    /**
     * Every file in assets/pattern is shown, with no thumb_ filter, and addPattern loads the same
     * path that is displayed. The array returned by list is prefixed in place.
     */
    private void loadPattern() {
        try {
            listItem = getAssets().list("pattern");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            for (int i = 0; i < listItem.length; i++) {
                listItem[i] = "pattern/" + listItem[i];
            }

            galleryAdapter = new GalleryAdapter(listItem, LayoutActivity.this);

            rvselect.setAdapter(galleryAdapter);

            setClick();
        }
    }

    /**
     * Same filtering as loadFrame for assets/texts; each tap goes through setClick to addABC when
     * the path contains text_.
     */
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

    /**
     * Same filtering as loadFrame for assets/stickers; each tap goes through setClick to addSnap.
     */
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

    /**
     * Builds the effect strip from the cached list. The adapter receives rvselect's current
     * height, which is zero if the strip has not been laid out yet.
     */
    private void loadEffect() {
        listItem = listEffect.toArray(new String[listEffect.size()]);

        effectAdapter = new EffectAdapter(listItem, LayoutActivity.this, rvselect.getHeight());

        rvselect.setAdapter(effectAdapter);

        effectClick();
    }

    /**
     * Fills listEffect with the effects folder's thumbnails; if listing returns null, listEffect
     * stays unset and both effect features depend on it.
     */
    private void loadListEffect() {
        try {
            listItem = getAssets().list("effects");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (listItem != null) {
            listEffect = new ArrayList<>();

            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    listEffect.add("effects/" + aListItem);
                }
            }
        }
    }

    /**
     * Every file in assets/fonts becomes a choice, prefixed with the folder so the path can go
     * straight to Typeface.createFromAsset when picked.
     */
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
                    loadSampleText("", data, "");
                }
            });
        }
    }

    /**
     * Applies each non-empty argument to the preview and remembers it; an empty string means keep
     * the current value. Example: ("#C0392B", "", "") changes only the colour and colorsample. A
     * non-empty text also goes into edtext, whose watcher copies it back into the preview.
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
        // Hides the keyboard using the window token of whatever view has focus; with nothing
        // focused it does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables the strip icons and rlphoto together while a panel is open; icrandom is
     * not in this set.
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
        // below, not inside this branch. A cancelled pick still reaches EasyImage's onCanceled.
        super.onActivityResult(requestCode, resultCode, data);

        // A cropped image, that is RESULT_OK on the crop request code, goes to handleCropResult.
        // Every other request code is passed to EasyImage whatever its result, which lets
        // EasyImage report cancellations. Example: a cancelled crop, RESULT_CANCELED on
        // REQUEST_CROP, matches neither branch and is ignored.
        if (resultCode == Activity.RESULT_OK || requestCode != UCrop.REQUEST_CROP) {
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
                        // Picked files continue to the cropper; the source and type arguments are
                        // not used.
                        onPhotosReturned(photos);
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        // A cancelled camera capture can leave the file EasyImage prepared for it,
                        // and that file is deleted here.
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

        // Only the first picked file is cropped, and the output always goes to the same file name
        // in the cache directory, so each crop replaces the previous output file.
        Uri uri = Uri.fromFile(new File(this.getCacheDir(), Util.CROPPED_IMAGE_NAME));

        UCrop uCrop = UCrop.of(Uri.fromFile(photos.get(0)), uri);

        // basisConfig reads checkLayoutClick, so it must run while that field still names the
        // target cell.
        uCrop = basisConfig(uCrop);

        uCrop = advancedConfig(uCrop);

        uCrop.start(LayoutActivity.this);
    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {

        // Locks the crop frame to the target cell's pixel size, so a 540 by 1080 cell gives a 1:2
        // frame. A slot number outside 1 to 6 leaves the aspect free. The result is capped at 1440
        // pixels per side.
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

        uCrop = uCrop.withMaxResultSize(1440, 1440);

        return uCrop;
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        // Asks UCrop to encode the crop output as JPEG.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        return uCrop.withOptions(options);
    }


    //handle crop photo

    private void handleCropResult(@NonNull Intent result) {
        // Replaces the target cell's photo with the crop output; a null output Uri changes
        // nothing. For the chosen slot the bitmap on screen is recycled, the cell is emptied, the
        // old original is recycled, and the crop file is loaded with size argument 960 into a new
        // ImageView. That view becomes the cell's first child, which the effect code expects.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // A new crop clears isEffectApplied for any value of checkLayoutClick, including values
            // that match no cell.
            isEffectApplied = false;

            ImageView imgshow = new ImageView(this);

            if (checkLayoutClick == 1) {

                if (layout1.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout1.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout1.removeAllViews();
                if (!(bm1 == null)) {
                    // When no filter was active, the bitmap on screen was bm1 itself, so it is
                    // already recycled here; recycling a Bitmap a second time has no further
                    // effect.
                    bm1.recycle();
                    bm1 = null;
                }
                bm1 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                // bm1 is shown unfiltered even if an effect is active on other cells.
                imgshow.setImageBitmap(bm1);

                layout1.addView(imgshow);

                // Fits the image to the cell by width or by height. If the cell is at least as
                // wide in proportion as the bitmap, width is the cell width and height follows the
                // bitmap ratio; otherwise height is the cell height. Example: a 1080 by 540 cell
                // and a 960 by 480 bitmap, both ratio 2.0, give 1080 by 1080 * 480 / 960 = 540.
                if (((float) layout1.getWidth() / layout1.getHeight()) >= ((float) bm1.getWidth() / bm1.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout1.getWidth(), layout1.getWidth() * bm1.getHeight() / bm1.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
                    imgshow.setLayoutParams(params2);
                }

            } else if (checkLayoutClick == 2) {

                // Slots 2 to 6 repeat slot 1's steps with their own cell and bitmap field.
                if (layout2.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout2.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout2.removeAllViews();
                if (!(bm2 == null)) {
                    bm2.recycle();
                    bm2 = null;
                }
                bm2 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm2);

                layout2.addView(imgshow);

                if (((float) layout2.getWidth() / layout2.getHeight()) >= ((float) bm2.getWidth() / bm2.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout2.getWidth(), layout2.getWidth() * bm2.getHeight() / bm2.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout2.getHeight() * bm2.getWidth() / bm2.getHeight(), layout2.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 3) {

                if (layout3.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout3.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout3.removeAllViews();
                if (!(bm3 == null)) {
                    bm3.recycle();
                    bm3 = null;
                }
                bm3 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm3);

                layout3.addView(imgshow);

                if (((float) layout3.getWidth() / layout3.getHeight()) >= ((float) bm3.getWidth() / bm3.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout3.getWidth(), layout3.getWidth() * bm3.getHeight() / bm3.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout3.getHeight() * bm3.getWidth() / bm3.getHeight(), layout3.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 4) {

                if (layout4.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout4.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout4.removeAllViews();
                if (!(bm4 == null)) {
                    bm4.recycle();
                    bm4 = null;
                }
                bm4 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm4);

                layout4.addView(imgshow);

                if (((float) layout4.getWidth() / layout4.getHeight()) >= ((float) bm4.getWidth() / bm4.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout4.getWidth(), layout4.getWidth() * bm4.getHeight() / bm4.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout4.getHeight() * bm4.getWidth() / bm4.getHeight(), layout4.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 5) {

                if (layout5.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout5.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout5.removeAllViews();
                if (!(bm5 == null)) {
                    bm5.recycle();
                    bm5 = null;
                }
                bm5 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm5);

                layout5.addView(imgshow);

                if (((float) layout5.getWidth() / layout5.getHeight()) >= ((float) bm5.getWidth() / bm5.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout5.getWidth(), layout5.getWidth() * bm5.getHeight() / bm5.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout5.getHeight() * bm5.getWidth() / bm5.getHeight(), layout5.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            } else if (checkLayoutClick == 6) {

                if (layout6.getChildCount() != 0) {
                    Drawable dr = ((ImageView) layout6.getChildAt(0)).getDrawable();
                    if (dr instanceof BitmapDrawable) {
                        ((BitmapDrawable) dr).getBitmap().recycle();
                    }
                }

                layout6.removeAllViews();
                if (!(bm6 == null)) {
                    bm6.recycle();
                    bm6 = null;
                }
                bm6 = BitmapLoader.load(this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());

                imgshow.setImageBitmap(bm6);

                layout6.addView(imgshow);

                if (((float) layout6.getWidth() / layout6.getHeight()) >= ((float) bm6.getWidth() / bm6.getHeight())) {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout6.getWidth(), layout6.getWidth() * bm6.getHeight() / bm6.getWidth());

                    imgshow.setLayoutParams(params2);
                } else {
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layout6.getHeight() * bm6.getWidth() / bm6.getHeight(), layout6.getHeight());
                    imgshow.setLayoutParams(params2);
                }
            }

        }
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // Logs the message of the error UCrop attached to the result.
        Log.i("Photos to Collage", cropError.getMessage());
    }

    //handle layout

    public static void loadLayout1() {

        // Single cell covering the whole grid. Every builder first paints rlgrid white, the colour
        // that shows in the gaps between cells until addPattern tiles a pattern over it. With a
        // 1080 px grid and full20 24, the photo outline runs from 24 to 1056 in both directions.
        rlgrid.setBackgroundColor(Color.WHITE);

        // Outline points are in the cell's own coordinates, and the first point is repeated at the
        // end to close the shape.
        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };

        // ShapePolygon receives the outline and the cell size, and the same size goes into the
        // layout params, so the view is exactly the box the points were computed for.
        layout1 = new ShapePolygon(ct, poly1, rlgrid.getWidth(), rlgrid.getHeight());
        // A ViewGroup skips its own onDraw unless willNotDraw is cleared, so each cell clears it
        // before being added.
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight());
        layout1.setLayoutParams(params3);
        // Cells stack in the order they are added: later ones draw over earlier ones where their
        // boxes overlap, until a touch brings one to the front.
        rlgrid.addView(layout1);

        // Renders the cell on a software layer on API 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two full-width rows, each H/2 high. The top outline ends half10 above its box's bottom and
     * the lower one starts half10 below its box's top. With H 1080, full20 24 and half10 12, the
     * photos span y 24 to 528 and 552 to 1056, a 24 px gap equal to the outer margin.
     */
    public static void loadLayout2() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout2 = new ShapePolygon(ct, poly2, rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        // setXY moves the cell to its offset in rlgrid; a cell that is not moved stays at the
        // top-left corner.
        layout2.setXY(0, (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two columns, each W/2 wide and full height. With W 1080, full20 24 and half10 12, the left
     * photo spans x 24 to 528 and the right one, placed at 540, spans 552 to 1056.
     */
    public static void loadLayout3() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 2), 0);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Left cell spans the full height. The right column splits at H/2 into layout2 above and
     * layout3 below. Inner edges are inset half10 and outer edges full20, so layout2's outline
     * runs from x half10 to W/2 - full20 and from y full20 to H/2 - half10.
     */
    public static void loadLayout4() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, full20)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 2), 0);

        PointF poly3[] = {
                new PointF(half10, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, half10)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Mirror of loadLayout4: layout1 and layout3 stack in the left column at H/2, and layout2
     * spans the right column. layout3 is added before layout2. Slot numbers, not positions, decide
     * which bm field a photo lands in.
     */
    public static void loadLayout5() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly3[] = {
                new PointF(full20, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() / 2));

        PointF poly2[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight());
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 2), 0);

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Top row of two quarters, layout1 left and layout3 right, over a full-width bottom half for
     * layout2. Only the top cells have a half10 inset on their shared vertical edge.
     */
    public static void loadLayout6() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, full20),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly3[] = {
                new PointF(half10, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, full20),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, (rlgrid.getHeight() / 2) - half10),
                new PointF(half10, full20)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() / 2), 0);

        PointF poly2[] = {
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout2 = new ShapePolygon(ct, poly2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY(0, (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Full-width top half for layout1, over a bottom row of two quarters: layout2 at (0, H/2) and
     * layout3 at (W/2, H/2).
     */
    public static void loadLayout7() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF poly1[] = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, (rlgrid.getHeight() / 2) - half10),
                new PointF(full20, full20)
        };

        layout1 = new ShapePolygon(ct, poly1, rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setWillNotDraw(false);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), (rlgrid.getHeight() / 2));
        layout1.setLayoutParams(params3);
        rlgrid.addView(layout1);

        PointF poly2[] = {
                new PointF(full20, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, half10),
                new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(full20, half10)
        };

        layout2 = new ShapePolygon(ct, poly2, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setWillNotDraw(false);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout2.setLayoutParams(params4);
        rlgrid.addView(layout2);
        layout2.setXY(0, (rlgrid.getHeight() / 2));

        PointF poly3[] = {
                new PointF(half10, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, half10),
                new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, (rlgrid.getHeight() / 2) - full20),
                new PointF(half10, half10)
        };

        layout3 = new ShapePolygon(ct, poly3, (rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setWillNotDraw(false);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));
        layout3.setLayoutParams(params5);
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));

        if (Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

	
	/**
	 * Two by two grid. Slots are layout1 top left, layout4 top right, layout2 bottom left and
	 * layout3 bottom right, so the photo for the top-right cell is stored in bm4 and its crop uses
	 * that cell's aspect ratio.
	 */
	public static void loadLayout8( ){
		rlgrid.setBackgroundColor(Color.WHITE);
		 layout1 = new ShapePolygon(ct,new PointF[]{  
				 new PointF(full20, full20),  
				 new PointF(rlgrid.getWidth()/2-half10, full20), 
				 new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()/2-half10),  
				 new PointF(full20,  rlgrid.getHeight()/2-half10),  
				 new PointF(full20, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/2 );
		 layout1.setWillNotDraw(false);
		 RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout1.setLayoutParams(layoutParamss );
			rlgrid.addView(layout1);
		
		layout4 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, full20),  
				new PointF(rlgrid.getWidth()/2-full20, full20), 
				new PointF(rlgrid.getWidth()/2-full20,  rlgrid.getHeight()/2-half10),  
				new PointF(half10,  rlgrid.getHeight()/2-half10),  
				new PointF(half10, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/2 );
		 layout4.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout4.setLayoutParams(layoutParamss );
			rlgrid.addView(layout4);
			
		layout4.setXY(rlgrid.getWidth()/2, 0);
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()/2-half10, half10), 
				new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()/2-full20),  
				new PointF(full20,  rlgrid.getHeight()/2-full20),  
				new PointF(full20, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/2);
		
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
			
		layout2.setXY(0, rlgrid.getHeight()/2);
		layout3 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, half10),  
				new PointF(rlgrid.getWidth()/2 -full20, half10), 
				new PointF(rlgrid.getWidth()/2 -full20,  rlgrid.getHeight()/2-full20),  
				new PointF(half10,  rlgrid.getHeight()/2-full20),  
				new PointF(half10, half10)},rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout3.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		 layout3.setLayoutParams(layoutParamss );
			rlgrid.addView(layout3);
     
			layout3.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
			
		
     // software layers on API 11 and above
     if (Build.VERSION.SDK_INT >= 11) {
    	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
	}
	

	
/**
 * Three full-width rows, each H/3 high, at y 0, H/3 and 2H/3. The middle row is inset half10 at
 * top and bottom. With H 1080, full20 24 and half10 12, the photos span y 24 to 348, 372 to 708
 * and 732 to 1056.
 */
public static void loadLayout9( ){
	rlgrid.setBackgroundColor(Color.WHITE);
    layout1 = new ShapePolygon(ct,new PointF[]{  
            new PointF(full20, full20),  
            new PointF(rlgrid.getWidth() - full20, full20), 
            new PointF(rlgrid.getWidth() - full20,  rlgrid.getHeight()/3-half10),  
            new PointF(full20,  rlgrid.getHeight()/3-half10),  
            new PointF(full20, full20)},rlgrid.getWidth(),rlgrid.getHeight()/3 );
     layout1.setWillNotDraw(false);
     RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
     layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()- full20, half10), 
			    new PointF(rlgrid.getWidth()- full20,  rlgrid.getHeight()/3-half10),  
				new PointF(full20,  rlgrid.getHeight()/3-half10),  
				new PointF(full20, half10)},rlgrid.getWidth(),rlgrid.getHeight()/3);
		
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
			
		layout2.setXY(0, rlgrid.getHeight()/3);
		layout3 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()- full20, half10), 
			    new PointF(rlgrid.getWidth()- full20,  rlgrid.getHeight()/3-full20),  
				new PointF(full20,  rlgrid.getHeight()/3-full20),  
				new PointF(full20, half10)},rlgrid.getWidth(),rlgrid.getHeight()/3);
		 layout3.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
		 layout3.setLayoutParams(layoutParamss );
			rlgrid.addView(layout3);
     
			layout3.setXY(0, rlgrid.getHeight()*2/3);
     // software layers on API 11 and above
     if (Build.VERSION.SDK_INT >= 11) {
    	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
	}

/**
 * Three full-height columns, each W/3 wide, at x 0, W/3 and 2W/3. Integer division can leave a
 * pixel over: with W 1081, each column is 360 wide and the last starts at 2162 / 3 = 720, ending
 * at 1080, so the right margin grows by one pixel.
 */
public static void loadLayout10( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/3-half10, full20), 
         new PointF(rlgrid.getWidth()/3-half10,  rlgrid.getHeight()- full20),  
         new PointF(full20, rlgrid.getHeight()- full20),  
         new PointF(full20, full20)},rlgrid.getWidth()/3,rlgrid.getHeight());
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	layout2 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3-half10, full20), 
		 new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()- full20),  
			new PointF(half10, rlgrid.getHeight()- full20),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight());
	
	 layout2.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
	 layout2.setLayoutParams(layoutParamss );
		rlgrid.addView(layout2);
		
	layout2.setXY(rlgrid.getWidth()/3, 0);
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3- full20, full20), 
		    new PointF(rlgrid.getWidth()/3- full20, rlgrid.getHeight()- full20),  
			new PointF(half10, rlgrid.getHeight()- full20),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight());
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
 
		layout3.setXY(rlgrid.getWidth()*2/3, 0);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
/**
 * Left half full height for layout1. The right half stacks three cells, each H/3 high: layout2 at
 * the top, layout3 at H/3 and layout4 at 2H/3. The middle one's outline is inset half10 at both
 * top and bottom.
 */
public static void loadLayout11( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/2-half10, full20), 
         new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()- full20),  
         new PointF(full20, rlgrid.getHeight()- full20),  
         new PointF(full20, full20)},rlgrid.getWidth()/2,rlgrid.getHeight());
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight());
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	layout2 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/2-full20, full20), 
		 new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-half10),  
			new PointF(half10, rlgrid.getHeight()/3-half10),  
			new PointF(half10, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	
	 layout2.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout2.setLayoutParams(layoutParamss );
		rlgrid.addView(layout2);
		
	layout2.setXY(rlgrid.getWidth()/2, 0);
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, half10),  
			new PointF(rlgrid.getWidth()/2-full20, half10), 
		 new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-half10),  
			new PointF(half10, rlgrid.getHeight()/3-half10),  
			new PointF(half10, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
 
		layout3.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
		
		layout4 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, half10),  
				new PointF(rlgrid.getWidth()/2-full20, half10), 
			 new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-full20),  
				new PointF(half10, rlgrid.getHeight()/3-full20),  
				new PointF(half10, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
		 layout4.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
		 layout4.setLayoutParams(layoutParamss );
			rlgrid.addView(layout4);
	 
			layout4.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()*2/3);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}

/**
 * Mirror of loadLayout11: the left column stacks layout1, layout3 and layout4 in thirds of the
 * height, and layout2 fills the right half. layout2 is built last, after the stacked cells.
 */
public static void loadLayout12( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/2-half10, full20), 
         new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()/3-half10),  
         new PointF(full20,  rlgrid.getHeight()/3-half10),  
         new PointF(full20, full20)},rlgrid.getWidth()/2,rlgrid.getHeight()/3 );
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(full20, half10),  
			new PointF(rlgrid.getWidth()/2-half10, half10), 
			new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()/3-half10),  
			new PointF(full20,  rlgrid.getHeight()/3-half10),  
			new PointF(full20, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
		
	layout3.setXY(0, rlgrid.getHeight()/3);
	layout4 = new ShapePolygon(ct,new PointF[]{  
			new PointF(full20, half10),  
			new PointF(rlgrid.getWidth()/2-half10, half10), 
		    new PointF(rlgrid.getWidth()/2-half10,  rlgrid.getHeight()/3-full20),  
			new PointF(full20,  rlgrid.getHeight()/3-full20),  
			new PointF(full20, half10)},rlgrid.getWidth()/2,rlgrid.getHeight()/3);
	 layout4.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
	 layout4.setLayoutParams(layoutParamss );
		rlgrid.addView(layout4);

		layout4.setXY(0, rlgrid.getHeight()*2/3);
		
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, full20),  
				new PointF(rlgrid.getWidth()/2-full20, full20), 
			 new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()- full20),  
				new PointF(half10, rlgrid.getHeight()- full20),  
				new PointF(half10, full20)},rlgrid.getWidth()/2,rlgrid.getHeight());
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight());
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
	 
			layout2.setXY(rlgrid.getWidth()/2, 0);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
/**
 * Full-width top half for layout1, over a bottom row of three cells, each W/3 wide: layout2,
 * layout3 and layout4 from left to right at y H/2.
 */
public static void loadLayout13( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()- full20, full20), 
         new PointF(rlgrid.getWidth()- full20,  rlgrid.getHeight()/2-half10),  
         new PointF(full20,  rlgrid.getHeight()/2-half10),  
         new PointF(full20, full20)},rlgrid.getWidth(),rlgrid.getHeight()/2 );
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2);
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	layout2 = new ShapePolygon(ct,new PointF[]{  
			new PointF(full20, half10),  
			new PointF(rlgrid.getWidth()/3-half10, half10), 
			new PointF(rlgrid.getWidth()/3-half10,  rlgrid.getHeight()/2-full20),  
			new PointF(full20,  rlgrid.getHeight()/2-full20),  
			new PointF(full20, half10)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	
	 layout2.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout2.setLayoutParams(layoutParamss );
		rlgrid.addView(layout2);
		
	layout2.setXY(0, rlgrid.getHeight()/2);
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, half10),  
			new PointF(rlgrid.getWidth()/3-half10, half10), 
		    new PointF(rlgrid.getWidth()/3-half10,  rlgrid.getHeight()/2-full20),  
			new PointF(half10,  rlgrid.getHeight()/2-full20),  
			new PointF(half10, half10)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);

		layout3.setXY(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		
		layout4 = new ShapePolygon(ct,new PointF[]{  
				new PointF(half10, half10),  
				new PointF(rlgrid.getWidth()/3-full20, half10), 
			    new PointF(rlgrid.getWidth()/3-full20,  rlgrid.getHeight()/2-full20),  
				new PointF(half10,  rlgrid.getHeight()/2-full20),  
				new PointF(half10, half10)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
		 layout4.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		 layout4.setLayoutParams(layoutParamss );
			rlgrid.addView(layout4);

			layout4.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
/**
 * Top row of three cells, each W/3 wide and H/2 high (layout1, layout3, layout4 from left to
 * right), over a full-width bottom half for layout2.
 */
public static void loadLayout14( ){
	rlgrid.setBackgroundColor(Color.WHITE);
 layout1 = new ShapePolygon(ct,new PointF[]{  
         new PointF(full20, full20),  
         new PointF(rlgrid.getWidth()/3-half10, full20), 
         new PointF(rlgrid.getWidth()/3-half10,  rlgrid.getHeight()/2-half10),  
         new PointF(full20,  rlgrid.getHeight()/2-half10),  
         new PointF(full20, full20)},rlgrid.getWidth()/3,rlgrid.getHeight()/2 );
  layout1.setWillNotDraw(false);
  RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
  layout1.setLayoutParams(layoutParamss );
		rlgrid.addView(layout1);
		
	
	layout3 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3-half10, full20), 
			new PointF(rlgrid.getWidth()/3-half10,  rlgrid.getHeight()/2-half10),  
			new PointF(half10,  rlgrid.getHeight()/2-half10),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	
	 layout3.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout3.setLayoutParams(layoutParamss );
		rlgrid.addView(layout3);
		
	layout3.setXY(rlgrid.getWidth()/3, 0);
	layout4 = new ShapePolygon(ct,new PointF[]{  
			new PointF(half10, full20),  
			new PointF(rlgrid.getWidth()/3-full20, full20), 
		    new PointF(rlgrid.getWidth()/3-full20,  rlgrid.getHeight()/2-half10),  
			new PointF(half10,  rlgrid.getHeight()/2-half10),  
			new PointF(half10, full20)},rlgrid.getWidth()/3,rlgrid.getHeight()/2);
	 layout4.setWillNotDraw(false);
	 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
	 layout4.setLayoutParams(layoutParamss );
		rlgrid.addView(layout4);

		layout4.setXY(rlgrid.getWidth()*2/3, 0);
		
		layout2 = new ShapePolygon(ct,new PointF[]{  
				new PointF(full20, half10),  
				new PointF(rlgrid.getWidth()- full20, half10), 
				new PointF(rlgrid.getWidth()- full20,  rlgrid.getHeight()/2-full20),  
				new PointF(full20,  rlgrid.getHeight()/2-full20),  
				new PointF(full20, half10)},rlgrid.getWidth(),rlgrid.getHeight()/2);
		
		 layout2.setWillNotDraw(false);
		 layoutParamss = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2);
		 layout2.setLayoutParams(layoutParamss );
			rlgrid.addView(layout2);
			
		layout2.setXY(0, rlgrid.getHeight()/2);
 // software layers on API 11 and above
 if (Build.VERSION.SDK_INT >= 11) {
	 layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	 layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}

	// Preset layouts: each one builds four polygon panels inside the grid view.
	public static void loadLayout15() {
		// Three columns. layout1 fills the left third and layout3 the right third at full height,
		// while the middle third splits at H/2 into layout2 above and layout4 below.
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						- full20), new PointF(full20, rlgrid.getHeight() - full20),
				new PointF(full20, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						/ 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);

		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						/ 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						- full20), new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three bands, each H/3 high. layout1 fills the top band and layout3 the bottom band; the
	 * middle band splits at W/2 into layout2 left and layout4 right.
	 */
	public static void loadLayout16() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()/3
						- half10), new PointF(full20, rlgrid.getHeight()/3- half10),
				new PointF(full20, full20) }, rlgrid.getWidth(),
				rlgrid.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()/3));
		rlgrid.addView(layout1);

		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight()
						/ 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, half10) }, rlgrid.getWidth() / 2,
				rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()/3));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 3);

		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight()
						/ 3  - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, half10) }, rlgrid.getWidth() / 2,
				rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()/3));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()
						/ 3 - full20), new PointF(full20, rlgrid.getHeight()/3 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth(),
				rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()/3));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Staggered rows. The top row has layout1 two thirds wide and layout3 one third wide; the
	 * bottom row reverses this, with layout2 one third and layout4 two thirds. With W 1080 the top
	 * seam falls at x 720 and the bottom seam at 360, so the photos span 24 to 708 and 732 to 1056
	 * above, and 24 to 348 and 372 to 1056 below.
	 */
	public static void loadLayout17() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() * 2 /3 - half10, full20),
				new PointF(rlgrid.getWidth() * 2 /3 - half10, rlgrid.getHeight()/2
						- half10), new PointF(full20, rlgrid.getHeight()/2- half10),
				new PointF(full20, full20) }, rlgrid.getWidth() * 2 /3,
				rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() * 2 /3, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);

		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						/2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2
						- full20), new PointF(full20, rlgrid.getHeight()/2 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);
		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() * 2/ 3 - full20, half10),
				new PointF(rlgrid.getWidth() *2 / 3 - full20, rlgrid.getHeight()
						/ 2  - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth() *2 / 3,
				rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()*2 / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 3 , rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Staggered columns. The left column has layout1 two thirds of the height over layout3 one
	 * third, and the right column has layout2 one third over layout4 two thirds. With H 1080 the
	 * left seam falls at y 720 and the right one at 360.
	 */
	public static void loadLayout18() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() *2/3
						- half10), new PointF(full20, rlgrid.getHeight()* 2/3 - half10),
				new PointF(full20, full20) }, rlgrid.getWidth() / 2,
				rlgrid.getHeight() *2/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth()/2, rlgrid.getHeight()*2/3));
		rlgrid.addView(layout1);

		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3
						- full20), new PointF(full20, rlgrid.getHeight()/3 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth()/2,
				rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth()/2,
				rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);
		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 2  - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight()*2/3
						  - full20),
				new PointF(half10, rlgrid.getHeight()* 2 /3 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth()/2,
				rlgrid.getHeight()*2/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()*2/3));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2 , rlgrid.getHeight() / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * layout1 and layout2 fill the left and middle thirds at full height. The right third splits
	 * at H/2 into layout3 above and layout4 below.
	 */
	public static void loadLayout19() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						- full20), new PointF(full20, rlgrid.getHeight() - full20),
				new PointF(full20, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						/ 2 - half10), new PointF(half10, rlgrid.getHeight()/2 - half10),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() /2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()/2
						- full20), new PointF(half10, rlgrid.getHeight()/2 - full20),
				new PointF(half10, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight()/2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left third splits at H/2 into layout1 above and layout4 below; layout2 and layout3 fill
	 * the middle and right thirds at full height.
	 */
	public static void loadLayout20() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()/2
						- half10), new PointF(full20, rlgrid.getHeight()/2- half10),
				new PointF(full20, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);

		layout4 = new ShapePolygon(ct, new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()
						/2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight() / 2);
		layout2 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);
		layout3 = new ShapePolygon(ct, new PointF[] {
				new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight()
						- full20), new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20) }, rlgrid.getWidth() / 3,
				rlgrid.getHeight() );
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	
	
	/**
	 * The top band, H/3 high, splits at W/2 into layout1 left and layout4 right. layout2 and
	 * layout3 are full-width bands at H/3 and 2H/3.
	 */
	public static void loadLayout21()
	{
		
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout1);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10) ,new PointF(half10,rlgrid.getHeight()/3-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()/2), 0);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()-full20,half10),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,half10)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/3);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()-full20,half10),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()*2/3);
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		    }
		
		
	}
	
	
	/**
	 * layout1 and layout2 are full-width bands at y 0 and H/3. The bottom band splits at W/2 into
	 * layout3 left and layout4 right.
	 */
	public static void loadLayout22()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()-full20,full20),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout1);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()-full20,half10),new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,half10)},(rlgrid.getWidth()),(rlgrid.getHeight()/3));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/3);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-full20) ,new PointF(full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()*2/3);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-full20) ,new PointF(half10,rlgrid.getHeight()/3-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()/2),rlgrid.getHeight()*2/3);
		
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		{
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		}
		
	}
	
	/**
	 * Five cells. The left column splits at H/2 into layout1 above and layout5 below; the right
	 * column stacks layout2, layout3 and layout4 in thirds of the height. With H 1080 the right
	 * seams fall at y 360 and 720 and the left one at 540.
	 */
	public static void loadLayout23()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-half10) ,new PointF(full20,rlgrid.getHeight()/2-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout1);
		
		layout5 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-full20) ,new PointF(full20,rlgrid.getHeight()/2-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout5);
		layout5.setXY(0,rlgrid.getHeight()/2);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10) ,new PointF(half10,rlgrid.getHeight()/3-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout2);
		layout2.setXY((rlgrid.getWidth()/2),0);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10) ,new PointF(half10,rlgrid.getHeight()/3-half10) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY((rlgrid.getWidth()/2), (rlgrid.getHeight()/3));
	
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-full20) ,new PointF(half10,rlgrid.getHeight()/3-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()/2), rlgrid.getHeight()*2/3);
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        
		    }
	}
	
	
	/**
	 * Mirror of loadLayout23. The left column stacks layout1, layout3 and layout4 in thirds of the
	 * height, and the right column splits at H/2 into layout2 above and layout5 below.
	 */
	public static void loadLayout24()
	{
		
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout1);
		

		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10) ,new PointF(full20,rlgrid.getHeight()/3-half10) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()/3);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/2-half10,half10),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-full20) ,new PointF(full20,rlgrid.getHeight()/3-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/3));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/3)));
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight()*2/3);
		
		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/2-half10) ,new PointF(half10,rlgrid.getHeight()/2-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout2);
		layout2.setXY((rlgrid.getWidth()/2),0);
		
		layout5 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/2-full20,half10),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/2-full20) ,new PointF(half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout5);
		layout5.setXY((rlgrid.getWidth()/2), (rlgrid.getHeight()/2));
	
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        
		    }
		
	}
	
	public static void loadLayout25()
	{
		
		// Five cells in two rows, both H/2 high. The top row is two halves, layout1 at (0, 0) and
		// layout5 at (W/2, 0); the bottom row is three thirds, layout2, layout3 and layout4 from
		// left to right.
		rlgrid.setBackgroundColor(Color.WHITE);
		
		// layout1 takes the left half and layout5 the right half.
		layout1 = new ShapePolygon(ct,new PointF[] { new PointF(full20,full20),new PointF(rlgrid.getWidth()/2-half10,full20),new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-half10) ,new PointF(full20,rlgrid.getHeight()/2-half10) ,new PointF(full20,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout1);
		
		layout5 = new ShapePolygon(ct,new PointF[] { new PointF(half10,full20),new PointF(rlgrid.getWidth()/2-full20,full20),new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/2-half10) ,new PointF(half10,rlgrid.getHeight()/2-half10) ,new PointF(half10,full20)},(rlgrid.getWidth()/2),(rlgrid.getHeight()/2));
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/2),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout5);
		layout5.setXY((rlgrid.getWidth()/2), 0);
		


		layout2 = new ShapePolygon(ct,new PointF[] { new PointF(full20,half10),new PointF(rlgrid.getWidth()/3-half10,half10),new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20) ,new PointF(full20,rlgrid.getHeight()/2-full20) ,new PointF(full20,half10)},(rlgrid.getWidth()/3),(rlgrid.getHeight()/2));
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/3),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		layout3 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/3-half10,half10),new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/3),(rlgrid.getHeight()/2));
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/3),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout3);
		layout3.setXY((rlgrid.getWidth()/3), rlgrid.getHeight()/2);
		
		layout4 = new ShapePolygon(ct,new PointF[] { new PointF(half10,half10),new PointF(rlgrid.getWidth()/3-full20,half10),new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()/2-full20) ,new PointF(half10,rlgrid.getHeight()/2-full20) ,new PointF(half10,half10)},(rlgrid.getWidth()/3),(rlgrid.getHeight()/2));
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth()/3),(rlgrid.getHeight()/2)));
		rlgrid.addView(layout4);
		layout4.setXY((rlgrid.getWidth()*2/3), rlgrid.getHeight()/2);
	
		
		if (android.os.Build.VERSION.SDK_INT >= 11)
		    {
		        layout1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout4.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        layout5.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
		        
		    }
		
	}

    
	/**
	 * Two rows, both H/2 high. The top row is three thirds (layout1, layout3, layout4 from left to
	 * right) and the bottom row two halves (layout2 left, layout5 right).
	 */
	public static void loadLayout26() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(full20, rlgrid.getHeight()/2-half10), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()/3, 0);
		
		layout4 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()*2/3, 0);
		
		layout2 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/2-half10, half10), new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/2-full20), new PointF(full20, rlgrid.getHeight()/2-full20), new PointF(full20, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/2-full20, half10), new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three columns. The left and right thirds split at H/2: layout1 over layout4 on the left and
	 * layout3 over layout5 on the right. layout2 fills the middle third at full height.
	 */
	public static void loadLayout27() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(full20, rlgrid.getHeight()/2-half10), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(full20, rlgrid.getHeight()/2-full20), new PointF(full20, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight()/2);
        
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()-full20), new PointF(half10, rlgrid.getHeight()-full20), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        
        layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()*2/3, 0);
        
        layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-full20, half10), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
        
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three bands, each H/3 high. The top band splits into layout1 and layout4 and the bottom band
	 * into layout3 and layout5; layout2 fills the full-width middle band.
	 */
	public static void loadLayout28() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/2-half10, full20), new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/3-half10), new PointF(full20, rlgrid.getHeight()/3-half10), new PointF(full20, full20)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
        rlgrid.addView(layout1);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/2-full20, full20), new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-half10), new PointF(half10, rlgrid.getHeight()/3-half10), new PointF(half10, full20)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2, 0);
        
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()-full20, half10), new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/3-half10), new PointF(full20, rlgrid.getHeight()/3-half10), new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight()/3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight()/3);
        
        layout3 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/2-half10, half10), new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/3-full20), new PointF(full20, rlgrid.getHeight()/3-full20), new PointF(full20, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight()*2/3);
        
        layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/2-full20, half10), new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()/3-full20), new PointF(half10, rlgrid.getHeight()/3-full20), new PointF(half10, half10)}, rlgrid.getWidth()/2, rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()*2/3);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three columns. The left third splits into layout1 over layout4 and the middle third into
	 * layout2 over layout5, both at H/2; layout3 fills the right third at full height.
	 */
	public static void loadLayout29() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(full20, rlgrid.getHeight()/2-half10), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(full20, rlgrid.getHeight()/2-full20), new PointF(full20, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight()/2);
        
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        
        layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		
		layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()-full20), new PointF(half10, rlgrid.getHeight()-full20), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()*2/3, 0);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * layout1 fills the left third at full height. The middle and right thirds split at H/2:
	 * layout2 over layout4 in the middle, layout3 over layout5 on the right.
	 */
	public static void loadLayout30() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()-full20), new PointF(full20, rlgrid.getHeight()-full20), new PointF(full20, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        
        layout2 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-half10, full20), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        
        layout4 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-half10, half10), new PointF(rlgrid.getWidth()/3-half10, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        
        layout3 = new ShapePolygon(ct, new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth()/3-full20, full20), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-half10), new PointF(half10, rlgrid.getHeight()/2-half10), new PointF(half10, full20)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
        layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()*2/3, 0);
		
		layout5 = new ShapePolygon(ct, new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth()/3-full20, half10), new PointF(rlgrid.getWidth()/3-full20, rlgrid.getHeight()/2-full20), new PointF(half10, rlgrid.getHeight()/2-full20), new PointF(half10, half10)}, rlgrid.getWidth()/3, rlgrid.getHeight()/2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

    /**
     * Three bands, each H/3 high. The top band splits into layout1 and layout4 and the middle band
     * into layout2 and layout5, both at W/2; layout3 fills the full-width bottom band.
     */
    public static void loadLayout31() {// polygon layout
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);


        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


    }

    /**
     * layout1 fills the full-width top band. The middle band splits into layout2 and layout4 and
     * the bottom band into layout3 and layout5, all at W/2.
     */
    public static void loadLayout32() {// polygon layout
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);


        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Pinwheel around a central square. layout1 (two thirds wide) runs along the top, layout2 (two
     * thirds high) down the right, layout4 (two thirds wide) along the bottom from W/3, and
     * layout3 (two thirds high) down the left from H/3. layout5 is the centre square at (W/3,
     * H/3); with a 1080 grid its photo spans 372 to 708 both ways.
     */
    public static void loadLayout33() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() * 2 / 3 - half10),
                new PointF(half10, rlgrid.getHeight() * 2 / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() * 2 / 3, 0);


        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);

        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() * 2 / 3 - full20),
                new PointF(full20, rlgrid.getHeight() * 2 / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 3);


        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three bands, each H/3 high. The top band has layout1 two thirds wide and layout4 one third
     * on the right; layout2 fills the middle band; the bottom band has layout3 one third on the
     * left and layout5 two thirds from W/3.
     */
    public static void loadLayout34() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);

        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Reverse of loadLayout34's outer bands. The top band has layout1 one third and layout4 two
     * thirds from W/3; layout2 fills the middle band; the bottom band has layout3 two thirds and
     * layout5 one third at 2W/3.
     */
    public static void loadLayout35() {
        rlgrid.setBackgroundColor(Color.WHITE);
        layout1 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        layout4 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, 0);

        layout2 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        layout3 = new ShapePolygon(ct, new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)}, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        layout5 = new ShapePolygon(ct, new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    // ********************************************************************************************** //
    // Polygon shape Layouts
    // ********************************************************************************************** //

    public static void loadLayout36() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth() / 3-half10,full20),
                        new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight() / 3-half10),
                        new PointF(full20, rlgrid.getHeight() / 3-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        // Three columns, each W/3 wide. The left column has layout1 one third of the height over
        // layout4 two thirds, layout2 fills the middle at full height, and the right column has
        // layout3 two thirds over layout5 one third.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth() / 3-half10,half10),
                new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight() *2 / 3-full20),
                new PointF(full20, rlgrid.getHeight() *2/ 3-full20),
                new PointF(full20,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3);

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3));
        rlgrid.addView(layout4);

        layout4.setXY(0, rlgrid.getHeight() / 3);


        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-half10,full20),
                new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight()-full20),
                new PointF(half10, rlgrid.getHeight()-full20),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight());

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);

        layout2.setXY(rlgrid.getWidth() / 3,0);


        // load layout 3


        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-full20,full20),
                new PointF(rlgrid.getWidth() / 3-full20, rlgrid.getHeight() *2/ 3-half10),
                new PointF(half10, rlgrid.getHeight() *2/ 3-half10),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() * 2/3);

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2/3));
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth() *2/3,0);


        // load layout 5


        layout5=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,half10),
                new PointF(rlgrid.getWidth() / 3-full20,half10),
                new PointF(rlgrid.getWidth() / 3-full20, rlgrid.getHeight() / 3-full20),
                new PointF(half10, rlgrid.getHeight() / 3-full20),
                new PointF(half10,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);


        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Reverse of loadLayout36's side columns. The left column has layout1 two thirds of the height
     * over layout4 one third, layout2 fills the middle, and the right column has layout3 one third
     * over layout5 two thirds.
     */
    public static void loadLayout37() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth() / 3-half10,full20),
                        new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight() *2 / 3-half10),
                        new PointF(full20, rlgrid.getHeight() *2/ 3-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2/ 3));
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth() / 3-half10,half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3-full20),
                new PointF(full20, rlgrid.getHeight() / 3-full20),
                new PointF(full20,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY(0, rlgrid.getHeight() *2/ 3);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-half10,full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()-full20),
                new PointF(half10, rlgrid.getHeight()-full20),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight());

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);

        layout2.setXY(rlgrid.getWidth() / 3,0);

        // load layout 3


        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,full20),
                new PointF(rlgrid.getWidth() / 3-full20,full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3-half10),
                new PointF(half10, rlgrid.getHeight() / 3-half10),
                new PointF(half10,full20)}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth() *2/3,0);

        // load layout 5


        layout5=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,half10),
                new PointF(rlgrid.getWidth() / 3-full20,half10),
                new PointF(rlgrid.getWidth() / 3-full20, rlgrid.getHeight() *2 / 3-full20),
                new PointF(half10, rlgrid.getHeight() *2/ 3-full20),
                new PointF(half10,half10)}, rlgrid.getWidth() / 3, rlgrid.getHeight() *2 / 3);

        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() *2 / 3));
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 3);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two full-width cells split by a slanted seam. layout1's bottom edge runs from H/3 - half10
     * on the left to H/2 - half10 on the right. layout2's box starts at H/3, and its top edge runs
     * from half10 to H/2 - H/3 + half10 in its own coordinates. With H 1080 and half10 12, the
     * edges sit at y 348 and 372 on the left and 528 and 552 on the right.
     */
    public static void loadLayout38() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth()-full20,full20),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight() / 2-half10),
                        new PointF(full20, rlgrid.getHeight() / 3-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight() / 2-rlgrid.getHeight() / 3+half10),
                new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight() *2/ 3-full20),
                new PointF(full20, rlgrid.getHeight() *2/ 3-full20),
                new PointF(full20,half10)}, rlgrid.getWidth(), rlgrid.getHeight() *2/ 3);

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() *2/ 3));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 3);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two full-height cells split by a slanted seam. layout1's right edge runs from x W/2 - half10
     * at the top to W/3 - half10 at the bottom. layout2 is placed at W/3 and its left edge starts
     * at W/2 - W/3 + half10 in its own coordinates. With W 1080 and half10 12 the edges sit at x
     * 528 and 552 at the top and 348 and 372 at the bottom.
     */
    public static void loadLayout39() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth() / 2-half10,full20),
                        new PointF(rlgrid.getWidth() / 3-half10, rlgrid.getHeight()-full20),
                        new PointF(full20, rlgrid.getHeight()-full20),
                        new PointF(full20,full20)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(rlgrid.getWidth() / 2-rlgrid.getWidth() / 3+half10,full20),
                new PointF(rlgrid.getWidth() *2/ 3-full20,full20),
                new PointF(rlgrid.getWidth() *2/ 3-full20, rlgrid.getHeight()-full20),
                new PointF(half10, rlgrid.getHeight()-full20),
                new PointF(rlgrid.getWidth() / 2-rlgrid.getWidth() / 3+half10,full20)}, rlgrid.getWidth() *2/ 3, rlgrid.getHeight());

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() *2/ 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);

        layout2.setXY(rlgrid.getWidth() / 3,0);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Four triangles whose tips meet near the centre: layout1 from the top edge, layout4 from the
     * right, layout2 from the bottom and layout3 from the left. Offsets use half10 + half10 / 2
     * with integer division, so half10 12 gives 18 and half10 5 gives 7. With a 1080 grid and
     * full20 24 the top triangle is (42, 24), (1038, 24), (540, 522).
     */
    public static void loadLayout40() {
        // white background behind the shapes
        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20+half10+half10/2,full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20),
                        new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2-half10-half10/2),
                        new PointF(full20+half10+half10/2,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(half10+half10/2,rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2-full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,rlgrid.getHeight()-full20-half10-half10/2),
                new PointF(half10+half10/2,rlgrid.getHeight() / 2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(rlgrid.getWidth() / 2,half10+half10/2),
                new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight() / 2-full20),
                new PointF(full20+half10+half10/2, rlgrid.getHeight() / 2-full20),
                new PointF(rlgrid.getWidth() / 2,half10+half10/2)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 2);

        // load layout 3


        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-half10-half10/2,rlgrid.getHeight() / 2),
                new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2),
                new PointF(full20,full20+half10+half10/2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);

        layout3.setXY(0, 0);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void loadLayout41() {
        // white background behind the shapes

        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20+half10+half10/2,full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20),
                        new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2-half10-half10/2),
                        new PointF(full20+half10+half10/2,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        // Three cells: the top triangle from loadLayout40, plus layout3 and layout4, which fill
        // the left and right halves below the triangle's slanted sides. Slot 2 is not built, so it
        // stays null. With a 1080 grid, layout4's outline runs (552, 546), (1056, 42), (1056,
        // 1056), (552, 1056) in grid coordinates.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 4

        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(half10,rlgrid.getHeight() / 2+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,rlgrid.getHeight()-full20),
                new PointF(half10,rlgrid.getHeight()-full20),
                new PointF(half10,rlgrid.getHeight() / 2+half10/2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // load layout 3

        layout3=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-half10,rlgrid.getHeight() / 2+half10/2),
                new PointF(rlgrid.getWidth() / 2-half10,rlgrid.getHeight()-full20),
                new PointF(full20,rlgrid.getHeight()-full20),
                new PointF(full20,full20+half10+half10/2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);

        layout3.setXY(0, 0);
        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            // Software layers go only to the three cells this preset builds.
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    public static void loadLayout42() {
        // white background behind the shapes
        rlgrid.setBackgroundColor(Color.WHITE);

        // load layout 1

        layout1=new ShapePolygon(ct,new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20),
                        new PointF(rlgrid.getWidth() / 2-half10/2, rlgrid.getHeight() / 2-half10),
                        new PointF(full20, rlgrid.getHeight() / 2-half10),
                        new PointF(full20,full20)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        // Three cells. layout1 and layout2 are trapezoids on the left whose right edges slant in
        // toward the centre, while layout4 is the right triangle from loadLayout40. With a 1080
        // grid, layout1 is (24, 24), (1038, 24), (534, 528), (24, 528), and layout2 mirrors it
        // below from y 552.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // load layout 4


        layout4=new ShapePolygon(ct,new PointF[]{
                new PointF(half10+half10/2,rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2-full20,full20+half10+half10/2),
                new PointF(rlgrid.getWidth() / 2-full20,rlgrid.getHeight()-full20-half10-half10/2),
                new PointF(half10+half10/2,rlgrid.getHeight() / 2)}, rlgrid.getWidth() / 2, rlgrid.getHeight());

        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth() / 2, 0);

        // load layout 2


        layout2=new ShapePolygon(ct,new PointF[]{
                new PointF(full20,half10),
                new PointF(rlgrid.getWidth() / 2-half10/2,half10),
                new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight() / 2-full20),
                new PointF(full20, rlgrid.getHeight() / 2-full20),
                new PointF(full20,half10)}, rlgrid.getWidth(), rlgrid.getHeight() / 2);

        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 2);

        // software layer for drawing the shapes
        if (Build.VERSION.SDK_INT >= 11){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /*
     * Static helpers that build polygon-shaped photo layouts inside the shared
     * grid layout, and the fields those helpers read and write.
     */
    public static void loadLayout43() {


        // No slot 1 in this preset, so layout1 stays null. layout3 and layout4 fill the left and
        // right halves with bottom edges slanting down outward from near the centre, and layout2
        // is a triangle pointing up from the bottom edge. With a 1080 grid, layout4 runs (552,
        // 24), (1056, 24), (1056, 1038), (552, 522).
        rlgrid.setBackgroundColor(Color.WHITE);

        layout4 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(half10, full20),
                        new PointF(rlgrid.getWidth()/2-full20, full20),
                        new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(half10, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(half10, full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2, 0);

        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/2,half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(rlgrid.getWidth()/2, half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight()/2);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20,full20),
                        new PointF(rlgrid.getWidth()/2-half10, full20),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20,full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);

        // Software layers go only to slots 2 to 4, the ones this preset builds.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Three cells. layout1 and layout2 are full-width trapezoids whose left edges slant toward the
     * centre, and layout3 is a left triangle fitting between them. With a 1080 grid, layout1 is
     * (42, 24), (1056, 24), (1056, 528), (546, 528) and layout3 is (24, 42), (522, 540), (24,
     * 1038).
     */
    public static void loadLayout44() {



        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20, full20),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/2-half10),
                        new PointF(rlgrid.getWidth()/2+half10/2, rlgrid.getHeight()/2-half10),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/2+half10/2,half10),
                        new PointF(rlgrid.getWidth()-full20, half10),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/2-full20),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(rlgrid.getWidth()/2+half10/2,half10)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight()/2);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20,full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2),
                        new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20,full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Three triangles. layout2 is a full-grid triangle with its base along the top and its tip at
     * the bottom centre. layout1 and layout3 are the lower-left and lower-right triangles beside
     * it. With a 1080 grid, layout2 is (42, 24), (1038, 24), (540, 1038).
     */
    public static void loadLayout45() {


        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()-full20),
                        new PointF(full20, rlgrid.getHeight()-full20),
                        new PointF(full20, full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20),
                        new PointF(half10+half10/2, rlgrid.getHeight()-full20),
                        new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()/2,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Three triangles. layout1 takes the top-left corner, layout3 the bottom-left, and layout2 a
     * full-grid triangle with its base on the right edge and its tip at the left middle, (42, 540)
     * for a 1080 grid.
     */
    public static void loadLayout46() {



        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(full20, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2,rlgrid.getHeight()/2),
                        new PointF(rlgrid.getWidth()-full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, half10+half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20),
                        new PointF(full20, rlgrid.getHeight()/2-full20),
                        new PointF(full20, half10+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight()/2);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Two halves with V-shaped notches around a central diamond. layout1's right edge bends in
     * from W/2 - half10 to a point at W/4 - 1.5 half10 at mid-height; layout2 mirrors it from W/2.
     * layout3's diamond sits in a W/2 by H/2 box at (W/4, H/4). With a 1080 grid and half10 12,
     * the notch tip is at x 252 and the diamond's left vertex at 288.
     */
    public static void loadLayout47() {



        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20),
                        new PointF(rlgrid.getWidth()/2-half10, full20),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/4-half10/2),
                        new PointF(rlgrid.getWidth()/4-half10-half10/2, rlgrid.getHeight()/2),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()*3/4+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()-full20),
                        new PointF(full20, rlgrid.getHeight()-full20),
                        new PointF(full20, full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(half10, full20),
                        new PointF(rlgrid.getWidth()/2-full20, full20),
                        new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20),
                        new PointF(half10,rlgrid.getHeight()-full20),
                        new PointF(half10, rlgrid.getHeight()*3/4+half10/2),
                        new PointF(rlgrid.getWidth()/4+half10+half10/2, rlgrid.getHeight()/2),
                        new PointF(half10, rlgrid.getHeight()/4-half10/2),
                        new PointF(half10, full20)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/2,0);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()/4, half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/4),
                        new PointF(rlgrid.getWidth()/4, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(half10+half10/2, rlgrid.getHeight()/4),
                        new PointF(rlgrid.getWidth()/4, half10+half10/2),
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()/2
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()/2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()/4, rlgrid.getHeight()/4);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Diagonal split into two full-grid triangles: layout1 in the top-left and layout2 in the
     * bottom-right. Each hypotenuse is pulled back by full20 + 1.5 half10 along the axes, so with
     * a 1080 grid they run from (1038, 24) to (24, 1038) and from (1056, 42) to (42, 1056).
     */
    public static void loadLayout48() {



        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(full20, rlgrid.getHeight()-half10-full20-half10/2),
                        new PointF(full20, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20),
                        new PointF(full20+half10+half10/2, rlgrid.getHeight()-full20),
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Diagonal split on the other axis: layout1 in the top-right, (42, 24), (1056, 24), (1056,
     * 1038) for a 1080 grid, and layout2 in the bottom-left.
     */
    public static void loadLayout49() {


        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20, full20),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()-full20),
                        new PointF(full20,rlgrid.getHeight()-full20),
                        new PointF(full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Three triangles: the top triangle from loadLayout40, the bottom-right triangle from
     * loadLayout48 as layout2, and the left triangle from loadLayout40 as layout3.
     */
    public static void loadLayout50() {


        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20),
                        new PointF(full20+half10+half10/2,rlgrid.getHeight()-full20),
                        new PointF(rlgrid.getWidth()-full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        layout3 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2),
                        new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(full20,full20+half10+half10/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Three triangles: the top triangle as layout1, the right triangle as layout4, and a
     * bottom-left diagonal triangle as layout2 spanning the full grid. Slot 3 is not built.
     */
    public static void loadLayout51() {


        rlgrid.setBackgroundColor(Color.WHITE);

        layout1 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20+half10+half10/2, full20),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
                        new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-half10-half10/2),
                        new PointF(full20+half10+half10/2, full20)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()/2
        );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);

        layout4 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(half10+half10/2, rlgrid.getHeight()/2),
                        new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
                        new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
                        new PointF(half10+half10/2, rlgrid.getHeight()/2)
                },
                rlgrid.getWidth()/2,
                rlgrid.getHeight()
        );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2, 0);


        layout2 = new ShapePolygon(
                ct,
                new PointF[]{
                        new PointF(full20, half10+full20+half10/2),
                        new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight()-full20),
                        new PointF(full20,rlgrid.getHeight()-full20),
                        new PointF(full20, half10+full20+half10/2)
                },
                rlgrid.getWidth(),
                rlgrid.getHeight()
        );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        if (android.os.Build.VERSION.SDK_INT >= 11) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

    }


	/**
	 * Three triangles: a top-right diagonal triangle as layout1, a bottom triangle pointing up
	 * from the bottom edge as layout2, and the left triangle as layout3. The arrays are built
	 * first and then passed to the constructors.
	 */
	public static void loadLayout52() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] point1 = new PointF[] {
				new PointF(full20 + half10 + (half10 / 2), full20), new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20 - half10 - (half10 / 2)),
				new PointF(full20 + half10 + (half10 / 2), full20) };

		layout1 = new ShapePolygon(ct, point1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF[] point2 = new PointF[] { new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() - full20 - half10 - (half10 / 2)), (rlgrid.getHeight() / 2) - full20),
				new PointF(full20 + half10 + (half10 / 2), (rlgrid.getHeight() / 2) - full20),
				new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)) };

		layout2 = new ShapePolygon(ct, point2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);

		PointF[] point3 = new PointF[] { new PointF(full20, full20 + half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() / 2) - half10 - (half10 / 2), (rlgrid.getHeight() / 2)),
				new PointF(full20, rlgrid.getHeight() - full20 - half10 - (half10 / 2)),
				new PointF(full20, full20 + half10 + (half10 / 2)) };

		layout3 = new ShapePolygon(ct, point3, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three triangles: a top-left diagonal triangle as layout1, the right triangle as layout4 and
	 * the bottom triangle as layout2. Slot 3 is not built.
	 */
	public static void loadLayout53() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20, full20),
				new PointF(rlgrid.getWidth() - full20 - half10 - (half10 / 2), full20),
				new PointF(full20, rlgrid.getHeight() - half10 - full20 - (half10 / 2)), new PointF(full20, full20) };

		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF[] shape4 = new PointF[] { new PointF(half10 + (half10 / 2), rlgrid.getHeight() / 2),
				new PointF((rlgrid.getWidth() / 2) - full20, full20 + half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20 - half10 - (half10 / 2)),
				new PointF(half10 + (half10 / 2), rlgrid.getHeight() / 2) };

		layout4 = new ShapePolygon(ct, shape4, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, 0);

		PointF[] shape2 = new PointF[] { new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)),
				new PointF((rlgrid.getWidth() - full20 - half10 - (half10 / 2)), (rlgrid.getHeight() / 2) - full20),
				new PointF(full20 + half10 + (half10 / 2), (rlgrid.getHeight() / 2) - full20),
				new PointF((rlgrid.getWidth() / 2), half10 + (half10 / 2)) };

		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three cells. layout1 is the top-left quarter; layout2 fills the right half with a
	 * bottom-left cut running from the centre down toward the bottom-right corner; layout3 fills
	 * the bottom half below that cut. With a 1080 grid, layout2 is (552, 24), (1056, 24), (1056,
	 * 1044), (552, 528) and layout3 is (24, 552), (540, 552), (1032, 1056), (24, 1056).
	 */
	public static void loadLayout54() {

		rlgrid.setBackgroundColor(Color.WHITE);

		final PointF[] shape1 = new PointF[] { new PointF(full20, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20) };

		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		final PointF[] shape2 = new PointF[] { new PointF(half10, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20) };

		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);

		final PointF[] shape3 = new PointF[] { new PointF(full20, half10),
				new PointF(rlgrid.getWidth() / 2, half10),
				new PointF(rlgrid.getWidth() - full20 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10) };

		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three cells. layout1 is a top trapezoid whose left edge slants from (36, 24) down to (540,
	 * 528) for a 1080 grid; layout2 is the bottom-right quarter; layout3 fills the left half below
	 * the slant, from (24, 48) to (528, 552) and down to the bottom.
	 */
	public static void loadLayout55() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20 + half10, full20),
				new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10), new PointF(full20 + half10, full20) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF[] shape2 = new PointF[] { new PointF(half10, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10) };
		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

		PointF[] shape3 = new PointF[] { new PointF(full20, full20 + full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 + half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20 + full20) };
		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three cells across a diagonal band. layout1 is a top-left triangle, layout3 a bottom-right
	 * triangle, and layout2 a full-grid parallelogram between them, (24, 558), (1056, 42), (1056,
	 * 522), (24, 1038) for a 1080 grid.
	 */
	public static void loadLayout56() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20, full20),
				new PointF(rlgrid.getWidth() - full20 - half10 - (half10 / 2), full20),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20), };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF[] shape2 = new PointF[] {
				new PointF(full20, rlgrid.getHeight() / 2 + half10 + (half10 / 2)),
				new PointF(rlgrid.getWidth() - full20, half10 + full20 + (half10 / 2)),
				new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - half10 - (half10 / 2)),
				new PointF(full20, (rlgrid.getHeight()) - full20 - half10 - (half10 / 2)),
				new PointF(full20, rlgrid.getHeight() / 2 + half10 + (half10 / 2)) };
		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] shape3 = new PointF[] { new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 2) - full20),
				new PointF(full20 + half10 + (half10 / 2), (rlgrid.getHeight() / 2) - full20),
				new PointF(rlgrid.getWidth() - full20, half10) };
		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three cells. layout1 is a lower-left triangle, layout3 an upper-right triangle in a box at
	 * W/2, and layout2 a slanted band between them. With a 1080 grid, layout2 is (36, 24), (528,
	 * 24), (1044, 1056), (552, 1056), and layout3 is (552, 24), (1056, 24), (1056, 1032) in grid
	 * coordinates.
	 */
	public static void loadLayout57() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF(full20, full20 + half10 + half10),
				new PointF((rlgrid.getWidth() / 2) - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20 + half10 + half10) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF[] shape2 = new PointF[] { new PointF(full20 + half10, full20),
				new PointF((rlgrid.getWidth() / 2) - half10, full20),
				new PointF(rlgrid.getWidth() - full20 - half10, rlgrid.getHeight() - full20),
				new PointF((rlgrid.getWidth() / 2) + half10, rlgrid.getHeight() - full20),
				new PointF(full20 + half10, full20) };
		layout2 = new ShapePolygon(ct, shape2, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] shape3 = new PointF[] { new PointF(half10, full20),
				new PointF((rlgrid.getWidth() / 2) - full20, full20),
				new PointF((rlgrid.getWidth() / 2) - full20, rlgrid.getHeight() - full20 - half10 - half10),
				new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, shape3, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Single diamond with vertices at the middle of each edge, inset full20; with a 1080 grid that
	 * is (540, 24), (1056, 540), (540, 1056), (24, 540).
	 */
	public static void loadLayout58() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { new PointF((rlgrid.getWidth() / 2), full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2),
				new PointF((rlgrid.getWidth() / 2), (rlgrid.getHeight()) - full20), new PointF(full20, rlgrid.getHeight() / 2),
				new PointF((rlgrid.getWidth() / 2), full20) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Single outline through five points in star order, so its edges cross each other. With a 1080
	 * grid and full20 24 the points are (540, 24), (864, 1056), (24, 360), (1056, 360), (216,
	 * 1056), using W * 4 / 5, W / 5 and H / 3.
	 */
	public static void loadLayout59() {

		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] shape1 = new PointF[] { 
				new PointF((rlgrid.getWidth() / 2), full20),
				new PointF((rlgrid.getWidth() * 4) / 5, rlgrid.getHeight() - full20), 
				new PointF(full20, rlgrid.getHeight() / 3),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3),
				new PointF(rlgrid.getWidth() / 5, rlgrid.getHeight() - full20),
				new PointF((rlgrid.getWidth() / 2), full20) };
		layout1 = new ShapePolygon(ct, shape1, rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Single circle cell in slot 6, sized to the whole grid. It is the only preset that fills
	 * layout6, so the slot 6 branches in the touch, crop and effect code only apply here.
	 */
	public static void loadLayout60() {

		rlgrid.setBackgroundColor(Color.WHITE);

		layout6 = new ShapeCircle(ct, rlgrid.getWidth(), rlgrid.getHeight());
		layout6.setWillNotDraw(false);
		layout6.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout6);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Detaches the replace button from rltop before each new placement or tool switch. Removing a
	 * view that is not a child of rltop does nothing, and the catch swallows any other failure.
	 */
	public void removeEditReplace() {
		try {
			rltop.removeView(ivEditPhoto);
		} catch (Exception e) {
		}
	}

}
