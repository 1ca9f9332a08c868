/*
 * Callback that, when handed a view, registers that view with the fragment's chart pager as the
 * object for page 2. The page 0 and page 1 setters differ only in the index.
 */
package app.industry.price.tasks;

import android.view.View;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;

public final class PriceChartPage2Setter implements ISetViewForFragment {
    public final PriceFragment fragment;

    @Override
    public final void getViewListener(View view) {
        this.fragment.viewpager_chart.setObjectForPosition(view, 2);
    }

    public PriceChartPage2Setter(PriceFragment fragment) {
        this.fragment = fragment;
    }
}
