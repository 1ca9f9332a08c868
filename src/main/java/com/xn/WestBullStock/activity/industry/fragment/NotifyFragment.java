/*
 * Declares a fragment that supplies only its layout id; its view and data setup hooks do nothing.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import android.view.View;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseFragment;

public class NotifyFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_notify_centent;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {

    }
}
