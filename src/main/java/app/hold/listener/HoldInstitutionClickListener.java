/*
 * Opens the holding-share detail screen when a row is clicked. It passes the row's security code,
 * abbreviation and participant number, plus the owning activity's mName, in a Bundle. Each
 * instance keeps the one activity and data bean it was built with, so each row needs its own
 * listener.
 */
package app.hold.listener;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.hold.HoldInstitutionActivity;
import com.xn.WestBullStock.activity.recommended.seat.HoldShareDetailActivity;
import com.xn.WestBullStock.bean.HoldListBean;

import java.util.Objects;

/**
 * Same bundle and target as HoldShareClickListener, but bound to the HoldInstitutionActivity
 * adapter.
 */
public final class HoldInstitutionClickListener
implements View.OnClickListener {
    public final HoldInstitutionActivity owner;
    public final HoldListBean.DataBean data;

    @Override
    public final void onClick(View object) {
        // A null owner fails here with NullPointerException, before any Bundle is built.
        Objects.requireNonNull(owner);
        Bundle bundle = new Bundle();
        bundle.putString("code", data.getSecuCode());
        bundle.putString("name", data.getSecuAbbr());
        bundle.putString("brokerId", data.getPartiNumber());
        // brokerName is read from the activity, not from the row, so every row opened from the
        // same activity sends the same name.
        bundle.putString("brokerName", owner.mName);
        AppUtils.startActivity(owner, HoldShareDetailActivity.class, bundle);
    }

    public HoldInstitutionClickListener(HoldInstitutionActivity adapter, HoldListBean.DataBean dataBean) {
        this.owner = adapter;
        this.data = dataBean;
    }
}
