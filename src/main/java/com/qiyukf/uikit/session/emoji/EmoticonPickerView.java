package com.qiyukf.uikit.session.emoji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.emoji.DefaultEmojis;
import app.emoji.EmojiButtonImageListener;
import app.emoji.EmojiListener;
import app.emoji.EmojiManager;
import app.emoji.EmoticonPickerCallback;
import app.emoji.StickerAdapter;
import app.emoji.StickerGridAdapter;
import app.emoji.StickerLoadTask;
import app.message.ChatUtils;
import app.request.callback.ResultCallback;
import notify.ImageLoader;

import com.qiyukf.uikit.common.ui.imageview.CheckedImageButton;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.StickerPackage;

import java.util.List;

/**
 * Emoji and sticker panel under the input bar: a pager of emoji pages (28 cells with delete) and
 * sticker pages (8 a page), with a tab per package and a dot per page.
 */
public class EmoticonPickerView extends LinearLayout {

    /**
     * Receives the company's sticker packages and applies them on the main thread.
     */
    public static class StickerPackagesCallback implements ResultCallback<List<StickerPackage>> {
        public final EmoticonPickerView picker;

        public StickerPackagesCallback(EmoticonPickerView picker) {
            this.picker = picker;
        }

        @Override
        public void onSuccess(List<StickerPackage> stickers) {
            if (stickers != null) {
                picker.handler.post(new StickerLoadTask(this, stickers));
            }
        }

        @Override
        public void onError(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    }

    private static final int EMOJI_PER_PAGE = 28;
    private static final int STICKER_PER_PAGE = 8;

    /** Receiver of the user's picks. */
    public EmoticonPickerCallback callback;
    /** Whether the sticker packages were applied. */
    public boolean stickersLoaded;
    /** Add-package button. */
    public View addButton;
    /** Pager area. */
    public ViewGroup pagerLayout;
    /** Page indicator area. */
    public View indicatorLayout;
    /** Tab bar. */
    public View tabScroll;
    /** "No emoticons" hint. */
    public View emptyView;
    /** Page dots. */
    public ViewGroup indicator;
    /** Tabs. */
    public ViewGroup tabLayout;

    public final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager pager;
    private int categoryIndex;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ysf_emoji_layout, this);
        pagerLayout = (ViewGroup) findViewById(R.id.ysf_emoticon_pager_layout);
        pager = (ViewPager) findViewById(R.id.ysf_emoticon_pager);
        indicatorLayout = findViewById(R.id.ysf_emoticon_indicator_layout);
        indicator = (ViewGroup) findViewById(R.id.ysf_emoticon_indicator);
        tabScroll = (HorizontalScrollView) findViewById(R.id.ysf_emoticon_tab_scroll);
        tabLayout = (ViewGroup) findViewById(R.id.ysf_emoticon_tabs);
        addButton = findViewById(R.id.ysf_emoticon_add);
        emptyView = findViewById(R.id.ysf_emoticon_empty);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ChatUtils.updatePageIndicator(indicator, pageCount(), position);
            }
        });
    }

    public void setCallback(EmoticonPickerCallback callback) {
        this.callback = callback;
    }

    /** Shows the panel with the built-in emoji and the packages known so far. */
    public void show(EmojiListener config) {
        showPager();
        buildTabs();
        fillPager(this);
    }

    /** Makes the pager, dots and tabs visible. */
    public void showPager() {
        pagerLayout.setVisibility(View.VISIBLE);
        indicatorLayout.setVisibility(View.VISIBLE);
        tabScroll.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /** Rebuilds the tabs: the built-in emoji, then one per sticker package. */
    public void buildTabs() {
        tabLayout.removeAllViews();
        List<StickerCategory> categories = EmojiManager.getInstance().getCategories();
        int count = (EmojiManager.getInstance().ready ? 1 : 0) + categories.size();
        for (int i = 0; i < count; i++) {
            final int index = i;
            CheckedImageButton tab = new CheckedImageButton(getContext());
            StickerCategory category = categoryAt(i);
            if (category == null) {
                tab.setNormalImageId(R.drawable.ysf_emoji_icon_inactive);
                tab.setCheckedImageId(R.drawable.ysf_emoji_icon);
            } else {
                ImageLoader.load(category.getIcon(), 0, 0, new EmojiButtonImageListener(this, tab));
            }
            tab.setChecked(i == categoryIndex);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryIndex = index;
                    buildTabs();
                    fillPager(EmoticonPickerView.this);
                }
            });
            tabLayout.addView(tab, new LayoutParams(ChatUtils.dp2px(50), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The package of tab i; null for the built-in emoji tab. */
    private StickerCategory categoryAt(int i) {
        int offset = EmojiManager.getInstance().ready ? 1 : 0;
        if (i < offset) {
            return null;
        }
        List<StickerCategory> categories = EmojiManager.getInstance().getCategories();
        return i - offset < categories.size() ? categories.get(i - offset) : null;
    }

    private int pageCount() {
        StickerCategory category = categoryAt(categoryIndex);
        if (category == null) {
            return Math.max(1, (DefaultEmojis.count() + EMOJI_PER_PAGE - 2) / (EMOJI_PER_PAGE - 1));
        }
        return Math.max(1, (category.getStickers().size() + STICKER_PER_PAGE - 1) / STICKER_PER_PAGE);
    }

    /** Fills the pager with the pages of the selected tab. */
    public static void fillPager(final EmoticonPickerView picker) {
        final StickerCategory category = picker.categoryAt(picker.categoryIndex);
        final int pages = picker.pageCount();
        picker.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                GridView grid = new GridView(picker.getContext());
                if (category == null) {
                    grid.setNumColumns(7);
                    final int start = position * (EMOJI_PER_PAGE - 1);
                    grid.setAdapter(new StickerAdapter(picker.getContext(), start));
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int cell, long id) {
                            int index = start + cell;
                            if (picker.callback == null) {
                                return;
                            }
                            if (cell == EMOJI_PER_PAGE - 1 || index == DefaultEmojis.count()) {
                                picker.callback.onEmojiSelected("/DEL");
                            } else if (index < DefaultEmojis.count()) {
                                picker.callback.onEmojiSelected(DefaultEmojis.emojis.get(index).name);
                            }
                        }
                    });
                } else {
                    grid.setNumColumns(4);
                    grid.setAdapter(new StickerGridAdapter(picker.getContext(), category, position * STICKER_PER_PAGE));
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int cell, long id) {
                            Object item = parent.getAdapter().getItem(cell);
                            if (picker.callback != null && item instanceof StickerPackage.Sticker) {
                                picker.callback.onStickerSelected(category.getName(), ((StickerPackage.Sticker) item).getUrl());
                            }
                        }
                    });
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        ChatUtils.updatePageIndicator(picker.indicator, pages, 0);
    }
}
