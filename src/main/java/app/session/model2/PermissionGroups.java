/*
 * Interface of constant arrays of Android manifest permission names, grouped as combinations of
 * storage, camera and audio access. The arrays themselves can still be modified by callers,
 * because only the references are final.
 */
package app.session.model2;

import android.Manifest;

public interface PermissionGroups {

    String[] STORAGE_CAMERA = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    String[] CAMERA = {
            Manifest.permission.CAMERA
    };

    String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    String[] STORAGE_CAMERA_AUDIO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Unlike STORAGE_CAMERA_AUDIO, this group lists record audio first and does not include the
     * read storage permission.
     */
    String[] AUDIO_STORAGE = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
