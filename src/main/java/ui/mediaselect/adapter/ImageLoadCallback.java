/*
 * Receives the result of an asynchronous thumbnail load for one SelectAnnexAdapter row. It sets
 * the bitmap only while the row's image tag still equals the item's URI string, so a recycled row
 * now showing another item is not overwritten.
 */
package ui.mediaselect.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

public final class ImageLoadCallback implements ImageLoaderListener {
    private SelectAnnexAdapter.ViewHolder holder;
    private Item item;
    private final SelectAnnexAdapter adapter;

    public ImageLoadCallback(SelectAnnexAdapter adapter, SelectAnnexAdapter.ViewHolder holder, Item item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onLoadComplete(@NonNull Bitmap result) {
        try {
            // A null or non-String tag throws here and is caught and logged, which skips setting
            // the image.
            if (((String)holder.image.getTag()).equals(item.uri.toString())) {
                holder.image.setImageBitmap(result);
            }
        } catch (Exception e) {
            adapter.log.error("SelectAnnexAdapter setBigPic is error", e);
        }
    }

    @Override
    public void onLoadFailed(Throwable e) {
        if (e != null) {
            adapter.log.error("ImageEngineImpl loadImage is error", e);
        }
    }
}
