package com.xn.WestBullStock.fragment.personal;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.storage.prefs.SpUtils;
import support.chat.ServiceMessageStarter;
import support.chat.SessionHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.login.LoginActivity;
import com.xn.WestBullStock.activity.personal.DayNightActivity;
import com.xn.WestBullStock.activity.personal.MessageListActivity;
import com.xn.WestBullStock.activity.personal.MyBankListActivity;
import com.xn.WestBullStock.activity.personal.PersonalInfoActivity;
import com.xn.WestBullStock.activity.personal.QuestionFeedBackActivity;
import com.xn.WestBullStock.activity.personal.SettingActivity;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.activity.trading.AllBillsActivity;
import com.xn.WestBullStock.activity.trading.MyAccountActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.MessageListBean;
import com.xn.WestBullStock.bean.RealTimeStatusBean;

/**
 * 我的: the user's name and account, the HK real-time quote subscription and the entries to the
 * personal, money and help screens. Views are bound by PersonalFragment_ViewBinding.
 */
public class PersonalFragment extends BaseFragment {
    public ImageView btnSkin;
    public ImageView btnSetting;
    public LinearLayout btnPersonal;
    public TextView btnMyAccount;
    public TextView btnMoneyDetail;
    public TextView btnBank;
    public TextView btnOnline;
    public TextView btnAbout;
    public TextView btnQuestion;
    public ImageView imgHead;
    public TextView txtName;
    public TextView btnLogin;
    public TextView txtAct;
    public LinearLayout layUserInfo;
    public TextView tvTips;
    public TextView tvApplyBtn;
    public LinearLayout llGgHq;
    public ConstraintLayout ll_gg_hq_using;
    public TextView tv_m_end_time;
    public TextView tv_m_days_remaining;
    public TextView txtSubTitle;
    public ConstraintLayout ctMsg;
    public ImageView ivUnreadMsg;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView(View view) {
        txtSubTitle.setText(getString(R.string.wode));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserView();
    }

    /**
     * Logged in: name, account and head from the stored login, then the quote subscription and the
     * unread mark from the server. Logged out: the login button only.
     */
    private void setUserView() {
        if (isLogin()) {
            layUserInfo.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);
            txtName.setText(SpUtils.getString(getActivity(), "nikeName"));
            txtAct.setText(SpUtils.getString(getActivity(), "login_account"));
            Glide.with(this).load(SpUtils.getString(getActivity(), "headUrl"))
                    .placeholder(R.drawable.head_default).error(R.drawable.head_default).into(imgHead);
            getRealTimeStatus();
            getUnreadMessage();
        } else {
            layUserInfo.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
            imgHead.setImageResource(R.drawable.head_default);
            llGgHq.setVisibility(View.VISIBLE);
            ll_gg_hq_using.setVisibility(View.GONE);
            tvTips.setText(getString(R.string.hk_real_time_tips));
            tvApplyBtn.setText(getString(R.string.hk_btn_open));
            ivUnreadMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Status 2 is in use and shows the end date and the days left; every other status offers to
     * open or apply.
     */
    private void getRealTimeStatus() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.REAL_TIME_STATUS, new HttpParams(), new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response) || ll_gg_hq_using == null) {
                    return;
                }
                RealTimeStatusBean bean = AppUtils.fromJson(response, RealTimeStatusBean.class);
                RealTimeStatusBean.DataBean data = bean.getData();
                if (data != null && data.getStatus() == 2) {
                    llGgHq.setVisibility(View.GONE);
                    ll_gg_hq_using.setVisibility(View.VISIBLE);
                    tv_m_end_time.setText(String.format(getString(R.string.expiration_time), DateUtil.longDateToShort(data.getEndTime())));
                    long now = DateUtil.getCurrentTime();
                    int day = TextUtils.isEmpty(data.getEndTime()) ? 0 : DateUtil.getDistanceOfTwoDate(now, DateUtil.getTimeLong(data.getEndTime()));
                    tv_m_days_remaining.setText(String.format(getString(R.string.remaining__time), "" + day));
                } else {
                    llGgHq.setVisibility(View.VISIBLE);
                    ll_gg_hq_using.setVisibility(View.GONE);
                    tvTips.setText(getString(R.string.hk_real_time_tips));
                    tvApplyBtn.setText(data != null && data.getStatus() == 1 ? getString(R.string.tip_reviewed) : getString(R.string.hk_btn_open));
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The mark shows when a message on the first page is unread (an empty device field, as the
     * message list reads it).
     */
    private void getUnreadMessage() {
        HttpParams params = new HttpParams();
        params.put("current", 1);
        params.put("size", 20);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.MESSAGE_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response) || ivUnreadMsg == null) {
                    return;
                }
                MessageListBean bean = AppUtils.fromJson(response, MessageListBean.class);
                boolean unread = false;
                if (bean.getData() != null && bean.getData().getRecords() != null) {
                    for (MessageListBean.DataBean.RecordsBean item : bean.getData().getRecords()) {
                        if (TextUtils.isEmpty(item.getDevice())) {
                            unread = true;
                            break;
                        }
                    }
                }
                ivUnreadMsg.setVisibility(unread ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Settings, skin, about, online service and login open without a login; every other entry
     * sends a logged-out user to the login screen first.
     */
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btnSetting:
                AppUtils.startActivity(getActivity(), SettingActivity.class, null);
                return;
            case R.id.btnSkin:
                AppUtils.startActivity(getActivity(), DayNightActivity.class, null);
                return;
            case R.id.btnAbout:
                bundle = new Bundle();
                bundle.putString("web_type", "about");
                AppUtils.startActivity(getActivity(), WebViewActivity.class, bundle);
                return;
            case R.id.btnOnline:
                if (SessionHelper.session != null && !SessionHelper.session.userManager.loggedIn.get()) {
                    BaseApplication.getInstance().signInToChat();
                }
                new ServiceMessageStarter(getActivity(), getString(R.string.online_service), null).run();
                return;
            case R.id.btnLogin:
                AppUtils.startActivity(getActivity(), LoginActivity.class, null);
                return;
        }
        if (!isLogin()) {
            AppUtils.startActivity(getActivity(), LoginActivity.class, null);
            return;
        }
        switch (view.getId()) {
            case R.id.btnPersonal:
                AppUtils.startActivity(getActivity(), PersonalInfoActivity.class, null);
                break;
            case R.id.btnMyAccount:
                AppUtils.startActivity(getActivity(), MyAccountActivity.class, null);
                break;
            case R.id.btnMoneyDetail:
                AppUtils.startActivity(getActivity(), AllBillsActivity.class, null);
                break;
            case R.id.btnBank:
                AppUtils.startActivity(getActivity(), MyBankListActivity.class, null);
                break;
            case R.id.btnQuestion:
                AppUtils.startActivity(getActivity(), QuestionFeedBackActivity.class, null);
                break;
            case R.id.tvApplyBtn:
            case R.id.ll_gg_hq_using:
                AppUtils.startActivity(getActivity(), OpenRealTImeMarketActivity.class, null);
                break;
            case R.id.ct_msg:
                AppUtils.startActivity(getActivity(), MessageListActivity.class, null);
                break;
        }
    }
}
