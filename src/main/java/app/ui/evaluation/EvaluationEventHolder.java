/*
 * Base for event-style chat messages that show a title and one action button. bind only sets the
 * bubble background, findViews routes button taps to the subclass's onActionClick, and two helpers
 * report whether an invite matches the session's current key and whether the session's pending
 * message was sent.
 */
package app.ui.evaluation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

import app.chat.item.audio.BaseMessageItem;
import app.chat.picker.ClickableSpanTouchListener;
import app.core.UnicornSdk;
import app.session.model2.PendingMessage;

public abstract class EvaluationEventHolder extends BaseMessageItem {


    public TextView titleText;
    public Button actionButton;
    public LinearLayout dividerLayout;


    /**
     * Uses a customized resource for the message's side when one is set with a positive id, else
     * that side's default selector; getLeftBackground and getRightBackground return only the
     * defaults.
     */
    @Override
    public void bind() {
        bubbleLayout.setBackgroundResource(isLeftSide() ? (UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft : R.drawable.ysf_msg_back_left_selector) : (UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight : R.drawable.ysf_msg_blue_back_rigth_selector));
    }


    @Override
    public int getLayoutId() {
        return R.layout.ysf_msg_holder_event_base;
    }

    @Override
    public void findViews() {
        titleText = (TextView) findView(R.id.ysf_tv_msg_event_base_title);
        actionButton = (Button) findView(R.id.ysf_btn_msg_event_base);
        LinearLayout buttonContainer = (LinearLayout) findView(R.id.ysf_ll_msg_event_base_btn_parent);
        dividerLayout =(LinearLayout) findView(R.id.ysf_divider_evaluation_event_line);
        titleText.setOnTouchListener(new ClickableSpanTouchListener());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
    }

    @Override
    public int getLeftBackground() {
        return R.drawable.ysf_msg_back_left_selector;
    }

    @Override
    public int getRightBackground() {
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    public abstract void onActionClick();


    /**
     * True only when the message's session exists and its session key, turned into a string,
     * equals invite.
     */
    public final boolean isSameEvaluation(String invite) {
        return UnicornSdk.getManager().getSession(message.getSessionId()) != null && String.valueOf(UnicornSdk.getManager().getSessionKey(message.getSessionId())).equals(invite);
    }

    /**
     * True only when a pending message exists for the session and its sent flag is set.
     */
    public final boolean isEvaluated() {
        PendingMessage msg = UnicornSdk.getManager().getPendingMessage(message.getSessionId());
        return msg != null && msg.sent;
    }


}
