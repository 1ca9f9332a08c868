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
import com.qiyukf.unicorn.template.element.InputInfoFormTemplate;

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

    private final InputInfoFormTemplate form;
    private final List<EditText> inputs = new ArrayList<>();

    public ElementPreviewDialog(Context context, InputInfoFormTemplate form, String defaultText, Listener listener) {
        super(context, 0, form.getTitle(), listener);
        this.form = form;
        for (InputInfoFormTemplate.Field field : form.getFields()) {
            EditText input = new EditText(context);
            input.setHint(field.getLabel());
            if (!TextUtils.isEmpty(field.getValue())) {
                input.setText(field.getValue());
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
        List<InputInfoFormTemplate.Field> fields = form.getFields();
        try {
            for (int i = 0; i < fields.size(); i++) {
                String value = inputs.get(i).getText().toString().trim();
                if (fields.get(i).isRequired() && value.isEmpty()) {
                    ToastUtils.showToast(R.string.ysf_leave_msg_null_tip);
                    return;
                }
                fields.get(i).setValue(value);
                result.put(fields.get(i).getName(), value);
            }
            result.put("attachments", pickedPaths());
        } catch (JSONException ignore) {
        }
        listener.onResult(result.toString());
        dismiss();
    }
}
