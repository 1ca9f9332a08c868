/*
 * Shows a company section in an expandable layout and requests the company's details for the stock
 * code passed in the fragment arguments. initView fills the layout with default text and reads the
 * code, and initData then sends the request. A successful response is only passed to
 * checkResponseCode, and neither the error nor the finish path changes the view.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import app.net.ApiUrls;
import app.net.AuthHttpClient;

import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.view.ExpandLayout;

public class CompanyFragment extends BaseFragment {

    @BindView(R.id.my_expand_default)
    public ExpandLayout myExpandDefault;

    private String mCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company;
    }

    @Override
    public void initView(View view) {
        myExpandDefault.setContent(getString(R.string.str_my_expand_default_content));

        // The arguments must exist and carry "code", since getArguments() is dereferenced
        // directly.
        mCode = getArguments().getString("code");
    }

    @Override
    public void initData() {
        getCompanyDetail();
    }

    private void getCompanyDetail() {
        // The path is COMPANY_DETAIL followed by "cn/", the code and ".hk", so code 00700 produces
        // a path ending in "cn/00700.hk".
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.COMPANY_DETAIL + "cn" + "/" + mCode + ".hk",
                new HttpParams(), new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        checkResponseCode(data);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
