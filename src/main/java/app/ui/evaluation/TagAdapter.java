/*
 * Creates the tag views of a multi-select bot action for the flow layout. Each view shows a button
 * label and starts selected when its position is in holder.attachment.getSelected(), the same
 * positions TagClickListener toggles. This means bindContentView must have set attachment first.
 * With theme colours enabled, the text colour and a rounded outline follow the selected state.
 */
package app.ui.evaluation;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.message.ChatUtils;
import app.uiconfig.UiConfigManager;
import app.widget.flowlayout.BaseTagAdapter;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.element.BotActionTemplate;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Builds one tag view per item. Whether a tag is selected is read from holder.attachment.getSelected() by
 * item position.
 */
public final class TagAdapter extends BaseTagAdapter {
    public final BotActionHolder holder;

    public TagAdapter(BotActionHolder holder, List<BotActionTemplate.Button> items) {
        super(items);
        this.holder = holder;
    }

    @Override
    public final View getView(FlowLayout parent, int position, Object data) {
        BotActionTemplate.Button item = (BotActionTemplate.Button) data;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_item_tag, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.ysf_tag_text);
        textView.setText(item.getLabel());
        // contains(position) boxes the int, matching the Integer values TagClickListener stores.
        textView.setSelected(holder.attachment.getSelected().contains(position));
        UiConfigManager manager = UiConfigManager.getInstance();
        if (manager.isEnabled()) {
            String textColor = manager.getThemeColor();
            // textColor state list
            ColorStateList colorStateList = ChatUtils.createTextColorStateList(textColor,
                    holder.context.getResources().getColor(R.color.ysf_grey_999999));
            textView.setTextColor(colorStateList);
            String strokeColor = manager.getThemeColor();
            StateListDrawable d = null;
            // With an empty theme colour no drawable is built and d stays null, so
            // setBackgroundDrawable(null) clears the background.
            if (!TextUtils.isEmpty(strokeColor)) {
                d = new StateListDrawable();
                GradientDrawable selected = new GradientDrawable();
                selected.setColor(Color.parseColor("#ffffff"));
                selected.setShape(GradientDrawable.RECTANGLE);
                selected.setCornerRadius(ChatUtils.dp2px(30));
                // Both states are white pills with a 30dp radius and a half-dp stroke. Only the
                // stroke colour differs: the theme colour when selected, grey otherwise.
                selected.setStroke(ChatUtils.dp2px(1f / 2), Color.parseColor(strokeColor));

                GradientDrawable unselected = new GradientDrawable();
                unselected.setColor(Color.parseColor("#ffffff"));
                unselected.setShape(GradientDrawable.RECTANGLE);
                unselected.setCornerRadius(ChatUtils.dp2px(30));
                unselected.setStroke(ChatUtils.dp2px(1f / 2), Color.parseColor("#999999"));
                // The selected entry is added first because a StateListDrawable uses the first
                // entry that matches, and the empty state set matches every state.
                d.addState(new int[]{android.R.attr.state_selected}, selected);
                d.addState(new int[]{}, unselected);
            }
            textView.setBackgroundDrawable(d);
        }
        // Without theme colours, the layout's own text colour and background stay in place.
        return view;
    }
}
