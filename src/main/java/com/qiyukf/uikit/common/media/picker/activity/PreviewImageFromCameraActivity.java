package com.qiyukf.uikit.common.media.picker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.picker.preview.RetakeClickListener;
import ui.image.decode.BitmapLoader;

import com.qiyukf.unicorn.R;

import java.io.File;

/**
 * Shows the photo just taken: "send" keeps it, "retake" deletes it and asks for another.
 */
public class PreviewImageFromCameraActivity extends FragmentActivity {

    public static final String EXTRA_PATH = "path";

    /** The photo file. */
    public File photoFile;
    /** Its path. */
    public String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_picker_image_preview_activity);
        photoPath = getIntent().getStringExtra(EXTRA_PATH);
        photoFile = photoPath == null ? null : new File(photoPath);
        ImageView image = (ImageView) findViewById(R.id.imageViewPreview);
        if (photoPath != null) {
            image.setImageBitmap(BitmapLoader.decodeSampledFile(photoPath, getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels));
        }
        findViewById(R.id.buttonRetake).setOnClickListener(new RetakeClickListener(this));
        findViewById(R.id.buttonSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
