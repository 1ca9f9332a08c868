package app.unicorn.sdk.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.ysf.message.RobotEvaluatorRepository;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;
import com.qiyukf.unicorn.protocol.attach.evaluation.CustomerEvaluation;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for rating the staff of a session: the scores the session offers, a remark and a
 * submit button. Submitting hands the choice to the listener, which sends it.
 */
public class EvaluationDialog extends Dialog {

    /** Receives the user's rating. */
    public interface StaffSelectListener {
        /**
         * @param index  score value chosen
         * @param ids    tags chosen
         * @param text   remark
         * @param action name of the score chosen
         * @param size   number of scores offered
         */
        void onSubmit(int index, List<String> ids, String text, String action, int size);
    }

    public StaffSelectListener listener;
    public final String sessionId;
    public final int from;

    private final List<EvaluationOptionEntry> options = new ArrayList<>();
    private final LinearLayout optionLayout;
    private final EditText remarkEdit;
    private final Button confirmButton;
    private final ProgressBar progress;
    private int selected = -1;

    public EvaluationDialog(Context context, String sessionId, int from) {
        super(context, R.style.ysf_popup_dialog_style);
        this.sessionId = sessionId;
        this.from = from;
        View content = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_evaluation, null);
        setContentView(content);
        optionLayout = (LinearLayout) content.findViewById(R.id.ysf_evaluation_dialog_options);
        remarkEdit = (EditText) content.findViewById(R.id.ysf_evaluation_dialog_remark);
        confirmButton = (Button) content.findViewById(R.id.ysf_evaluation_dialog_confirm);
        progress = (ProgressBar) content.findViewById(R.id.ysf_evaluation_dialog_progress);
        content.findViewById(R.id.ysf_evaluation_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        CustomerEvaluation evaluation = RobotEvaluatorRepository.getEvaluation(sessionId);
        if (evaluation != null && evaluation.getOptions() != null) {
            options.addAll(evaluation.getOptions());
            remarkEdit.setHint(evaluation.getRemarkHint());
        }
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView option = new TextView(context);
            option.setText(options.get(i).getName());
            option.setBackgroundResource(R.drawable.ysf_evaluation_option_bg);
            option.setPadding(ChatUtils.dp2px(12), ChatUtils.dp2px(8), ChatUtils.dp2px(12), ChatUtils.dp2px(8));
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            optionLayout.addView(option);
        }
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            optionLayout.getChildAt(i).setSelected(i == index);
        }
        confirmButton.setEnabled(true);
    }

    private void submit() {
        if (selected < 0 || listener == null) {
            return;
        }
        EvaluationOptionEntry option = options.get(selected);
        String remark = remarkEdit.getText().toString().trim();
        if (option.getCommentRequired() == 1 && remark.isEmpty()) {
            ToastUtils.showCenter(R.string.ysf_evaluation_empty_remark);
            return;
        }
        listener.onSubmit(option.getValue(), new ArrayList<String>(), remark, option.getName(), options.size());
    }

    public void setConfirmEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    public void setSubmitting(boolean submitting) {
        progress.setVisibility(submitting ? View.VISIBLE : View.GONE);
    }
}
