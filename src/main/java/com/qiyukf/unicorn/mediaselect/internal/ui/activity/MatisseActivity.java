package com.qiyukf.unicorn.mediaselect.internal.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.util.ToastUtils;
import app.mediaselect.config.FilterResult;
import app.mediaselect.config.MatisseConfig;
import app.mediaselect.filter.Filter;
import app.message.ChatUtils;
import notify.ImageLoader;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Media selector: a grid of the device's pictures and videos of the configured kinds (newest
 * first). The user picks up to maxSelectable items that pass the filters and applies them; the
 * result carries the items ("extra_default_bundle" / "state_selection") and their uris.
 */
public class MatisseActivity extends FragmentActivity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String STATE_SELECTION = "state_selection";

    private final List<Item> items = new ArrayList<>();
    private final ArrayList<Item> selected = new ArrayList<>();
    private MatisseConfig config;
    private TextView applyButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = MatisseConfig.Holder.instance;
        if (config.themeId != 0) {
            setTheme(config.themeId);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_media_select);
        GridView grid = (GridView) findViewById(R.id.ysf_media_select_grid);
        applyButton = (TextView) findViewById(R.id.ysf_media_select_apply);
        findViewById(R.id.ysf_media_select_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        grid.setNumColumns(config.spanCount > 0 ? config.spanCount : 3);
        loadItems();
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(items.get(position));
            }
        });
        updateApply();
    }

    private void loadItems() {
        Set<MimeType> types = config.mimeTypes == null ? MimeType.ofAll() : config.mimeTypes;
        List<String> names = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        for (MimeType type : types) {
            selection.append(selection.length() == 0 ? "" : " OR ").append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
            names.add(type.getMimeTypeName());
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration"};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                    selection.toString(), names.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                items.add(Item.valueOf(cursor));
            }
        } catch (RuntimeException e) {
            // no media store: an empty grid
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            adapter.notifyDataSetChanged();
            updateApply();
            return;
        }
        int max = config.maxSelectable > 0 ? config.maxSelectable : 1;
        if (selected.size() >= max) {
            ToastUtils.showToastText(getString(R.string.ysf_picker_image_exceed_max_image_select, max));
            return;
        }
        if (config.filters != null) {
            for (Filter filter : config.filters) {
                FilterResult result = filter.createFilter(this, item);
                if (result != null) {
                    ToastUtils.showToastText(result.message);
                    return;
                }
            }
        }
        selected.add(item);
        adapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        applyButton.setEnabled(!selected.isEmpty());
        applyButton.setText(getString(R.string.ysf_media_select_apply, selected.size()));
    }

    private void apply() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) {
            uris.add(item.uri);
            paths.add(ChatUtils.getRealPathFromUri(this, item.uri));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STATE_SELECTION, selected);
        Intent data = new Intent();
        data.putExtra(EXTRA_DEFAULT_BUNDLE, bundle);
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private final class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = config.gridExpectedSize > 0 ? config.gridExpectedSize : ChatUtils.dp2px(100);
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                CheckBox check = new CheckBox(MatisseActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
            }
            Item item = items.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            image.setImageDrawable(null);
            int thumb = (int) (size * (config.thumbnailScale > 0 ? config.thumbnailScale : 0.5F));
            ImageLoader.displayImage(item.uri.toString(), image, thumb, thumb);
            ((CheckBox) cell.getChildAt(1)).setChecked(selected.contains(item));
            return cell;
        }
    }
}
