/*
 * Deletes the captured photo file if one exists and clears the cache entry for its path. It then
 * returns RESULT_OK with RESULT_RETAKE set to true and finishes the preview activity, so the
 * caller can tell a retake request from an accepted photo.
 */
package app.picker.preview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.net.util.JsonUtils;

import com.qiyukf.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;

public class RetakeClickListener
        implements View.OnClickListener {
    public final PreviewImageFromCameraActivity activity;

    public RetakeClickListener(PreviewImageFromCameraActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.photoFile != null) {
            this.activity.photoFile.delete();

        }

        // This runs even when photoFile is null, because only the deletion is guarded.
        JsonUtils.clearCache(this.activity.photoPath);
        Intent intent = new Intent();
        intent.setClass(this.activity, this.activity.getIntent().getClass());
        intent.putExtra("RESULT_RETAKE", true);
        // The result must be set before finish() for the caller to receive it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
