package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.sdk.base.net.transfer.download.DownloadListener;
import app.sdk.base.net.transfer.download.DownloadTask;
import app.ui.listener.FileDownloadCallback;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.provider.UnicornProvider;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.storage.type.StorageType;

import java.io.File;
import java.util.Locale;

/**
 * A received file (extra "message"): its name and size, a button that downloads it, and once it
 * is on the device, opens it with an app that handles it.
 */
public class FileDownloadActivity extends FragmentActivity implements DownloadListener {

    private IMMessage message;
    private FileAttachment attachment;
    private TextView actionButton;
    private ProgressBar progressBar;
    private DownloadTask task;

    public static void start(Activity activity, IMMessage message) {
        Intent intent = new Intent(activity, FileDownloadActivity.class);
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_file_download);
        message = (IMMessage) getIntent().getSerializableExtra("message");
        attachment = message == null ? null : (FileAttachment) message.getAttachment();
        if (attachment == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.ysf_tv_file_name)).setText(attachment.getDisplayName());
        ((TextView) findViewById(R.id.ysf_tv_file_size)).setText(Formatter.formatFileSize(this, attachment.getSize()));
        progressBar = (ProgressBar) findViewById(R.id.ysf_pb_file_download);
        actionButton = (TextView) findViewById(R.id.ysf_btn_file_download);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDownloaded()) {
                    open();
                } else if (ChatUtils.isNetworkConnected(FileDownloadActivity.this)) {
                    startDownload();
                } else {
                    ChatUtils.showSimpleDialog(FileDownloadActivity.this, null, getString(R.string.ysf_network_unable),
                            true, new FileDownloadCallback(FileDownloadActivity.this));
                }
            }
        });
        findViewById(R.id.ysf_title_bar_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.cancel();
        }
    }

    private boolean isDownloaded() {
        return !TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists();
    }

    private void updateState() {
        progressBar.setVisibility(task == null ? View.GONE : View.VISIBLE);
        actionButton.setText(isDownloaded() ? R.string.ysf_file_open : R.string.ysf_file_download);
    }

    /** Starts the download. */
    public void startDownload() {
        if (TextUtils.isEmpty(attachment.getPath())) {
            // a received file: kept in the SDK's storage under its name
            attachment.setPath(ChatUtils.getOrCreateFilePath(attachment.getDisplayName(), StorageType.TYPE_TEMP));
        }
        if (task != null || TextUtils.isEmpty(attachment.getUrl()) || TextUtils.isEmpty(attachment.getPath())) {
            return;
        }
        task = new DownloadTask(attachment.getUrl(), attachment.getPath(), this);
        task.start();
        updateState();
    }

    private void open() {
        File file = new File(attachment.getPath());
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        try {
            uri = UnicornProvider.getUriForFile(this, UnicornProvider.getAuthority(this), file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(R.string.ysf_file_open_fail);
        }
    }

    @Override
    public void onStarted(DownloadTask task) {
    }

    @Override
    public void onRetry(DownloadTask task, String reason) {
    }

    @Override
    public void onSize(DownloadTask task, long totalSize) {
        progressBar.setMax((int) Math.max(1, totalSize));
    }

    @Override
    public void onProgress(DownloadTask task, long downloadedSize) {
        progressBar.setProgress((int) downloadedSize);
    }

    @Override
    public void onComplete(DownloadTask task) {
        this.task = null;
        updateState();
    }

    @Override
    public void onFailed(DownloadTask task, String reason) {
        this.task = null;
        updateState();
        ToastUtils.showToast(R.string.ysf_file_download_fail);
    }

    @Override
    public void onCancel(DownloadTask task) {
        this.task = null;
        updateState();
    }
}
