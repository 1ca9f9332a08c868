/*
 * A non-cancelable dialog for typing an evaluation remark. The text watcher enables submit only
 * for non-empty trimmed input. Close asks before discarding text that differs from originalText.
 * Submit checks that the evaluation is still allowed, writes the remark into the holder's view,
 * sends it as a remark attachment, then cancels. Both paths cast listener to
 * EvaluationViewHolder.EvaluateSubmitter, since EvaluateListener declares no methods.
 */
package app.ui.dialog;

import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.ui.evaluation.EvaluateResultCallback;
import app.ui.evaluation.EvaluationViewHolder;
import app.uiconfig.UiConfigManager;
import app.ysf.message.EvaluationUtils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.EvaluationRemarkAttachment;

public class EvaluateDialog extends Dialog implements View.OnClickListener {
    public View closeButton;
    public EditText inputEdit;
    public Button submitButton;

    public EvaluateListener listener;
    /**
     * Compared with the trimmed input on close; a null value always counts as changed because
     * equals(null) is false.
     */
    public String originalText;

    public EvaluateDialog(Context context) {
        super(context, R.style.ysf_dialog_default_style);
        View content = LayoutInflater.from(context)
                .inflate(R.layout.ysf_dialog_input_evaluation, new LinearLayout(context), false);

        setContentView(content);
        // Back presses and outside touches do not dismiss it, so it closes only through its
        // buttons or code.
        setCancelable(false);

        closeButton = content.findViewById(R.id.ysf_dialog_input_close);
        inputEdit = content.findViewById(R.id.ysf_dialog_input_edit);
        submitButton = content.findViewById(R.id.ysf_dialog_input_submit);
        // The configured button colour is applied only while the UI config manager is enabled.
        if (UiConfigManager.getInstance().isEnabled()) {
            submitButton.setBackgroundDrawable(ChatUtils.createButtonBackground(UiConfigManager.getInstance().getUiConfig().getButtonColor()));
        }

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // textWatcher is a field initializer, which runs before this constructor body, so it is
        // already non-null here.
        inputEdit.addTextChangedListener(textWatcher);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means whitespace-only input keeps submit disabled.
            submitButton.setEnabled(getInputText().length() > 0);
        }
    };

    public final String getInputText() {
        return inputEdit.getText().toString().trim();
    }

    @Override
    public void cancel() {
        // Every cancel path hides the soft keyboard for inputEdit before closing.
        ChatUtils.hideSoftInput(inputEdit);
        super.cancel();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            cancel();

            // Unchanged text closes straight away and calls onCancel; changed text asks first.
            if (!getInputText().equals(originalText)) {
                // Index 0 from the prompt calls onCancel; index 1 shows this same dialog again,
                // and the text typed so far is still in inputEdit.
                ChatUtils.showSimpleDialog(getContext(), null,
                        getContext() != null ? getContext().getString(R.string.ysf_abandon_edit) : "abandon edit?",
                        false, new ChoiceCallback() {
                            @Override
                            public void onSelect(int index) {
                                if (index == 0) {
                                    if (listener != null) {
                                        ((EvaluationViewHolder.EvaluateSubmitter) listener).onCancel();
                                    }
                                }

                                if (index == 1) {
                                    show();
                                }
                            }
                        });
            } else {
                if (listener != null) {
                    ((EvaluationViewHolder.EvaluateSubmitter) listener).onCancel();
                }
            }
        } else if (v == submitButton) {
            if (listener != null) {
                String text = getInputText();
                // the listener is always the submitter of an evaluation item
                EvaluationViewHolder.EvaluateSubmitter submitter = (EvaluationViewHolder.EvaluateSubmitter) listener;
                // When the evaluation is no longer allowed, only a toast is shown, and the dialog
                // is still cancelled below.
                if (submitter.holder.canEvaluate(submitter.evaluation)) {
                    submitter.holder.remarkView.setText(text);
                    TextView remarkView = submitter.holder.remarkView;
                    // The hint is cleared when the remark has text and is restored from the
                    // evaluation when the remark is empty.
                    remarkView.setHint(remarkView.length() == 0
                            ? submitter.evaluation.getRemarkHint(submitter.holder.context) : null);
                    // The attachment links the remark to the evaluated message by its uuid and is
                    // sent in that message's session. EvaluateResultCallback gets the result along
                    // with the text.
                    EvaluationRemarkAttachment attachment = new EvaluationRemarkAttachment();
                    attachment.setMessageId(submitter.holder.message.getUuid());
                    attachment.setRemark(text);
                    EvaluationUtils.createNotification(attachment, submitter.holder.message.getSessionId())
                            .execute(new EvaluateResultCallback(submitter, text));
                } else {
                    ToastUtils.show(R.string.ysf_robot_evaluate_disable);
                }
                // Cancelling happens only inside the listener check, so with no listener a submit
                // click leaves the dialog open.
                cancel();
            }
        }
    }

    /**
     * Declares no methods; onClick casts to EvaluationViewHolder.EvaluateSubmitter to reach the
     * holder and evaluation.
     */
    public interface EvaluateListener {
    }
}
