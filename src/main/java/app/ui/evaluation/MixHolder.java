/*
 * Renders a mixed message whose attachment holds a list of items, turning each item into one child
 * of a vertical container: an image, a button, rich text or plain text. bind() clears the
 * container and walks the items in order, picks the view from the item's flags, and gives every
 * child after the first a 10 dp top margin. Buttons either send a block action through the base
 * holder or open a link. They are disabled when the message is no longer valid at bind time.
 */
package app.ui.evaluation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.util.RichImageRenderer;
import app.chat.util.ToastUtils;
import app.chat.picker.ClickableSpanTouchListener;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.uiconfig.UiConfigManager;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;
import notify.ImageLoader;

import java.util.ArrayList;

public class MixHolder extends BaseMessageHolder {

    public LinearLayout mixContainer;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_mix;
    }

    @Override
    public void findViews() {
        mixContainer = (LinearLayout) findView(R.id.ysf_message_mix_container);
    }

    @Override
    public final void bind() {
        // Clearing before adding stops a rebound holder from stacking the previous message's views
        // under the new ones.
        mixContainer.removeAllViews();
        final com.qiyukf.unicorn.template.element.MixTemplate attachment = (com.qiyukf.unicorn.template.element.MixTemplate) imMessage.getAttachment();
        for (int i = 0; i < attachment.getItems().size(); i++) {
            final com.qiyukf.unicorn.template.element.MixTemplate.Item item = attachment.getItems().get(i);
            View view;
            // The checks run in order, so an item with isImage() true is always shown as an image,
            // whatever its other flags are.
            if (item.isImage()) {
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_image, mixContainer, false);
                view = imageView;
                ImageLoader.loadImage(item.getUrl(), imageView, 0, 0);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview gets a one-element list and starts at index 0, so it shows
                        // only this image.
                        ArrayList<String> list = new ArrayList<String>(1);
                        list.add(item.getUrl());
                        UrlImagePreviewActivity.start(context, list, 0);
                    }
                });
            } else if (item.isBlock() || item.isLink() || item.isUrl()) {
                TextView blockLink = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_button, mixContainer, false);
                view = blockLink;
                UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
                // A robotBtnTextColor of 0 counts as unset and falls back to the white color
                // resource, as it does when there is no customization at all.
                if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                    blockLink.setTextColor(uiCustomization.robotBtnTextColor);
                } else {
                    blockLink.setTextColor(context.getResources().getColor(R.color.ysf_white));
                }
                // The theme-colored background wins when the UI config is enabled and the inflated
                // button already has a background. Otherwise a nonzero robotBtnBack resource is
                // used, and then the default drawable.
                if (UiConfigManager.getInstance().isEnabled() && blockLink.getBackground() != null) {
                    blockLink.setBackgroundDrawable(ChatUtils.createButtonBackground(UiConfigManager.getInstance().getUiConfig().getThemeColor()));
                } else if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                    blockLink.setBackgroundResource(uiCustomization.robotBtnBack);
                } else {
                    blockLink.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                blockLink.setText(item.getLabel());
                blockLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isBlock() items send a block action and require a valid message. isLink() and isUrl()
                        // items open getTarget() as a link with no validity check.
                        if (item.isBlock()) {
                            if (!isMessageValid()) {
                                ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                                return;
                            }
                            sendBlockAction(item.getTarget(), item.getParams(), item.getLabel());
                        } else {
                            openLink(item.getTarget());
                        }
                    }
                });
                // Enabled state follows isMessageValid() at bind time, so a disabled button takes
                // no taps. The block branch of the listener still re-checks validity at tap time.
                if (isMessageValid()) {
                    blockLink.setEnabled(true);
                } else {
                    blockLink.setEnabled(false);
                }
            } else if (item.isRichText()) {
                TextView richText = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                view = richText;
                int maxWidth = (int) richText.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                // This local context shadows the holder's context field for the rest of the
                // branch. Here it is used only to read the link color resource.
                Context context = richText.getContext();
                UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
                // A hyperLinkColorLeft of 0 counts as unset and gives the blue link color
                // resource, the same as a null customization.
                int hyperLinkColor = uiCustomization != null && uiCustomization.hyperLinkColorLeft != 0 ? uiCustomization.hyperLinkColorLeft : context.getResources().getColor(R.color.ysf_text_link_color_blue);
                richText.setLinkTextColor(hyperLinkColor);
                // The renderer receives the label, the maximum width read from the rich-image
                // dimension resource, and the session id of the message being shown.
                RichImageRenderer.setRichText(richText, item.getLabel(), maxWidth, imMessage.getSessionId());
                richText.setOnTouchListener(new ClickableSpanTouchListener());
            } else {
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                view = text;
                text.setText(item.getLabel());
            }

            // Each view was inflated with mixContainer as parent and attachToRoot false, so it
            // carries LinearLayout.LayoutParams and this cast holds. The first item keeps its
            // layout margins, and each later item gets a 10 dp top margin.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (i > 0) {
                layoutParams.setMargins(0, ChatUtils.dp2px(10), 0, 0);
            }
            mixContainer.addView(view);
        }
    }
}
