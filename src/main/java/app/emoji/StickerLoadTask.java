/*
 * Applies a fetched sticker package list to the picker held by the callback. A list that is empty,
 * or that holds just an id -1 flag with status 0, hides the pager, tab strip, indicator and add
 * button, shows the empty view and clears the tabs and indicator. Otherwise the pager is shown and
 * the category list and name map of EmojiManager.getInstance() are rebuilt from the list. The list
 * is then cached for the current session, and the tabs and pager are rebuilt.
 */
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

public class StickerLoadTask implements Runnable {

    public final EmoticonPickerView.StickerPackagesCallback listener;
    public final List<StickerPackage> stickers;

    public StickerLoadTask(EmoticonPickerView.StickerPackagesCallback listener, List<StickerPackage> stickers) {
        this.listener = listener;
        this.stickers = stickers;
    }

    @Override
    public void run() {
        // 列表为空，或只有一个标记项（getId() == -1 且 getStatus() == 0）时视为没有贴图
        boolean hasStickers = !(stickers.size() == 0 || stickers.size() == 1 && stickers.get(0).getId() == -1
                && stickers.get(0).getStatus() == 0);
        if (!hasStickers) {
            EmoticonPickerView picker = listener.picker;
            ViewGroup group = picker.pagerLayout;
            // The visibility switch needs these views to exist; the children of tabLayout and indicator are
            // removed either way.
            if (group != null && picker.tabScroll != null && picker.indicatorLayout != null && picker.emptyView != null) {
                group.setVisibility(View.GONE);
                picker.tabScroll.setVisibility(View.GONE);
                picker.indicatorLayout.setVisibility(View.GONE);
                picker.addButton.setVisibility(View.GONE);
                picker.emptyView.setVisibility(View.VISIBLE);
            }
            listener.picker.tabLayout.removeAllViews();
            listener.picker.indicator.removeAllViews();
            return;
        }
        listener.picker.showPager();

        EmojiManager manager = EmojiManager.getInstance();
        // Clearing both first makes the rebuild replace, rather than append to, any earlier list.
        manager.categories.clear();
        manager.stickerMap.clear();
        manager.loaded = true;
        // The loop covers the whole list, so a later -1 flag overrides an earlier one's effect on
        // ready.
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
            // Categories are keyed by name, so two packages with the same name give two list
            // entries but only one map entry, the later one.
            StickerCategory category = new StickerCategory(item.getName(), item.getIcon(), item.getType(), item.getStickers());
            manager.categories.add(category);
            manager.stickerMap.put(item.getName(), category);
        }

        EmoticonPickerCallback callback = listener.picker.callback;
        // The callback must be an InputBar; the list is cached under the id resolved from its
        // container's sessionId.
        InputBar panel = (InputBar) callback;
        SessionCache cache = ChatCore.getCache();
        Long sessionId = ChatCore.getCache().getSessionId(panel.container.sessionId);
        // The full list, flag entries included, is cached under the resolved session id.
        cache.emojiPackages.put(sessionId, stickers);

        listener.picker.buildTabs();
        EmoticonPickerView picker = listener.picker;
        picker.stickersLoaded = true;
        EmoticonPickerView.fillPager(picker);
    }
}
