package com.qiyukf.unicorn.ui.botproductlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import bot.product.ProductListView;

import com.qiyukf.unicorn.model.attachment.template.ProductGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per product tab of the product list dialog. key names the dialog's product list
 * events.
 */
public class ProductListPagerAdapter extends PagerAdapter {

    public final String key;
    private final List<ProductListView> pages = new ArrayList<>();

    public ProductListPagerAdapter(Context context, List<ProductGroup> groups, String emptyText) {
        this.key = "product_list_" + System.identityHashCode(this);
        for (ProductGroup group : groups) {
            pages.add(new ProductListView(context, group, null, emptyText));
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position).rootView;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
