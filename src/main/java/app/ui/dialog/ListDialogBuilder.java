/*
 * Builds a list dialog. A vertical, horizontally centred container replaces the frame's content,
 * and showItems styles its TextView children by position before showing the dialog. Item
 * backgrounds depend on whether a title or message is visible, so setTitle and setMessage should
 * be called before showItems.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialogBuilder extends DialogBuilder<ListDialogBuilder> {
    public LinearLayout container;
    public View headerView;

    public ListDialogBuilder(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        dialog.content.removeAllViews();
        dialog.content.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the visibility that setTitle and setMessage set, so it only reflects texts set through
     * them.
     */
    public final boolean hasTitleOrMessage() {
        return dialog.titleView.getVisibility() == View.VISIBLE
                || dialog.messageView.getVisibility() == View.VISIBLE;
    }

    public void showItems() {
        // headerView must be assigned before this call; it is shown only when a title or message
        // is visible.
        headerView.setVisibility(hasTitleOrMessage() ? View.VISIBLE : View.GONE);
        List<TextView> items = new ArrayList<>(container.getChildCount());

        // Only TextView children are collected, so other children do not count toward the first,
        // middle or last positions.
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof TextView) {
                items.add((TextView) view);
            }
        }

        for (int i = 0; i < items.size(); i++) {
            TextView textView = items.get(i);

            // For example, three items and no title give top, middle, bottom. With a title, the
            // first becomes middle, so the list joins the header. A single item uses the single
            // selector, or bottom under a title.
            if (i == 0) {
                if (items.size() == 1) {
                    textView.setBackgroundResource(hasTitleOrMessage()
                            ? R.drawable.ysf_dialog_item_bottom_selector
                            : R.drawable.ysf_dialog_item_single_selector);
                } else {
                    textView.setBackgroundResource(hasTitleOrMessage()
                            ? R.drawable.ysf_dialog_item_middle_selector
                            : R.drawable.ysf_dialog_item_top_selector);
                }
            } else if (i == items.size() - 1) {
                textView.setBackgroundResource(R.drawable.ysf_dialog_item_bottom_selector);
            } else {
                textView.setBackgroundResource(R.drawable.ysf_dialog_item_middle_selector);
            }
        }

        dialog.show();
    }
}
