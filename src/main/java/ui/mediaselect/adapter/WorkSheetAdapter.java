/*
 * BaseAdapter listing work sheet items one row per item. Each row shows the template name, the
 * item id in the creator field, a status text colored by status code, a relative creation time,
 * and an urge icon. Row views are recycled through a WorkSheetViewHolder stored as the view tag,
 * so every bind must reset all visible state.
 */
package ui.mediaselect.adapter;

import app.message.ChatUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.WorkSheetListAttachment.WorkSheetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WorkSheetAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The empty list is replaced by the constructor argument.
     */
    public List<WorkSheetItem> items = new ArrayList();

    public WorkSheetAdapter(Context context, List<WorkSheetItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            View inflatedView = inflater.inflate(R.layout.ysf_item_user_work_sheet, null);
            WorkSheetViewHolder holder = new WorkSheetViewHolder(inflatedView);
            inflatedView.setTag(holder);
            convertView = inflatedView;
        }

        WorkSheetItem item = items.get(position);
        WorkSheetViewHolder holder = (WorkSheetViewHolder) convertView.getTag();

        holder.titleText.setText(item.getTemplateName());
        // The creator field displays the numeric id through String.valueOf.
        holder.creatorText.setText(String.valueOf(item.getId()));
        holder.stateText.setText(item.getStatusText());

        TextView tv = holder.stateText;
        int status = item.getStatus();
        // Status 5 and 10 are blue, 20 is green, and 25 uses the rec color resource; any other
        // code is black. Every branch sets a color, so a recycled row never keeps the previous
        // one.
        switch (status) {
            case 5:
            case 10:
                tv.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                break;
            case 20:
                tv.setTextColor(context.getResources().getColor(R.color.ysf_green_61e19b));
                break;
            case 25:
                tv.setTextColor(context.getResources().getColor(R.color.ysf_rec_f24957));
                break;
            default:
                tv.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        }

        holder.timeText.setText(ChatUtils.formatRelativeDate(context, item.getCreateTime()));
        Locale l = ChatUtils.getCurrentLocale(context);
        String language = l.getLanguage();
        // Only the language code "en" selects the English icon, and every other language uses the
        // default one.
        if ("en".equals(language)) {
            holder.urgeIcon.setImageResource(R.drawable.ysf_ic_urge_back_en);
        } else {
            holder.urgeIcon.setImageResource(R.drawable.ysf_ic_urge_back);
        }
        // Visibility is set on every bind because a recycled row may still show the icon from
        // another item.
        holder.urgeIcon.setVisibility(item.getReminderStatus() == 1 ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    public static final class WorkSheetViewHolder {
        public TextView creatorText;
        public TextView stateText;
        public TextView timeText;
        public TextView titleText;
        public ImageView urgeIcon;

        public WorkSheetViewHolder(View convertView) {
            stateText = convertView.findViewById(R.id.ysf_tv_work_sheet_state);
            timeText = convertView.findViewById(R.id.ysf_tv_work_sheet_time);
            titleText = convertView.findViewById(R.id.ysf_tv_work_sheet_title);
            creatorText = convertView.findViewById(R.id.ysf_tv_work_sheet_creator);
            urgeIcon = convertView.findViewById(R.id.ysf_iv_item_work_sheet_list_urge);
        }
    }
}
