/*
 * Supplies one row per album folder to an AdapterView. getView inflates a row only when no
 * recycled view is given and keeps its child views in a FolderViewHolder stored as the row's tag.
 * It then starts an asynchronous cover load and fills in the name and count at once. Each cover
 * load writes its source key into the ImageView tag, and its callback draws the bitmap only if the
 * tag still matches, so a recycled row never shows another folder's cover.
 */
package app.picker.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.message.ChatUtils;
import notify.ImageLoader;
import app.cache.thumb.ImageTransformer;
import app.cache.thumb.ThumbnailCache;

import com.qiyukf.uikit.common.media.picker.a.AlbumInfo;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lists album folders. Each row shows a cover, the name from getName(), and a count from
 * getPhotos().size().
 */
public class AlbumFolderAdapter extends BaseAdapter {

    /**
     * Used only by the failure callback of the content-URI cover load.
     */
    public final Logger logger = LoggerFactory.getLogger(AlbumFolderAdapter.class);

    public Context context;
    public LayoutInflater inflater;
    /**
     * getCount, getItem and getView index this list directly, so a position must stay within its
     * size.
     */
    public List<AlbumInfo> albums;

    public AlbumFolderAdapter(Context context, List<AlbumInfo> albumList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.albums = albumList;
    }

    @Override
    public int getCount() {
        return this.albums.size();
    }

    @Override
    public Object getItem(int position) {
        return this.albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FolderViewHolder viewHolder;
        View view;
        // A null convertView means no recycled row is available; otherwise the row's tag already
        // holds its FolderViewHolder.
        if (convertView == null) {
            viewHolder = new FolderViewHolder();
            // The row is inflated without a parent, so the list's own layout params apply to it
            // when it is attached.
            view = this.inflater.inflate(R.layout.ysf_picker_photofolder_item, null);
            viewHolder.cover = (ImageView) view.findViewById(R.id.picker_photofolder_cover);
            viewHolder.info = (TextView) view.findViewById(R.id.picker_photofolder_info);
            viewHolder.count = (TextView) view.findViewById(R.id.picker_photofolder_num);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (FolderViewHolder) view.getTag();
        }
        final AlbumInfo albumInfo = this.albums.get(position);

        // On Android Q and above with getCoverContentUri() set, the cover loads from getCoverUri().
        // Otherwise it loads from a thumbnail path built from getCoverImageId() and getCoverPath().
        if (ChatUtils.isAndroidQOrAbove() && albumInfo.getCoverContentUri() != null) {
            // The tag is set before the load starts so the callback can detect a row that has
            // since been rebound to another album.
            viewHolder.cover.setTag(albumInfo.getCoverUri());
            viewHolder.cover.setImageResource(R.drawable.ysf_image_placeholder_loading);
            // A final copy is needed so the anonymous listener can capture the holder.
            final FolderViewHolder finalFolderViewHolder = viewHolder;

            ImageLoader.load(albumInfo.getCoverUri(), ChatUtils.dp2px(75.0F), ChatUtils.dp2px(75.0F), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bitmap) {
                    // If the row was reused while the load ran, the tag now holds another key and
                    // this bitmap is dropped, leaving the newer load to fill the view.
                    if (albumInfo.getCoverUri().equals(finalFolderViewHolder.cover.getTag())) {
                        // The bitmap is rotated by the album's cover orientation before display.
                        Bitmap coverBitmap = ImageTransformer.transform(bitmap, albumInfo.getCoverOrientation());
                        finalFolderViewHolder.cover.setImageBitmap(coverBitmap);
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
            // The thumbnail path serves as both the load key and the tag that guards against
            // recycled rows.
            final String thumbPath = ThumbnailCache.getThumbnail(albumInfo.getCoverImageId(), albumInfo.getCoverPath());
            viewHolder.cover.setTag(thumbPath);
            viewHolder.cover.setImageResource(R.drawable.ysf_image_placeholder_loading);
            final FolderViewHolder finalFolderViewHolder = viewHolder;
            ImageLoader.load(thumbPath, ChatUtils.dp2px(75.0F), ChatUtils.dp2px(75.0F), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bitmap) {
                    if (thumbPath.equals(finalFolderViewHolder.cover.getTag())) {
                        Bitmap coverBitmap = ImageTransformer.transform(bitmap, albumInfo.getCoverOrientation());
                        finalFolderViewHolder.cover.setImageBitmap(coverBitmap);
                    }
                }

                // Failures here are ignored, so the loading placeholder stays in place.
                @Override
                public void onLoadFailed(Throwable throwable) {
                }
            });
        }

        viewHolder.info.setText(albumInfo.getName());
        // The count is the size of getPhotos() for this position.
        viewHolder.count.setText(
                String.format(this.context.getResources().getString(R.string.ysf_picker_image_folder_info),
                        new Object[]{Integer.valueOf(this.albums.get(position).getPhotos().size())}));

        return view;
    }

    public class FolderViewHolder {
        public ImageView cover;
        public TextView info;
        public TextView count;
    }
}
