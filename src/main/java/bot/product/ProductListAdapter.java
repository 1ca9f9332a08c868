/*
 * Adapts the items of one ProductGroup to list rows, drawing each item either as a shop header or
 * as a product entry depending on its type string. getView reuses row views through a
 * ProductItemHolder stored as the view tag, switches which of the two sub-layouts is visible, and
 * fills that sub-layout. Product rows get a ProductItemClickListener that reads this adapter's
 * context and listener, so both must be set before rows are tapped. The items field holds the list
 * returned by the group's getItems, and ProductListView appends later pages to it directly before
 * calling notifyDataSetChanged.
 */
package bot.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attachment.template.ProductGroup;
import com.qiyukf.unicorn.model.attachment.template.ProductItem;

import java.util.List;

import notify.ImageLoader;

public class ProductListAdapter extends BaseAdapter {

    /**
     * Backing list; every position passed to getItem or getView indexes it directly, so it must
     * not be null.
     */
    public List<ProductItem> items;

    /**
     * Reached through ProductItemClickListener when the detail dialog's confirm is tapped; may be
     * null, in which case confirm only dismisses.
     */
    public ProductDetailDialog.OnProductSelectListener listener;

    public Context context;

    public ProductListAdapter(Context context, ProductGroup productGroup) {
        this.items = productGroup.getItems();
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not values tied to a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // A new row is inflated only when no recycled view is supplied; the holder is created once
        // and kept as the tag, so later binds skip the view lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ysf_item_bot_product_list, null);
            ProductItemHolder holder = new ProductItemHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
        }

        ProductItem item = this.items.get(position);
        ProductItemHolder itemHolder = (ProductItemHolder) view.getTag();
        // Type "1" shows the shop layout and hides the product layout, and type "0" does the
        // reverse. Any other type changes neither, so a recycled row keeps the layout and content
        // of the item it last showed.
        if ("1".equals(item.getType())) { // 商店类型
            // 设置商店类型布局显示
            itemHolder.shopLayout.setVisibility(View.VISIBLE);
            itemHolder.itemLayout.setVisibility(View.GONE);

            // 商店标题 商店名称
            itemHolder.nameView.setText(item.getTitle());
            // 商店图标
            if (TextUtils.isEmpty(item.getImageUrl())) {
                itemHolder.imageView.setVisibility(View.GONE);
            } else {
                ImageLoader.load(item.getImageUrl(), itemHolder.imageView, itemHolder.imageView.getWidth(), itemHolder.imageView.getHeight());
                itemHolder.imageView.setVisibility(View.VISIBLE);
            }
            // 副标题
            if (!TextUtils.isEmpty(item.getInfo())) {
                itemHolder.subtitleView.setText(item.getInfo());
                itemHolder.subtitleView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.subtitleView.setVisibility(View.GONE);
            }
        } else if ("0".equals(item.getType())) { // 商品详情
            // 设置商品详情布局显示
            itemHolder.shopLayout.setVisibility(View.GONE);
            itemHolder.itemLayout.setVisibility(View.VISIBLE);
            // 商品图片
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                ImageLoader.load(item.getImageUrl(), itemHolder.detailImageView, itemHolder.detailImageView.getWidth(), itemHolder.detailImageView.getHeight());
                itemHolder.detailImageView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.detailImageView.setVisibility(View.GONE);
            }
            // 商品标题
            itemHolder.detailTitleView.setText(item.getTitle());
            // 商品金额
            itemHolder.detailMoneyView.setText(item.getMoney());
            // 商品sku
            itemHolder.detailSkuView.setText(item.getSku());
            // 商品状态显示
            itemHolder.detailStatusView.setText(item.getStatus());
            // 商品简单描述
            itemHolder.detailInfoView.setText(item.getInfo());

            // 设置点击事件
            itemHolder.itemLayout.setOnClickListener(new ProductItemClickListener(this, item));
        }

        return view;
    }

    /**
     * Caches the views of one row layout, which holds both the shop and the product sub-layouts;
     * getView decides which one is visible.
     */
    public class ProductItemHolder {
        // 商店类型
        public ImageView imageView;
        public TextView nameView;
        public TextView subtitleView;
        // 商品详情
        public ImageView detailImageView;
        public TextView detailTitleView;
        public TextView detailMoneyView;
        public TextView detailSkuView;
        public TextView detailInfoView;
        public TextView detailStatusView;

        public RelativeLayout itemLayout;
        public LinearLayout shopLayout;

        public ProductItemHolder(View view) {
            // 商店类型
            imageView = view.findViewById(R.id.ysf_iv_item_bot_product_shop_img);
            nameView = view.findViewById(R.id.ysf_tv_item_bot_product_shop_name);
            subtitleView = view.findViewById(R.id.ysf_tv_item_bot_product_sub_title);
            // 商品详情
            detailImageView = view.findViewById(R.id.ysf_iv_bot_product_detail_img);
            detailTitleView = view.findViewById(R.id.ysf_tv_bot_product_detail_title);
            detailMoneyView = view.findViewById(R.id.ysf_tv_bot_product_detail_money);
            detailSkuView = view.findViewById(R.id.ysf_tv_bot_product_detail_sku);
            detailInfoView = view.findViewById(R.id.ysf_tv_bot_product_detail_info);
            detailStatusView = view.findViewById(R.id.ysf_tv_bot_product_detail_status);
            // container
            itemLayout = view.findViewById(R.id.ysf_item_bot_product_info_parent);
            shopLayout = view.findViewById(R.id.ysf_ll_bot_product_shop_parent);
        }
    }
}
