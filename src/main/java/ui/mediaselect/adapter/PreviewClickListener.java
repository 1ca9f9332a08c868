/*
 * Opens a preview of the tapped thumbnail. It hands the item list, without the add-button
 * placeholder, to actionListener or to WatchPictureActivity started with request code 18.
 */
package ui.mediaselect.adapter;

import android.content.Intent;
import android.view.View;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {
    private final SelectAnnexAdapter adapter;
    private final int position;

    public PreviewClickListener(SelectAnnexAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Copies the list so that removing the placeholder leaves the adapter's own list intact.
        ArrayList<Item> items = new ArrayList<>();
        items.addAll(adapter.items);
        // 将增加按钮的图标过滤掉
        if ("EMPTY_TYPE_TAG".equals(items.get(items.size() - 1).mimeType)) {
            items.remove(items.size() - 1);
        }

        if (adapter.actionListener != null) {
            adapter.actionListener.onPreview(items, position);
        } else {
            Intent intent = new Intent();
            intent.putExtra("WATCH_PICTURE_List_LABEL", items);
            intent.putExtra("WATCH_PICTURE_INDEX_LABEL", position);
            intent.setClass(adapter.activity, WatchPictureActivity.class);
            adapter.activity.startActivityForResult(intent, 18);
        }
    }
}
