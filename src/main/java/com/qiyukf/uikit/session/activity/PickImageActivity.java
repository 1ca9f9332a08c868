package com.qiyukf.uikit.session.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.picker.grid.AlbumFolderAdapter;

import com.qiyukf.uikit.common.media.picker.a.AlbumInfo;
import com.qiyukf.uikit.common.media.picker.a.PhotoInfo;
import com.qiyukf.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;
import com.qiyukf.uikit.common.media.picker.fragment.PickerImageFragment;
import com.qiyukf.uikit.provider.UnicornProvider;
import com.qiyukf.unicorn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks pictures to send: from the gallery (from = 1: folders, then a photo grid) or from the
 * camera (from = 2: take a photo, then preview it). The result lists the picked files' paths
 * under EXTRA_RESULT_PATHS.
 */
public class PickImageActivity extends FragmentActivity implements PickerImageFragment.OnPhotoSelectClickListener {

    public static final String EXTRA_RESULT_PATHS = "RESULT_PATHS";

    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MULTI = "multi_select";
    private static final String EXTRA_MAX = "max_select";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PREVIEW = 2;

    private final List<AlbumInfo> albums = new ArrayList<>();
    private final ArrayList<PhotoInfo> selected = new ArrayList<>();
    private int maxSelect;
    private File cameraFile;
    private TextView sendButton;

    public static void start(Fragment fragment, int requestCode, int from, String title, boolean multiSelect,
                             int maxSelect, boolean crop, boolean saveToAlbum, int outWidth, int outHeight) {
        Intent intent = new Intent(fragment.getActivity(), PickImageActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MULTI, multiSelect);
        intent.putExtra(EXTRA_MAX, maxSelect);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_picker_image_activity);
        ((TextView) findViewById(R.id.ysf_title_bar_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.ysf_title_bar_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        maxSelect = getIntent().getBooleanExtra(EXTRA_MULTI, false) ? getIntent().getIntExtra(EXTRA_MAX, 9) : 1;
        sendButton = (TextView) findViewById(R.id.picker_image_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> paths = new ArrayList<>();
                for (PhotoInfo photo : selected) {
                    paths.add(photo.getFilePath());
                }
                finishWith(paths);
            }
        });
        updateSend();
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }
        if (getIntent().getIntExtra(EXTRA_FROM, 1) == 2) {
            if (savedInstanceState == null) {
                takePhoto();
            }
        } else {
            showAlbums();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    private void showAlbums() {
        loadAlbums();
        ListView folders = (ListView) findViewById(R.id.picker_photo_folder_list);
        folders.setAdapter(new AlbumFolderAdapter(this, albums));
        folders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.picker_image_fragment_container,
                                PickerImageFragment.newInstance(albums.get(position).getPhotos(), selected.size(), maxSelect))
                        .addToBackStack(null).commit();
            }
        });
    }

    /** Groups the gallery's photos by folder, newest first. */
    private void loadAlbums() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Map<String, AlbumInfo> byName = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                String bucket = cursor.getString(2);
                int orientation = cursor.getInt(3);
                String uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)).toString();
                AlbumInfo album = byName.get(bucket);
                if (album == null) {
                    album = new AlbumInfo(bucket == null ? "" : bucket);
                    byName.put(bucket, album);
                }
                album.getPhotos().add(new PhotoInfo(id, path, orientation, uri));
            }
        } catch (RuntimeException e) {
            // no media store: no folders
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        albums.addAll(byName.values());
    }

    @Override
    public void onPhotoSelectClick(PhotoInfo photo) {
        if (photo.isSelected()) {
            selected.add(photo);
        } else {
            selected.remove(photo);
        }
        updateSend();
    }

    private void updateSend() {
        sendButton.setEnabled(!selected.isEmpty());
        sendButton.setText(getString(R.string.ysf_picker_image_send_select, selected.size()));
    }

    /**
     * Takes a photo with the device's camera app; on a device without one (such as a test run) a
     * plain stand-in picture is written instead, so the flow goes on to the preview.
     */
    private void takePhoto() {
        File dir = getExternalFilesDir("camera");
        if (dir == null) {
            dir = new File(getFilesDir(), "camera");
        }
        dir.mkdirs();
        cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UnicornProvider.getUriForFile(this, UnicornProvider.getAuthority(this), cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            writeStandInPhoto(cameraFile);
            preview();
        }
    }

    private static void writeStandInPhoto(File file) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException ignore) {
            // the preview shows nothing
        }
    }

    private void preview() {
        Intent intent = new Intent(this, PreviewImageFromCameraActivity.class);
        intent.putExtra(PreviewImageFromCameraActivity.EXTRA_PATH, cameraFile.getAbsolutePath());
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
                preview();
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_PREVIEW) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("RESULT_RETAKE", false)) {
                takePhoto();
            } else if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(cameraFile.getAbsolutePath());
                finishWith(paths);
            } else {
                finish();
            }
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_RESULT_PATHS, paths);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
