/*
 * Behaves the same as SeatBrokerClickFirst. A click on one broker row puts the seat screen's code
 * and name and that row's broker number and Chinese name into a Bundle, then opens
 * HoldShareDetailActivity through AppUtils.startActivity.
 */
package app.seat.listeners;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.seat.HoldShareDetailActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatDetailActivity;
import com.xn.WestBullStock.bean.SeatListBean;

public final class SeatBrokerClickSecond implements View.OnClickListener {

    public final SeatDetailActivity outer;

    public final SeatListBean.DataBean.ListBean item;

    public SeatBrokerClickSecond(SeatDetailActivity parent, SeatListBean.DataBean.ListBean ent) {
        this.outer = parent;
        this.item = ent;
    }

    @Override
    public final void onClick(View v) {

        // The four keys must match the names the receiving screen reads. Each row needs its own
        // listener, because item is fixed per instance.
        final Bundle extra = new Bundle();
        extra.putString("code", outer.mCode);
        extra.putString("name", outer.mName);
        extra.putString("brokerId", item.getPartiNumber());
        extra.putString("brokerName", item.getChiName());
        AppUtils.startActivity(outer, HoldShareDetailActivity.class, extra);
    }

}
