package app.ui.service.listener;

import app.ui.menu.TitleBarMenu;

import com.qiyukf.unicorn.ui.b.TitleBarMenuItem;

/**
 * Taps on the title-bar menu's entries.
 */
public interface ItemActionListener extends TitleBarMenu.ItemClickListener {
    void onMenuItemClick(TitleBarMenuItem item);
}
