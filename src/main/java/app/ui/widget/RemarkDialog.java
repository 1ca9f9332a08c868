package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.message.ChatUtils;

import com.qiyukf.unicorn.R;

/**
 * Dialog for writing the remark of a rating; "done" hands the text to the listener.
 */
public class RemarkDialog extends Dialog {

    /** Receives the written remark. */
    public interface Listener {
        void onRemark(String text);
    }

    public Listener listener;
    private final EditText input;

    public RemarkDialog(Context context, String text, String hint) {
        super(context, R.style.ysf_dialog_default_style);
        View content = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_remark, null);
        setContentView(content);
        input = (EditText) content.findViewById(R.id.ysf_dialog_remark_edit);
        input.setText(text);
        input.setHint(hint);
        content.findViewById(R.id.ysf_dialog_remark_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRemark(input.getText().toString());
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        ChatUtils.hideSoftInput(input);
        super.dismiss();
    }
}
