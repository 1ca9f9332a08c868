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
    public File f;
    /** Its path. */
    public String h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_picker_image_preview_activity);
        h = getIntent().getStringExtra(EXTRA_PATH);
        f = h == null ? null : new File(h);
        ImageView image = (ImageView) findViewById(R.id.imageViewPreview);
        if (h != null) {
            image.setImageBitmap(BitmapLoader.decodeSampledFile(h, getResources().getDisplayMetrics().widthPixels,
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
