/*
 * Shows a small drop-down that lets the user pick a sort field, type "1" or "2", and a direction,
 * "desc" or "asc", and reports each choice to an OnSelectListener as the pair (type, sort). The
 * constructor builds the window and wires its buttons once. showPopWindow must then be called to
 * show it below the anchor view and to sync the highlights with the caller's current state.
 * Picking a field reports at once but keeps the window open, while picking a direction reports and
 * closes it.
 */
package com.xn.WestBullStock.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xn.WestBullStock.R;

public class StockSortPop {
    private TextView btnRate;
    private TextView btnRise;
    private ImageView imgRateRight;
    private ImageView imgRiseRight;
    private ImageView btnDesc;
    private ImageView btnAsc;
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Anchor the window drops down from, distinct from the inflated content view.
     */
    private View view;
    /**
     * Current field and direction; showPopWindow overwrites both with the caller's values, and
     * every click reports them together.
     */
    private String mType = "1";
    private String mSort = "desc";
    /**
     * Called from each click handler without a null check, so a listener must be supplied.
     */
    private OnSelectListener mClickListener;

    public StockSortPop(Context context, View v, OnSelectListener clickListener) {
        mContext = context;
        view = v;
        mClickListener = clickListener;
        initPop();
    }

    private void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * 设置监听
     */
    private void initListener() {
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the field already selected does nothing, so the listener is not asked
                // again for an unchanged choice.
                if (btnRate.isSelected()) {
                    return;
                }
                mType = "1";
                setSelectView(mType);
                mClickListener.getListBean(mType, mSort);
            }
        });
        btnRise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnRise.isSelected()) {
                    return;
                }
                mType = "2";
                setSelectView(mType);
                mClickListener.getListBean(mType, mSort);
            }
        });

        // Direction clicks keep the current field, report the new pair and close the window; their
        // highlight is only set again on the next showPopWindow.
        btnDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSort = "desc";
                mClickListener.getListBean(mType, mSort);
                dismiss();
            }
        });

        btnAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSort = "asc";
                mClickListener.getListBean(mType, mSort);
                dismiss();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initPop() {
        // This local content view is separate from the anchor kept in the view field.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_stock_sort, null);
        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Focusable and outside-touchable together with the background set below let a tap outside
        // the window or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(view);
    }

    private void initPopView(View view) {
        btnRate = (TextView) view.findViewById(R.id.btn_rate);
        btnRise = (TextView) view.findViewById(R.id.btn_rise);
        imgRateRight = (ImageView) view.findViewById(R.id.img_rate_right);
        imgRiseRight = (ImageView) view.findViewById(R.id.img_rise_right);
        btnDesc = (ImageView) view.findViewById(R.id.btn_desc);
        btnAsc = (ImageView) view.findViewById(R.id.btn_asc);
        initListener();
    }

    /**
     * 设置点击后的效果
     *
     * @param type 排序类型
     */
    private void setSelectView(String type) {
        // Keeps exactly one field button selected with its right-hand marker visible; any type
        // other than "1" or "2" leaves the current look unchanged.
        switch (type) {
            case "1":
                btnRate.setSelected(true);
                imgRateRight.setVisibility(View.VISIBLE);
                imgRiseRight.setVisibility(View.INVISIBLE);
                btnRise.setSelected(false);
                break;
            case "2":
                btnRate.setSelected(false);
                imgRateRight.setVisibility(View.INVISIBLE);
                imgRiseRight.setVisibility(View.VISIBLE);
                btnRise.setSelected(true);
                break;
            default:
                break;
        }
    }

    //显示pop
    public void showPopWindow(String type, String sort) {
        // The window is shown below the anchor, shifted horizontally by the pop_x_offset
        // dimension, and only then synced to the given state.
        int xOffset = this.mContext.getResources().getDimensionPixelOffset(R.dimen.pop_x_offset);
        popupWindow.showAsDropDown(view, xOffset, 0);
        mType = type;
        mSort = sort;
        setSelectView(type);
        // Only the chosen direction gets the selected background; an unknown sort value leaves
        // both backgrounds as they were.
        switch (mSort) {
            case "desc":
                btnDesc.setBackground(mContext.getDrawable(R.drawable.sort_selected_bg));
                btnAsc.setBackground(null);
                break;
            case "asc":
                btnDesc.setBackground(null);
                btnAsc.setBackground(mContext.getDrawable(R.drawable.sort_selected_bg));
                break;
            default:
                break;
        }
    }

    public interface OnSelectListener {
        void getListBean(String type, String sort);
    }
}
