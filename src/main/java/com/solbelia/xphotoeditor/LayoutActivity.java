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

/**
 * This is the collage editing screen. The GridType extra from the intent picks which cell layout
 * is built once the grid view has been measured.
 */
public class LayoutActivity extends BaseFragmentActivity {

    private String gridType, savePath;
    private static RelativeLayout rltop;
    private RelativeLayout rlphoto;
    private static RelativeLayout rlgrid;
    private RecyclerView rvselect;
    private int widthScreen;

    private ImageView icbackground, icpattern, icrandom, iceffect, icsticker, icabc, ictext;




    private static Context ct;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    private List<String> listEffect;
    private ColorAdapter2 colorAdapter2;


    private int checkLayoutClick, mToolBarHeight;
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;

    private String[] listColor = {"#000000", "#515A5A", "#AAB7B8", "#FFFFFF", "#873600", "#DC7633", "#9C640C",
            "#9A7D0A", "#0E6655", "#1D8348", "#52BE80", "#48C9B0", "#1A5276",
            "#2980B9", "#5DADE2", "#5B2C6F", "#A569BD", "#C39BD3", "#7B241C", "#C0392B",
            "#E74C3C", "#FA8072", "#F08080"};

    /**
     * Both fields are static, so every instance shares them. The initializer gives 10 and 5, but
     * onCreate overwrites them with 8dp and 4dp in pixels. half10 stays half of full20 only
     * because those two dp values are 8 and 4.
     */
    private static int full20 = 10, half10 = full20 / 2;


    private ImageView ivalign, ivcircle;
    private boolean isNext;

    private ImageView ivEditPhoto;
    private boolean firstTouch = false;
    private boolean checkTouch;
    private long timetouch;

    private Random random = new Random();




    private Boolean isNoneEffect = false;
    private int kindEdit = 0;

    private TextView toolbarTitle;

    private AutofitTextView afltext;
    private EditText edtext;
    private RelativeLayout rlcamera, rltext;
    private RecyclerView rvtext;
    private String colorsample, fontsample, textsample;
    private String[] listItem, listfont;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout);
        getIntent();

        setupAppBar();

        isNext = false;
        widthScreen = DisplayUtil.getDisplayWidthPixels(this);
        // The gap sizes are converted for the device density. At a density of 2.0, for example,
        // they come to about 16 and 8 pixels.
        full20 = DisplayUtil.dip2px(this, 8);
        half10 = DisplayUtil.dip2px(this, 4);

        // Each new instance replaces the static Context, so it refers to the most recently created
        // activity.
        ct = this;
        // The shape layouts are static and outlive the activity, so they are cleared here.
        // Otherwise a new editor would start with the shapes of the previous one.
        bm1 = bm2 = bm3 = bm4 = bm5 = bm6 = null;
        layout1 = layout2 = layout3 = layout4 = layout5 = null;
        layout6 = null;
        isNoneEffect = false;
        // This replace button is created in code rather than taken from the layout file.
        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.icreplace);
        ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);

        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tag must be an Integer cell index. A missing or non-Integer tag makes
                    // this cast throw, and the empty catch then leaves the screen unchanged.
                    checkLayoutClick = (int) ivEditPhoto.getTag();
                    removeEditReplace();
                    rlcamera.setVisibility(View.VISIBLE);
                    // kindEdit records which editor is open: 0 none, 1 text entry, 2 the camera or
                    // gallery chooser.
                    kindEdit = 2;
                    // Controls stay disabled until the gallery or camera handler calls
                    // clickable(true).
                    clickable(false);
                } catch (Exception e) {

                }
            }
        });

        rlphoto = (RelativeLayout) findViewById(R.id.rlphoto);

        // The photo area is a square whose side is the screen width, centered in its parent.
        RelativeLayout.LayoutParams layoutParamsphoto = new RelativeLayout.LayoutParams(widthScreen, widthScreen);
        layoutParamsphoto.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlphoto.setLayoutParams(layoutParamsphoto);


        rlgrid = (RelativeLayout) findViewById(R.id.rlgrid);

        // This must hold a decimal integer. It is parsed with Integer.parseInt when the grid is
        // laid out, which throws for null or non-numeric text.
        gridType = getIntent().getStringExtra("GridType");


        rvselect = (RecyclerView) findViewById(R.id.rvselect);
        rvselect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setMenuClick();
        setGridClick();
        loadFrame();
        loadListEffect();


        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Ads load only when the flag is on. Debug builds also register this device as a test
        // device.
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
                kindEdit = 1;
                toolbarTitle.setText(getResources().getString(R.string.addtext));
                rltext.setVisibility(View.VISIBLE);
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                afltext.setText("");
                edtext.setText("");
                // The tags hold toggle state. 1 pairs with the centered alignment icon and 0 with
                // the plain circle icon, so each new text starts with these two settings reset.
                ivalign.setTag(1);
                ivalign.setImageResource(R.drawable.iccentertextalignment);
                ivcircle.setTag(0);
                ivcircle.setImageResource(R.drawable.iccircle);
                // A zero radius removes any shadow left over from an earlier text.
                afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                clickable(false);
                // Each new text starts white, in this font, with empty content.
                loadSampleText("#ffffff", "fonts/Barrio_Regular.otf", "");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT requests the keyboard without forcing it, so it may not appear on
                // every device.
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        rlcamera = (RelativeLayout) findViewById(R.id.rlcamera);

        ImageView ivgallery = (ImageView) findViewById(R.id.ivgallery);
        ivgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is closed and controls are re-enabled before the permission check,
                // so the screen is usable again even if the picker never opens.
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                try {
                    // KIND_REQUEST is set before the permission check, so the value is in place
                    // whether the picker opens now or after request 102 is answered.
                    Util.KIND_REQUEST = 1;
                    if (ActivityCompat.checkSelfPermission(LayoutActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.permission_write_storage_rationale), 102);
                    } else {
                        // When no gallery app can handle the request, this falls back to the
                        // document picker.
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
                    // 2 marks a camera request, against 1 for the gallery.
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

        ivchangetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This switches the text panel back from the font or color list to the input field
                // and reopens the keyboard.
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // This font applies only to the input field. The preview gets its font through
        // loadSampleText.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        edtext.setTypeface(tf);
        edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change is copied into the preview, so the preview always shows the whole
                // content of the field.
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
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                closeKeyboard();
                // The same RecyclerView shows either fonts or colors, so each switch installs a
                // fresh horizontal layout manager.
                rvtext.setLayoutManager(new LinearLayoutManager(LayoutActivity.this, LinearLayoutManager.HORIZONTAL, false));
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
                // The color list uses the fixed listColor palette. Picking an entry passes its hex
                // string to loadSampleText.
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

        rlgrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean), so older
                // versions use the deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself on its first call, so the grid is built once and
                    // not again on later relayouts.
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

}
