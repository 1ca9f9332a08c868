/*
 * Captures a photo through CustomCameraPreview, crops it to the area framed by the on-screen crop
 * overlay, and returns the file path to the calling activity. initView looks up the views,
 * initData picks the overlay image from the "type" extra and fixes the output path in the cache
 * directory, and the shutter button starts takePhoto. takePhoto decodes the JPEG bytes on a worker
 * thread, turns landscape frames upright, crops by the overlay's position relative to the preview,
 * and hands the crop to imaResult. imaResult saves it to img_path and returns that path when the
 * file is at most 200 KB, or otherwise the path of a Luban-compressed copy.
 */
package com.xn.WestBullStock.camera;

import app.stock.optional.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 描述：拍照页面
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener {
    private CustomCameraPreview customCameraPreview;
    private ImageView cropView;
    /**
     * Fixed path under the cache directory, set in initData; every capture overwrites the same
     * file, and both takePhoto and imaResult write to it.
     */
    private String img_path;
    /**
     * Value of the "type" extra, -1 when the extra is absent; it only chooses the overlay image.
     */
    private int mType;
    private View optionView;

    /**
     * Its bottom edge serves as the top crop edge when cropView reports a top of 0.
     */
    private View view_top;

    /**
     * Saves the bitmap and finishes with img_path as the result if the file is at most 200 KB,
     * measured in whole KB: 205823 bytes gives 200 and passes, while 205824 gives 201 and goes to
     * compression. A failed save also falls through to compression.
     */
    private void imaResult(Bitmap bitmap) {
        if (AppUtils.saveBitmap(bitmap, this.img_path)) {
            if (new File(this.img_path).length() / 1024 <= 200) {
                Intent intent = new Intent();
                intent.putExtra("result", this.img_path);
                // The caller reads the path from the "result" extra.
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
        // Third-gear compression of the saved file; on success the first compressed file's path
        // becomes the result instead of img_path.
        Luban compressor = Luban.compress(this, new File(this.img_path));
        compressor.putGear(Luban.THIRD_GEAR);
        compressor.launch(new OnMultiCompressListener() {

            @Override
            public void onStart() {
            }

            @Override 
            public void onSuccess(List<File> list) {
                // A null list leaves the activity open with no result set.
                if (list == null) {
                    return;
                }
                File file = new File(CameraActivity.this.img_path);
                Intent intent = new Intent();
                intent.putExtra("result", list.get(0).getAbsolutePath());
                CameraActivity.this.setResult(RESULT_OK, intent);
                CameraActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // Finishing without calling setResult gives the caller RESULT_CANCELED.
                CameraActivity.this.finish();
            }
        });
    }

    /**
     * Hides the option bar and disables the preview, so taps no longer trigger focus while the
     * picture is processed.
     */
    private void takePhoto() {
        this.optionView.setVisibility(View.INVISIBLE);
        this.customCameraPreview.setEnabled(false);
        this.customCameraPreview.takePhoto(new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(final byte[] data, final Camera camera) {
               // Decoding, rotating and cropping run on a new thread, so imaResult is called from
               // this thread as well.
               new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap;
                        if (data != null) {
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
                            camera.stopPreview();
                            bitmap = decodeByteArray;
                        } else {
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            bitmap.getHeight();
                            bitmap.getWidth();
                            // A frame wider than tall is turned 90 degrees, so the bitmap used for
                            // cropping has a height at least as large as its width.
                            if (bitmap.getHeight() < bitmap.getWidth()) {
                                bitmap = CameraActivity.this.rotateToDegrees(bitmap, 90.0f);
                            }
                            AppUtils.saveBitmap(bitmap, CameraActivity.this.img_path);
                            // 按裁剪框在预览中的相对位置裁剪照片
                            float width = ((float) CameraActivity.this.cropView.getRight()) / ((float) CameraActivity.this.customCameraPreview.getWidth());
                            // The value named width holds the overlay's right edge as a fraction
                            // of the preview width, and left holds its left edge; for example, a
                            // preview 1080 wide with the overlay spanning 60 to 1020 gives left
                            // 0.056 and width 0.944, so on a 3000-px-wide photo the crop starts at
                            // x 166 and is about 2666 wide.
                            float left = (((float) CameraActivity.this.cropView.getLeft()) - ((float) CameraActivity.this.customCameraPreview.getLeft())) / ((float) CameraActivity.this.customCameraPreview.getWidth());
                            float top;
                            float bottom;
                            // When the overlay reports a top of 0, the vertical range starts at
                            // view_top's bottom and spans the overlay's height; otherwise it uses
                            // the overlay's own top and bottom.
                            if (CameraActivity.this.cropView.getTop() == 0) {
                                top = ((float) CameraActivity.this.view_top.getBottom()) / ((float) CameraActivity.this.customCameraPreview.getHeight());
                                bottom = ((float) (CameraActivity.this.view_top.getBottom() + CameraActivity.this.cropView.getHeight())) / ((float) CameraActivity.this.customCameraPreview.getHeight());
                            } else {
                                top = ((float) CameraActivity.this.cropView.getTop()) / ((float) CameraActivity.this.customCameraPreview.getHeight());
                                bottom = ((float) CameraActivity.this.cropView.getBottom()) / ((float) CameraActivity.this.customCameraPreview.getHeight());
                            }
                            // The fractions are scaled by the photo's own size, so the crop
                            // follows the overlay at any photo resolution; each offset and size is
                            // truncated to int.
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap, (int) (((float) bitmap.getWidth()) * left), (int) (((float) bitmap.getHeight()) * top), (int) ((width - left) * ((float) bitmap.getWidth())), (int) ((bottom - top) * ((float) bitmap.getHeight())));
                            if (createBitmap != null) {
                                CameraActivity.this.imaResult(createBitmap);
                                // imaResult uses this bitmap only for its save call and compresses
                                // from the file, so the crop can be released once it returns.
                                if (!createBitmap.isRecycled()) {
                                    createBitmap.recycle();
                                }
                            }
                            // The full frame, rotated or not, is released after cropping.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Uses cropView and customCameraPreview, so initView must already have looked them up.
     */
    @Override
    public void initData(Bundle bundle) {
        this.cropView.setImageResource(R.mipmap.icon_crop);
        this.customCameraPreview.setOnClickListener(this);
        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        this.mType = getIntent().getIntExtra("type", -1);
        int i = this.mType;
        // Types 100 and 200 each pick their own overlay image; any other value, including the -1
        // default, uses icon_crop_lice.
        if (i == 100) {
            this.cropView.setImageResource(R.mipmap.icon_crop);
        } else if (i == 200) {
            this.cropView.setImageResource(R.mipmap.icon_crop_back);
        } else {
            this.cropView.setImageResource(R.mipmap.icon_crop_lice);
        }
        this.img_path = getCacheDir().getAbsolutePath() + "/photo.jpg";
    }

    @Override
    public void initView() {
        this.customCameraPreview = (CustomCameraPreview) findViewById(R.id.camera_preview);
        this.cropView = (ImageView) findViewById(R.id.crop_image_view);
        this.optionView = findViewById(R.id.option_layout);
        this.view_top = findViewById(R.id.view_top);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.camera_preview) {
            this.customCameraPreview.focus();
        } else if (view.getId() == R.id.camera_close) {
            finish();
        } else if (view.getId() == R.id.btn_take_photo) {
            takePhoto();
        }
    }

    /**
     * Maps the EXIF orientation tag of the file at str to 0, 90, 180 or 270 degrees; a missing tag
     * counts as normal and gives 0, and so does an IOException while reading the file.
     */
    public int readPictureDegree(String str) {
        try {
            int i = 1;
            int attributeInt = new ExifInterface(str).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                i = 180;
            } else if (attributeInt != ExifInterface.ORIENTATION_ROTATE_90) {
                i = attributeInt != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270;
            } else {
                i = 90;
            }
            return i;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns a new filtered bitmap rotated by degrees and leaves the input as it was; a 90-degree
     * turn swaps the dimensions, so 4000x3000 becomes 3000x4000.
     */
    public Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }
}
