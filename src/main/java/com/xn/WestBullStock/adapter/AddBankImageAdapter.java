/*
 * RecyclerView adapter for a grid of picked images followed by an add tile. While fewer than
 * selectMax images are held, one extra position past the last image acts as the add button, and
 * tapping it calls onAddPicClick. Tapping an image's delete icon removes that image from the list,
 * updates the RecyclerView and then reports the removed index through onDelPicClick. setList
 * stores the caller's list itself, so the delete handler removes entries from that same list.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.xn.WestBullStock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：添加银行卡
 */
public class AddBankImageAdapter extends RecyclerView.Adapter<AddBankImageAdapter.ViewHolder> {
    /**
     * Upper bound on images, 5 by default; once list.size() reaches it the add tile is no longer
     * counted.
     */
    private int selectMax = 5;
    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;
    public List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public OnItemClickListener mItemClickListener;

    public AddBankImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * 判断该位置是否显示加号
     */
    private boolean isShowAddItem(int position) {
        // The add tile sits at index list.size(), one past the last image: with two images,
        // positions 0 and 1 are pictures and position 2 is the add tile.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // With selectMax 5, four images give five rows (four plus the add tile), and five images
        // give exactly five rows with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public AddBankImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout and differ only in what onBindViewHolder sets on it.
        View view = mInflater.inflate(R.layout.item_addbank_images, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 设置数据
     */
    public void setList(List<LocalMedia> list) {
        // Nothing is notified here, so the caller refreshes the adapter after replacing the list.
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 设置选择的图片上限
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add);
            // Holders are recycled between both kinds of row, so each branch sets the delete
            // icon's visibility itself.
            viewHolder.ivDel.setVisibility(View.GONE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bound
                    // position, because earlier removals shift indices. A value of -1 means the
                    // holder is no longer bound, and the click is then ignored.
                    int item = viewHolder.getAdapterPosition();
                    if (item != -1) {
                        list.remove(item);
                        notifyItemRemoved(item);
                        // Rebinds the rows from the removed index onward so their positions, and
                        // the trailing add tile, match the shortened list. For example, removing
                        // index 0 of three images refreshes from index 0.
                        notifyItemRangeChanged(item, list.size());
                        mOnAddPicClickListener.onDelPicClick(item);
                    }
                }
            });

            LocalMedia media = list.get(position);
            // Skipping the memory cache and keeping only the source data on disk means each bind
            // decodes the image again from cached file data.
            RequestOptions imageOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_bank_tip_new)
                    .error(R.mipmap.ic_bank_tip_new)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // Images are loaded from getCompressPath, so each LocalMedia placed in the list must
            // carry a compressed path.
            Glide.with(viewHolder.itemView.getContext()).load(media.getCompressPath()).apply(imageOptions).into(viewHolder.mImg);

            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(pos, v);
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;
        public ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDelPicClick(int item);
    }
}
