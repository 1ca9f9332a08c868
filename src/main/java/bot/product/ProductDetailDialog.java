/*
 * Shows one product item in a centered, non-cancelable popup with its image, title, price, SKU,
 * status and short description, plus cancel and confirm buttons. The constructor inflates the
 * layout and binds the views, setItem fills them from a ProductItem, and onClick either dismisses
 * the dialog or hands the current item to the listener. Callers set the item and assign listener
 * before the confirm button is tapped. The dialog does not dismiss itself on confirm, so closing
 * it then is up to the listener.
 */
package bot.product;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attachment.template.ProductItem;

import app.uiconfig.UiConfigManager;
import notify.ImageLoader;

public class ProductDetailDialog extends Dialog implements View.OnClickListener {
    public Context context;
    /**
     * Item most recently passed to setItem; it is null after setItem(null), and it is what the
     * confirm button reports.
     */
    public ProductItem item;
    /**
     * Receives the confirm tap; when it is null the confirm button does nothing.
     */
    public OnProductSelectListener listener;

    public View contentView;
    public ImageView imageView;
    public TextView titleView;
    public TextView moneyView;
    public TextView skuView;
    public TextView infoView;
    public TextView statusView;
    public TextView cancelView;
    public TextView doneView;

    public ProductDetailDialog(@NonNull Context context) {
        super(context, R.style.ysf_popup_dialog_style);
        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_bot_product_detail, null);
        setContentView(contentView);
        // The back key and outside taps do not close the dialog; only the cancel button or the
        // listener's code does.
        setCancelable(false);

        imageView = (ImageView) contentView.findViewById(R.id.ysf_iv_bot_product_detail_img);
        titleView = (TextView) contentView.findViewById(R.id.ysf_tv_bot_product_detail_title);
        moneyView = (TextView) contentView.findViewById(R.id.ysf_tv_bot_product_detail_money);
        skuView = (TextView) contentView.findViewById(R.id.ysf_tv_bot_product_detail_sku);
        infoView = (TextView) contentView.findViewById(R.id.ysf_tv_bot_product_detail_info);
        statusView = (TextView) contentView.findViewById(R.id.ysf_tv_bot_product_detail_status);
        cancelView = (TextView) contentView.findViewById(R.id.ysf_tv_dialog_bot_product_detail_cancel);
        doneView = (TextView) contentView.findViewById(R.id.ysf_tv_dialog_bot_product_detail_done);

        cancelView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        // The confirm button's background follows the configured UI theme tint.
        UiConfigManager.getInstance().applyBackgroundTint(doneView);
    }

    /**
     * Binds the item to the views; a null item dismisses the dialog and leaves the views
     * unchanged.
     */
    public void setItem(ProductItem item) {
        this.item = item;
        if (this.item != null) {
            // 设置 商品图片
            if (!TextUtils.isEmpty(this.item.getImageUrl())) {
                // The view's current width and height are passed as the target size; when this is
                // called before the dialog is shown, as ProductItemClickListener does, the view is
                // not yet laid out and both are 0.
                ImageLoader.load(this.item.getImageUrl(), imageView, imageView.getWidth(), imageView.getHeight());
                imageView.setVisibility(View.VISIBLE);
            } else {
                // Without an image URL the image is removed from the layout, so the text takes its
                // space.
                imageView.setVisibility(View.GONE);
            }
            // 设置 商品标题
            titleView.setText(this.item.getTitle());
            // 设置 商品金额
            moneyView.setText(this.item.getMoney());
            // 设置 商品SKU
            skuView.setText(this.item.getSku());
            // 设置 商品状态
            statusView.setText(this.item.getStatus());
            // 设置 商品简单描述
            infoView.setText(this.item.getInfo());
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ysf_tv_dialog_bot_product_detail_cancel) {
            dismiss();
        } else if (v.getId() == R.id.ysf_tv_dialog_bot_product_detail_done) {
            // Only reports the selection; closing on confirm is left to the listener.
            if (listener != null) {
                listener.onProductSelected(item);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window attributes are set after super.onCreate so the popup spans the full screen width,
        // sizes its height to the content and sits centered.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }

    public interface OnProductSelectListener {
        void onProductSelected(ProductItem item);
    }
}
