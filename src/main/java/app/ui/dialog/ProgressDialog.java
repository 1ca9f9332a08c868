/*
 * A non-cancelable dialog that inflates a progress bar and a message view from its own layout.
 * Back and outside touches do not close it, so code such as DismissTask must cancel it. The
 * handler field is not assigned in this constructor.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

public class ProgressDialog extends Dialog {
    public ProgressBar progressBar;
    public TextView messageView;

    public Handler handler;

    public ProgressDialog(Context context) {
        super(context, R.style.ysf_dialog_default_style);
        View content = LayoutInflater.from(getContext()).inflate(R.layout.ysf_progress_dialog, null);
        progressBar = content.findViewById(R.id.ysf_progress_dialog_progress);
        messageView = content.findViewById(R.id.ysf_progress_dialog_message);
        setContentView(content);
        setCancelable(false);
    }
}
