package app.chat.picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.kit.service.ui.annex.AnnexPicker;
import app.message.ChatUtils;
import app.session.model2.IndexCallback;
import ui.mediaselect.adapter.SelectAnnexAdapter;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Bottom sheet for picking attachments: the picked items in a grid ending with an "add" cell,
 * and a submit button that hands back the picked files' paths as a JSON array.
 */
public class PickerDialog extends Dialog implements AnnexPicker.ActionListener, IndexCallback {

    /** What the sheet asks its owner to do, and its result. */
    public interface Listener {
        void openPicker(int count);

        void watchPicture(ArrayList<Item> selectedItems, int index);

        void onResult(String result);
    }

    public static final int MAX_ITEMS = 6;

    public final Listener listener;
    public final long groupId;
    /** The "add" cell, always last while fewer than MAX_ITEMS items are picked. */
    public final Item addItem = new Item(-1, "EMPTY_TYPE_TAG", null, 0, 0);
    public final ArrayList<Item> selectedItems = new ArrayList<>();
    public SelectAnnexAdapter adapter;

    protected final LinearLayout content;
    protected final TextView titleView;
    protected final Button submitButton;

    public PickerDialog(Context context, long groupId, String title, Listener listener) {
        super(context, R.style.ysf_popup_dialog_style);
        this.groupId = groupId;
        this.listener = listener;
        View root = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_annex_picker, null);
        setContentView(root);
        content = (LinearLayout) root.findViewById(R.id.ysf_annex_picker_content);
        titleView = (TextView) root.findViewById(R.id.ysf_annex_picker_title);
        submitButton = (Button) root.findViewById(R.id.ysf_annex_picker_submit);
        GridView grid = (GridView) root.findViewById(R.id.ysf_annex_picker_grid);
        titleView.setText(title);
        selectedItems.add(addItem);
        if (context instanceof Activity) {
            adapter = new SelectAnnexAdapter((Activity) context, selectedItems, this, this);
            grid.setAdapter(adapter);
        }
        root.findViewById(R.id.ysf_annex_picker_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(buildResult());
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    /** Adds an item before the "add" cell, which goes once the sheet is full. */
    public void selectItem(Item item) {
        if (item == null || selectedItems.contains(item)) {
            return;
        }
        selectedItems.remove(addItem);
        selectedItems.add(item);
        if (selectedItems.size() < MAX_ITEMS) {
            selectedItems.add(addItem);
        }
    }

    /** Paths of the picked files as a JSON array. */
    protected String buildResult() {
        return pickedPaths().toString();
    }

    protected final JSONArray pickedPaths() {
        JSONArray paths = new JSONArray();
        for (Item item : selectedItems) {
            if (item != addItem && item.uri != null) {
                paths.put(ChatUtils.getRealPathFromUri(getContext(), item.uri));
            }
        }
        return paths;
    }

    @Override
    public void onPreview(ArrayList<Item> items, int index) {
        listener.watchPicture(items, index);
    }

    @Override
    public void onSelectMedia(int count) {
        listener.openPicker(count);
    }

    /** Removes the picked item at index. */
    @Override
    public void onItemSelected(int index) {
        if (index >= 0 && index < selectedItems.size() && selectedItems.get(index) != addItem) {
            selectedItems.remove(index);
            if (!selectedItems.contains(addItem)) {
                selectedItems.add(addItem);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
