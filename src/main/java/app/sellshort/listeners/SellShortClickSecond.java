/*
 * Behaves the same as SellShortClickFirst. A click copies one list row's security code and
 * abbreviated name into a Bundle and opens SellShortDetailActivity from the list screen through
 * AppUtils.startActivity.
 */
package app.sellshort.listeners;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortDetailActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortListActivity;
import com.xn.WestBullStock.bean.SellShortListBean;

public final class SellShortClickSecond implements View.OnClickListener {

    public final SellShortListActivity outer;

    public final SellShortListBean.DataBean.ListBean item;

    public SellShortClickSecond(SellShortListActivity parent, SellShortListBean.DataBean.ListBean ent) {
        this.outer = parent;
        this.item = ent;
    }

    @Override
    public final void onClick(View v) {

        // The keys "code" and "name" must match those the detail screen reads. The values are
        // fixed by the row this listener was built for.
        final Bundle extra = new Bundle();
        extra.putString("code", item.getSecuCode());
        extra.putString("name", item.getSecuAbbr());
        AppUtils.startActivity(outer, SellShortDetailActivity.class, extra);
    }

}
