/*
 * Shows a horizontally scrolling row of recommended-product cards built from the attachment, then
 * an optional change-batch card. Each card loads an image and three text fields and handles taps
 * by its type string. A url card opens its target through the SDK's item-click listener. A block
 * card builds a ProductCardTemplate from its params and sends it as a custom message through the
 * fragment reached from the adapter. The bound attachment is kept in a field so the change-batch
 * listener can read its action, and its shown flag decides whether the scroll position resets.
 */
package app.ui.evaluation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.input.messages.ChatMessageController;
import app.chat.input.messages.MessageAdapter;
import app.chat.util.ToastUtils;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.b.b.ProductCardTemplate;
import com.qiyukf.unicorn.b.ReplyExtra;
import notify.ImageLoader;

public class RecommendProductHolder extends BaseMessageHolder {

    public LinearLayout parentLayout;

    public HorizontalScrollView scrollView;

    /**
     * Reassigned on every bind. The change-batch listener reads it at tap time, so it acts on the
     * attachment of the latest bind.
     */
    public com.qiyukf.unicorn.template.element.RecommendProductTemplate recommendAttachment;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_msg_view_holder_recommend_product;
    }

    @Override
    public void findViews() {
        parentLayout = (LinearLayout) findContentView(R.id.ysf_ll_recommend_parent);
        scrollView = (HorizontalScrollView) findView(R.id.ysf_hsl_recommend);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    public final void bind() {
        // Clearing first keeps cards from a previous bind out of the row.
        parentLayout.removeAllViews();
        recommendAttachment = (com.qiyukf.unicorn.template.element.RecommendProductTemplate) imMessage.getAttachment();
        // The scroll is reset to the start and markShown() is called only when isShown() is false. When isShown() is
        // true, the current scroll offset is kept.
        if (!recommendAttachment.isShown()) {
            scrollView.setScrollX(0);
            recommendAttachment.markShown();
        }
        for (final com.qiyukf.unicorn.h.a.c.RecommendProduct item : recommendAttachment.getProducts()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_product, parentLayout, false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A card whose getType() is neither "url" nor "block" has a click listener that does
                    // nothing.
                    if ("url".equals(item.getType())) {
                        UnicornSdk.getOptions().onMessageItemClickListener.open(context, item.getTarget());
                    } else if ("block".equals(item.getType())) {
                        if (!isMessageValid()) {
                            ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                            return;
                        }
                        ProductCardTemplate input = new ProductCardTemplate();
                        // The card's params string is parsed into the template, and reselect is
                        // then set to false before the template is sent.
                        input.fromJson(item.getParams());
                        input.setReselect(false);
                        ReplyExtra extra = new ReplyExtra();
                        extra.setTarget(input.getTarget());
                        extra.setParams(input.getParams());
                        extra.setTarget(input.getLabel());
                        input.setExtra(extra);
                        // Sent in the session of the message being shown, with session type Ysf.
                        IMMessage message = JsonUtils.createCustomMessage(imMessage.getSessionId(), SessionTypeEnum.Ysf, input);
                        // The casts need a MessageAdapter whose barListener is a
                        // MessageActionHandler and whose session fragment is a MessageFragment.
                        // Any other type throws ClassCastException when a block card is tapped.
                        ChatMessageController.MessageActionHandler barListener = (ChatMessageController.MessageActionHandler) ((MessageAdapter) adapter).barListener;
                        ((MessageFragment) barListener.controller.sessionParam.fragment)
                                .sendMessage(message, false);
                    }
                }
            });

            ImageView image = itemView.findViewById(R.id.ysf_iv_item_recommend_img);
            TextView title = itemView.findViewById(R.id.ysf_tv_item_recommend_title);
            TextView attr1 = itemView.findViewById(R.id.ysf_tv_item_recommend_attr1);
            TextView attr2 = itemView.findViewById(R.id.ysf_tv_item_recommend_attr2);

            // Product images are requested at 158 by 158 dp, the same width later given to the
            // change-batch card.
            ImageLoader.loadImage(item.getImage(), image, ChatUtils.dp2px(158), ChatUtils.dp2px(158));
            title.setText(item.getTitle());
            attr1.setText(item.getAttr1());
            attr2.setText(item.getAttr2());

            parentLayout.addView(itemView);
        }
        // The extra card needs at least five items and a non-null getAction(). With four items, or with
        // getAction() null, no card is added.
        if (recommendAttachment.getProducts().size() >= 5 && recommendAttachment.getAction() != null) {
            View changeBatch = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_change, parentLayout, false);
            parentLayout.addView(changeBatch);
            // The card was inflated with parentLayout as parent, so it carries
            // LinearLayout.LayoutParams. Setting them back after the size edit fixes the card at
            // 158 dp wide and 245 dp tall.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) changeBatch.getLayoutParams();
            layoutParams.width = ChatUtils.dp2px(158);
            layoutParams.height = ChatUtils.dp2px(245);
            changeBatch.setLayoutParams(layoutParams);

            changeBatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isMessageValid()) {
                        ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                        return;
                    }
                    // Sends the action's target and params, with the localized change-batch string
                    // as the label.
                    sendBlockAction(recommendAttachment.getAction().getTarget(), recommendAttachment.getAction().getParams(), context.getString(R.string.ysf_change_batch));
                }
            });
        }
    }

    @Override
    public final boolean isBubbleVisible() {
        return false;
    }
}
