/*
 * BaseAdapter for a grid of attachment thumbnails. Each Item is either media or an add-button
 * placeholder marked with mimeType "EMPTY_TYPE_TAG". getView binds click listener objects that
 * read this adapter's public fields, so those fields act as shared state. Thumbnails load
 * asynchronously, and the URI stored as the image tag lets ImageLoadCallback drop results for
 * recycled rows.
 */
package ui.mediaselect.adapter;

import app.message.ChatUtils;
import notify.ImageLoader;
import app.session.model2.IndexCallback;
import app.kit.service.ui.annex.AnnexPicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectAnnexAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<Item> items;
    public IndexCallback deleteListener;
    /**
     * When this is null, the listeners fall back to MediaSelector and WatchPictureActivity.
     */
    public AnnexPicker.ActionListener actionListener;
    public final Logger log = LoggerFactory.getLogger(SelectAnnexAdapter.class);

    public SelectAnnexAdapter(Activity context, ArrayList<Item> items, IndexCallback listener, AnnexPicker.ActionListener actionListener) {
        this.activity = context;
        this.items = items;
        this.deleteListener = listener;
        this.actionListener = actionListener;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup group) {
        ViewHolder holder;
        // The ViewHolder constructor tags the view with itself, which the next statement reads;
        // recycled views arrive already tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ysf_item_loading_unloading_confirm, null);

            holder = new ViewHolder(convertView);
        }

        holder = (ViewHolder) convertView.getTag();
        final Item item = items.get(position);

        if (item != null) {
            if ("EMPTY_TYPE_TAG".equals(item.mimeType)) {
                holder.image.setImageResource(R.drawable.ysf_leave_msg_select_photo_default_back);
                // An empty tag never equals a URI, so a load still pending for a previous item
                // cannot replace the add icon.
                holder.image.setTag("");
                holder.deleteIcon.setVisibility(View.GONE);
                // The video overlay view is reused here to show the add sign.
                holder.videoTag.setVisibility(View.VISIBLE);
                holder.videoTag.setImageResource(R.drawable.ysf_leave_msg_add_back);
                holder.container.setOnClickListener(new AddPhotoClickListener(this));
            } else {
                if (item.uri != null) {
                    if (item.isVideo()) {
                        holder.videoTag.setVisibility(View.VISIBLE);
                        holder.videoTag.setImageResource(R.drawable.ysf_video_play_icon);
                    } else {
                        holder.videoTag.setVisibility(View.GONE);
                    }
                    holder.image.setTag(item.uri.toString());
                    // Requests a thumbnail 81dp square; the callback checks the tag set just
                    // above.
                    ImageLoader.loadImage(item.uri.toString(), ChatUtils.dp2px(81.0f), ChatUtils.dp2px(81.0f), new ImageLoadCallback(this, holder, item));
                }
                holder.deleteIcon.setVisibility(View.VISIBLE);
                // Each bind creates new listeners holding the current position, which replaces
                // those left on a recycled view.
                holder.deleteIcon.setOnClickListener(new DeletePhotoClickListener(this, position));
                holder.container.setOnClickListener(new PreviewClickListener(this, position));
            }
        }

        return convertView;
    }

    /**
     * ViewHolder is an inner class, and it stores itself as the tag of the view it wraps.
     */
    public final class ViewHolder {
        public FrameLayout container;
        public ImageView image;
        public ImageView deleteIcon;
        public ImageView videoTag;

        public ViewHolder(View convertView) {
            container = (FrameLayout) convertView.findViewById(R.id.ysf_fl_Photo);
            image = (ImageView) convertView.findViewById(R.id.ysf_iv_Photo);
            deleteIcon = (ImageView) convertView.findViewById(R.id.ysf_iv_delete);
            videoTag = (ImageView) convertView.findViewById(R.id.ysf_iv_leave_msg_video_tag);
            convertView.setTag(this);
        }
    }
}
