/*
 * Connects a MoneyFlowActivity to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the activity's public fields. Six clickable views also get a
 * debouncing listener that forwards to target.onClick. The activity and those six views are kept
 * so that unbind can later null every field and detach the listeners. The layout must already be
 * set when this is constructed, and unbind may run only once.
 */
package com.xn.WestBullStock.activity.moneyflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.linechart.HSMoneyFlowChartView;

public class MoneyFlowActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which uses it to detect a second call.
     */
    private MoneyFlowActivity target;

    /**
     * The six views with click listeners, kept only so unbind can remove those listeners.
     */
    private View viewBtnBack;
    private View viewBtnRefresh;
    private View viewLlTotal;
    private View viewLlBig;
    private View viewLlMid;
    private View viewLlSml;

    @UiThread
    public MoneyFlowActivity_ViewBinding(MoneyFlowActivity target) {
        // When given only the activity, lookups search its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyFlowActivity_ViewBinding(final MoneyFlowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted description
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // DebouncingOnClickListener lets one tap of a rapid series through to doClick, which hands
        // the view to onClick to switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", HSMoneyFlowChartView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
        target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", ListView.class);
        target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", ListView.class);
        target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        viewBtnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each sort header's arrow image is bound just before its clickable row, and that row's
        // listener also goes to onClick.
        target.imgTotal = Utils.findRequiredViewAsType(source, R.id.img_total, "field 'imgTotal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal' and method 'onClick'");
        target.llTotal = Utils.castView(view, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
        viewLlTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgBig = Utils.findRequiredViewAsType(source, R.id.img_big, "field 'imgBig'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_big, "field 'llBig' and method 'onClick'");
        target.llBig = Utils.castView(view, R.id.ll_big, "field 'llBig'", LinearLayout.class);
        viewLlBig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgMid = Utils.findRequiredViewAsType(source, R.id.img_mid, "field 'imgMid'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_mid, "field 'llMid' and method 'onClick'");
        target.llMid = Utils.castView(view, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
        viewLlMid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgSml = Utils.findRequiredViewAsType(source, R.id.img_sml, "field 'imgSml'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sml, "field 'llSml' and method 'onClick'");
        target.llSml = Utils.castView(view, R.id.ll_sml, "field 'llSml'", LinearLayout.class);
        viewLlSml = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and cleared first, so a second unbind finds null and
        // throws IllegalStateException.
        MoneyFlowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound view field in the activity reads null.
        target.btnBack = null;
        target.txtTitle = null;
        target.chartView = null;
        target.mRefreshLayout = null;
        target.hslHeader = null;
        target.nameList = null;
        target.chooseList = null;
        target.hslContent = null;
        target.btnRefresh = null;
        target.imgTotal = null;
        target.llTotal = null;
        target.imgBig = null;
        target.llBig = null;
        target.imgMid = null;
        target.llMid = null;
        target.imgSml = null;
        target.llSml = null;

        // Listeners are detached so these views no longer hold the anonymous listeners that
        // reference the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnRefresh.setOnClickListener(null);
        viewBtnRefresh = null;
        viewLlTotal.setOnClickListener(null);
        viewLlTotal = null;
        viewLlBig.setOnClickListener(null);
        viewLlBig = null;
        viewLlMid.setOnClickListener(null);
        viewLlMid = null;
        viewLlSml.setOnClickListener(null);
        viewLlSml = null;
    }
}
