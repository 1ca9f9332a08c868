/*
 * Shows a drop-down filter with two independent groups of toggle buttons: one choosing all, buy or
 * sell, the other all, lo or elo. Selection is held only in the buttons' selected state. Each tap
 * selects one button and clears the other two in its group. Reset clears both groups, btnView
 * closes the popup, and Sure calls the listener.
 */
package com.xn.WestBullStock.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xn.WestBullStock.R;

public class ChooseSelectOrderTypePop {
    private Context context;
    private View view;
    private PopupWindow popupWindow;
    private OnSelectListener listener;
    /**
     * No button starts selected; state persists between openings because the same views are
     * reused.
     */
    private TextView btnBsAll, btnBuy, btnSell, btnTypeAll, btnLo, btnElo, btnReset, btnSure;
    private View btnView;

    public ChooseSelectOrderTypePop(Context context, View view, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        initPop();
    }

    private void initListener() {
        btnBsAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting within the buy/sell group never touches the lo/elo group, and the
                // reverse holds in the handlers below.
                btnBsAll.setSelected(true);
                btnBuy.setSelected(false);
                btnSell.setSelected(false);
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBuy.setSelected(true);
                btnBsAll.setSelected(false);
                btnSell.setSelected(false);
            }
        });

        btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSell.setSelected(true);
                btnBsAll.setSelected(false);
                btnBuy.setSelected(false);
            }
        });

        btnTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTypeAll.setSelected(true);
                btnElo.setSelected(false);
                btnLo.setSelected(false);
            }
        });
        btnElo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnElo.setSelected(true);
                btnTypeAll.setSelected(false);
                btnLo.setSelected(false);
            }
        });
        btnLo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnLo.setSelected(true);
                btnTypeAll.setSelected(false);
                btnElo.setSelected(false);
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all six buttons, leaving no member of either group selected, not even the
                // two all buttons.
                btnBsAll.setSelected(false);
                btnBuy.setSelected(false);
                btnSell.setSelected(false);
                btnTypeAll.setSelected(false);
                btnElo.setSelected(false);
                btnLo.setSelected(false);
            }
        });

        // Dismisses the popup; Sure below does not.
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener throws NullPointerException on this tap.
                listener.getChooseInfo("");
            }
        });
    }

    /**
     * The PopupWindow is created before initPopView so the dismiss listener can be attached to it;
     * the background drawable with outside-touchable lets outside taps close it.
     */
    private void initPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_choose_select_order_type, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(popView);
    }

    private void initPopView(View popView) {
        btnBsAll = popView.findViewById(R.id.btn_bs_all);
        btnBuy = popView.findViewById(R.id.btn_buy);
        btnSell = popView.findViewById(R.id.btn_sell);
        btnTypeAll = popView.findViewById(R.id.btn_type_all);
        btnLo = popView.findViewById(R.id.btn_lo);
        btnElo = popView.findViewById(R.id.btn_elo);
        btnReset = popView.findViewById(R.id.btn_reset);
        btnSure = popView.findViewById(R.id.btn_sure);
        btnView = popView.findViewById(R.id.btn_view);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        initListener();
    }

    public void showPopWindow() {
        // Drops below the anchor view, shifted horizontally by the pop_x_offset dimension; the
        // host window is not dimmed.
        popupWindow.showAsDropDown(view, context.getResources().getDimensionPixelOffset(R.dimen.pop_x_offset), 0);
    }

    public interface OnSelectListener {
        void getChooseInfo(String chooseInfo);
    }
}
