/*
 * A text message row. It picks bubble background and text colours by side and customization,
 * formats the body as session, rich or plain text with linkified URLs, and may show a URL button
 * from a remote-extension action. findViews must run before bindMessage: it caches the views and
 * records the body's original padding, which bindMessage restores on every bind so a recycled row
 * keeps no padding from an earlier message. A Boolean local-extension flag disables both the body
 * text and clicks on the row.
 */
package app.chat.item.audio;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;

import java.util.Map;

import org.json.JSONObject;

import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.core.UnicornSdk;
import app.ysf.message.EvaluationUtils;
import app.uiconfig.UiConfigManager;
import app.emoji.MessageTextFormatter;
import app.chat.picker.ClickableSpanTouchListener;
import app.chat.picker.UrlRouter;

public class TextMessageItem extends BaseMessageItem {

    public TextView bodyText;
    public TextView urlButton;
    public String url;
    public LinearLayout parentLayout;
    public TextView urlLine;
    public ImageView gifImage;
    public ImageView richPicImage;
    public ClickableSpanTouchListener touchListener = null;
    /**
     * The body's original left, top, right and bottom padding, captured once in findViews.
     */
    private int[] bodyPadding;

    public TextMessageItem() {
    }

    /**
     * A positive custom resource wins. A zero or negative value, or no customization, gives the
     * default left selector.
     */
    public int getLeftBackground() {
        UICustomization customization = UnicornSdk.getInstance().uiCustomization;
        if (customization != null) {
            return customization.msgItemBackgroundLeft > 0 ?
                    customization.msgItemBackgroundLeft : R.drawable.ysf_msg_back_left_selector;
        }
        return R.drawable.ysf_msg_back_left_selector;
    }

    /**
     * Same rule as the left background, using the default right selector.
     */
    public int getRightBackground() {
        UICustomization customization = UnicornSdk.getInstance().uiCustomization;
        if (customization != null) {
            return customization.msgItemBackgroundRight > 0 ?
                    customization.msgItemBackgroundRight : R.drawable.ysf_msg_blue_back_rigth_selector;
        }
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }


    public void setTextContent(TextView textView) {
        SpannableString spannableString = null;
        // Type 2 goes through session formatting with the session id. Every other type is checked
        // for rich text, which is also given bodyText, and is otherwise formatted as plain text.
        final int msgType = EvaluationUtils.getMessageType(message);
        if (msgType == 2) {
            spannableString = MessageTextFormatter.formatForSession(
                    context, message.getContent(), message.getSessionId());
        } else {
            if (MessageTextFormatter.isRichText(message.getContent())) {
                spannableString = MessageTextFormatter.formatRichText(context, message.getContent(),
                        bodyText);
            } else {
                spannableString = MessageTextFormatter.formatPlainText(context, message.getContent());
            }
        }
        // URL linkification runs last, over whichever span was produced.
        textView.setText(ChatUtils.linkifyUrls(context, spannableString));
    }

    @Override
    public void bindMessage() {
        if (isLeft()) {
            parentLayout.setBackgroundResource(getLeftBackground());
            // A colour of 0 counts as unset, so left text defaults to black and right text to
            // white.
            int color = UnicornSdk.getInstance().uiCustomization != null
                    && UnicornSdk.getInstance().uiCustomization.textMsgColorLeft != 0
                    ? UnicornSdk.getInstance().uiCustomization.textMsgColorLeft :
                    Color.BLACK;
            bodyText.setTextColor(color);
        } else {
            parentLayout.setBackgroundResource(getRightBackground());
            // Only the right-side bubble receives the configured tint.
            UiConfigManager.getInstance().applyBackgroundTint(parentLayout);
            int color = UnicornSdk.getInstance().uiCustomization != null
                    && UnicornSdk.getInstance().uiCustomization.textMsgColorRight != 0
                    ? UnicornSdk.getInstance().uiCustomization.textMsgColorRight : Color.WHITE;
            bodyText.setTextColor(color);
        }
        // 0 means no custom link color is configured
        int color = 0;
        // The link colour comes from the matching side's customization entry when that entry is
        // nonzero.
        if (UnicornSdk.getInstance().uiCustomization != null) {
            if (isLeft() && UnicornSdk.getInstance().uiCustomization.hyperLinkColorLeft != 0) {
                color = UnicornSdk.getInstance().uiCustomization.hyperLinkColorLeft;
            } else if (!isLeft() && UnicornSdk.getInstance().uiCustomization.hyperLinkColorRight != 0) {
                color = UnicornSdk.getInstance().uiCustomization.hyperLinkColorRight;
            }
        }
        if (color == 0) {
            color = bodyText.getCurrentTextColor();
            // Masking off alpha tests for black text of any opacity. 0xFF000000 masks to 0 and
            // takes the blue link colour, while white 0xFFFFFFFF is kept, so links match the text.
            color = (color & 0x00FFFFFF) == 0 ? (bodyText.getResources().getColor(R.color.ysf_text_link_color_blue)) : color;
        }
        bodyText.setLinkTextColor(color);

        setTextContent(bodyText);
        // Padding is restored on each bind because the action branch below may overwrite it with
        // 35 on every side.
        bodyText.setPadding(bodyPadding[0], bodyPadding[1], bodyPadding[2], bodyPadding[3]);

        if (message.getRemoteExtension() == null
                || message.getRemoteExtension().get("action") == null) {
            urlButton.setVisibility(View.GONE);
            urlLine.setVisibility(View.GONE);
        } else {
            // The button and its divider line appear whenever an action object exists, whatever it
            // contains.
            JSONObject action = (JSONObject) message.getRemoteExtension().get("action");
            urlButton.setVisibility(View.VISIBLE);
            urlLine.setVisibility(View.VISIBLE);
            if (UnicornSdk.getInstance().uiCustomization != null
                    && (UnicornSdk.getInstance().uiCustomization.msgItemBackgroundLeft > 0)) {
                parentLayout.setBackgroundResource(UnicornSdk.getInstance().uiCustomization.msgItemBackgroundLeft);
            } else {
                bodyText.setPadding(35, 35, 35, 35);
                parentLayout.setBackgroundResource(R.drawable.ysf_msg_back_left_selector);
            }

            // An empty label falls back to the default string, as in the picture item.
            if (!TextUtils.isEmpty(JsonUtils.getJsonString(action, "label"))) {
                urlButton.setText(JsonUtils.getJsonString(action, "label"));
            } else {
                urlButton.setText(R.string.ysf_know_str);

            }
            url = JsonUtils.getJsonString(action, "url");
            // urlClickListener reads url at click time. Without a url, the button stays visible
            // but does nothing.
            if (!TextUtils.isEmpty(url)) {
                urlButton.setOnClickListener(urlClickListener);
            } else {
                urlButton.setOnClickListener(null);
            }
        }
        Map<String, Object> localExtension = message.getLocalExtension();
        // Only a Boolean true under the key disables the text. A missing key, another type or
        // false enables it.
        if (localExtension != null && localExtension.get("text_msg_touch_is_ban_tag") != null
                && localExtension.get("text_msg_touch_is_ban_tag") instanceof Boolean && (Boolean) localExtension.get("text_msg_touch_is_ban_tag")) {
            bodyText.setEnabled(false);
        } else {
            bodyText.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_text;
    }

    @Override
    public void findViews() {
        bodyText = (TextView) findView(R.id.nim_message_item_text_body);
        bodyPadding = new int[]{bodyText.getPaddingLeft(), bodyText.getPaddingTop(),
                bodyText.getPaddingRight(), bodyText.getPaddingBottom()};
        urlButton = (TextView) findView(R.id.tv_nim_message_item_url_button);
        parentLayout = (LinearLayout) findView(R.id.ll_nim_message_item_text_parent);
        urlLine = (TextView) findView(R.id.tv_nim_message_item_url_line);
        gifImage = (ImageView) findView(R.id.message_item_rich_gif);
        touchListener = new ClickableSpanTouchListener();

        // The span touch listener is created and attached once per view, not on each bind.
        bodyText.setOnTouchListener(touchListener);
        richPicImage = (ImageView) findView(R.id.iv_message_item_rich_pic);

        // A positive textMsgSize overrides the layout's text size, and zero or less keeps it.
        UICustomization customization = UnicornSdk.getInstance().uiCustomization;
        if (customization != null) {
            if (customization.textMsgSize > 0) {
                TextView textView = (TextView) findView(R.id.nim_message_item_text_body);
                textView.setTextSize(customization.textMsgSize);
            }
        }
    }

    public View.OnClickListener urlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            UrlRouter.open(context, url, "");
        }
    };

    @Override
    public void handleClick() {
        Map<String, Object> localExtension = message.getLocalExtension();
        // Mirrors the bindMessage test: clicks reach the base handler unless the flag is Boolean
        // true.
        if (localExtension == null || localExtension.get("text_msg_touch_is_ban_tag") == null
                || !(localExtension.get("text_msg_touch_is_ban_tag") instanceof Boolean) ||
                !(Boolean) localExtension.get("text_msg_touch_is_ban_tag")) {
            super.handleClick();
        }
    }

    @Override
    public int getExtraWidth() {
        return 0;
    }

    @Override
    public int getExtraHeight() {
        return 0;
    }
}
