/*
 * Supplies one cell per BaseAction in the actions panel, each showing an icon and a title. getView
 * reuses convertView when it is given and tags its image view with the action now shown. The icon
 * is either a drawable resource or an image loaded asynchronously from a URL. The tag lets a late
 * image load tell whether the recycled cell still shows the same action.
 */
package app.chat.input.bar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

import notify.ImageLoader;

/**
 * 功能面板
 */
public class ActionsAdapter extends BaseAdapter {

    public Context context;

    public List<BaseAction> actions;

    public ActionsAdapter(Context context, List<BaseAction> actions) {
        this.context = context;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Object getItem(int position) {
        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ysf_actions_item_layout, null);
        }
        final BaseAction action = actions.get(position);
        // The tag is set before any load starts, so the callback below can compare against it.
        convertView.findViewById(R.id.imageView).setTag(action);
        // An icon resource id of 0 means the action has no drawable, so its image URL is loaded
        // instead.
        if (action.getIconResId() == 0) {

            final View view = convertView;
            ImageLoader.load(action.getImageUrl(), 0, 0, new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bmp) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                    // The bitmap is applied only while the tag is still this exact action. A cell
                    // recycled for another position in the meantime keeps its new icon.
                    if (imageView.getTag() == action) {
                        imageView.setImageBitmap(bmp);
                    }
                }

                @Override
                public void onLoadFailed(Throwable e) {

                }
            });
        } else {
            ((ImageView) convertView.findViewById(R.id.imageView)).setImageDrawable(null);
            ((ImageView) convertView.findViewById(R.id.imageView)).setBackgroundResource(action.getIconResId());
        }
        // A title resource id of 0 means the plain title string is shown; otherwise the string
        // resource is resolved through context.
        if (action.getTitleId() == 0) {
            ((TextView) convertView.findViewById(R.id.textView)).setText(action.getTitle());
        } else {
            ((TextView) convertView.findViewById(R.id.textView)).setText(context.getString(action.getTitleId()));
        }
        ((TextView) convertView.findViewById(R.id.textView)).setTextColor(action.getActionFontColor());
        return convertView;
    }
}
