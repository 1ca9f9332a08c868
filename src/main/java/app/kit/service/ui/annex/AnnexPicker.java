package app.kit.service.ui.annex;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;

/**
 * Attachment picking of the forms (leave message, work sheet, bot form).
 */
public final class AnnexPicker {

    /** What the attachment grid asks its owner to do. */
    public interface ActionListener {
        /** Show the picked items, starting at index. */
        void onPreview(ArrayList<Item> items, int index);

        /** Pick up to count more items. */
        void onSelectMedia(int count);
    }

    private AnnexPicker() {
    }
}
