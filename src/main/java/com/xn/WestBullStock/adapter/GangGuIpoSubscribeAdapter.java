/*
 * Binds IPO items to list rows and sends each tap to a screen. convert loads the logo through
 * Glide, hides the divider on the last row, fills in the text fields, labels the button by
 * isSubscribe, and sets two click targets. The button goes to onSubscribeClick, which checks login
 * and account state through the fragment held in the weak reference before it picks a screen. A
 * tap on the row root opens StockDetailActivity. mIsBind is read from preferences once, at
 * construction, so later changes to that preference do not reach an adapter that already exists.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.storage.prefs.SpUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.NewStockBuyDetailActivity;
import com.xn.WestBullStock.activity.ipo.NewStockSubscriptionActivity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.bean.GangGuIpoStockSumBean;
import com.xn.WestBullStock.fragment.recommend.GangGuFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class GangGuIpoSubscribeAdapter extends BaseQuickAdapter<GangGuIpoStockSumBean.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Every navigation casts this to Activity, so the adapter must be built with an Activity
     * context.
     */
    private Context mContext;
    /**
     * Held weakly so the adapter does not keep the fragment alive; each click dereferences it to
     * ask about login and account state.
     */
    private WeakReference<GangGuFragment> ggFragment;
    /**
     * Value of the "is_third_bind" preference, captured in the constructor; empty or "0" sends the
     * user to phone binding instead of the account-failure screen.
     */
    private String mIsBind;

    public GangGuIpoSubscribeAdapter(Context context, int layoutResId, @Nullable List<GangGuIpoStockSumBean.DataBean.ItemsBean> data, GangGuFragment ipoFragment) {
        super(layoutResId, data);
        mContext = context;
        ggFragment = new WeakReference<>(ipoFragment);
        mIsBind = SpUtils.getString(mContext, "is_third_bind");
    }

    /**
     * Order of checks: not logged in shows the login dialog. Logged in with an account opens the
     * order detail (already subscribed) or the subscription form. Logged in without an account
     * falls through to the accountStatus check.
     */
    public void onSubscribeClick(GangGuIpoStockSumBean.DataBean.ItemsBean bean, View view) {
        if (ggFragment.get().isLogin()) {
            if (ggFragment.get().isCreateAct()) {
                // A subscribed item has an order, so its id goes to the detail screen; the other
                // branch passes logo and name for the form.
                if (bean.isSubscribe()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stock_code", bean.getStockCode());
                    bundle.putString("order_id", bean.getOrderId());
                    bundle.putString("stock_id", bean.getId());
                    AppUtils.startActivity((Activity) mContext, NewStockBuyDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("stock_code", bean.getStockCode());
                    bundle.putString("stock_id", bean.getId());
                    bundle.putString("stock_logo", bean.getLogo());
                    bundle.putString("stock_name", bean.getStockName());
                    AppUtils.startActivity((Activity) mContext, NewStockSubscriptionActivity.class, bundle);
                }
            } else {
                // Only statuses "0" and "-1" lead anywhere; any other value, including an empty
                // one, makes the tap do nothing.
                String accountStatus = SpUtils.getString(mContext, "accountStatus");
                if (TextUtils.equals(accountStatus, "0") || TextUtils.equals(accountStatus, "-1")) {
                    // For example, mIsBind "1" opens CreateAccountFailActivity, while "" or "0"
                    // opens BindPhoneActivity.
                    if (!TextUtils.isEmpty(mIsBind) && !TextUtils.equals(mIsBind, "0")) {
                        AppUtils.startActivity((Activity) mContext, CreateAccountFailActivity.class, null);
                    } else {
                        AppUtils.startActivity((Activity) mContext, BindPhoneActivity.class, null);
                    }
                }
            }

        } else {
            StockViewUtil.showLoginDialog((Activity) mContext);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, GangGuIpoStockSumBean.DataBean.ItemsBean bean) {
        ImageView logoView = helper.itemView.findViewById(R.id.iv_stock_icon);
        Glide.with(mContext).load(NumberUtils.buildImageUrl(bean.getLogo()))
                .apply(new RequestOptions().placeholder(R.drawable.ic_exchange_ipo_gg_logo_default)).into(logoView);
        // convert gets no index, so the position is looked up from the bean. With 5 items only
        // position 4 hides the divider, and visibility is set both ways because views are
        // recycled.
        int position = getItemPosition(bean);
        View divider = helper.itemView.findViewById(R.id.v_divider);
        if (position == getItemCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        String saleRangeFormat = mContext.getResources().getString(R.string.new_stock_sale_range);
        String subscribeBtnText = mContext.getResources().getString(R.string.new_stock_subscribe);
        String subscribedBtnText = mContext.getResources().getString(R.string.new_stock_subscribed);

        // The price range joins the two raw bidding strings with "~", and the quota is formatted
        // into the sale-range string resource.
        helper.setText(R.id.tv_stock_name, bean.getStockName())
                .setText(R.id.tv_subscript_price_range, bean.getBeginBiddingPrice() + "~" + bean.getEndBiddingPrice())
                .setText(R.id.tv_quota, String.format(saleRangeFormat, bean.getSm()))
                .setText(R.id.tv_subscript_deadline, DateUtil.longDateToShort(bean.getEndSubscribeDate()))
                .setText(R.id.btn_subscript_ipo_stock, bean.isSubscribe() ? subscribedBtnText : subscribeBtnText);
        TextView tvSubOrApp = helper.itemView.findViewById(R.id.btn_subscript_ipo_stock);
        // Reassigned on every bind so that a recycled button acts on the bean it now shows.
        tvSubOrApp.setOnClickListener(v -> onSubscribeClick(bean, v));

        // The row root always opens stock detail with type "1" and the status string
        // new_stock_status_1, whatever the subscription state.
        helper.itemView.findViewById(R.id.gang_gu_root).setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", bean.getStockCode());
            bundle.putString("type", "1");
            bundle.putString("new_stock_id", bean.getId());
            bundle.putString("new_stock_status", mContext.getString(R.string.new_stock_status_1));
            bundle.putString("new_stock_name", bean.getStockName());
            AppUtils.startActivity((Activity) mContext, StockDetailActivity.class, bundle);
        });
    }


}
