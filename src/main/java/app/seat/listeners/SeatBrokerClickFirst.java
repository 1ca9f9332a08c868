/*
 * Opens the holding detail screen for one broker row of the seat detail screen. A click builds a
 * Bundle from the screen's stock code and name plus the row's broker number and Chinese name, then
 * passes it to AppUtils.startActivity.
 */
package app.seat.listeners;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.seat.HoldShareDetailActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatDetailActivity;
import com.xn.WestBullStock.bean.SeatListBean;

public final class SeatBrokerClickFirst implements View.OnClickListener {

    public final SeatDetailActivity outer;

    public final SeatListBean.DataBean.ListBean item;

    public SeatBrokerClickFirst(SeatDetailActivity parent, SeatListBean.DataBean.ListBean ent) {
        this.outer = parent;
        this.item = ent;
    }

    @Override
    public final void onClick(View v) {

        // Code and name are read from outer at click time, so later changes to mCode or mName are
        // picked up; the broker fields come from the row captured at construction.
        final Bundle extra = new Bundle();
        extra.putString("code", outer.mCode);
        extra.putString("name", outer.mName);
        extra.putString("brokerId", item.getPartiNumber());
        extra.putString("brokerName", item.getChiName());
        AppUtils.startActivity(outer, HoldShareDetailActivity.class, extra);
    }

}
