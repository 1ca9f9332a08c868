package app.emoji;

import android.view.View;
import android.view.ViewGroup;

import app.chat.ChatCore;
import app.chat.cache.SessionCache;
import app.chat.input.bar.InputBar;

import com.qiyukf.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.uikit.session.emoji.StickerCategory;
import com.qiyukf.unicorn.config.f_2;

import java.util.List;

/**
 * Applies a fetched sticker list: hides the sticker UI when there are none, otherwise rebuilds
 * EmojiManager and caches the list per session.
 */
public class StickerLoadTask implements Runnable {

    public final EmoticonPickerView.b listener;
    public final List<f_2> stickers;

    public StickerLoadTask(EmoticonPickerView.b listener, List<f_2> stickers) {
        this.listener = listener;
        this.stickers = stickers;
    }

    @Override
    public void run() {
        List<f_2> list = this.stickers;
        // 列表为空，或只有一个标记项（a() == -1 且 e() == 0）时视为没有贴图
        boolean hasStickers = !(list.size() == 0 || list.size() == 1 && list.get(0).a() == -1
                && list.get(0).e() == 0);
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
        for (f_2 item : stickers) {
            // An a() == -1 entry is a flag, not a category: e() == 0 turns default emoji off, any
            // other value turns it on.
            if (item.a() == -1) {
                if (item.e() == 0) {
                    manager.ready = false;
                    continue;
                }
                manager.ready = true;
                continue;
            }
            StickerCategory category = new StickerCategory(item.b(), item.c(), item.f(), item.d());
            manager.categories.add(category);
            manager.stickerMap.put(item.b(), category);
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
