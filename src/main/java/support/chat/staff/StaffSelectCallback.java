/*
 * Submits an evaluation from the dialog and reports the outcome to a wrapped callback. The dialog
 * is locked while the request runs, closed on success, and unlocked with a network-error toast on
 * failure if it is still showing.
 */
package support.chat.staff;

import app.request.callback.SimpleCallback;
import app.core.UnicornSdk;
import app.chat.util.ToastUtils;
import app.unicorn.sdk.ui.fragment.EvaluationDialog;

import android.app.Activity;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.EvaluationForm;

import java.util.List;

/**
 * 提交回调
 *
 */
public final class StaffSelectCallback implements EvaluationDialog.StaffSelectListener {

    public final EvaluationDialog selector;
    public final String title;
    public final Activity activity;
    public final SimpleCallback callback;

    public StaffSelectCallback(EvaluationDialog selector, String title, Activity activity, SimpleCallback callback) {
        this.selector = selector;
        this.title = title;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onSubmit(int index, List<String> ids, String text, String action, int size) {

        // Disabling confirm first keeps further taps from submitting again while this request is
        // pending.
        selector.setConfirmEnabled(false);
        selector.setSubmitting(true);

        // The form carries the title and every submitted value; source is always 1.
        EvaluationForm from = new EvaluationForm();
        // Dialog arguments map one to one onto the form: index becomes score, ids the tags, text
        // the remark and action the rank.
        from.title = this.title;
        from.score = index;
        from.remark = text;
        from.tags = ids;
        from.rank = action;
        from.optionCount = size;
        from.source = 1;

        // if success we dismiss the dialog and if fail we show network error
        UnicornSdk.getInstance().requestManager.submit(from, new SimpleCallback() {
            @Override
            public void handleResult(int code, Object result, Throwable exception) {
                // The result is forwarded as a String message to the outer callback.
                String msg = (String) result;
                if (code == 200 && selector != null) {
                    selector.cancel();
                } else if (code != 200) {
                    // only restore the dialog while it is still shown
                    if (selector != null && selector.isShowing()) {
                        selector.setConfirmEnabled(true);
                        selector.setSubmitting(false);
                        ToastUtils.showToastText(activity.getString(R.string.ysf_network_error));
                    }
                }
                // The outer callback runs for every outcome, after the dialog has been updated.
                callback.handleResult(code, msg, exception);
            }
        });
    }

}
