// Stand-in for EditSpinner (com.wrbug.editspinner), not served: the view with the members the
// app's popup-dismiss listener uses (hide time, arrow image, arrow reset animation).
package com.wrbug.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class EditSpinner extends RelativeLayout {
    public EditText editText;
    public ImageView mRightIv;
    public long popupWindowHideTime;
    public Animation mAnimation;
    public Animation mResetAnimation;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRightIv = new ImageView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(mRightIv, lp);
        mAnimation = rotate(0, -180);
        mResetAnimation = rotate(-180, 0);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private static Animation rotate(float from, float to) {
        RotateAnimation a = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(300);
        a.setFillAfter(true);
        return a;
    }
}
