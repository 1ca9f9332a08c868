/*
 * Supplies the cells of one emoji panel page, at most 28, where position 27 or the cell just past
 * the last item shows the delete icon. In emoji mode the images come from DefaultEmojis starting
 * at startIndex; in sticker mode they are the sticker URLs of one StickerCategory, shown through
 * ImageLoader. Item ids are absolute indices, startIndex + position, and getItem returns null.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qiyukf.uikit.session.emoji.StickerCategory;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.StickerPackage;

import notify.ImageLoader;

public class StickerAdapter extends BaseAdapter {
    public int startIndex;
    public Context context;
    public StickerCategory stickerCategory = null;
    public boolean stickerMode = false;

    public StickerAdapter(Context context, int startIndex) {
        this.context = context;
        this.startIndex = startIndex;
    }

    public StickerAdapter(Context context, int startIndex, StickerCategory category, boolean mode) {
        this.context = context;
        this.startIndex = startIndex;
        this.stickerCategory = category;
        this.stickerMode = mode;
    }

    @Override
    public int getCount() {
        if (!stickerMode) {
            // The +1 reserves the delete cell: 100 emojis with startIndex 81 gives min(20, 28) =
            // 20 cells, and the last one (index 100) is delete.
            return Math.min(DefaultEmojis.count() - startIndex + 1, 28);
        } else {
            return Math.min(stickerCategory.getStickers().size() - startIndex + 1, 28);
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return (long) (startIndex + position);
    }

    @Override
    @SuppressLint({ "ViewHolder", "InflateParams" })
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Recycled views are reused as they are, so a branch that sets nothing leaves the
            // previous cell's image in place.
            view = LayoutInflater.from(context).inflate(R.layout.ysf_emoji_item, null);
        }
        ImageView emojiImg = view.findViewById(R.id.imgEmoji);

        if (!stickerMode) {
            int emojiCount = DefaultEmojis.count();

            int index = startIndex + position;
            // Position 27 is the last cell of a full page, and index == emojiCount is the cell
            // right after the final emoji; both show delete.
            if (position == 27 || index == emojiCount) {
                emojiImg.setBackgroundResource(R.drawable.ysf_emoji_del);
            } else if (index < emojiCount) {
                String key = null;
                // The index is checked against the list itself; when it falls outside, key stays
                // null and the background is cleared.
                if (index >= 0 && index < DefaultEmojis.emojis.size()) {
                    key = DefaultEmojis.emojis.get(index).name;
                }
                emojiImg.setBackgroundDrawable(key == null ? null : DefaultEmojis.getEmojiDrawable(context, key));
            }
        } else {
            int index = startIndex + position;
            int stickerTotal = stickerCategory.getStickers().size();

            if (index > stickerCategory.getStickers().size()) {
                return view;
            }

            if (stickerCategory == null) {
                return view;
            }

            if (position == 27 || index == stickerTotal) {
                emojiImg.setBackgroundResource(R.drawable.ysf_emoji_del);
            } else if (index < stickerTotal) {
                StickerPackage.Sticker item = (StickerPackage.Sticker) stickerCategory.getStickers().get(index);
                if (item == null) {
                    return view;
                }
                // Stickers are loaded from their URL into the view's image, not set as its
                // background.
                ImageLoader.displayImage(item.getUrl(),
                        emojiImg,
                        0,
                        0);
            }
        }
        return view;
    }
}
