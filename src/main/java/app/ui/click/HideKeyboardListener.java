/*
 * Click handler that hides the soft keyboard for whatever view has focus in the activity, read at
 * click time; getCurrentFocus returns null when nothing is focused.
 */
package app.ui.click;

import android.view.View;

import com.xn.WestBullStock.base.BaseActivity;

/**
 *
 * 点击时隐藏软键盘
 */
public final class HideKeyboardListener implements View.OnClickListener {
                    public final BaseActivity activity;

                    public HideKeyboardListener(BaseActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public final void onClick(View v) {
                        activity.hideKeyboard(activity.getCurrentFocus());
                    }
                }
