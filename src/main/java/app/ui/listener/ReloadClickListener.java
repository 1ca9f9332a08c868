package app.ui.listener;

import android.view.View;

import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;

/**
 * 点击后调用 LeaveMessageActivity#requestCustomFields()
 */
public class ReloadClickListener implements View.OnClickListener {

    public final LeaveMessageActivity activity;

    public ReloadClickListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click calls requestCustomFields() directly, with no check of the current state.
        activity.requestCustomFields();
    }
}
