package com.qiyukf.unicorn.api.customization.action;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * One entry of the input bar's "more" panel: an icon (resource or address) and a title
 * (resource or text). The chat sets the fragment and account before the entry is tapped.
 */
public abstract class BaseAction implements Serializable {

    private int iconResId;
    private String imageUrl;
    private int titleId;
    private String title;
    private int actionFontColor = Color.parseColor("#666666");

    private transient Fragment fragment;
    private String account;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    protected BaseAction(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getTitle() {
        return title;
    }

    public int getActionFontColor() {
        return actionFontColor;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final Activity getActivity() {
        return fragment == null ? null : fragment.getActivity();
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    /** The service account the chat talks to. */
    public final String getAccount() {
        return account;
    }

    /** Runs when the entry is tapped. */
    public abstract void onClick();

    /** Result of an activity the entry started with makeRequestCode(requestCode). */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
