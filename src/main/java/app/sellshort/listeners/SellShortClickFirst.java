/*
 * Opens the short-selling detail screen for one row of the short-selling list. A click puts the
 * row's security code and abbreviated name into a Bundle under "code" and "name", then passes it
 * to AppUtils.startActivity with the list screen as context.
 */
package app.sellshort.listeners;

import android.os.Bundle;
import android.view.View;

import app.stock.optional.AppUtils;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortDetailActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortListActivity;
import com.xn.WestBullStock.bean.SellShortListBean;

public final class SellShortClickFirst implements View.OnClickListener {

    public final SellShortListActivity outer;

    public final SellShortListBean.DataBean.ListBean item;

    public SellShortClickFirst(SellShortListActivity parent, SellShortListBean.DataBean.ListBean ent) {
        this.outer = parent;
        this.item = ent;
    }

    @Override
    public final void onClick(View v) {

        // Both values come from the row captured at construction, not from the screen, so each
        // list row needs its own listener.
        final Bundle extra = new Bundle();
        extra.putString("code", item.getSecuCode());
        extra.putString("name", item.getSecuAbbr());
        AppUtils.startActivity(outer, SellShortDetailActivity.class, extra);
    }

}
