/*
 * Bottom sheet that lists plain strings as single-choice tags under a title. showInfo wraps each
 * string in a ChoiceListEntity with selection cleared, resets the tap flag and shows the dialog.
 * Tapping a row records its position, marks only that entity as selected and redraws the list. The
 * confirm button reports the selected text, its position and the type given to showInfo, but only
 * once a row has been tapped since the last showInfo. The custom button reports just the type, and
 * the close icon only dismisses.
 */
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ChoiceListEntity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceStockTagDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ListView listView;
    private TextView textBtn;
    private ImageView imgClose;
    private TextView btnSet;
    private TextView txtTagTitle;
    /**
     * Becomes true once any row is tapped after the last showInfo; the confirm button does nothing
     * while it is false.
     */
    private boolean onlick = false;

    private ChoiceBack choiceBack;
    private DialogAdapter adapter;
    /**
     * Index of the last tapped row; it only points at a valid choice while onlick is true.
     */
    private int positions = 0;
    /**
     * Caller-chosen value from showInfo, echoed back through both callbacks and used to decide
     * whether the custom button is visible.
     */
    private int type = 0;

    public class DialogAdapter extends BaseAdapter {
        public Context context;
        public List<ChoiceListEntity> list;

        public DialogAdapter(Context context) {
            this.context = context;
            list = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ChoiceListEntity getItem(int position) {
            return list.get(position);
        }

        public List<ChoiceListEntity> getList() {
            return list;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Helper helper = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_choice_stock_tag_layout, null);
                helper = new Helper();
                helper.textInfo = convertView.findViewById(R.id.textInfo);
                convertView.setTag(helper);
            } else {
                helper = (Helper) convertView.getTag();
            }

            // The entity's flag is pushed into the TextView's selected state, so the row's look
            // follows the single chosen tag.
            helper.textInfo.setSelected(list.get(position).isSelect());
            helper.textInfo.setText(list.get(position).getInfo());
            return convertView;
        }

        public void setList(List<ChoiceListEntity> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        public class Helper {
            public TextView textInfo;
        }
    }

    public ChoiceStockTagDialog(@NonNull Context context) {
        super(context, R.style.NoticeDialog);
        this.context = context;
        setContentView(R.layout.dialog_choice_stock_tag_layout);
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.listView);
        textBtn = findViewById(R.id.textBtn);
        imgClose = findViewById(R.id.imgClose);
        btnSet = findViewById(R.id.btnSet);
        txtTagTitle = findViewById(R.id.txtTagTitle);
        textBtn.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        btnSet.setOnClickListener(this);
        adapter = new DialogAdapter(context);
        listView.setAdapter(adapter);
        // Same bottom, full-width window setup as the other sheets; the cast requires an Activity
        // context.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        p.width = d.getWidth(); // 宽度全屏
        getWindow().setAttributes(p);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before initList runs, because initList reads positions to
                // pick the entity to select.
                positions = position;
                onlick = true;
                initList(adapter.getList());
            }
        });
    }

    /**
     * Clears every entity and then selects only the one at positions, so at most one tag is
     * selected. The list passed in is the adapter's own, so notifyDataSetChanged redraws the
     * change.
     */
    private void initList(List<ChoiceListEntity> listEntities) {
        if (listEntities != null) {
            for (int i = 0; i < listEntities.size(); i++) {
                listEntities.get(i).setSelect(false);
            }
            listEntities.get(positions).setSelect(true);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textBtn:
                // With no tap since showInfo, the confirm button is ignored and the dialog stays
                // open.
                if (onlick) {
                    dismiss();
                    // The dialog is dismissed before the callback, but getItem still reads the
                    // adapter list, which dismissing leaves in place.
                    choiceBack.choiceBack(adapter.getItem(positions).getInfo(), positions, type);
                }
                break;
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.btnSet:
                // The custom-entry button hands only the type back, leaving the caller to open its
                // own input.
                choiceBack.customClick(type);
                dismiss();
                break;
        }
    }

    public interface ChoiceBack {
        void choiceBack(String option, int position, int type);

        void customClick(int type);
    }

    public void setChoiceBack(ChoiceBack choiceBack) {
        this.choiceBack = choiceBack;
    }

    public void showInfo(List<String> listInfo, String title, int type) {
        this.type = type;
        onlick = false;
        // For type 10 or 12 the custom button is hidden; every other type shows it.
        if (type == 10 || type == 12) {
            btnSet.setVisibility(View.GONE);
        } else {
            btnSet.setVisibility(View.VISIBLE);
        }
        txtTagTitle.setText(title);
        // With a null list, the title and type are still updated but the dialog is not shown. An
        // empty list shows an empty sheet.
        if (listInfo != null) {
            List<ChoiceListEntity> listEntities = new ArrayList<>();
            for (String info : listInfo) {
                ChoiceListEntity cle = new ChoiceListEntity();
                cle.setInfo(info);
                cle.setKey("");
                cle.setSelect(false);
                listEntities.add(cle);
            }
            this.adapter.setList(listEntities);
            show();
        }
    }
}
