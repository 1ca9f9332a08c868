/*
 * Starts HoldShareDetailActivity from the owner activity when clicked. It builds the same four-key
 * Bundle as the institution listener: code, name and brokerId come from the row bean, and
 * brokerName comes from the activity.
 */
package app.hold.listener;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.hold.HoldInstitutionActivity;
import com.xn.WestBullStock.activity.recommended.seat.HoldShareDetailActivity;
import com.xn.WestBullStock.bean.HoldListBean;

import java.util.Objects;

public final class HoldShareClickListener
implements View.OnClickListener {
    public final HoldInstitutionActivity owner;
    public final HoldListBean.DataBean data;

    @Override
    public final void onClick(View object) {
        // A null owner throws here before the Bundle is built, while a null data bean fails later,
        // on the first getter.
        Objects.requireNonNull(owner);
        Bundle bundle = new Bundle();
        bundle.putString("code", data.getSecuCode());
        bundle.putString("name", data.getSecuAbbr());
        bundle.putString("brokerId", data.getPartiNumber());
        bundle.putString("brokerName", owner.mName);
        AppUtils.startActivity(owner, HoldShareDetailActivity.class, bundle);
    }

    public HoldShareClickListener(HoldInstitutionActivity adapter, HoldListBean.DataBean dataBean) {
        this.owner = adapter;
        this.data = dataBean;
    }
}
