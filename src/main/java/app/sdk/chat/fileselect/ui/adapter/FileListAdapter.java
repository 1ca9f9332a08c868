package app.sdk.chat.fileselect.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

import java.io.File;
import java.util.List;

/**
 * Rows of the file picker: folders and files with name and size; in multi-select mode each row
 * has a check box.
 */
public class FileListAdapter extends BaseAdapter {

    /** Tap on the row at position. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public List<File> files;
    public boolean[] checked;
    public OnItemClickListener listener;
    private final Context context;
    private final boolean multiSelect;

    public FileListAdapter(Context context, List<File> files, boolean multiSelect) {
        this.context = context;
        this.files = files;
        this.multiSelect = multiSelect;
        this.checked = new boolean[files.size()];
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ysf_item_file_list, parent, false);
        }
        File file = files.get(position);
        ((ImageView) convertView.findViewById(R.id.ysf_iv_file_icon)).setImageResource(
                file.isDirectory() ? R.drawable.ysf_file_folder : R.drawable.ysf_file_unknown);
        ((TextView) convertView.findViewById(R.id.ysf_tv_name)).setText(file.getName());
        ((TextView) convertView.findViewById(R.id.ysf_tv_detail)).setText(
                file.isDirectory() ? "" : Formatter.formatFileSize(context, file.length()));
        final CheckBox check = (CheckBox) convertView.findViewById(R.id.ysf_cb_file_check);
        check.setVisibility(multiSelect && file.isFile() ? View.VISIBLE : View.GONE);
        check.setChecked(position < checked.length && checked[position]);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multiSelect && position < checked.length && files.get(position).isFile()) {
                    checked[position] = !checked[position];
                    check.setChecked(checked[position]);
                }
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }
}
