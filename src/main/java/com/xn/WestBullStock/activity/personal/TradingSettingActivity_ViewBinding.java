/*
 * Binds TradingSettingActivity's annotated fields to views in its layout and routes clicks on the
 * back, modify-password and max-money buttons to target.onClick. The one-argument constructor
 * searches from the activity's decor view, and the two-argument one does the lookups. The three
 * clickable views are kept so that unbind can detach their listeners. unbind nulls every bound
 * field and listener, and it may run only once.
 */
package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class TradingSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private TradingSettingActivity target;

    private View btnBackView;
    private View btnModifyTradingPwdView;
    private View btnMaxMoneyView;

    @UiThread
    public TradingSettingActivity_ViewBinding(TradingSettingActivity target) {
        // Lookups start at the decor view, so the activity's content view must already hold these
        // ids or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradingSettingActivity_ViewBinding(final TradingSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, and castView then
        // checks the type. The view is also kept in btnBackView so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not call
        // onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler need only the typed lookup and no stored reference.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_modify_trading_pwd, "field 'btnModifyTradingPwd' and method 'onClick'");
        target.btnModifyTradingPwd = Utils.castView(view, R.id.btn_modify_trading_pwd, "field 'btnModifyTradingPwd'", TextView.class);
        btnModifyTradingPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The six check boxes are only bound here; their listeners are attached by the activity in
        // initData.
        target.checkSecConfirm = Utils.findRequiredViewAsType(source, R.id.check_sec_confirm, "field 'checkSecConfirm'", CheckBox.class);
        target.checkRiskRing = Utils.findRequiredViewAsType(source, R.id.check_risk_ring, "field 'checkRiskRing'", CheckBox.class);
        target.checkClinchRing = Utils.findRequiredViewAsType(source, R.id.check_clinch_ring, "field 'checkClinchRing'", CheckBox.class);
        target.checkAddChoose = Utils.findRequiredViewAsType(source, R.id.check_add_choose, "field 'checkAddChoose'", CheckBox.class);
        target.checkFinancingRing = Utils.findRequiredViewAsType(source, R.id.check_financing_ring, "field 'checkFinancingRing'", CheckBox.class);
        target.checkEmptyRing = Utils.findRequiredViewAsType(source, R.id.check_empty_ring, "field 'checkEmptyRing'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_max_money, "field 'btnMaxMoney' and method 'onClick'");
        target.btnMaxMoney = Utils.castView(view, R.id.btn_max_money, "field 'btnMaxMoney'", TextView.class);
        btnMaxMoneyView = view;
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
        TradingSettingActivity target = this.target;
        // target is read, checked and cleared before any field is nulled, so a repeated call
        // throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.btnModifyTradingPwd = null;
        target.checkSecConfirm = null;
        target.checkRiskRing = null;
        target.checkClinchRing = null;
        target.checkAddChoose = null;
        target.checkFinancingRing = null;
        target.checkEmptyRing = null;
        target.btnMaxMoney = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity through
        // target.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnModifyTradingPwdView.setOnClickListener(null);
        btnModifyTradingPwdView = null;
        btnMaxMoneyView.setOnClickListener(null);
        btnMaxMoneyView = null;
    }
}
