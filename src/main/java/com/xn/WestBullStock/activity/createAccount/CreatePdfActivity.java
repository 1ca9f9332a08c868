/*
 * Shows an agreement PDF stored as ht00.pdf in the app's cache directory. initView sets the cache
 * path, then either renders the file at once or downloads it from FILE_BASE_URL with OkGo first.
 * Once the file exists, later openings skip the network request.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

import java.io.File;

public class CreatePdfActivity extends BaseActivity {
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    /**
     * Empty until initView sets it to the cache directory; loadPdf and setPdfView both build paths
     * from it, so they must not run before that assignment.
     */
    private String pdfPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_pdf;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.zh_kh_agree));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pdfPath = getCacheDir().getAbsolutePath();
        //判断 此 文件是否    存在
        File file = new File(pdfPath + "/ht00.pdf");
        // A file already in the cache is reused as is, so a partial or outdated copy is not
        // downloaded again.
        if (file.exists()) {
            setPdfView();
        } else {
            loadPdf();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void loadPdf() {
        showDialog();

        OkGo.<File>get(ApiUrls.FILE_BASE_URL + "ht00.pdf")
                .execute(new FileCallback(pdfPath, "/ht00.pdf") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        dismissDialog();
                        setPdfView();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // The progress dialog is dismissed before the error is examined, and a
                        // toast appears only when the exception and its message are both non-null.
                        dismissDialog();
                        Throwable error = response.getException();
                        if (error != null && error.getMessage() != null) {
                            Toast.makeText(CreatePdfActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                });
    }

    private void setPdfView() {
        File docFile = new File(pdfPath + "/ht00.pdf");
        pdfView.fromFile(docFile)
                .load();
    }
}
