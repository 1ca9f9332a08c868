/*
 * Shows photos as square grid cells with an optional selection hotspot on each cell. Selection
 * state lives on each PhotoInfo, while selectedCount tracks how many are selected and is checked
 * against maxSelect. A click toggles the photo, updates the checkbox of the visible cell, and then
 * reports the photo to callback. Images load asynchronously, and each load is guarded by the
 * ImageView tag so recycled cells keep only their latest image.
 */
package app.picker.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import notify.ImageLoader;
import app.cache.thumb.ImageTransformer;
import app.cache.thumb.ThumbnailCache;

import com.qiyukf.uikit.common.media.picker.a.PhotoInfo;
import com.qiyukf.uikit.common.media.picker.activity.CheckboxImageView;
import com.qiyukf.uikit.common.media.picker.fragment.PickerImageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;

import java.util.List;

import org.slf4j.LoggerFactory;

public class PhotoGridAdapter extends BaseAdapter {
    public final org.slf4j.Logger logger = LoggerFactory.getLogger(PhotoGridAdapter.class);
    public Context context;
    public LayoutInflater inflater;
    public List<PhotoInfo> photos;
    public GridView gridView;
    /**
     * Receives each photo whose selection changed.
     */
    public PickerImageFragment.OnPhotoSelectClickListener callback;
    public boolean showCheckbox;
    /**
     * Selection cap; a new selection is refused once selectedCount reaches it.
     */
    public int maxSelect;
    /**
     * Begins at the count passed in and afterwards changes only through clicks in this adapter, by
     * one per toggle.
     */
    public int selectedCount = 0;
    /**
     * Replaced in the constructor: a columnCount of 2 gives a sixth of the screen width, and any
     * other value gives a quarter, e.g. 180 px versus 270 px on a 1080 px wide screen.
     */
    public int itemSize = ChatUtils.getScreenWidth() / 4;
    public int columnCount = 1;

    public PhotoGridAdapter(Context context, List<PhotoInfo> photoList, GridView gridView,
                            boolean showCheckbox, int selectedCount, int maxSelect, int columnCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.photos = photoList;
        this.gridView = gridView;
        this.showCheckbox = showCheckbox;
        this.selectedCount = selectedCount;
        this.maxSelect = maxSelect;
        this.columnCount = columnCount;

        // callback is always null here, so it is always taken from context. The context must
        // implement PickerImageFragment.OnPhotoSelectClickListener, or this cast throws ClassCastException.
        if (this.callback == null) {
            this.callback = (PickerImageFragment.OnPhotoSelectClickListener) context;
        }
        if (columnCount == 2) {
            this.itemSize = ChatUtils.getScreenWidth() / 6;
        } else {
            this.itemSize = ChatUtils.getScreenWidth() / 4;
        }

    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoViewHolder viewHolder;
        View view;
        // A recycled cell reuses the PhotoViewHolder stored in its tag instead of looking up its
        // views again.
        if (convertView == null) {
            viewHolder = new PhotoViewHolder();
            view = this.inflater.inflate(R.layout.ysf_picker_photo_grid_item, null);
            viewHolder.image = (ImageView) view.findViewById(R.id.picker_photo_grid_item_img);
            viewHolder.checkbox = (CheckboxImageView) view.findViewById(R.id.picker_photo_grid_item_select);
            viewHolder.selectArea = (RelativeLayout) view.findViewById(R.id.picker_photo_grid_item_select_hotpot);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (PhotoViewHolder) view.getTag();
        }

        // The hotspot is hidden with GONE rather than INVISIBLE, so it takes no space and cannot
        // be clicked.
        if (this.showCheckbox) {
            viewHolder.selectArea.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectArea.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.selectArea.getLayoutParams();
        // The tap area is a square of half the cell size, e.g. 135 px when itemSize is 270.
        layoutParams.width = (this.itemSize / 2);
        layoutParams.height = (this.itemSize / 2);
        viewHolder.selectArea.setLayoutParams(layoutParams);

        // A fresh listener is attached on every bind, so it always holds the position this cell
        // currently shows.
        viewHolder.selectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoInfo photoInfo = PhotoGridAdapter.this.photos.get(position);
                if (photoInfo.isSelected()) {
                    photoInfo.setSelected(false);
                    PhotoGridAdapter.this.selectedCount = (PhotoGridAdapter.this.selectedCount - 1);
                } else {
                    // At the cap the toast is shown and the method returns, leaving the selection
                    // state, the count and the callback untouched.
                    if (PhotoGridAdapter.this.selectedCount >= PhotoGridAdapter.this.maxSelect) {

                        // The message is formatted with maxSelect as its single argument.
                        ToastUtils.show(String.format(PhotoGridAdapter.this.context.getResources().getString(R.string.ysf_picker_image_exceed_max_image_select), new Object[]{Integer.valueOf(PhotoGridAdapter.this.maxSelect)}));

                        return;
                    }
                    photoInfo.setSelected(true);
                    PhotoGridAdapter.this.selectedCount = (1 + PhotoGridAdapter.this.selectedCount);
                }
                PhotoGridAdapter adapter = PhotoGridAdapter.this;
                // Grid children are indexed from the first visible cell, so position 10 with a
                // first visible position of 8 is child 2.
                int firstVisiblePosition = adapter.gridView.getFirstVisiblePosition();
                ((PhotoViewHolder) adapter.gridView.getChildAt(position - firstVisiblePosition).getTag()).checkbox
                        .setChecked(adapter.photos.get(position).isSelected());

                // The callback runs only after the photo's state and selectedCount have been
                // updated.
                PhotoGridAdapter.this.callback.onPhotoSelectClick(photoInfo);
            }
        });
        // Recycled cells carry the previous photo's check state, so it is reset from the stored
        // selection on every bind.
        viewHolder.checkbox.setChecked(this.photos.get(position).isSelected());
        ViewGroup.LayoutParams imageLayoutParams = viewHolder.image.getLayoutParams();
        // Width and height are both set to itemSize so each cell is square.
        imageLayoutParams.height = this.itemSize;
        imageLayoutParams.width = this.itemSize;
        viewHolder.image.setLayoutParams(imageLayoutParams);

        PhotoInfo photoInfo = this.photos.get(position);

        if (photoInfo != null) {
            // On Android Q and above with getUri() set, loads by getUri() at 75dp. Otherwise it
            // loads a thumbnail path from getImageId() and getFilePath() at itemSize.
            if (ChatUtils.isAndroidQOrAbove() && photoInfo.getUri() != null) {
                // The tag is set before the load starts so the callback can tell whether the cell
                // was rebound in the meantime.
                viewHolder.image.setTag(photoInfo.getUri());
                viewHolder.image.setImageResource(R.drawable.ysf_image_placeholder_loading);
                final PhotoViewHolder photoViewHolder = viewHolder;

                ImageLoader.load(photoInfo.getUri(), ChatUtils.dp2px(75.0F), ChatUtils.dp2px(75.0F), new ImageLoaderListener() {
                    @Override
                    public void onLoadComplete(@NonNull Bitmap bitmap) {
                        // A cell reused during the load has a different tag, so this bitmap is
                        // dropped.
                        if (photoInfo.getUri().equals(photoViewHolder.image.getTag())) {
                            // The bitmap is rotated by the photo's orientation before display.
                            Bitmap thumbBitmap = ImageTransformer.transform(bitmap, photoInfo.getOrientation());
                            photoViewHolder.image.setImageBitmap(thumbBitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        if (throwable != null) {
                            logger.error("ImageEngineImpl loadImage is error", throwable);
                        }
                    }
                });
            } else {
                final String thumbPath = ThumbnailCache.getThumbnail(photoInfo.getImageId(), photoInfo.getFilePath());
                viewHolder.image.setTag(thumbPath);
                viewHolder.image.setImageResource(R.drawable.ysf_image_placeholder_loading);
                // This local copy is the size used for the thumbnail request in this branch.
                int itemSize = this.itemSize;
                final PhotoViewHolder photoViewHolder = viewHolder;
                ImageLoader.load(thumbPath, itemSize, itemSize, new ImageLoaderListener() {
                    @Override
                    public void onLoadComplete(@NonNull Bitmap bitmap) {
                        // Same stale-row check as above, keyed on the thumbnail path.
                        if (thumbPath.equals(photoViewHolder.image.getTag())) {
                            Bitmap thumbBitmap = ImageTransformer.transform(bitmap, photoInfo.getOrientation());
                            photoViewHolder.image.setImageBitmap(thumbBitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        if (throwable != null) {
                            logger.error("ImageEngineImpl loadImage is error", throwable);
                        }
                    }
                });
            }

        }

        return view;
    }

    public class PhotoViewHolder {
        public ImageView image;
        public CheckboxImageView checkbox;
        public RelativeLayout selectArea;

        public PhotoViewHolder() {
        }
    }
}
