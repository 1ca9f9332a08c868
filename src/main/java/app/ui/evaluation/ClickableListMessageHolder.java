/*
 * Builds a chat bubble with optional header text, a column of clickable item rows and optional
 * footer text, and subclasses supply the content through abstract hooks. initViews looks up every
 * view field and styles the header and footer text, so it must run before bindContent, which reads
 * those fields. bindContent then picks the bubble background by side and fills the header, the
 * rows and the footer in that order. Each divider's visibility depends on which earlier sections
 * ended up visible. Text size and colors come from the SDK's UICustomization when a value is set,
 * otherwise from resource defaults.
 */
package app.ui.evaluation;

import app.chat.item.audio.BaseMessageItem;
import app.chat.picker.ClickableSpanTouchListener;
import app.chat.util.HtmlEntities;
import app.chat.util.RichImageRenderer;
import app.core.UnicornSdk;
import app.emoji.MessageTextFormatter;
import app.message.ChatUtils;
import app.uiconfig.UiConfigManager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;

import java.util.List;

public abstract class ClickableListMessageHolder<T> extends BaseMessageItem {

    public LinearLayout contentLayout;
    public View headerView;
    public TextView headerText;
    public View headerDivider;
    public LinearLayout itemContainer;
    public View footerView;
    public TextView footerText;
    public View footerDivider;

    @Override
    public int getBackgroundMode() {
        return 0;
    }

    @Override
    public int getTextGravity() {
        return 0;
    }

    /**
     * A customized color of 0 counts as unset and falls back to the resource color, so fully
     * transparent black cannot be chosen through customization.
     */
    public static int getTextMsgColorLeft(Context context) {
        UICustomization customization = UnicornSdk.getInstance().uiCustomization;
        if (customization != null && customization.textMsgColorLeft != 0) {
            return customization.textMsgColorLeft;
        }
        return context.getResources().getColor(R.color.ysf_black_333333);
    }

    public static int getHyperLinkColorLeft(Context context) {
        UICustomization customization = UnicornSdk.getInstance().uiCustomization;
        if (customization != null && customization.hyperLinkColorLeft != 0) {
            return customization.hyperLinkColorLeft;
        }
        return context.getResources().getColor(R.color.ysf_text_link_color_blue);
    }

    /**
     * The custom size is applied only when it is positive. Rich text renders images no wider than
     * the dimension resource. Plain text is formatted first and then has its URLs linkified. Both
     * paths read the inherited message's session id, so a message must already be bound.
     */
    public final void setMessageText(TextView textView, String text, boolean isRichText) {
        UICustomization customization = UnicornSdk.getInstance().uiCustomization;
        if (customization != null && customization.textMsgSize > 0) {
            textView.setTextSize(customization.textMsgSize);
        }
        if (isRichText) {
            int maxWidth = (int) textView.getResources()
                    .getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
            RichImageRenderer.renderRichImage(textView, text, maxWidth, message.getSessionId());
        } else {
            CharSequence formattedText = MessageTextFormatter.formatText(context, text, message.getSessionId());
            textView.setText(ChatUtils.linkifyUrls(context, formattedText));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_clickable_list;
    }

    @Override
    public void initViews() {
        contentLayout = findView(R.id.ysf_clickable_list_content);
        headerView = findView(R.id.ysf_clickable_list_header);
        headerText = findView(R.id.ysf_clickable_list_header_text);
        headerDivider = findView(R.id.ysf_clickable_list_header_divider);
        itemContainer = findView(R.id.ysf_clickable_list_container);
        footerView = findView(R.id.ysf_clickable_list_footer);
        footerText = findView(R.id.ysf_clickable_list_footer_text);
        footerDivider = findView(R.id.ysf_clickable_list_footer_divider);

        // Header and footer always get the left-side text and link colors, whatever side the
        // bubble is on. Each text view gets its own touch listener instance.
        headerText.setTextColor(getTextMsgColorLeft(headerText.getContext()));
        headerText.setLinkTextColor(getHyperLinkColorLeft(headerText.getContext()));
        headerText.setOnTouchListener(new ClickableSpanTouchListener());
        footerText.setTextColor(getTextMsgColorLeft(footerText.getContext()));
        footerText.setLinkTextColor(getHyperLinkColorLeft(footerText.getContext()));
        footerText.setOnTouchListener(new ClickableSpanTouchListener());
    }

    @Override
    public void bindContent() {
        // A customized background id is used only when it is greater than 0; otherwise the side's
        // default no-padding selector is used.
        int contentBackgroundResId;
        if (isLeftSide()) {
            UICustomization customization = UnicornSdk.getInstance().uiCustomization;
            if (customization != null && customization.msgRobotItemBackgroundLeft > 0) {
                contentBackgroundResId = customization.msgRobotItemBackgroundLeft;
            } else {
                contentBackgroundResId = R.drawable.ysf_message_left_bg_no_padding_selector;
            }
        } else {
            UICustomization customization = UnicornSdk.getInstance().uiCustomization;
            if (customization != null && customization.msgRobotItemBackgroundRight > 0) {
                contentBackgroundResId = customization.msgRobotItemBackgroundRight;
            } else {
                contentBackgroundResId = R.drawable.ysf_message_right_bg_no_padding_selector;
            }
        }
        contentLayout.setBackgroundResource(contentBackgroundResId);
        // Only right-side bubbles get the configured tint.
        if (!isLeftSide()) {
            UiConfigManager.getInstance().applyBackgroundTint(contentLayout);
        }

        String headerTextContent = getHeaderText();
        if (!TextUtils.isEmpty(headerTextContent)) {
            headerView.setVisibility(View.VISIBLE);
            // The header divider starts hidden and is shown below only when rows follow, so a
            // header with no items has no line under it.
            headerDivider.setVisibility(View.GONE);
            setMessageText(headerText, headerTextContent, isHeaderRichText());
        } else {
            headerView.setVisibility(View.GONE);
        }

        List<T> items = getItems();
        // Clearing first matters because a second bindContent call would otherwise append new rows
        // after the old ones.
        itemContainer.removeAllViews();
        if (items != null && !items.isEmpty()) {
            itemContainer.setVisibility(View.VISIBLE);
            if (headerView.getVisibility() == View.VISIBLE) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < items.size(); i++) {
                final T item = items.get(i);
                // The row is inflated with no parent, so its width and height are set when it is
                // added to the container below.
                View itemView = LayoutInflater.from(context).inflate(
                        R.layout.ysf_message_item_clickable_item, null);
                TextView itemText = itemView.findViewById(R.id.ysf_clickable_item_text);
                UICustomization customization = UnicornSdk.getInstance().uiCustomization;
                if (customization != null && customization.textMsgSize > 0) {
                    itemText.setTextSize(customization.textMsgSize);
                }
                setItemText(itemText, item);
                if (isItemEnabled()) {
                    itemText.setEnabled(true);
                    // When the config manager is enabled, the row color is its configured color
                    // string parsed by Color.parseColor. Otherwise rows use the link color.
                    if (UiConfigManager.getInstance().isEnabled()) {
                        itemText.setTextColor(Color.parseColor(
                                UiConfigManager.getInstance().isEnabled() ?
                                        UiConfigManager.getInstance().getUiConfig().getColor() : "#337EFF"));
                    } else {
                        itemText.setTextColor(getHyperLinkColorLeft(itemText.getContext()));
                    }
                } else {
                    // A disabled TextView does not dispatch clicks, so onItemClick only fires for
                    // rows shown while isItemEnabled is true. Disabled rows are drawn grey.
                    itemText.setEnabled(false);
                    itemText.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
                }
                // Each listener captures its own final item, so tapping the third row reports the
                // third element of the list.
                itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(item);
                    }
                });
                itemContainer.addView(itemView, LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        } else {
            itemContainer.setVisibility(View.GONE);
        }

        String footerTextContent = getFooterText();
        if (!TextUtils.isEmpty(footerTextContent)) {
            footerView.setVisibility(View.VISIBLE);
            // Only the footer has HTML entities decoded before formatting, for example "&amp;"
            // becomes "&". Header text is passed through as is.
            footerTextContent = HtmlEntities.decode(footerTextContent);
            setMessageText(footerText, footerTextContent, isFooterRichText());
            // The footer divider appears only when something sits above it. With an empty header
            // and an empty or null list, the footer shows alone with no line.
            if (headerView.getVisibility() == View.VISIBLE || itemContainer.getVisibility() == View.VISIBLE) {
                footerDivider.setVisibility(View.VISIBLE);
            } else {
                footerDivider.setVisibility(View.GONE);
            }
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty header or footer string hides that section. A null or empty list hides the
     * item container.
     */
    public abstract String getHeaderText();
    public abstract String getFooterText();
    public abstract List<T> getItems();

    public abstract void setItemText(TextView textView, T item);
    public abstract void onItemClick(T item);

    /**
     * By default rows are enabled and header and footer are plain text. Subclasses override these
     * to change that.
     */
    public boolean isItemEnabled() {
        return true;
    }

    public boolean isHeaderRichText() {
        return false;
    }

    public boolean isFooterRichText() {
        return false;
    }
}
