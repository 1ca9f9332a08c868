package app.ui.evaluation.preview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.chat.picker.dialog.PickerDialog;
import app.chat.util.ToastUtils;
import app.message.ChatUtils;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.element.w;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet for filling in a bot form: one input per field of the form, plus attachments. Submitting
 * hands back {field name: value, ..., "attachments": [paths]} once every required field has a
 * value.
 */
public class ElementPreviewDialog extends PickerDialog {

    private final w form;
    private final List<EditText> inputs = new ArrayList<>();

    public ElementPreviewDialog(Context context, w form, String defaultText, Listener listener) {
        super(context, 0, form.e(), listener);
        this.form = form;
        for (w.a_2 field : form.d()) {
            EditText input = new EditText(context);
            input.setHint(field.b());
            if (!TextUtils.isEmpty(field.d())) {
                input.setText(field.d());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = ChatUtils.dp2px(8);
            content.addView(input, inputs.size(), params);
            inputs.add(input);
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        JSONObject result = new JSONObject();
        List<w.a_2> fields = form.d();
        try {
            for (int i = 0; i < fields.size(); i++) {
                String value = inputs.get(i).getText().toString().trim();
                if (fields.get(i).c() && value.isEmpty()) {
                    ToastUtils.showToast(R.string.ysf_leave_msg_null_tip);
                    return;
                }
                fields.get(i).a(value);
                result.put(fields.get(i).a(), value);
            }
            result.put("attachments", pickedPaths());
        } catch (JSONException ignore) {
        }
        listener.onResult(result.toString());
        dismiss();
    }
}
