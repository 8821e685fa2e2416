/*
 * Runs the home screen of a photo editor: a tool tile sets Util.KIND_SELECT, then either a paged
 * grid of collage layouts appears or a chooser asks for gallery or camera. Storage permission is
 * checked first, and Util.KIND_REQUEST keeps the chosen source across the permission prompt. A
 * picked photo goes straight to MirrorActivity in mirror mode; otherwise it is cropped by UCrop
 * and handleCropResult routes it by KIND_SELECT. For grids, FragmentPageAdapter splits the asset
 * URIs into pages of 12, each GridFragment builds a GridImageAdapter once its GridView is laid
 * out, and tapping a thumbnail opens LayoutActivity.
 */
package com.solbelia.xphotoeditor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.other.DisplayUtil;
import com.solbelia.xphotoeditor.other.Util;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class MainActivity extends BaseActivity {
    /**
     * Banner view; it is added to banner_container2 and loaded once in onCreate.
     */
    private AdView adView;
    /**
     * Source chooser overlay (gallery, camera, close); it is shown for tool modes 2 to 5 and
     * hidden again before a picker opens.
     */
    private RelativeLayout rlcamera;
    private ImageView ivgrid, ivfreestyle, ivmirror, ivframe, ivoverlay, ivmore;
    /**
     * Static so that the static GridImageAdapter can read its width for cell sizes and hide it
     * when a layout is chosen.
     */
    private static LinearLayout llpagger;
    private FragmentPageAdapter mAdapter;
    private ViewPager viewPagger;
    private LinearLayout llDots;
    private ArrayList<String> listlayout = new ArrayList<String>();
    /**
     * Static copy of the activity context, set in onCreate; GridImageAdapter has its own mContext
     * field, which shadows this one.
     */
    private static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = MainActivity.this;

        // Initializes the StartApp SDK with the app id string resource before any view is wired.
        StartAppSDK.init(this, getString(R.string.startappid), true);

        // Registers a test device and then loads a 50dp-high banner into banner_container2.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        adView = new AdView(MainActivity.this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout ll = (LinearLayout) findViewById(R.id.banner_container2);
        ll.addView(adView);
        adView.loadAd();

        rlcamera = (RelativeLayout) findViewById(R.id.rlcamera);
        ivgrid = (ImageView) findViewById(R.id.ivgrid);
        ivgrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Mode 1 needs no photo, so it shows the layout pager instead of the source
                    // chooser and leaves the tiles clickable.
                    Util.KIND_SELECT = 1;
                    llpagger.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ivfreestyle = (ImageView) findViewById(R.id.ivfreestyle);
        ivfreestyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Modes 2 to 5 need a photo: the chooser opens and the tiles stay locked until
                    // gallery, camera or close calls clickable(true).
                    Util.KIND_SELECT = 2;
                    rlcamera.setVisibility(View.VISIBLE);
                    clickable(false);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ivmirror = (ImageView) findViewById(R.id.ivmirror);
        ivmirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Util.KIND_SELECT = 3;
                    rlcamera.setVisibility(View.VISIBLE);
                    clickable(false);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ivframe = (ImageView) findViewById(R.id.ivframe);
        ivframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Util.KIND_SELECT = 4;
                    rlcamera.setVisibility(View.VISIBLE);
                    clickable(false);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ivoverlay = (ImageView) findViewById(R.id.ivoverlay);
        ivoverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Util.KIND_SELECT = 5;
                    rlcamera.setVisibility(View.VISIBLE);
                    clickable(false);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        ImageView ivgallery = (ImageView) findViewById(R.id.ivgallery);
        ivgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Recorded before the permission check so that onRequestPermissionsResult can
                    // reopen the same source (1 gallery, 2 camera) once access is granted.
                    Util.KIND_REQUEST = 1;
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        rlcamera.setVisibility(View.GONE);
                        clickable(true);

                        // Falls back to the system document picker when no gallery app can handle
                        // the request.
                        if (EasyImage.canDeviceHandleGallery(MainActivity.this)) {
                            EasyImage.openGallery(MainActivity.this, 0);
                        } else {
                            EasyImage.openDocuments(MainActivity.this, 0);
                        }
                    } else {
                        // Request code 102 is the one onRequestPermissionsResult matches; the
                        // chooser stays open while the prompt is shown.
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);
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
                try {
                    // KIND_REQUEST 2 tells onRequestPermissionsResult to open the camera after a
                    // grant.
                    Util.KIND_REQUEST = 2;
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        rlcamera.setVisibility(View.GONE);
                        clickable(true);
                        EasyImage.openCamera(MainActivity.this, 0);
                    } else {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ImageView ivcolose = (ImageView) findViewById(R.id.ivcolose);
        ivcolose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Close only hides the chooser and unlocks the tiles; KIND_SELECT keeps the
                    // last mode chosen.
                    rlcamera.setVisibility(View.GONE);
                    clickable(true);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ivmore = (ImageView) findViewById(R.id.ivmore);
        ivmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an external page through ACTION_VIEW, without the try/catch used by the
                // other handlers.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://apps.example/home"));
                startActivity(intent);
            }
        });

        llpagger = (LinearLayout) findViewById(R.id.llpagger);
        viewPagger = (ViewPager) findViewById(R.id.viewPagger);
        llDots = (LinearLayout) findViewById(R.id.llDots);
        // setLayerType exists from API 11, so the pager's layer is forced to software rendering
        // only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            viewPagger.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        String path = "grids";
        String[] files = null;
        try {
            // IOException is swallowed, so files stays null when the folder cannot be listed.
            files = getAssets().list(path);
        } catch (IOException e) {

        }
        for (String file : files) {
            listlayout.add("assets://" + path + "/" + file);
        }

        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), listlayout, getResources());
        // Keeps up to 6 pages on each side of the current one alive, so their grids are not
        // rebuilt on every swipe.
        viewPagger.setOffscreenPageLimit(6);
        viewPagger.setAdapter(mAdapter);
        // One dot per page, tagged with its page index as an Integer; findViewWithTag(i) later
        // finds it by equals on that boxed value.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            ImageButton button = new ImageButton(this);
            button.setTag(i);
            button.setImageResource(R.drawable.dot_selector);
            // Resource 0 removes the default button background so that only the dot selector
            // drawable shows.
            button.setBackgroundResource(0);
            button.setPadding(5, 5, 5, 5);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 15));
            button.setLayoutParams(params);
            // The pager starts on page 0, so only the first dot starts selected.
            if (i == 0) {
                button.setSelected(true);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == null || v.getTag() == null)
                        return;
                    // The tag is the Integer page index set when the button was built.
                    int tag = (int) v.getTag();
                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        if (i != tag) {
                            ((ImageView) llDots.findViewWithTag(i)).setSelected(false);
                        }
                    }
                    // Scrolls smoothly to the tapped page; onPageSelected also fires and reselects
                    // the same dot.
                    viewPagger.setCurrentItem(tag, true);
                    ((ImageView) llDots.findViewWithTag(tag)).setSelected(true);
                }
            });
            llDots.addView(button);
        }
        viewPagger.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step when the user swipes instead of tapping: every dot except
                // the new page is cleared, then that page's dot is selected.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (i != position) {
                        ((ImageView) llDots.findViewWithTag(i)).setSelected(false);
                    }
                }
                ((ImageView) llDots.findViewWithTag(position)).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only 102, the code both source handlers use, is handled here; other codes go to the
        // superclass.
        if (requestCode == 102) {
            // On denial or an empty result nothing changes, so the chooser stays visible and the
            // tiles stay locked until close is tapped.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                rlcamera.setVisibility(View.GONE);
                clickable(true);
                // Resumes whichever source was tapped before the prompt, using the same
                // gallery-or-documents fallback as the gallery handler.
                if (Util.KIND_REQUEST == 1) {
                    if (EasyImage.canDeviceHandleGallery(MainActivity.this)) {
                        EasyImage.openGallery(MainActivity.this, 0);
                    } else {
                        EasyImage.openDocuments(MainActivity.this, 0);
                    }
                } else if (Util.KIND_REQUEST == 2) {
                    EasyImage.openCamera(MainActivity.this, 0);
                }
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows one page of layout thumbnails in a 3-column grid; each cell is tagged with the
     * absolute list index that onClick sends to LayoutActivity.
     */
    public static class GridImageAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * Page size asked for; GridFragment always passes 12, and getCount trims it on the last
         * page.
         */
        private int mImageCount = -1;
        /**
         * Absolute index of this page's first item in mArrayList.
         */
        private int mImageOffset = 0;
        /**
         * Size of the whole list, or 0 when the list is null.
         */
        private int mNumTopics = 0;

        /**
         * Configures the shared ImageLoader singleton to cache in memory and on disk and to show
         * ic_stub while loading, for an empty URI and on failure.
         */
        public GridImageAdapter(Activity context, ArrayList<String> topicList, int imageOffset,
                                int imageCount, int availHeightPixels) {
            imageLoader = ImageLoader.getInstance();
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(new DisplayImageOptions
                    .Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).build()).build();
            imageLoader.init(configuration);
            mArrayList = topicList;
            mContext = context;
            mImageOffset = imageOffset;
            mImageCount = imageCount;
            mNumTopics = mArrayList != null ? mArrayList.size() : 0;
        }

        /**
         * Trims the last page to the items left: with 30 topics and offset 24, 24+12 = 36 reaches
         * 30, so the count becomes 30-24 = 6; with 36 topics it stays 12.
         */
        @Override
        public int getCount() {
            int c = mImageCount;
            if (mImageOffset + mImageCount >= mNumTopics) {
                c = mNumTopics - mImageOffset;
            }
            return c;
        }

        @Override
        public String getItem(int position) {
            return null;
        }

        /**
         * Position plus offset gives the absolute list index, the same value getView stores as the
         * cell tag.
         */
        @Override
        public long getItemId(int position) {
            return mImageOffset + position;
        }

        /**
         * Inflates griditem once and reuses it through a ViewHolder kept in the view tag; each
         * bind loads the image and resizes the cell.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.griditem, null);
                holder = new ViewHolder();
                holder.imgview = (ImageView) convertView.findViewById(com.yalantis.ucrop.R.id.image);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder != null) {
                int ct = mArrayList.size();
                int offset = mImageOffset;
                // The index is clamped to 0..size-1, so a position past the list end repeats the
                // last item and does not throw.
                int imgIndex = position + offset;
                if (imgIndex < 0) {
                    imgIndex = 0;
                }
                if (imgIndex >= ct) {
                    imgIndex = ct - 1;
                }
                // The cell is a square one third of the pager container's width, e.g. 1080px wide
                // gives 360x360.
                int width = llpagger.getWidth();
                int wCell = width / 3;
                String imgUri = mArrayList.get(imgIndex);
                imageLoader.displayImage(imgUri, holder.imgview);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wCell, wCell);
                holder.imgview.setLayoutParams(params);
                holder.imgview.setOnClickListener(this);
                // The tag holds the absolute index, so page 2 position 3 tags 27, not 3.
                holder.imgview.setTag(imgIndex);
            }
            convertView.setTag(holder);
            return convertView;
        }

        /**
         * Hides the pager and opens LayoutActivity with GridType set to the tapped index as a
         * decimal string, e.g. "27".
         */
        @Override
        public void onClick(View v) {
            if (v != null && v.getTag() != null) {
                llpagger.setVisibility(View.GONE);
                Intent intent = new Intent(mContext, LayoutActivity.class);
                intent.putExtra("GridType", v.getTag().toString());
                mContext.startActivity(intent);
            }
        }

        class ViewHolder {
            ImageView imgview;
        }

        private ArrayList<String> mArrayList;
        private ImageLoader imageLoader;
        private Context mContext;
    }

    /**
     * Splits the layout list into pages of 12 and creates a GridFragment per page with that page's
     * first index and count as arguments.
     */
    public class FragmentPageAdapter extends FragmentStatePagerAdapter {
        /**
         * Used only when the list is null: one page of one item.
         */
        static final int DEFAULT_NUM_FRAGMENTS = 1;
        static final int DEFAULT_NUM_ITEMS = 1;

        public FragmentPageAdapter(FragmentManager fm, ArrayList<String> list, Resources res) {
            super(fm);
            mTopicList = list;
            setup();
        }

        @Override
        public int getCount() {
            return mNumFragments;
        }

        /**
         * Builds a fresh fragment for each request; FragmentStatePagerAdapter drops and recreates
         * pages as they leave and return.
         */
        @Override
        public Fragment getItem(int position) {
            // inject args
            Bundle args = new Bundle();
            // With 30 topics, page 2 starts at 12*2 = 24.
            args.putInt("firstImage", mNumItems * position);
            int nimages = mNumItems;
            // Only the last page takes the remainder: 30 % 12 = 6 items; when the size divides
            // evenly, the remainder 0 keeps a full 12.
            if (position == mNumFragments - 1) {
                int remainder = mTopicList.size() % mNumItems;
                if (remainder > 0) {
                    nimages = remainder;
                }
            }
            args.putInt("imageCount", nimages);

            args.putSerializable("topicList", mTopicList);
            GridFragment f = new GridFragment();
            f.setArguments(args);
            return f;
        }

        /**
         * Page count is the ceiling of size/12: 30 gives f=2, r=6, so 3 pages; 24 gives exactly 2;
         * an empty list gives 0 pages and no dots.
         */
        void setup() {
            if (mTopicList == null) {
                mNumFragments = DEFAULT_NUM_FRAGMENTS;
                mNumItems = DEFAULT_NUM_ITEMS;
            } else {
                int nTopics = mTopicList.size();
                int f = nTopics / 12;
                int r = (nTopics % 12);
                mNumFragments = (r == 0 ? f : f + 1);
                mNumItems = 12;
            }
        }

        /**
         * Same list object as the activity's listlayout; it is also passed to every fragment
         * through the Serializable argument.
         */
        private ArrayList<String> mTopicList;
        private int mNumFragments = 0;
        private int mNumItems = 0;
    }

    /**
     * Picks the crop aspect by tool mode: freestyle (2) and frame (4) keep the source ratio,
     * overlay (5) forces a square, other modes use UCrop's default, and every mode caps output at
     * 1440x1440.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
        if (Util.KIND_SELECT == 2) {
            uCrop = uCrop.useSourceImageAspectRatio();
        } else if (Util.KIND_SELECT == 4) {
            uCrop = uCrop.useSourceImageAspectRatio();
        } else if (Util.KIND_SELECT == 5) {
            uCrop = uCrop.withAspectRatio(1, 1);
        }
        uCrop = uCrop.withMaxResultSize(1440, 1440);
        return uCrop;
    }

    /**
     * Makes UCrop write the cropped result as JPEG.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCrop = uCrop.withOptions(options);
        return uCrop;
    }

    /**
     * One pager page: reads its slice bounds from the arguments and fills its GridView once the
     * view has a measured width.
     */
    public static class GridFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            // The num argument is never put by FragmentPageAdapter, so this reads 0.
            mNum = (args != null ? args.getInt("num") : 0);
            if (args != null) {
                mTopicList = (ArrayList<String>) args.getSerializable("topicList");
                mFirstImage = args.getInt("firstImage");
            }
            // Fixed at 12, so the imageCount argument is not read; GridImageAdapter.getCount trims
            // the last page instead.
            mImageCount = 12;

            // round the first image down to the start of its page of 12
            // The result is a multiple of 12, so the offset always lines up with
            // FragmentPageAdapter's pages, e.g. 25 becomes 24.
            mFirstImage = (mFirstImage / 12) * 12;
        }

        /**
         * Width is 0 before layout, so the adapter is built in a one-shot global layout listener,
         * when the real size is known.
         */
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            View view = getView();
            final GridView gridview = (GridView) view.findViewById(R.id.gridView);
            ViewTreeObserver vto = gridview.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int wMeas = gridview.getWidth();
                    // Three equal columns, matching the width/3 cells GridImageAdapter sizes from
                    // the pager container.
                    int cwidth = wMeas / 3;
                    gridview.setColumnWidth(cwidth);
                    // The adapter is created here, after measurement, so the cells are not sized
                    // from a zero width.
                    gridview.setAdapter(new GridImageAdapter(getActivity(), mTopicList, mFirstImage, mImageCount, gridview.getHeight()));

                    // removeOnGlobalLayoutListener is only available from SDK 16
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Removing the listener makes the setup run once; otherwise each later
                        // layout would create a new adapter and reset the grid.
                        gridview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        /**
         * Inflates the page layout holding the GridView; no attach, because ViewPager adds it.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.gridview, container, false);
            return rootView;
        }

        /**
         * List, offset and count handed to GridImageAdapter in onActivityCreated.
         */
        ArrayList<String> mTopicList;
        int mNum;
        int mFirstImage = 0;
        int mImageCount = -1;
    }

    /**
     * Only the first returned file is used; mirror mode skips cropping, every other mode crops
     * into a fixed cache file, which each crop overwrites.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        if (Util.KIND_SELECT == 3) {
            Intent i = new Intent(MainActivity.this, MirrorActivity.class);
            i.setData(Uri.fromFile(returnedPhotos.get(0)));
            startActivity(i);
        } else {
            // The destination is the same cache file each time, named by Util.CROPPED_IMAGE_NAME.
            UCrop uCrop = UCrop.of(Uri.fromFile(returnedPhotos.get(0)), Uri.fromFile(new File(getCacheDir(), Util.CROPPED_IMAGE_NAME)));
            uCrop = basisConfig(uCrop);
            uCrop = advancedConfig(uCrop);
            uCrop.start(MainActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop request reaches handleCropResult only with RESULT_OK; results of any other
        // request code go to EasyImage, whatever their result code.
        if (resultCode == RESULT_OK || requestCode != UCrop.REQUEST_CROP) {
            // A successful crop goes to the crop handler. Every other result, a cancel included,
            // is passed to EasyImage.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else {
                // any other result is handed to the image picker
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                    @Override
                    public void onImagesPicked(@NonNull List<File> imageFiles, EasyImage.ImageSource source, int type) {
                        // Picked images continue to crop or mirror according to the current
                        // KIND_SELECT.
                        onPhotosReturned(imageFiles);
                    }

                    @Override
                    public void onImagePickerError(@NonNull Exception e, EasyImage.ImageSource source, int type) {
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        // drop the photo left behind by a cancelled camera capture
                        if (source == EasyImage.ImageSource.CAMERA) {
                            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(MainActivity.this);
                            if (photoFile != null) photoFile.delete();
                        }
                    }
                });
            }
        }
        // Checked on the result code alone, after the block above, so a crop error never reaches
        // handleCropResult.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    /**
     * Opens the editor for the current mode with the cropped URI as data: 2 FreeCollageActivity, 3
     * MirrorActivity, 4 FrameActivity, 5 OverlayActivity.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            Intent i = null;
            if (Util.KIND_SELECT == 2) {
                i = new Intent(MainActivity.this, FreeCollageActivity.class);
            } else if (Util.KIND_SELECT == 3) {
                i = new Intent(MainActivity.this, MirrorActivity.class);
            } else if (Util.KIND_SELECT == 4) {
                i = new Intent(MainActivity.this, FrameActivity.class);
            } else if (Util.KIND_SELECT == 5) {
                i = new Intent(MainActivity.this, OverlayActivity.class);
            }
            i.setData(resultUri);
            startActivity(i);
        }
    }

    /**
     * Logs the message of the error UCrop put into the result intent.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Log.i("Photos to Collage", cropError.getMessage());
    }

    /**
     * Locks or unlocks the five tool tiles and the more button together, so no second mode can be
     * started while the chooser is open.
     */
    private void clickable(boolean status) {
        ivgrid.setClickable(status);
        ivfreestyle.setClickable(status);
        ivmirror.setClickable(status);
        ivframe.setClickable(status);
        ivoverlay.setClickable(status);
        ivmore.setClickable(status);
    }

    /**
     * Clears EasyImage's stored configuration for this context before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        EasyImage.clearConfiguration(this);
        super.onDestroy();
    }
}
