/*
 * Shows one zoomable photo page per image source string in a RecyclerView-based pager. setData
 * replaces the list and redraws every page, onCreateViewHolder inflates the item layout, and
 * onBindViewHolder has Glide load the string at that position into the holder's PhotoView. The
 * pager has no pages until setData is called.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.photoView.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewPagerViewHolder> {

  private Context mContext;
  /**
   * The adapter's own list: setData copies the caller's items into it, so later changes to the
   * caller's list do not reach the pager until setData runs again.
   */
  private List<String> mViewList = new ArrayList<>();

  public ViewPager2Adapter(Context context) {
    mContext = context;
  }

  @Override
  public int getItemCount() {
    return mViewList.size();
  }

  /**
   * An empty list leaves zero pages. notifyDataSetChanged rebinds every page because no finer
   * change is reported.
   */
  public void setData(List<String> viewList) {
    mViewList.clear();
    mViewList.addAll(viewList);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
    // Glide skips its memory cache but caches on disk with ALL, so each rebind reloads the image
    // from disk (from the source the first time) instead of from memory.
    Glide.with(mContext)
        .load(mViewList.get(position)).skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgPhoto);
  }

  @NonNull
  @Override
  public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewPagerViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.iphoto_photo_view_item, parent, false));
  }

  public class ViewPagerViewHolder extends RecyclerView.ViewHolder {

    public PhotoView imgPhoto;

    public ViewPagerViewHolder(@NonNull View itemView) {
      super(itemView);
      // The cast requires the view with id img_photo in the item layout to be a PhotoView.
      imgPhoto = (PhotoView) itemView.findViewById(R.id.img_photo);
    }
  }
}
