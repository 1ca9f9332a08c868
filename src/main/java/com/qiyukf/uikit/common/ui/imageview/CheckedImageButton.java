package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Tab button of the emoticon picker: one image when checked, another when not.
 */
public class CheckedImageButton extends ImageButton {

    private boolean checked;
    private Bitmap normalImage;
    private Bitmap checkedImage;
    private int normalImageId;
    private int checkedImageId;

    public CheckedImageButton(Context context) {
        super(context);
    }

    public CheckedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setNormalImage(Bitmap bitmap) {
        normalImage = bitmap;
        normalImageId = 0;
        refresh();
    }

    public void setCheckedImage(Bitmap bitmap) {
        checkedImage = bitmap;
        checkedImageId = 0;
        refresh();
    }

    public void setNormalImageId(int resId) {
        normalImageId = resId;
        normalImage = null;
        refresh();
    }

    public void setCheckedImageId(int resId) {
        checkedImageId = resId;
        checkedImage = null;
        refresh();
    }

    private void refresh() {
        Bitmap bitmap = checked ? checkedImage : normalImage;
        int resId = checked ? checkedImageId : normalImageId;
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else if (resId != 0) {
            setImageResource(resId);
        }
    }
}
