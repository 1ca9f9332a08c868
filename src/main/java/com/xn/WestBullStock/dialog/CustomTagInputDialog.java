/*
 * Bottom sheet for entering a custom numeric range, with the unit shown beside both fields.
 * showInfo stores the type and unit, sets the title and unit labels, clears both fields and shows
 * the sheet. Confirm builds a label from whichever fields are filled and passes it, with the type
 * and the raw field strings, to the onSureClick listener before dismissing. When both fields are
 * filled and the end is not greater than the start, a toast is shown and the sheet stays open.
 */
package com.xn.WestBullStock.dialog;

import app.util.common.toast.ToastUtil;
import app.image.loader.NumberUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;

public class CustomTagInputDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView txtStartUnit;
    private TextView txtEndUnit;
    private EditText editStart;
    private EditText editEnd;
    private ImageView btnClose;
    private TextView btnSure;
    private TextView txtTagTitle;

    /**
     * Caller's value from showInfo, handed back unchanged to the listener.
     */
    private int mType;
    /**
     * Unit text from showInfo; it is appended after each number in the built label.
     */
    private String mUnit;
    private onSureClick mOnSureClick;

    public CustomTagInputDialog(@NonNull Context context) {
        super(context, R.style.NoticeDialog);
        mContext = context;
        setContentView(R.layout.dialog_custom_tag_input_layout);
        initView();
    }

    private void initView() {
        txtStartUnit = findViewById(R.id.txtStartUnit);
        txtEndUnit = findViewById(R.id.txtEndUnit);
        editStart = findViewById(R.id.editStart);
        editEnd = findViewById(R.id.editEnd);
        btnClose = findViewById(R.id.imgClose);
        btnSure = findViewById(R.id.btnSure);
        txtTagTitle = findViewById(R.id.txtTagTitle);
        btnClose.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        // Bottom, full-width window; the context must be an Activity for this cast.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    public interface onSureClick {
        void onSureClick(String val, int type,String startVal,String endVal);
    }

    public void setOnSureClick(onSureClick onSureClick) {
        mOnSureClick = onSureClick;
    }

    /**
     * Use this instead of show(), so that the type and unit are set before confirm reads them and
     * old input is cleared.
     */
    public void showInfo(int type, String title, String unit) {
        this.mType = type;
        this.mUnit = unit;
        txtStartUnit.setText(unit);
        txtEndUnit.setText(unit);
        txtTagTitle.setText(title);
        editStart.setText("");
        editEnd.setText("");
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                this.dismiss();
                break;
            case R.id.btnSure:
                String firstStr = editStart.getText().toString();
                String secondStr = editEnd.getText().toString();
                StringBuilder stringBuilder = new StringBuilder();
                double firstValue = 0.0, secondValue = 0.0;

                // Both filled: e.g. start "10", end "50", unit "%" gives the label "10%-50%".
                if (!TextUtils.isEmpty(firstStr) && !TextUtils.isEmpty(secondStr)) {
                    firstValue = NumberUtils.toDouble(firstStr);
                    secondValue = NumberUtils.toDouble(secondStr);

                    // Equal values are rejected too. The check uses parsed doubles, so "5" and
                    // "5.0" count as equal.
                    if (secondValue <= firstValue) {
                        ToastUtil.showToast(mContext.getString(R.string.fund_Must_be_greater_than));
                        return;
                    }
                    stringBuilder.append(firstStr);
                    stringBuilder.append(mUnit);
                    stringBuilder.append("-");
                    stringBuilder.append(secondStr);
                    stringBuilder.append(mUnit);

                } else if (TextUtils.isEmpty(firstStr) && !TextUtils.isEmpty(secondStr)) {
                    //<100
                    stringBuilder.append("<");
                    stringBuilder.append(secondStr);
                    stringBuilder.append(mUnit);
                } else if (!TextUtils.isEmpty(firstStr) && TextUtils.isEmpty(secondStr)) {
                    //≥100
                    stringBuilder.append("≥");
                    stringBuilder.append(firstStr);
                    stringBuilder.append(mUnit);
                }

                // With both fields empty, the label is an empty string and both raw strings are
                // empty. The listener must be set before confirm, since it is called without a
                // check.
                mOnSureClick.onSureClick(stringBuilder.toString(), mType,firstStr,secondStr);
                this.dismiss();
                break;
        }
    }
}
