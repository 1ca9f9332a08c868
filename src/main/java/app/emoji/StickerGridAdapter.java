/*
 * Adapts one page of a sticker category to a grid. The page starts at a given offset into the
 * category's sticker list and shows at most eight stickers. Each cell reuses a recycled view
 * through a holder, loads the sticker image from its URL and hides the text label.
 */
package app.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.uikit.session.emoji.StickerCategory;
import com.qiyukf.unicorn.R;

import notify.ImageLoader;

public class StickerGridAdapter extends BaseAdapter {

    public Context context;
    public StickerCategory category;
    public int position;

    public StickerGridAdapter(Context context, StickerCategory category, int position) {
        this.context = context;
        this.category = category;
        this.position = position;
    }

    @Override
    public int getCount() {
        // With 20 stickers and offset 16, min(4, 8) gives four cells; with offset 0 it gives
        // eight.
        return Math.min(category.getStickers().size() - position, 8);
    }

    @Override
    public Object getItem(int position) {
        // Positions are relative to the page, so the offset is added to index the full sticker
        // list.
        return category.getStickers().get(this.position + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index within the category, so ids differ across pages of the same
        // category.
        return this.position + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate once and keep the two child views in the tag, so recycled cells skip the view
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ysf_sticker_picker_view, null);
            holder = new ViewHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.sticker_thumb_image);
            holder.descLabel = (TextView) convertView.findViewById(R.id.sticker_desc_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int i = this.position + position;
        // Cells past the end of the list are returned without binding any sticker.
        if (i >= category.getStickers().size()) {
            return convertView;
        }
        com.qiyukf.unicorn.config.StickerPackage.Sticker item = (com.qiyukf.unicorn.config.StickerPackage.Sticker) category.getStickers().get(i);
        if (item == null) {
            return convertView;
        }
        // 加载图片
        ImageLoader.displayImage(item.getUrl(), holder.thumbnail, 0, 0);
        // 隐藏文字描述
        holder.descLabel.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Caches a cell's image and label views. It is stored as the view tag.
     */
    public class ViewHolder {
        public ImageView thumbnail;
        public TextView descLabel;
    }
}
