package com.xn.WestBullStock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored, full-width list of text choices; a tap hands the text and its position back.
 */
public class ChoiceListDialog extends Dialog {
    private Context context;
    private ListView listView;
    private ChoiceBack choiceBack;
    private DialogAdapter adapter;

    public ChoiceListDialog(@NonNull Context context) {
        super(context, R.style.Dialog1);
        this.context = context;
        setContentView(R.layout.dialog_choice_list);
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.list_view);
        adapter = new DialogAdapter(context);
        listView.setAdapter(adapter);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = display.getWidth();
        getWindow().setAttributes(params);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (choiceBack != null) {
                    choiceBack.choiceBack(adapter.getItem(position), position);
                }
                dismiss();
            }
        });
    }

    public void setChoiceBack(ChoiceBack back) {
        this.choiceBack = back;
    }

    /** A null or empty list returns without showing. */
    public void showInfo(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        adapter.setList(list);
        show();
    }

    public interface ChoiceBack {
        void choiceBack(String value, int position);
    }

    public class DialogAdapter extends BaseAdapter {
        public Context context;
        public List<String> list = new ArrayList<>();

        public DialogAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textInfo;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_list, null);
                textInfo = convertView.findViewById(R.id.text_info);
                convertView.setTag(textInfo);
            } else {
                textInfo = (TextView) convertView.getTag();
            }
            textInfo.setText(list.get(position));
            return convertView;
        }

        public void setList(List<String> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }
}
