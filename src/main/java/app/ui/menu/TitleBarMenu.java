package app.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.ui.holder.MenuViewHolder;
import app.ui.service.listener.ItemActionListener;
import notify.ImageLoader;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ui.b.TitleBarMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a horizontal row of title-bar action items inside a given container and, when there are
 * several items, moves them into a dropdown popup opened by a "more" icon. setItems is the entry
 * point: it shows or hides the container, skips the rebuild when nothing changed, then fills
 * menuLayout via createItemView, addInlineItems or addOverflowMenu. Clicks on any item dismiss the
 * popup and are forwarded to itemListener. While the popup is shown the activity window is dimmed
 * through setWindowAlpha, and MenuDismissListener restores it.
 */
public final class TitleBarMenu {

    /**
     * The row that hosts the menu; it is emptied and given menuLayout in the constructor.
     */
    public ViewGroup container;
    public LinearLayout menuLayout;
    public Context context;

    /**
     * Only titleBarStyle is read from it: style 1 selects light icons, anything else or null
     * selects dark icons.
     */
    public UICustomization uiCustomization;

    /**
     * Set by setItems and reused by hasItemsChanged to decide whether a rebuild is needed; becomes
     * an empty list when setItems receives no items.
     */
    public List<TitleBarMenuItem> items;
    public TitleBarMenuItem selectedItem;
    /**
     * Created only by addOverflowMenu; stays null when all items are inline, and the click and
     * alpha code checks for that.
     */
    public PopupWindow popupWindow;
    /**
     * When set, collects the views of type d items in three parallel lists (view, id, icon) filled
     * in the same order.
     */
    public MenuViewHolder menuHolder;

    public interface ItemClickListener {
    }

    public ItemClickListener itemListener;

    public TitleBarMenu(ViewGroup container) {
        // A null container leaves every field null; setItems then returns at once.
        if (container == null) {
            return;
        }
        this.container = container;
        this.context = container.getContext();
        this.menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setGravity(Gravity.CENTER_VERTICAL);
        menuLayout.setPadding(ChatUtils.dp2px(15), 0, ChatUtils.dp2px(15), 0);
        // Any existing children of the container are dropped so only menuLayout remains.
        container.removeAllViews();
        container.addView(menuLayout);
    }

    /**
     * end true inflates the folded layout used inside the popup, with a text title; end false
     * inflates the inline layout, which shows only the icon.
     */
    public final View createItemView(final TitleBarMenuItem item, boolean end) {
        View v = LayoutInflater.from(context).inflate(end ? R.layout.ysf_service_action_menu_item_folded : R.layout.ysf_service_action_menu_item, null);
        final ImageView icon = (ImageView) v.findViewById(R.id.ysf_action_menu_icon);
        if (end) {
            TextView title = (TextView) v.findViewById(R.id.ysf_action_menu_title);
            title.setText(item.title);
            // The bundled icon is used only when item.iconUrl is empty.
            if (TextUtils.isEmpty(item.iconUrl)) {
                icon.setImageResource(item.darkIcon);
            }
            int color = R.color.ysf_title_bar_text_color_dark_selector;
            // A non-zero titleBarRightTextColor from the SDK options overrides the default dark
            // selector color.
            if (UnicornSdk.getOptions().titleBarConfig != null && UnicornSdk.getOptions().titleBarConfig.titleBarRightTextColor != 0) {
                title.setTextColor(UnicornSdk.getOptions().titleBarConfig.titleBarRightTextColor);
            } else {
                title.setTextColor(context.getResources().getColorStateList(color));
            }
            title.setEllipsize(TextUtils.TruncateAt.END);
        } else if (TextUtils.isEmpty(item.iconUrl)) {
            // titleBarStyle 1 uses icon lightIcon; any other style, or no customization, uses darkIcon.
            boolean isLightStyle = (uiCustomization != null && uiCustomization.titleBarStyle == 1);
            if (isLightStyle) {
                icon.setImageResource(item.lightIcon);
            } else {
                icon.setImageResource(item.darkIcon);
            }
        }

        // A non-empty iconUrl makes the icon load from the network, sized to the title-bar icon
        // dimension on both sides.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            int size = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
            ((ImageLoader) null).displayImage(item.iconUrl, icon, size, size);
        }

        // item.enabled sets the enabled state of the whole row, children included.
        ChatUtils.setViewEnabledRecursive(v, item.enabled);

        // Items of type d are always disabled here, whatever item.enabled says, and are registered
        // in menuHolder.
        if (item.type == TitleBarMenuItem.Type.d) {
            ChatUtils.setViewEnabledRecursive(v, false);
            if (menuHolder != null) {
                String feedback_id = item.id;
                // Lists are created on the first registered view
                if (menuHolder.itemViews == null) {
                    menuHolder.iconViews = new ArrayList<>();
                    menuHolder.itemViews = new ArrayList<>();
                    menuHolder.itemIds = new ArrayList<>();
                    menuHolder.context = v.getContext();
                }
                menuHolder.itemViews.add(v);
                menuHolder.itemIds.add(feedback_id);
                menuHolder.iconViews.add(v.findViewById(R.id.ysf_action_menu_icon));
            }
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The popup is closed first so the listener runs with the dropdown already gone.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (itemListener != null) {
                    ((ItemActionListener) itemListener).onMenuItemClick(item);
                }
            }
        });
        return v;
    }

    /**
     * Adds every item as an inline icon with a 10dp left margin; setItems uses this when there is
     * a single item.
     */
    public final void addInlineItems() {
        for (int i = 0; i < items.size(); i++) {
            View v = createItemView(items.get(i), false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = ChatUtils.dp2px(10);
            v.setLayoutParams(lp);
            menuLayout.addView(v);
        }
    }

    /**
     * With i greater than 1 the first item stays inline and the rest go into the popup; with i of
     * 1 or less every item goes into the popup and only the "more" icon is inline. setItems always
     * passes 1.
     */
    public final void addOverflowMenu(int i) {
        if (i > 1) {
            View firstItemView = createItemView(items.get(0), false);
            menuLayout.addView(firstItemView);
        }
        ImageView iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        boolean isLightStyle = (uiCustomization != null && uiCustomization.titleBarStyle == 1);
        iconView.setImageResource(isLightStyle ? R.drawable.ysf_ic_menu_more_light : R.drawable.ysf_ic_menu_more_dark);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // The dropdown opens under menuLayout, shifted 30dp left and 10dp down, and
                    // the activity window is dimmed to half opacity.
                    popupWindow.showAsDropDown(menuLayout, -ChatUtils.dp2px(30), ChatUtils.dp2px(10));
                    setWindowAlpha(TitleBarMenu.this, 0.5f);
                }
                if (itemListener != null) {
                    // The "more" button reports itself as a menu item of its own type
                    TitleBarMenuItem folded = new TitleBarMenuItem(TitleBarMenuItem.Type.a);
                    ((ItemActionListener) itemListener).onMenuItemClick(folded);
                }
            }
        });
        int size = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = ChatUtils.dp2px(10);
        menuLayout.addView(iconView, lp);
        List<TitleBarMenuItem> items = this.items;

        LinearLayout panelLayout = new LinearLayout(context);
        panelLayout.setOrientation(LinearLayout.VERTICAL);
        panelLayout.setBackgroundResource(R.drawable.ysf_menu_panel_background);
        // A divider goes before each popup row except the first, e.g. three items with i of 1 give
        // rows 0, 1, 2 with dividers before rows 1 and 2.
        if (i > 1) {
            for (int index = 1; index < items.size(); index++) {
                TitleBarMenuItem item = items.get(index);
                if (index > 1) {
                    View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, panelLayout, false);
                    panelLayout.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.dp2px(0.5f));
                }
                panelLayout.addView(createItemView(item, true), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            for (int index = 0; index < items.size(); index++) {
                TitleBarMenuItem item = items.get(index);
                if (index > 0) {
                    View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, panelLayout, false);
                    panelLayout.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.dp2px(0.5f));
                }
                panelLayout.addView(createItemView(item, true), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        popupWindow = new PopupWindow(context);
        // The popup is a fixed 140dp wide and as tall as its rows; the transparent background lets
        // the panel's own drawable show.
        popupWindow.setWidth(ChatUtils.dp2px(140));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(panelLayout);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // The dismiss listener puts the window alpha back to 1.0.
        popupWindow.setOnDismissListener(new MenuDismissListener(this));
    }

    /**
     * Only has an effect when the menu's context is an Activity; other contexts leave the window
     * alone.
     */
    public static void setWindowAlpha(TitleBarMenu menu, float bgAlpha) {
        if (!(menu.context instanceof Activity)) {
            return;
        }
        Activity act = (Activity) menu.context;
        android.view.Window window = act.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = bgAlpha;
        window.setAttributes(params);
    }

    public final void setItems(TitleBarMenuItem selectedItem, List<TitleBarMenuItem> items) {
        if (container == null) {
            return;
        }
        // The container is hidden only when there are no items and no selected item; otherwise it
        // is made visible before any rebuild.
        if (ChatUtils.isCollectionEmpty(items) && selectedItem == null) {
            container.setVisibility(View.GONE);
            return;
        } else {
            container.setVisibility(View.VISIBLE);
        }
        // The rebuild is skipped only when the items match the stored ones element by element and
        // a non-null selectedItem equals the stored one; a null selectedItem always rebuilds.
        if (!hasItemsChanged(items) && (selectedItem != null && selectedItem.equals(this.selectedItem))) {
            return;
        }
        menuLayout.removeAllViews();

        // The selected item, when given, is always the first inline view.
        if (selectedItem != null) {
            this.selectedItem = selectedItem;
            this.selectedItem.setDefaultIcons();

            View itemView = createItemView(this.selectedItem, false);
            menuLayout.addView(itemView);
        }

        if (!ChatUtils.isCollectionEmpty(items)) {
            this.items = items;
            for (TitleBarMenuItem item : this.items) {
                item.setDefaultIcons();
            }
            // One item is shown inline; two or more go into the overflow popup.
            if (this.items.size() < 2) {
                addInlineItems();
                return;
            }
            addOverflowMenu(1);
        } else {
            this.items = new ArrayList<>();
        }
    }

    /**
     * Returns true when either list is null, the sizes differ, or any pair at the same index is
     * not equal by equals; order matters, so the same items reordered count as changed.
     */
    public final boolean hasItemsChanged(List<TitleBarMenuItem> items) {
        if (this.items == null || items == null || this.items.size() != items.size()) {
            return true;
        }
        for (int i = 0; i < this.items.size(); i++) {
            TitleBarMenuItem item = this.items.get(i);
            TitleBarMenuItem otherItem = items.get(i);
            if (!item.equals(otherItem)) {
                return true;
            }
        }
        return false;
    }
}
