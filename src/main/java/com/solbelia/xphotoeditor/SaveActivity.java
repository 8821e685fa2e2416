/*
 * Shows a finished picture across the screen. The path in the intent data is decoded no larger
 * than the screen width on either side and put in the image view, and the back control finishes
 * the screen.
 */
package com.solbelia.xphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dbdevl.xphotoeditor.R;
import com.solbelia.xphotoeditor.bitmap.BitmapLoader;
import com.solbelia.xphotoeditor.other.DisplayUtil;

import java.io.File;

/**
 * Shows the photo given as the intent data (a file path or a file:// Uri) with a back control.
 */
public class SaveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        int width = DisplayUtil.getDisplayWidthPixels(this);
        ImageView ivphoto = (ImageView) findViewById(R.id.ivphoto);
        // Bounds of width by width keep a portrait photo no taller than the screen is wide. A path
        // that is not a picture gives null, which leaves the image view empty.
        ivphoto.setImageBitmap(BitmapLoader.load(this, new int[]{width, width},
                new File(getIntent().getData().getPath()).getAbsolutePath()));
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
