/*
 * Asks for a new trading password twice, in two PasswordInputView fields, and reports it through
 * the onClick callback only when both are filled and equal. The focus listeners keep the focused
 * field's border in the focused color and the other field's border in the normal color.
 * showDialog() clears both fields before showing. ButterKnife binds the views and the two button
 * clicks through TradingPwdDialog_ViewBinding.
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
 * 交易设置密码
 */
public class TradingPwdDialog extends Dialog {
    @BindView(R.id.btn_dismiss)
    public TextView btnDismiss;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    @BindView(R.id.edit_pwd)
    public PasswordInputView editPwd;
    @BindView(R.id.edit_sure_pwd)
    public PasswordInputView editSurePwd;

    private Context mContext;
    private onClick mOnClick;

    public TradingPwdDialog(@NonNull Context context, onClick mOnClick) {
        super(context, R.style.trading_dialog_style);
        setContentView(R.layout.dialog_trading_pwd);
        ButterKnife.bind(this);

        this.mContext = context;
        this.mOnClick = mOnClick;

        // The listeners use editPwd and editSurePwd, so they are attached after ButterKnife.bind
        // has set those fields.
        initListener();
    }

    private void initListener() {
        editSurePwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing one field resets the other field's border, so at most one field
                    // shows the focused color.
                    editSurePwd.setBorderColor(mContext.getColor(R.color.pwd_border_focused));
                    editPwd.setBorderColor(mContext.getColor(R.color.pwd_border_normal));
                } else {
                    editSurePwd.setBorderColor(mContext.getColor(R.color.pwd_border_normal));
                }
            }
        });

        editPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editPwd.setBorderColor(mContext.getColor(R.color.pwd_border_focused));
                    editSurePwd.setBorderColor(mContext.getColor(R.color.pwd_border_normal));
                } else {
                    editPwd.setBorderColor(mContext.getColor(R.color.pwd_border_normal));
                }
            }
        });
    }

    @OnClick({R.id.btn_dismiss, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.btn_sure:
                String pwd = editPwd.getText().toString();
                String surePwd = editSurePwd.getText().toString();

                // An empty field shows one toast and mismatched entries show another; neither case
                // closes the dialog.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(surePwd)) {
                    ToastUtil.show(mContext.getString(R.string.str_toast_util_show_2));
                    return;
                }

                if (!TextUtils.equals(pwd, surePwd)) {
                    ToastUtil.show(mContext.getString(R.string.str_toast_util_show_3));
                    return;
                }

                // The confirmed entry is passed on; at this point it equals pwd.
                mOnClick.onSureClick(surePwd);

                dismiss();
                break;
        }
    }

    public void showDialog() {
        // Both fields are cleared on each show so an earlier entry does not reappear.
        editPwd.setText("");
        editSurePwd.setText("");
        show();
    }

    public interface onClick {
        void onSureClick(String surePwd);
    }
}
