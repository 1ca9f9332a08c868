/*
 * Toggles one tag on tap, keeping the view's selected state and holder.attachment.getSelected() in
 * step. The confirm button is enabled only while at least one tag is selected.
 */
package app.ui.evaluation;

import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

public final class TagClickListener implements TagFlowLayout.OnTagClickListener
{
    public final BotActionHolder holder;

    public TagClickListener(BotActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout layout)
    {
        TextView textView = (TextView) view.findViewById(R.id.ysf_tag_text);
        // The view's selected flag decides the direction. TagAdapter set that flag from the same
        // collection.
        if (!textView.isSelected())
        {
            textView.setSelected(true);
            holder.attachment.getSelected().add(Integer.valueOf(position));
        }
        else
        {
            textView.setSelected(false);
            // Integer.valueOf makes this remove the value, not an index, if the collection is a
            // list.
            holder.attachment.getSelected().remove(Integer.valueOf(position));
        }
        boolean enabled = !holder.attachment.getSelected().isEmpty();
        if (holder.confirmButton != null) {
            holder.confirmButton.setEnabled(enabled);
        }
        return true;
    }
}
