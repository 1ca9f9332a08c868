/*
 * Applies the result of an image load to a picker's CheckedImageButton. On success the same bitmap
 * serves as both the normal and the checked image; on failure the button falls back to bundled
 * inactive and active emoji drawables.
 */
package app.emoji;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.qiyukf.uikit.common.ui.imageview.CheckedImageButton;
import com.qiyukf.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;

public class EmojiButtonImageListener implements ImageLoaderListener {
    public final EmoticonPickerView picker;
    public final CheckedImageButton button;

    public EmojiButtonImageListener(EmoticonPickerView picker, CheckedImageButton button) {
        this.picker = picker;
        this.button = button;
    }

    @Override
    public void onLoadComplete(@NonNull Bitmap bitmap) {
        button.setNormalImage(bitmap);
        button.setCheckedImage(bitmap);
    }

    @Override
    public void onLoadFailed(Throwable exception) {
        // The exception is ignored; only the fallback icons are set.
        button.setNormalImageId(R.drawable.ysf_emoji_icon_inactive);
        button.setCheckedImageId(R.drawable.ysf_emoji_icon);
    }
}
