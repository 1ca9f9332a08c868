/*
 * Binds a bot action message in one of two modes, chosen by the attachment's isCheckbox(). Both
 * bubble queries and bindContentView re-read the attachment from the message into the shared
 * attachment field. The tag adapter, the tag click listener and the confirm listener all read that
 * field later, so a bind must happen before those listeners fire. Single-tap mode rebuilds its
 * button row on every bind and plays the entrance animation only until the attachment records it
 * as shown.
 */
package app.ui.evaluation;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.picker.ClickableSpanTouchListener;
import app.chat.util.RichImageRenderer;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.service.customerservice.CustomerService;
import app.uiconfig.UiConfigManager;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.b.TemplateNotification;
import com.qiyukf.unicorn.template.element.BotActionTemplate;
import com.qiyukf.unicorn.widget.BotActionItemView;

import java.util.List;

/**
 * Holder for a bot action message. When isCheckbox() is true it shows a multi-select tag list with a
 * confirm button. Otherwise it shows a row of single-tap buttons.
 */
public class BotActionHolder extends BaseMessageHolder {

    public TextView titleView;

    public ClickableSpanTouchListener touchListener;

    /**
     * Cached template, refreshed from message by isContentBubbleHidden, isBubbleVisible and
     * bindContentView. Its getSelected() collection holds the chosen tag positions shared by
     * TagAdapter, TagClickListener and ConfirmClickListener.
     */
    public BotActionTemplate attachment;

    @Override
    public void inflateContentView() {
        titleView = (TextView) findViewById(R.id.ysf_tv_radio_btn_title);
        touchListener = new ClickableSpanTouchListener();
        titleView.setOnTouchListener(touchListener);
    }

    @Override
    public boolean isContentBubbleHidden() {
        // Refreshes the cached attachment as a side effect, so this query also keeps the field
        // current.
        attachment = (BotActionTemplate) message.getAttachment();
        // The bubble is hidden only when isCheckbox() is true and isDone() is false.
        return !attachment.isDone() && attachment.isCheckbox();
    }

    @Override
    public boolean isBubbleVisible() {
        attachment = (BotActionTemplate) message.getAttachment();
        // A hidden-bubble template wins over everything else. Otherwise the bubble shows only in
        // single-tap mode.
        if (attachment.isHideBubble()) {
            return false;
        }
        return !attachment.isCheckbox();
    }

    @Override
    public final void bindContentView() {
        attachment = (BotActionTemplate) message.getAttachment();
        // Rich images in the title are capped at the bubble's max-width dimension, truncated to
        // whole pixels.
        int maxWidth = (int) titleView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
        RichImageRenderer.render(titleView, attachment.getTitle(), maxWidth, message.getSessionId());

        if (attachment.isCheckbox()) {
            // When isDone() is true, the tag list and the confirm button are left unbound.
            if (attachment.isDone()) {
                return;
            }
            List<BotActionTemplate.Button> list = attachment.getButtons();
            TagAdapter tagAdapter = new TagAdapter(this, list);
            TagClickListener click = new TagClickListener(this);
            tagFlowLayout.setAdapter(tagAdapter);
            tagFlowLayout.setOnTagClickListener(click);

            if (UiConfigManager.getInstance().isEnabled()) {
                confirmButton.setBackgroundDrawable(ChatUtils.createPillBackground(UiConfigManager.getInstance().getUiConfig().getThemeColor()));
            }

            // The confirm button starts enabled only if positions are already in getSelected(),
            // for example when a holder is rebound. From then on TagClickListener keeps it in step
            // with each tap.
            boolean enabled = !attachment.getSelected().isEmpty();
            Button btn = confirmButton;
            if (btn != null) {
                btn.setEnabled(enabled);
            }

            confirmButton.setOnClickListener(new ConfirmClickListener(this));
        } else {
            List<BotActionTemplate.Button> list = attachment.getButtons();
            LinearLayout layout = buttonContainer;
            // Clearing first keeps a recycled holder from stacking old buttons next to the new
            // ones.
            layout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                BotActionTemplate.Button item = list.get(i);
                // BotActionItemView 是一个带动画的 View
                BotActionItemView view = new BotActionItemView(context);
                view.setContent("", item.getLabel(), false);
                // Staggers the entrance by position: items 0, 1 and 2 get delays of 200, 400 and
                // 600.
                view.setStartDelay((i + 1) * 100L * 2);
                if (!attachment.isAnimationShown()) {
                    view.setDoAnim(true);
                } else {
                    view.setDoAnim(false);
                }
                view.setTextSize(context.getResources().getDimension(R.dimen.ysf_text_size_14));
                view.setOnClickListener(new ActionClickListener(this, item));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, ChatUtils.dp2px(36));
                // Only the first button has no left margin, the rest get 4dp. Every button gets a
                // 4dp right margin and a 36dp height.
                params.leftMargin = ChatUtils.dp2px(i == 0 ? 0 : 4);
                params.rightMargin = ChatUtils.dp2px(4);
                view.setLayoutParams(params);
                UICustomization customization = UnicornSdk.getConfig().uiCustomization;
                // A non-zero inputUpBtnTextColor from the UI customization overrides the default
                // dark grey text.
                if (customization != null && customization.inputUpBtnTextColor != 0) {
                    view.getTextView().setTextColor(customization.inputUpBtnTextColor);
                } else {
                    view.getTextView().setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
                }

                // Background priority: the theme colour when UiConfigManager is enabled, then the
                // customization's inputUpBtnBack when non-zero, then the default quick-entry
                // background.
                if (UiConfigManager.getInstance().isEnabled()) {
                    view.getRootView().setBackgroundDrawable(ChatUtils.createRoundSelector(UiConfigManager.getInstance().getUiConfig().getThemeColor(), "#ffffff"));
                } else if (customization != null && customization.inputUpBtnBack != 0) {
                    view.getRootView().setBackgroundResource(customization.inputUpBtnBack);
                } else {
                    view.getRootView().setBackgroundResource(R.drawable.ysf_message_quick_entry_item_bg);
                }
                layout.addView(view);
            }
            // This runs only while isAnimationShown() is false. It records isAlreadyShowAnimation on the
            // attachment before forwarding, so the forwarded message carries the flag.
            if (!attachment.isAnimationShown()) {
                // After this, later binds of the same message pass false to setDoAnim, so the
                // staggered entrance runs once per message.
                attachment.markAnimationShown();
                ((TemplateNotification) attachment.getNotification()).putFlag("isAlreadyShowAnimation", true);
                JsonUtils.getService(CustomerService.class)
                        .forwardMessage(message, false);
            }
        }

    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_msg_item_radio_btn;
    }
}
