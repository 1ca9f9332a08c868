package app.seat.listeners;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.seat.HoldShareDetailActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatDetailActivity$3;
import com.xn.WestBullStock.bean.SeatListBean;

/**
 * Opens hold-share detail for the bound broker row; the clicked view is not used.
 */
public final class SeatBrokerClickSecond implements View.OnClickListener {

    public final SeatDetailActivity$3 outer;

    public final SeatListBean.DataBean.ListBean item;

    public SeatBrokerClickSecond(SeatDetailActivity$3 parent, SeatListBean.DataBean.ListBean ent) {
        this.outer = parent;
        this.item = ent;
    }

    @Override
    public final void onClick(View v) {
        SeatDetailActivity$3 activity = outer;
        SeatListBean.DataBean.ListBean bean = item;

        // Stock code and name come from the outer activity when clicked, and broker fields come
        // from the bound row.
        final Bundle extra = new Bundle();
        extra.putString("code", activity.this$0.mCode);
        extra.putString("name", activity.this$0.mName);
        extra.putString("brokerId", bean.getPartiNumber());
        extra.putString("brokerName", bean.getChiName());
        AppUtils.startActivity(activity.this$0, HoldShareDetailActivity.class, extra);
    }

}
