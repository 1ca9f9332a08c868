/*
 * Bottom-anchored dialog that lists bank cards from PayActBankListBean and lets the user pick one
 * or ask to add a new card. showInfo loads the list into the inner DialogAdapter and shows the
 * dialog; a tap on a row or on the add button reports through the ChoiceBack set with
 * setChoiceBack and then dismisses. Only cards whose status is "300" can be picked, while "100"
 * and "200" rows show a status label on a different background and ignore taps.
 */
package com.xn.WestBullStock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.PayActBankListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡
 */
public class ChoiceBankListDialog extends Dialog {
    private Context context;
    private ListView listView;
    /**
     * Set through setChoiceBack; it must be set before the user taps a selectable row or the add
     * button, because both call it without a check.
     */
    private ChoiceBack choiceBack;

    private DialogAdapter adapter;
    private TextView btnAddBank;
    private ImageView btnClose;


    /**
     * context must be an Activity, because initView casts it to read the display size.
     */
    public ChoiceBankListDialog(@NonNull Context context) {
        super(context, R.style.Dialog1);
        this.context = context;
        setContentView(R.layout.dialog_choice_bank_list);
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.list_view);
        btnAddBank = findViewById(R.id.btn_add_bank);
        btnClose = findViewById(R.id.btn_close);
        adapter = new DialogAdapter(context);
        listView.setAdapter(adapter);

        //获得屏幕参数：主要是分辨率，像素等。
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window is pinned to the bottom of the screen and made as wide as the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = display.getWidth();    //宽度设置为屏幕
        getWindow().setAttributes(params);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose status is not "300" cannot be selected; the tap is ignored and the
                // dialog stays open.
                if(TextUtils.equals(adapter.getItem(position).getStatus(),"300")){
                    choiceBack.choiceBack(adapter.getItem(position));
                    dismiss();
                }

            }
        });
        btnAddBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceBack.clickAddBack();
                dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setChoiceBack(ChoiceBack back){
        this.choiceBack = back;
    }

    /**
     * A null or empty list hides the ListView but still shows the dialog.
     */
    public void showInfo(List<PayActBankListBean.DataBean> list){
        if(list == null || list.size() == 0){
            listView.setVisibility(View.GONE);
        }else {
            adapter.setList(list);
            listView.setVisibility(View.VISIBLE);
        }
        show();
    }



    public interface ChoiceBack{
        void choiceBack(PayActBankListBean.DataBean choiceBank);
        void clickAddBack();
    }

    /**
     * Keeps its own copy of the card list, filled by setList, and builds one row per card with the
     * bank name, the card number and a status label.
     */
    public class DialogAdapter extends BaseAdapter {
        public Context context;
        public List<PayActBankListBean.DataBean> list;
        public boolean isVisible;

        public DialogAdapter(Context context){
            this.context = context;
            list = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public PayActBankListBean.DataBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, not card identifiers.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DialogAdapter.Helper helper ;
            // A row view is inflated only when none is recycled; its child views are cached in a
            // Helper stored as the tag, so reused rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_bank,null);
                helper = new DialogAdapter.Helper();
                helper.textInfo = convertView.findViewById(R.id.tv_bank_name);
                helper.txtNum = convertView.findViewById(R.id.txt_num);
                helper.txtStatus = convertView.findViewById(R.id.txt_status);
                helper.layItem = convertView.findViewById(R.id.layItem);
                convertView.setTag(helper);
            }else {
                helper = (DialogAdapter.Helper) convertView.getTag();
            }
            helper.textInfo.setText(list.get(position).getBankName());
            helper.txtNum.setText(list.get(position).getBankCardNumber() );

            // The status string picks the label and background: "100" and "200" show their label
            // on white_border, and "300" hides the label on white.
            switch (list.get(position).getStatus()){
                case "100":
                    helper.txtStatus.setText(context.getString(R.string.xn_addBank_status_100));
                    helper.txtStatus.setVisibility(View.VISIBLE);
                    helper.layItem.setBackgroundColor(context.getColor(R.color.white_border));
                    break;
                case "200":
                    helper.txtStatus.setText(context.getString(R.string.xn_addBank_status_200));
                    helper.txtStatus.setVisibility(View.VISIBLE);
                    helper.layItem.setBackgroundColor(context.getColor(R.color.white_border));
                    break;
                case "300":
                    helper.txtStatus.setText("");
                    helper.txtStatus.setVisibility(View.GONE);
                    helper.layItem.setBackgroundColor(context.getColor(R.color.white));
                    break;

            }
            return convertView;
        }

        /**
         * Clears and refills the adapter's own list, so later additions or removals in the
         * caller's list don't change the rows, then redraws them.
         */
        public void setList(List<PayActBankListBean.DataBean> list) {
            this.list.clear();
            this.list.addAll(list);
            isVisible = false;
            notifyDataSetChanged();
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public List<PayActBankListBean.DataBean> getList(){
            return list;
        }

        /**
         * Per-row cache of the child views that getView finds.
         */
        public class Helper{
            public TextView textInfo , txtNum , txtStatus ;
            public LinearLayout layItem;
        }
    }
}
