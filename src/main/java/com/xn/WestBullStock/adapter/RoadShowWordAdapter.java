/*
 * A plain RecyclerView adapter that shows a list of file images as zoomable PhotoView pages. The
 * caller supplies the list through setData. onCreateViewHolder inflates one page layout, and
 * onBindViewHolder loads the file's URL into it with Glide.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RoadDetailBean;
import com.xn.WestBullStock.view.photoView.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class RoadShowWordAdapter extends RecyclerView.Adapter<RoadShowWordAdapter.ViewPagerViewHolder> {

    private Context mContext;
    /**
     * The adapter owns this list and starts it empty, so it reports zero items until setData runs.
     */
    private List<RoadDetailBean.DataBean.FilesBean> mViewList = new ArrayList<>();

    public RoadShowWordAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getItemCount() {
        return mViewList.size();
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * stay hidden until setData is called again. A null argument makes addAll throw.
     */
    public void setData(List<RoadDetailBean.DataBean.FilesBean> data) {
        mViewList.clear();
        mViewList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        Glide.with(mContext).load(mViewList.get(position).getUrl()).into(holder.imgPhoto);
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        return new ViewPagerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_road_news_image_word_item, viewGroup, false));
    }

    /**
     * The holder is an inner class, so each instance keeps a reference to the adapter.
     */
    public class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        public PhotoView imgPhoto;


        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);

        }
    }


}
