package com.qiyukf.unicorn.fileselect.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.filepicker.listener.FileItemClickListener;
import app.filepicker.listener.ParentDirClickListener;
import app.filepicker.listener.SendClickListener;
import app.message.ChatUtils;
import app.sdk.chat.fileselect.ui.adapter.FileListAdapter;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.fileselect.a.FilePickerOptions;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Browses the device's storage to pick files to send (options under extra "param"). The result
 * lists the picked files' paths under EXTRA_RESULT_PATHS.
 */
public class FilePickerActivity extends FragmentActivity {

    public static final String EXTRA_RESULT_PATHS = "paths";

    public FilePickerOptions options;
    public String currentPath;
    public FileFilter fileFilter;
    public List<File> fileList = new ArrayList<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public FileListAdapter adapter;
    public ListView listView;
    public TextView pathText;
    public TextView selectButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_file_picker);
        options = (FilePickerOptions) getIntent().getSerializableExtra("param");
        if (options == null) {
            options = new FilePickerOptions();
        }
        final String[] types = options.getFileTypes();
        fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.isDirectory() || types == null || types.length == 0) {
                    return true;
                }
                String name = file.getName().toLowerCase(Locale.US);
                for (String type : types) {
                    if (name.endsWith("." + type.toLowerCase(Locale.US))) {
                        return true;
                    }
                }
                return false;
            }
        };
        currentPath = TextUtils.isEmpty(options.getStartPath())
                ? Environment.getExternalStorageDirectory().getAbsolutePath() : options.getStartPath();
        ((TextView) findViewById(R.id.ysf_title_bar_title)).setText(options.getTitle());
        pathText = (TextView) findViewById(R.id.ysf_tv_file_pick_path);
        listView = (ListView) findViewById(R.id.ysf_lv_pick_file_list);
        selectButton = (TextView) findViewById(R.id.ysf_btn_file_pick_send);
        findViewById(R.id.ysf_tv_file_pick_back).setOnClickListener(new ParentDirClickListener(this));
        selectButton.setOnClickListener(new SendClickListener(this));
        fileList = ChatUtils.listFilesFiltered(currentPath, fileFilter, options.isShowHidden(), options.getMaxSize());
        adapter = new FileListAdapter(this, fileList, options.isMultiSelect());
        adapter.listener = new FileItemClickListener(this);
        listView.setAdapter(adapter);
        pathText.setText(currentPath);
        selectButton.setText(getString(R.string.ysf_file_Selected, String.valueOf(0)));
    }

    /** Opens the folder of the row at position. */
    public static void enterDirectory(FilePickerActivity activity, int position) {
        activity.currentPath = activity.fileList.get(position).getAbsolutePath();
        activity.fileList = ChatUtils.listFilesFiltered(activity.currentPath, activity.fileFilter,
                activity.options.isShowHidden(), activity.options.getMaxSize());
        activity.adapter.files = activity.fileList;
        activity.adapter.checked = new boolean[activity.fileList.size()];
        activity.adapter.notifyDataSetChanged();
        activity.listView.setSelection(0);
        activity.pathText.setText(activity.currentPath);
    }

    /** Closes with the picked files. */
    public static void sendSelectedFiles(FilePickerActivity activity) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT_PATHS, new ArrayList<>(activity.selectedPaths));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
