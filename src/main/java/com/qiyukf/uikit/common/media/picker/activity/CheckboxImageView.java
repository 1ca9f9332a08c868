package com.qiyukf.uikit.common.media.picker.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.qiyukf.unicorn.R;

/**
 * Check mark of a photo cell.
 */
public class CheckboxImageView extends ImageView {

    private boolean checked;

    public CheckboxImageView(Context context) {
        this(context, null);
    }

    public CheckboxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? R.drawable.ysf_picker_image_selected : R.drawable.ysf_picker_image_normal);
    }

    public boolean isChecked() {
        return checked;
    }
}
