/*
 * Shows a PDF whose URL and title come from intent extras. initView sets the title and starts the
 * download. The file is written into the app cache directory under a fixed name while a progress
 * dialog shows. On success the same path is read back into the PDFView, and the dialog is
 * dismissed whether the download succeeds or fails.
 */
package com.xn.WestBullStock.activity.ipo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

import java.io.File;

public class PdfActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.pdfView)
    public PDFView pdfView;

    /**
     * Cache directory path, set in initView before loadPdf. It is used both to write the file and
     * to read it back.
     */
    private String pdfPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initView() {
        String pdfUrl = getIntent().getStringExtra("pdf_url");
        String pdfTitle = getIntent().getStringExtra("pdf_title");
        txtTitle.setText(pdfTitle);
        pdfPath = getCacheDir().getAbsolutePath();
        loadPdf(pdfUrl);
    }

    private void loadPdf(String pdfUrl) {
        // Dismissed in both onSuccess and onError, so the dialog does not stay up after the
        // download ends.
        showDialog();
        OkGo.<File>get(pdfUrl)
                .tag(this)
                .execute(new FileCallback(pdfPath, "/ipo.pdf") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        dismissDialog();
                        setPdfView();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        dismissDialog();
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }
                });
    }

    /**
     * All setup happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    private void setPdfView() {
        // The download can finish after the activity is destroyed. In that case the view is not
        // touched.
        if (isDestroyed()) {
            return;
        }
        File pdfFile = new File(pdfPath + "/ipo.pdf");

        pdfView.fromFile(pdfFile)
                .load();
    }

}
