package app.spinner;

import android.widget.PopupWindow;

import com.wrbug.editspinner.EditSpinner;

/**
 * {@link PopupWindow.OnDismissListener} for an {@link EditSpinner}
 * <p/>
 * On dismiss records the dismiss time and starts the spinner's animation.
 */
public class EditSpinnerDismissListener implements PopupWindow.OnDismissListener {

    /**
     * Held for the listener's lifetime; every popup dismiss acts on this same spinner.
     */
    public final EditSpinner spinner;

    public EditSpinnerDismissListener(EditSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onDismiss() {
        // The current time is stored before the animation starts, on every dismiss.
        spinner.popupWindowHideTime = System.currentTimeMillis();
        spinner.mRightIv.startAnimation(spinner.mResetAnimation);
    }
}
