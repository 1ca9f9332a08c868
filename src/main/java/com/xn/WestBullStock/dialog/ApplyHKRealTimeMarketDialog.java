/*
 * Shows a confirmation dialog with a person's name, ID number and account plus a real-time market
 * plan's price and name, and reports the confirm button through onSureClick. A single static
 * instance is shared: with() reuses it while the context stays the same, fills the text fields
 * from a RealTimeStatusBean.DataBean, and leaves showing to the caller. dismiss() clears the
 * static reference, so the next with() builds a new dialog that takes the new listener.
 */
package com.xn.WestBullStock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RealTimeStatusBean;

public class ApplyHKRealTimeMarketDialog extends Dialog{
    private TextView btnDismiss;
    private TextView btnSure;
    /**
     * Shared instance that with() reuses; dismiss resets it to null.
     */
    private static ApplyHKRealTimeMarketDialog dialog;
    private TextView tv_name,tv_id_num,tv_xn_ac,tv_money,tv_server;
    private onSureClick mOnClick;
    private Context context;

    /**
     * context must be an Activity, because initView casts it to read the display size.
     */
    public ApplyHKRealTimeMarketDialog(@NonNull Context context, ApplyHKRealTimeMarketDialog.onSureClick listener) {
        super(context);
        setContentView(R.layout.dialog_apply_hk_time);
        this.context = context;
        this.mOnClick = listener;
        initView();
    }


    private void initView() {
        tv_name = findViewById(R.id.tv_name);
        tv_id_num= findViewById(R.id.tv_id_num);
        tv_xn_ac = findViewById(R.id.tv_xn_ac);
        tv_money = findViewById(R.id.tv_money);
        tv_server = findViewById(R.id.tv_server);
        btnDismiss = findViewById(R.id.btn_dismiss);
        btnSure = findViewById(R.id.btn_sure);
        //获得屏幕参数：主要是分辨率，像素等。
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window width is 85% of the screen width, truncated, so a screen 1080 px wide gives
        // 918.
        params.width = (int) (display.getWidth() * 0.85);    //宽度设置为屏幕的85%
        getWindow().setAttributes(params);
        initListener();
    }


    private void initListener() {
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, which also clears the shared instance.
                mOnClick.onSureClick();
                dismiss();
            }
        });
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * Reuses the live dialog if it was built with the same context, ignoring this call's listener. A null
     * dataBean returns the dialog without filling the fields. It does not call show().
     */
    public static ApplyHKRealTimeMarketDialog with(Context context, RealTimeStatusBean.DataBean dataBean, onSureClick listener){
        // Contexts are compared by identity, so a different context object, even one of the same
        // activity class, gets a new dialog.
        if(dialog == null || dialog.context != context){
            dialog = new ApplyHKRealTimeMarketDialog(context,listener);
        }
        if(dataBean == null){
            return dialog;
        }
        String usd = context.getString(R.string.xn_format_us_money1);
        String hkd = context.getString(R.string.xn_format_hk_money1);

        dialog.setValue(dialog.tv_name,dataBean.getName());
        dialog.setValue(dialog.tv_id_num,dataBean.getIdcard());
        dialog.setValue(dialog.tv_xn_ac,dataBean.getAccount());

        if(dataBean!=null && dataBean.getRealTimeMarketSetting()!=null){
            String mon = usd;
            // Currency type 1 uses the US-dollar format and 2 the Hong Kong-dollar format; any
            // other value keeps the US-dollar default.
            if(dataBean.getRealTimeMarketSetting().getCurrencyType()==1){
                mon = usd;
            }else if(dataBean.getRealTimeMarketSetting().getCurrencyType()==2){
                mon = hkd;
            }

            // The plan's money value is formatted into the chosen pattern; when the plan setting
            // is null, the price and plan name fields keep the text they already had.
            dialog.setValue(dialog.tv_money,String.format(mon,dataBean.getRealTimeMarketSetting().getMoney()));
            dialog.setValue(dialog.tv_server,dataBean.getRealTimeMarketSetting().getName());
        }

        return dialog;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static reference means with() never hands out a dialog that has been
        // dismissed.
        if(dialog!=null){
            dialog = null;
        }
    }

    public void setValue(TextView textView,String value){
        textView.setText(value);
    }


    public interface onSureClick{
        void onSureClick();
    }
}
