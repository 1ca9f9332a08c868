package com.xn.WestBullStock.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.dialog.LoadingDialogUtil;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.WBSUtils;

import app.stock.optional.AppUtils;
import app.storage.prefs.SpUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base page: inflates and binds its layout, shares the host screen's response-code handling and
 * ties its stock subscription to the foreground lifecycle, as BaseActivity does.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unBinder;
    private LoadingDialogUtil dialogUtil;
    private IWBSNotifyListener iwbsListener;
    private List<String> subscribeMessage = new ArrayList<>();
    private Activity attachActivity;
    private boolean viewLoaded;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            attachActivity = (Activity) context;
        }
    }

    /** The screen this page was last attached to; kept after detaching for late callbacks. */
    public Activity getAttachActivity() {
        return attachActivity;
    }

    /** True while the page's view exists (between onViewCreated and onDestroyView). */
    public boolean isLoading() {
        return viewLoaded;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewLoaded = true;
        initView(view);
        initData();
    }

    /** Key events the host screen passes on first; true consumes the event. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * Handled by the host screen when it is a BaseActivity (messages, 401 log-out); otherwise
     * only code 200 is accepted.
     */
    public boolean checkResponseCode(String result) {
        dismissDialog();
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).checkResponseCode(result);
        }
        BaseBean baseBean = AppUtils.fromJson(result, BaseBean.class);
        return baseBean != null && baseBean.getCode() == 200;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(SpUtils.getString(requireContext(), "userId"));
    }

    public boolean isCreateAct() {
        return getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isCreateAct();
    }

    public void showDialog() {
        dialogUtil = LoadingDialogUtil.with(getActivity());
        if (dialogUtil != null) dialogUtil.setCanceled(false).show();
    }

    public void dismissDialog() {
        if (dialogUtil != null && dialogUtil.isShowing()) dialogUtil.dismiss();
    }

    public void showMessage(String message) {
        if (TextUtils.isEmpty(message) || getContext() == null) return;
        Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /** Same contract as BaseActivity.initWBSListener, for this page. */
    public void initWBSListener(List<String> stockCode, IWBSNotifyListener listener) {
        unregisterWBSListener();
        if (stockCode != null && !stockCode.isEmpty() && listener != null) {
            subscribeMessage = stockCode;
            iwbsListener = listener;
            if (isResumed()) {
                registerWBSListener();
            }
        }
    }

    private static List<String> splitCodes(List<String> codes) {
        ArrayList<String> subList = new ArrayList<>();
        for (String ss : codes) {
            for (String code : ss.split(",")) {
                subList.add(code);
            }
        }
        return subList;
    }

    public void registerWBSListener() {
        if (iwbsListener != null && isLogin() && AppUtils.isTradingTime()) {
            WBSUtils.getInstance().addWBSCListener(hashCode(), new WeakReference<>(iwbsListener));
            if (subscribeMessage.size() > 0) {
                WBSUtils.getInstance().subscribeMessage(splitCodes(subscribeMessage));
            }
        }
    }

    public void unregisterWBSListener() {
        if (iwbsListener != null) {
            WBSUtils.getInstance().removeWBSCListener(hashCode());
            if (subscribeMessage.size() > 0 && AppUtils.isTradingTime()) {
                WBSUtils.getInstance().cancelSubscribe(splitCodes(subscribeMessage));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerWBSListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterWBSListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewLoaded = false;
        if (unBinder != null) {
            unBinder.unbind();
        }
    }
}
