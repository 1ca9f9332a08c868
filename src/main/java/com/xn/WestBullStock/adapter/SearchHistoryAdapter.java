/*
 * Lists search-history strings, each row with a delete icon. A tap on the icon reports the row's
 * position to the IDeleteCallBack passed in by the owner, and the adapter does not remove anything
 * itself.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private IDeleteCallBack callBack;

    public SearchHistoryAdapter(Context context, int layoutResId, @Nullable List<String> data, IDeleteCallBack callBack) {
        super(layoutResId, data);
        this.mContext = context;
        this.callBack = callBack;
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
        ImageView imgDelete = helper.getView(R.id.img_history_delete);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // reflects later moves. RecyclerView returns NO_POSITION (-1) when the row no
                // longer maps to adapter data.
                callBack.deleteClick(helper.getBindingAdapterPosition());
            }
        });

    }


    /**
     * The position argument is the adapter position taken at click time.
     */
    public interface IDeleteCallBack {
        void deleteClick(int position);
    }
}
