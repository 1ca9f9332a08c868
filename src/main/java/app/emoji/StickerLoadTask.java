package app.emoji;

import android.view.View;
import android.view.ViewGroup;

import app.chat.ChatCore;
import app.chat.cache.SessionCache;
import app.chat.input.bar.InputBar;

import com.qiyukf.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.uikit.session.emoji.StickerCategory;
import com.qiyukf.unicorn.config.StickerPackage;

import java.util.List;

/**
 * Applies a fetched sticker list: hides the sticker UI when there are none, otherwise rebuilds
 * EmojiManager and caches the list per session.
 */
public class StickerLoadTask implements Runnable {

    public final EmoticonPickerView.b listener;
    public final List<StickerPackage> stickers;

    public StickerLoadTask(EmoticonPickerView.b listener, List<StickerPackage> stickers) {
        this.listener = listener;
        this.stickers = stickers;
    }

    @Override
    public void run() {
        List<StickerPackage> list = this.stickers;
        // 列表为空，或只有一个标记项（getId() == -1 且 getStatus() == 0）时视为没有贴图
        boolean hasStickers = !(list.size() == 0 || list.size() == 1 && list.get(0).getId() == -1
                && list.get(0).getStatus() == 0);
        if (!hasStickers) {
            EmoticonPickerView picker = listener.this$0;
            ViewGroup group = picker.g;
            // The visibility switch needs these views to exist; the children of o and m are
            // removed either way.
            if (group != null && picker.k_3 != null && picker.h != null && picker.l_2 != null) {
                group.setVisibility(View.GONE);
                picker.k_3.setVisibility(View.GONE);
                picker.h.setVisibility(View.GONE);
                picker.e.setVisibility(View.GONE);
                picker.l_2.setVisibility(View.VISIBLE);
            }
            listener.this$0.o.removeAllViews();
            listener.this$0.m.removeAllViews();
            return;
        }
        listener.this$0.f();

        EmojiManager manager = EmojiManager.getInstance();
        // Categories are rebuilt from scratch, so one absent from this list disappears.
        manager.categories.clear();
        manager.stickerMap.clear();
        manager.loaded = true;
        for (StickerPackage item : stickers) {
            // A getId() == -1 entry is a flag, not a category: getStatus() == 0 turns default emoji off, any
            // other value turns it on.
            if (item.getId() == -1) {
                if (item.getStatus() == 0) {
                    manager.ready = false;
                    continue;
                }
                manager.ready = true;
                continue;
            }
            StickerCategory category = new StickerCategory(item.getName(), item.getIcon(), item.getType(), item.getStickers());
            manager.categories.add(category);
            manager.stickerMap.put(item.getName(), category);
        }

        EmoticonPickerCallback callback = listener.this$0.c;
        // The callback must be an InputPanel; the list is cached under the id resolved from its
        // container's sessionId.
        InputBar panel = (InputBar) callback;
        SessionCache cache = ChatCore.getCache();
        Long sessionId = ChatCore.getCache().getSessionId(panel.container.sessionId);
        cache.emojiPackages.put(sessionId, stickers);

        listener.this$0.e();
        EmoticonPickerView picker = listener.this$0;
        picker.d = true;
        EmoticonPickerView.a(picker);
    }
}
