/*
 * Shows a bottom-anchored, full-width list of purchase tiers and lets the user pick one. Each row
 * shows the share count and hand count. When the available balance covers the tier's amount, the
 * row also shows that amount with a currency symbol; otherwise it shows a no-money view. showInfo
 * copies the tiers into both the dialog's own list and the adapter, along with the balance, then
 * shows the dialog. The item click handler checks the balance against the tier again, then either
 * shows an insufficient-balance toast or passes the tier to the ChoiceBack callback and dismisses,
 * so setChoiceBack must be called before an affordable row is tapped.
 */
package com.xn.WestBullStock.dialog;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.AmountSpeciesListBean;
import app.image.loader.NumberUtils;
import app.util.common.toast.ToastUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ChoiceStockListDialog extends Dialog {
    private Context context;
    private ListView listView;
    private ChoiceBack choiceBack;
    private DialogAdapter adapter;
    /**
     * Dialog-side copy of the tiers, read by the click handler for its balance check; showInfo
     * fills it from the same list it hands to the adapter, so positions line up.
     */
    private List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> mGearInfoVOSBeanList;
    private String mBalance;//用户可用余额

    /**
     * Binds the tier rows. It keeps its own copy of the balance so that each row can decide, while
     * binding, whether to show the amount or the no-money view.
     */
    public class DialogAdapter extends BaseAdapter {
        public Context context;
        public List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> list;
        private String mBalance;
        private String hkMoney;

        public DialogAdapter(Context context) {
            this.context = context;
            list = new ArrayList<>();
            this.hkMoney = context.getString(R.string.wear_hk_currency_symbol);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public AmountSpeciesListBean.DataBean.GearInfoVOSBean getItem(int position) {
            return list.get(position);
        }

        public List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> getList() {
            return list;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Helper helper = null;
            // Only a freshly inflated row looks up its child views; a recycled row reuses the
            // Helper stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_choice_stock_list, null);
                helper = new Helper();
                helper.txtNum = convertView.findViewById(R.id.txtNum);
                helper.txtNoMoney = convertView.findViewById(R.id.txtNoMoney);
                helper.layHaveMoney = convertView.findViewById(R.id.layHaveMoney);
                helper.txtStockMoney = convertView.findViewById(R.id.txtStockMoney);
                convertView.setTag(helper);
            } else {
                helper = (Helper) convertView.getTag();
            }

            double stockMoney = NumberUtils.toDouble(list.get(position).getAmount());
            // The amount is rounded through NumberUtils.roundDouble with two as the digit count
            // before both the comparison and the display, so the row's decision and its text use
            // the same number.
            stockMoney = NumberUtils.roundDouble(stockMoney, 2, 0);
            int compareNum = 0;
            // The row is reset to the affordable state first, because a recycled row may still
            // carry the no-money state from a tier bound earlier.
            helper.layHaveMoney.setVisibility(View.VISIBLE);
            helper.txtNoMoney.setVisibility(View.GONE);
            helper.txtNum.setText(list.get(position).getUnitQty() + "股 (" + list.get(position).getHandNumber() + "手)");
            // A result of -1 switches the row to the no-money view; 0 or 1 keeps the amount view
            // and fills its text with the thousands-grouped amount and the currency symbol. Any
            // other result leaves the reset state from just above.
            compareNum = NumberUtils.compareDouble(NumberUtils.toDouble(mBalance), stockMoney);
            switch (compareNum) {
                case -1:
                    helper.layHaveMoney.setVisibility(View.GONE);
                    helper.txtNoMoney.setVisibility(View.VISIBLE);
                    break;
                case 0:
                case 1:
                    helper.layHaveMoney.setVisibility(View.VISIBLE);
                    helper.txtNoMoney.setVisibility(View.GONE);
                    helper.txtStockMoney.setText(NumberUtils.formatThousandsTwo(String.valueOf(stockMoney)) + " " + hkMoney);
                    break;
            }
            return convertView;
        }

        /**
         * The entries are copied into the adapter's own list, so later changes to the caller's
         * list reach the rows only when setList runs again.
         */
        public void setList(List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> list, String mBalance) {
            this.list.clear();
            this.list.addAll(list);
            this.mBalance = mBalance;//用户可用余额
            notifyDataSetChanged();
        }

        /**
         * Holder for one row's child views, kept in the row's tag so getView skips the lookups on
         * reuse.
         */
        public class Helper {
            public TextView txtNum;
            public TextView txtNoMoney;
            public LinearLayout layHaveMoney;
            public TextView txtStockMoney;
        }
    }

    /**
     * Builds with the NoticeDialog style. The context must be an Activity, because initView casts
     * it to read the display width.
     */
    public ChoiceStockListDialog(@NonNull Context context) {
        super(context, R.style.NoticeDialog);
        this.context = context;
        this.mGearInfoVOSBeanList = new ArrayList<>();
        setContentView(R.layout.dialog_choice_stock_list_layout);
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.listView);
        adapter = new DialogAdapter(context);
        listView.setAdapter(adapter);
        // The window is pinned to the bottom and widened to the display's width; the cast throws
        // for any context that is not an Activity.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        p.width = d.getWidth(); // 宽度全屏
        getWindow().setAttributes(p);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int compareNum = 0;

                // Re-checks affordability against the tier amount as parsed from
                // mGearInfoVOSBeanList, without the two-decimal rounding applied when the rows are
                // drawn.
                compareNum = NumberUtils.compareDouble(NumberUtils.toDouble(mBalance),
                        NumberUtils.toDouble(mGearInfoVOSBeanList.get(position).getAmount()));
                switch (compareNum) {
                    case -1:
                        ToastUtil.showToast(context.getString(R.string.fund_Insufficient_balance));
                        break;
                    case 0:
                    case 1:
                        // The adapter's item at this position is the same tier as in
                        // mGearInfoVOSBeanList, since showInfo fills both from one list.
                        choiceBack.choiceBack(adapter.getItem(position), position);
                        dismiss();
                        break;
                }
            }
        });
    }

    public interface ChoiceBack {
        void choiceBack(AmountSpeciesListBean.DataBean.GearInfoVOSBean entry, int position);
    }

    public void setChoiceBack(ChoiceBack choiceBack) {
        this.choiceBack = choiceBack;
    }

    /**
     * For a null or empty list the method returns before storing the balance or showing anything,
     * so the dialog stays hidden and keeps whatever data it had.
     */
    public void showInfo(List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> equityList, String mBalance) {
        if(equityList == null || equityList.size() == 0){
            return;
        }
        this.mBalance = mBalance;//用户可用余额
        mGearInfoVOSBeanList.clear();
        mGearInfoVOSBeanList.addAll(equityList);
        this.adapter.setList(equityList, this.mBalance);//用户可用余额
        show();
    }
}
