/*
 * Two-button dialog built on DialogBuilder. The frame's content is replaced with a row holding a
 * left and a right button. Any click cancels the dialog and then reports 0 for the left button or
 * 1 for the right button to listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qiyukf.unicorn.R;

public class DoubleButtonDialog extends DialogBuilder<DoubleButtonDialog> implements View.OnClickListener {
    public Button leftButton;
    public Button rightButton;

    public DoubleButtonDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_content_double_btn, null);
        leftButton = view.findViewById(R.id.ysf_dialog_btn_left);
        rightButton = view.findViewById(R.id.ysf_dialog_btn_right);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // Clearing content first leaves the inflated button row as its only child.
        dialog.content.removeAllViews();
        dialog.content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if (listener != null) {
            // Any view other than leftButton, here rightButton, maps to index 1.
            listener.onSelect(v == leftButton ? 0 : 1);
        }
    }
}
