/*
 * Dialog that asks for a name and passes it to an onClick callback when the user confirms.
 */
package com.xn.WestBullStock.dialog;

import app.util.StringUtils;
import app.util.common.toast.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 输入名称的对话框
 */
public class AddNameDialog extends Dialog {


    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.btn_dismiss)
    public TextView btnDismiss;
    @BindView(R.id.btn_sure)
    public TextView btnSure;


    private onClick mOnClick;
    private Context mContext;

    /**
     * The layout must be set before ButterKnife.bind so the annotated views can be found; mOnClick
     * must not be null, because the confirm path calls it without a check.
     */
    public AddNameDialog(@NonNull Context context, onClick mOnClick) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_group_name);
        ButterKnife.bind(this);
        this.mContext = context;
        this.mOnClick = mOnClick;
    }

    /**
     * Prefills the input field, for example with an existing name to edit.
     */
    public void setEditName(String name) {
        editName.setText(name);
    }

    @OnClick({R.id.btn_sure, R.id.btn_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.btn_sure:

                // An empty field shows a toast and keeps the dialog open; otherwise the text goes
                // to the callback exactly as typed, with no trimming, and the dialog closes.
                if (StringUtils.isEmpty(editName)) {
                    ToastUtil.show(mContext.getString(R.string.xn_input_name));
                } else {
                    mOnClick.onSureClick(editName.getText().toString());
                    dismiss();
                }

                break;
        }
    }


    public interface onClick {
        void onSureClick(String content);
    }
}
