package app.ui.evaluation;

import android.view.View;
import android.widget.TextView;

import app.chat.item.audio.BaseMessageItem;
import app.ui.dialog.EvaluateDialog;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.msg.attachment.RobotEvaluation;

/**
 * Row inviting the user to add a remark on the bot's answers; tapping it opens the remark
 * dialog, which submits through EvaluateSubmitter.
 */
public class EvaluationViewHolder extends BaseMessageItem {

    /** Hands the remark dialog's outcome back to the row it was opened from. */
    public static final class EvaluateSubmitter implements EvaluateDialog.EvaluateListener {
        public final EvaluationViewHolder holder;
        public final RobotEvaluation evaluation;

        public EvaluateSubmitter(EvaluationViewHolder holder, RobotEvaluation evaluation) {
            this.holder = holder;
            this.evaluation = evaluation;
        }

        /** The dialog was closed without submitting: nothing changes. */
        public void onCancel() {
        }
    }

    public TextView titleView;
    public TextView remarkView;
    public RobotEvaluation evaluation;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_robot_evaluation;
    }

    @Override
    public void findViews() {
        titleView = (TextView) findView(R.id.ysf_robot_evaluation_title);
        remarkView = (TextView) findView(R.id.ysf_robot_evaluation_remark);
        remarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaluation == null) {
                    return;
                }
                EvaluateDialog dialog = new EvaluateDialog(context);
                dialog.listener = new EvaluateSubmitter(EvaluationViewHolder.this, evaluation);
                dialog.originalText = remarkView.getText().toString();
                dialog.inputEdit.setText(dialog.originalText);
                dialog.show();
            }
        });
    }

    @Override
    public void bindMessage() {
        evaluation = (RobotEvaluation) message.getAttachment();
        remarkView.setText(evaluation.getRemark());
        remarkView.setHint(remarkView.length() == 0 ? evaluation.getRemarkHint(context) : null);
        remarkView.setEnabled(canEvaluate(evaluation));
    }

    @Override
    public boolean isBubbleVisible() {
        return true;
    }

    /** Whether a remark can still be added. */
    public boolean canEvaluate(RobotEvaluation evaluation) {
        return evaluation != null && !evaluation.isEvaluated();
    }
}
