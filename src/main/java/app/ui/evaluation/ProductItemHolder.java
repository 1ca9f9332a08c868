/*
 * Binds a product card message. inflateContentView finds the reselect action, the divider and the
 * detail views, grouping the details in ProductDetailViews. bindContentView caches the attachment,
 * fills the details and toggles the reselect row. getMsgClientId derives a numeric id from the
 * attachment's client tag, reading the tag from the extension JSON the first time, and depends on
 * bindContentView having set the attachment.
 */
package app.ui.evaluation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

import org.json.JSONObject;

import app.net.util.JsonUtils;
import app.uiconfig.UiConfigManager;
import com.qiyukf.unicorn.b.b.ProductCardTemplate;
import notify.ImageLoader;

/**
 * Holder for a product card message. The image is optional, and the reselect action and its
 * divider are shown only when the attachment's isReselect() is true.
 */
public class ProductItemHolder extends BaseMessageHolder
{
    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ProductItemHolder.class);

    public TextView reselectView;

    public ProductDetailViews detailViews;

    public View dividerView;

    /**
     * Stays null until bindContentView runs. Before that, getMsgClientId ends in its catch block
     * and returns 0.
     */
    public ProductCardTemplate attachment = null;

    public String clientTag;

    public final class ProductDetailViews
    {
        public ImageView productImage;
        public TextView titleView;
        public TextView moneyView;
        public TextView skuView;
        public TextView infoView;
        public TextView statusView;

        public ProductDetailViews(View content)
        {
            productImage = (ImageView) content.findViewById(R.id.ysf_iv_bot_product_detail_img);
            titleView = (TextView) content.findViewById(R.id.ysf_tv_bot_product_detail_title);
            moneyView = (TextView) content.findViewById(R.id.ysf_tv_bot_product_detail_money);
            skuView = (TextView) content.findViewById(R.id.ysf_tv_bot_product_detail_sku);
            infoView = (TextView) content.findViewById(R.id.ysf_tv_bot_product_detail_info);
            statusView = (TextView) content.findViewById(R.id.ysf_tv_bot_product_detail_status);
        }

        public void bind(ProductCardTemplate attachment)
        {
            // The image loads at the ImageView's current width and height. It is removed from
            // layout with GONE when the URL is empty or null.
            if (!TextUtils.isEmpty(attachment.getImage())) {
                String imageUrl = attachment.getImage();
                ImageView imageView = productImage;
                ImageLoader.loadImage(imageUrl, imageView, imageView.getWidth(), productImage.getHeight());
                productImage.setVisibility(View.VISIBLE);
            } else {
                productImage.setVisibility(View.GONE);
            }
            titleView.setText(attachment.getTitle());
            moneyView.setText(attachment.getPrice());
            skuView.setText(attachment.getSku());
            statusView.setText(attachment.getStatus());
            infoView.setText(attachment.getInfo());
        }
    }

    @Override
    public final void bindContentView() {
        ProductCardTemplate attachment = (ProductCardTemplate) message.getAttachment();
        this.attachment = attachment;
        detailViews.bind(attachment);
        // The divider is shown and hidden together with the reselect action. The text colour is
        // the parsed theme colour when UiConfigManager is enabled, otherwise a fixed blue.
        if (attachment.isReselect()) {
            if (UiConfigManager.getInstance().isEnabled()) {
                reselectView.setTextColor(Color.parseColor(UiConfigManager.getInstance().getThemeColor()));
            } else {
                reselectView.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
            }
            reselectView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            reselectView.setOnClickListener(new ReselectClickListener(this));
        } else {
            reselectView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.ysf_holder_product_item;
    }

    @Override
    public long getMsgClientId() {
        try {
            // The tag is read from the extension's MSG_CLIENT_ID_TAG field only when it is empty.
            // It is then cached with setClientTag, so later calls skip the JSON parse.
            if (TextUtils.isEmpty(attachment.getClientTag())) {
                JSONObject jsonObject = JsonUtils.parseObject(attachment.getExtension());
                attachment.setClientTag(JsonUtils.getStringValue(jsonObject, "MSG_CLIENT_ID_TAG"));
            }
            // the numeric client id is the part before '#'
            return Long.parseLong(attachment.getClientTag().substring(0, attachment.getClientTag().indexOf('#')));
        } catch (Exception e) {
            // For example, "123#x" gives 123. Any failure logs and yields 0: a tag without '#',
            // where substring gets -1, a non-numeric prefix, or a null attachment.
            logger.error("parse Long msg client is error", e);
            return 0;
        }
    }

    @Override
    public void inflateContentView() {
        reselectView = (TextView) view.findViewById(R.id.ysf_tv_holder_product_item_reselect);
        dividerView = findViewById(R.id.ysf_holder_product_list_line);
        View content = findViewById(R.id.ysf_holder_product_item_content);
        // detailViews must exist before bindContentView calls its bind.
        detailViews = new ProductDetailViews(content);
    }

}
