package app.ui.holder;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Views of the title-bar entries that wait for the server (feedback entries), with their ids, so
 * they can be enabled once the server answers.
 */
public final class MenuViewHolder {
    public Context context;
    public List<View> itemViews;
    public List<View> iconViews;
    public List<String> itemIds;
}
