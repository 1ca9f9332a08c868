/*
 * Fills an order-detail card from the message attachment and wires a tap on the whole card. bind()
 * writes the four text fields. It then either shows the order number with one text row for each
 * entry of getDates(), or hides the order section. Last, it sets a click listener that hands
 * getUrl() to the SDK's configured item-click listener.
 */
package app.ui.evaluation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.UnicornSdk;
import app.message.ChatUtils;
import support.chat.ServiceLauncher;
import com.qiyukf.unicorn.R;

/**
 * Shows an order's label, status, person, address and optional order lines. Tapping the card opens
 * getUrl() as a URL.
 */
public class OrderDetailHolder extends BaseMessageHolder {

    public TextView labelView;
    public TextView statusView;
    public TextView personView;
    public TextView addressView;
    public View orderContainer;
    public TextView orderText;
    public LinearLayout orderItemContainer;
    public LinearLayout detailParent;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_order_detail;
    }

    @Override
    public void findViews() {
        labelView = (TextView) findView(R.id.ysf_tv_order_detail_label);
        statusView = (TextView) findView(R.id.ysf_tv_order_detail_status);
        personView = (TextView) findView(R.id.ysf_tv_order_detail_person);
        addressView = (TextView) findView(R.id.ysf_tv_order_detail_address);
        orderContainer = findView(R.id.ysf_ll_order_detail_order_container);
        orderText = (TextView) findView(R.id.ysf_tv_order_detail_order);
        orderItemContainer = (LinearLayout) findView(R.id.ysf_ll_order_detail_order_item_container);
        detailParent = (LinearLayout) findView(R.id.ll_message_item_detail_parent);
    }

    @Override
    public final void bind() {
        final com.qiyukf.unicorn.template.element.OrderDetailTemplate detail = (com.qiyukf.unicorn.template.element.OrderDetailTemplate) imMessage.getAttachment();
        // A null attachment returns before any view is touched, so the views keep whatever the
        // previous bind wrote, including the old click listener.
        if (detail == null) {
            return;
        }

        labelView.setText(detail.getLabel());
        statusView.setText(detail.getStatus());
        personView.setText(detail.getUserName());
        addressView.setText(detail.getAddress());

        // The order section is shown only when getOrderNo() is non-empty. When it is hidden, the item
        // container is not cleared; its old lines just stay out of sight.
        if (!TextUtils.isEmpty(detail.getOrderNo())) {
            orderContainer.setVisibility(View.VISIBLE);
            orderText.setText(detail.getOrderNo());

            // Only this branch clears the item container, so the date rows are rebuilt each time
            // the section is shown.
            orderItemContainer.removeAllViews();
            for (String date : detail.getDates()) {
                TextView orderItem = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, orderItemContainer, false);
                // The single-argument setTextSize takes scaled pixels, so 14 here is 14 sp.
                orderItem.setTextSize(14);
                orderItem.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
                orderItem.setText(date);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderItem.getLayoutParams();
                // Each date row, the first included, gets a 2 dp top margin, which replaces the
                // margin from the inflated layout.
                layoutParams.topMargin = ChatUtils.dp2px(2);
                orderItemContainer.addView(orderItem, layoutParams);
            }
        } else {
            orderContainer.setVisibility(View.GONE);
        }

        // A new listener replaces the earlier one on each bind. The URL and the SDK listener are
        // read at tap time, not at bind time.
        detailParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(detail.getUrl())) {
                    ServiceLauncher onMessageItemClickListener = UnicornSdk.getOptions().onMessageItemClickListener;
                    // An empty getUrl() or a null listener makes the tap do nothing.
                    if (onMessageItemClickListener != null) {
                        onMessageItemClickListener.open(context, detail.getUrl());
                    }
                }
            }
        });
    }
}
