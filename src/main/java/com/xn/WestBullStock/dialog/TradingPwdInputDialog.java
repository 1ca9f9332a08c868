/*
 * Asks for an existing trading password and passes it, together with a caller-chosen position, to
 * the onClick callback. showDialog() clears the field and records the position; the no-argument
 * form records -1. The confirm button rejects input shorter than six characters with a toast and
 * leaves the dialog open. ButterKnife binds the views and both button clicks.
 */
package com.xn.WestBullStock.dialog;

import app.util.common.toast.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.PasswordInputView;

/**
 * 交易输入密码
 */
public class TradingPwdInputDialog extends Dialog {
    @BindView(R.id.btn_dismiss)
    public TextView btnDismiss;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    @BindView(R.id.edit_pwd)
    public PasswordInputView editPwd;

    private Context mContext;
    private onClick mOnClick;
    // 回调时带回的位置，-1 表示未指定
    private int mPosition;

    public TradingPwdInputDialog(@NonNull Context context, onClick mOnClick) {
        super(context, R.style.trading_dialog_style);
        setContentView(R.layout.dialog_trading_pwd_input);
        ButterKnife.bind(this);
        this.mContext = context;
        this.mOnClick = mOnClick;

        initListener();
    }

    private void initListener() {

    }

    @OnClick({R.id.btn_dismiss, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.btn_sure:
                String pwd = editPwd.getText().toString();

                // Six characters is the minimum: "12345" shows the toast, while "123456" is passed
                // on.
                if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                    ToastUtil.show(mContext.getString(R.string.str_toast_util_show));
                    return;
                }

                // The position from the most recent showDialog call is returned unchanged.
                mOnClick.onSureClick(pwd, mPosition);

                dismiss();
                break;
        }
    }

    public void showDialog() {
        // The no-argument form still resets mPosition, so a value from an earlier showDialog(int)
        // is not reported again.
        mPosition = -1;
        editPwd.setText("");
        show();
    }

    public void showDialog(int position) {
        mPosition = position;
        editPwd.setText("");
        show();
    }

    public interface onClick {
        void onSureClick(String surePwd, int position);
    }
}
