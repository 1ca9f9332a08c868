package app.chat.item.audio;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.ConfirmResendListener;
import app.chat.input.messages.MessageAdapter;
import app.chat.input.messages.MessageMenuChoiceListener;
import app.message.ChatUtils;
import notify.adapter.ItemHolder;

import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of the message list. The subclass's layout (getLayoutId) is the message content; this
 * class puts it into the common row frame (time, avatar, bubble, send status, bot reply area),
 * lays it out on the sender's side and binds the frame before the subclass binds its content.
 */
public abstract class BaseMessageItem extends ItemHolder<IMMessage> {

    public IMMessage message;
    public IMMessage imMessage;

    public TextView timeText;
    public HeadImageView leftAvatar;
    public HeadImageView rightAvatar;
    public LinearLayout bodyLayout;
    /** The bubble holding the content. */
    public FrameLayout bubbleLayout;
    public ProgressBar progressBar;
    /** Send-failed mark; tapping it offers to resend. */
    public ImageView alertButton;
    public ImageView failIcon;
    public TextView readStatusLabel;
    /** Progress cover of picture and video content, when the content has one. */
    public View progressView;

    /** Bot reply area under the bubble: tags with a confirm button, or a row of buttons. */
    public TagFlowLayout tagFlowLayout;
    public Button confirmButton;
    public LinearLayout buttonContainer;

    @Override
    public final void initView() {
        View content = view;
        view = LayoutInflater.from(context).inflate(R.layout.ysf_message_item, null);
        timeText = (TextView) view.findViewById(R.id.ysf_message_item_time);
        leftAvatar = (HeadImageView) view.findViewById(R.id.ysf_message_item_portrait_left);
        rightAvatar = (HeadImageView) view.findViewById(R.id.ysf_message_item_portrait_right);
        bodyLayout = (LinearLayout) view.findViewById(R.id.ysf_message_item_body);
        bubbleLayout = (FrameLayout) view.findViewById(R.id.ysf_message_item_content);
        progressBar = (ProgressBar) view.findViewById(R.id.ysf_message_item_progress);
        alertButton = (ImageView) view.findViewById(R.id.ysf_message_item_alert);
        readStatusLabel = (TextView) view.findViewById(R.id.ysf_message_item_read_status);
        tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.ysf_bot_action_tag_layout);
        confirmButton = (Button) view.findViewById(R.id.ysf_bot_action_confirm);
        buttonContainer = (LinearLayout) view.findViewById(R.id.ysf_bot_action_button_container);
        failIcon = alertButton;
        bubbleLayout.addView(content, new FrameLayout.LayoutParams(
                isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        progressView = content.findViewById(R.id.message_item_thumb_progress_cover);

        bubbleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick();
            }
        });
        bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return showMenu();
            }
        });
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatMessageController.MessageActionHandler handler = actionHandler();
                if (handler != null) {
                    ChatUtils.showSimpleDialog(context, null, context.getString(R.string.ysf_re_send_message), true,
                            new ConfirmResendListener(handler, message));
                }
            }
        });
        findViews();
        initViews();
    }

    @Override
    public final void bindData(IMMessage item) {
        message = item;
        imMessage = item;
        bindTime();
        bindSide();
        if (isBubbleVisible() && !isContentBubbleHidden()) {
            bubbleLayout.setBackgroundResource(isLeft() ? getLeftBackground() : getRightBackground());
        } else {
            bubbleLayout.setBackgroundResource(0);
        }
        readStatusLabel.setVisibility(View.GONE);
        tagFlowLayout.setAdapter(null);
        buttonContainer.removeAllViews();
        confirmButton.setOnClickListener(null);

        bindMessage();
        bind();
        onBind();
        bindContent();
        updateStatus();

        boolean tags = tagFlowLayout.getChildCount() > 0;
        tagFlowLayout.setVisibility(tags ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(tags ? View.VISIBLE : View.GONE);
        buttonContainer.setVisibility(buttonContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindTime() {
        boolean show = adapter instanceof MessageAdapter && ((MessageAdapter) adapter).isMarked(message);
        timeText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            timeText.setText(DateUtils.formatDateTime(context, message.getTime(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        }
    }

    /** Received messages sit on the left with the staff's avatar, sent ones on the right. */
    private void bindSide() {
        boolean left = isLeft();
        boolean tip = message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
        leftAvatar.setVisibility(left && !tip && !isFullWidth() ? View.VISIBLE : View.GONE);
        rightAvatar.setVisibility(!left && !tip && !isFullWidth() ? View.VISIBLE : View.GONE);
        bodyLayout.removeView(bubbleLayout);
        bodyLayout.addView(bubbleLayout, left ? 0 : bodyLayout.getChildCount());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
        params.leftMargin = left ? ChatUtils.dp2px(getMarginStart()) : 0;
        params.rightMargin = left ? 0 : ChatUtils.dp2px(getMarginStart());
        bubbleLayout.setLayoutParams(params);
        ((LinearLayout.LayoutParams) bodyLayout.getLayoutParams()).gravity = tip ? android.view.Gravity.CENTER_HORIZONTAL
                : (left ? android.view.Gravity.START : android.view.Gravity.END);
    }

    /** Long press: copy and delete (and resend for a failed message). */
    private boolean showMenu() {
        ChatMessageController.MessageActionHandler handler = actionHandler();
        if (handler == null) {
            return false;
        }
        CharSequence resend = context.getString(R.string.ysf_re_send);
        CharSequence copy = context.getString(R.string.ysf_copy);
        CharSequence delete = context.getString(R.string.ysf_delete);
        List<CharSequence> items = new ArrayList<>();
        if (message.getStatus() == MsgStatusEnum.fail) {
            items.add(resend);
        }
        if (message.getMsgType() == MsgTypeEnum.text) {
            items.add(copy);
        }
        items.add(delete);
        CharSequence[] labels = items.toArray(new CharSequence[0]);
        ChatUtils.showListDialog(context, null, null, labels, true,
                new MessageMenuChoiceListener(handler, labels, resend, message, copy, null, null, delete));
        return true;
    }

    private ChatMessageController.MessageActionHandler actionHandler() {
        if (adapter instanceof MessageAdapter && ((MessageAdapter) adapter).barListener instanceof ChatMessageController.MessageActionHandler) {
            return (ChatMessageController.MessageActionHandler) ((MessageAdapter) adapter).barListener;
        }
        return null;
    }

    @Override
    public void onRecycle() {
        onViewRecycled();
    }

    // ---- side and layout helpers ----

    /** Whether the message was received (shown on the left). */
    public boolean isLeft() {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    public boolean isLeftSide() {
        return isLeft();
    }

    /** Gives the view a start margin of dp on the side the message is on. */
    public final void setIconMargin(View view, int dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = isLeft() ? ChatUtils.dp2px(dp) : 0;
            margins.rightMargin = isLeft() ? 0 : ChatUtils.dp2px(dp);
            view.setLayoutParams(margins);
        }
    }

    /** Sizes the view to width x height px. */
    public final void layoutAt(int width, int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public final <T extends View> T findContentView(int id) {
        return findView(id);
    }

    // ---- hooks of the subclasses ----

    /** Looks up the content's views. */
    public void findViews() {
    }

    public void initViews() {
    }

    /** Binds the content to the message. */
    public void bindMessage() {
    }

    public void bind() {
    }

    public void onBind() {
    }

    public void bindContent() {
    }

    /** Shows the send state: spinner while sending, the failed mark after a failure. */
    public void updateStatus() {
        MsgStatusEnum status = message.getStatus();
        progressBar.setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    public void onViewRecycled() {
    }

    public void onDetach() {
    }

    /** A tap on the bubble. */
    public void handleClick() {
        onClick();
    }

    public void onClick() {
        openWatchPicture();
    }

    /** Opens the picture viewer, for content that shows a picture. */
    public void openWatchPicture() {
    }

    public int getLeftBackground() {
        return R.drawable.ysf_msg_back_left_selector;
    }

    public int getRightBackground() {
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    /** Whether the row frame draws a bubble behind the content. */
    public boolean isBubbleVisible() {
        return false;
    }

    public boolean isContentBubbleHidden() {
        return false;
    }

    /** Whether the content spans the row, without avatars. */
    public boolean isFullWidth() {
        return false;
    }

    public int getBackgroundMode() {
        return 0;
    }

    public int getTextGravity() {
        return 0;
    }

    public int getExtraWidth() {
        return 0;
    }

    public int getExtraHeight() {
        return 0;
    }

    public int getContentType() {
        return 0;
    }

    /** Gap between avatar and bubble, in dp. */
    public int getMarginStart() {
        return 8;
    }
}
