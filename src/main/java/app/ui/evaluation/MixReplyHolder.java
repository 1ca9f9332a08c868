/*
 * Renders a reply-choice message: a label followed by one tappable row for each reply in the
 * attachment. A tap builds a MixReplyAnswerTemplate with the reply's label and id plus a
 * ReplyExtra. It wraps them in a custom message for the same session and sends it through the
 * message fragment reached from the adapter's bar listener. When the message is invalid, a tap
 * shows only a toast and sends nothing.
 */
package app.ui.evaluation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.MessageAdapter;
import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.b.a.MixReplyTemplate;
import com.qiyukf.unicorn.b.ReplyExtra;

public class MixReplyHolder extends BaseMessageHolder {

    public TextView replyLabel;
    public LinearLayout questionContainer;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_mix_reply;
    }

    @Override
    public void findViews() {
        replyLabel = (TextView) findView(R.id.ysf_tv_mix_reply_label);
        questionContainer = (LinearLayout) findView(R.id.ysf_ll_mix_reply_question_container);
    }

    @Override
    public final void bind() {
        MixReplyTemplate rootAttachment = (MixReplyTemplate) imMessage.getAttachment();
        replyLabel.setText(rootAttachment.getLabel());
        // The rows are rebuilt from scratch on every bind, so replies from a previous message
        // never remain.
        questionContainer.removeAllViews();

        for (final MixReplyTemplate.Reply reply : rootAttachment.getReplies()) {
            TextView mixReply = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_tv_mix_reply, questionContainer, false);
            mixReply.setText(reply.getLabel());
            mixReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isMessageValid()) {
                        ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                        return;
                    }
                    com.qiyukf.unicorn.h.a.a.b.MixReplyAnswerTemplate bMixReply = new com.qiyukf.unicorn.h.a.a.b.MixReplyAnswerTemplate();
                    bMixReply.setLabel(reply.getLabel());
                    bMixReply.setReplyId(reply.getId());

                    ReplyExtra extra = new ReplyExtra();
                    // A null getTarget() or getParams() is stored as an empty string, so these two fields of extra
                    // never hold null.
                    extra.setTarget(reply.getTarget() == null ? "" : reply.getTarget());
                    extra.setParams(reply.getParams() == null ? "" : reply.getParams());
                    extra.setLabel(reply.getLabel());
                    extra.setValue(reply.getId());
                    // This value is read from bMixReply after its setLabel() and setReplyId() setters have run.
                    extra.setTarget(bMixReply.getReplyId());

                    bMixReply.setExtra(extra);

                    // The answer goes out as a custom message of session type Ysf, in the session
                    // of the message being shown.
                    IMMessage message = JsonUtils.createCustomMessage(imMessage.getSessionId(), SessionTypeEnum.Ysf, bMixReply);
                    // This chain of casts needs the adapter to be a MessageAdapter whose
                    // barListener is a MessageActionHandler and whose session fragment is a
                    // MessageFragment. Any other type throws ClassCastException at tap time.
                    ChatMessageController.MessageActionHandler barListener = (ChatMessageController.MessageActionHandler) ((MessageAdapter) adapter).barListener;
                    ((MessageFragment) barListener.controller.sessionParam.fragment)
                            .sendMessage(message, false);
                }
            });

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mixReply.getLayoutParams();
            // The row's top margin is set to the dp2px value of 0, which replaces the margin
            // declared in the row layout.
            layoutParams.topMargin = ChatUtils.dp2px(0);
            questionContainer.addView(mixReply, layoutParams);
        }
    }
}
