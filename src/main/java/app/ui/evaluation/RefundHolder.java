/*
 * Binds a refund message: a title, a state label with an icon, and one grey text row for each line
 * the attachment lists. Rows are rebuilt from scratch on every bind.
 */
package app.ui.evaluation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.message.ChatUtils;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.element.RefundTemplate;

public class RefundHolder extends BaseMessageHolder {

    public TextView titleView;

    public ImageView iconView;

    public TextView stateView;

    public LinearLayout containerLayout;

    @Override
    public void inflateContentView() {
        titleView = (TextView) findViewById(R.id.ysf_tv_refund_label);
        iconView = (ImageView) findViewById(R.id.ysf_iv_refund_state_icon);
        stateView = (TextView) findViewById(R.id.ysf_tv_refund_state);
        containerLayout = (LinearLayout) findViewById(R.id.ysf_ll_refund_item_container);
    }

    @Override
    public final void bindContentView() {
        RefundTemplate attachment = (RefundTemplate)message.getAttachment();
        titleView.setText(attachment.getTitle());

        stateView.setText(attachment.getState().getLabel());
        // The icon shows its selected state only for the exact code "success". TextUtils.equals
        // treats a null code as unequal, so a missing code leaves it unselected.
        boolean selected = TextUtils.equals(attachment.getState().getCode(), "success");
        iconView.setSelected(selected);

        // Clearing first keeps a rebound holder from appending the lines a second time.
        containerLayout.removeAllViews();
        for(String content: attachment.getLines()){
            // Inflating with the container as parent but not attached gives the row
            // LinearLayout.LayoutParams, which the cast below needs. Each row then gets 10dp of
            // top spacing.
            TextView textView = (TextView)LayoutInflater.from(context)
                    .inflate(R.layout.ysf_message_item_bot_text, containerLayout, false);
            // The value is in scaled pixels, the unit setTextSize(float) uses.
            textView.setTextSize(14);
            textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
            textView.setText(content);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = ChatUtils.dp2px(10);
            containerLayout.addView(textView, layoutParams);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_message_item_refund;
    }
}
