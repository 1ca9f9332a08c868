/*
 * Shows the account-opening contract pages in a vertical pager and, once the user confirms,
 * uploads the signature file together with a ZIP of the cached images. On entry it deletes any
 * earlier test.zip in the cache save directory. It then zips that directory's files in a
 * background task behind a non-cancelable dialog, and mZipFailed carries the result from that
 * thread to the confirm button. Confirming either reruns the zip task after a failure or posts
 * both files. A successful upload clears the cached images, opens CreateAccountActivity12 and
 * finishes the earlier account-opening screens and this one.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.util.StringUtils;
import app.config.globals.GlobalData;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity10_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_1_hk;
import com.xn.WestBullStock.adapter.ViewPager2Adapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class CreateAccountActivity11 extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;
    @BindView(R.id.btnSure)
    public TextView btnSure;


    private String imageSavePath;
    private String mSignPath;
    /**
     * Written by the background zip task and read in onClick on the UI thread, hence volatile.
     * True makes the confirm button retry the zip instead of uploading.
     */
    private volatile boolean mZipFailed;
    public ViewPager2Adapter mAdapter;

    /**
     * Runs setZipFile off the UI thread and returns no stream; its only UI effect is closing the
     * progress dialog once zipping ends.
     */
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks2 extends AsyncTask<String, Integer, InputStream> {
        private InfoAsynTasks2() {}

        @Override
        public InputStream doInBackground(String... params) {
            setZipFile();
            return null;
        }

        @Override
        public void onPostExecute(InputStream result) {
            super.onPostExecute(result);
            // The activity may have been destroyed while zipping ran, and in that case the dialog
            // is left alone.
            if (isDestroyed()) {
                return;
            }
            dismissDialog();
        }
    }

    //把外层缓存的图片制作为ZIP压缩文件,对整体上传
    private void setZipFile() {
        // The file list is taken before the archive is written into this same directory, so
        // test.zip is only packed if an earlier copy is still there.
        List<String> fileList = getFilesAllName(imageSavePath);
        // Reset before each attempt, so a retry that succeeds lets the next confirm go on to
        // upload.
        mZipFailed = false;
        try {
            AppUtils.zipFiles(fileList, imageSavePath + File.separator + "test.zip");
        }catch (IOException e){
            e.printStackTrace();;
            mZipFailed = true;
            // Removes the partial archive, so the next attempt neither uploads it nor lists it
            // among the files to zip.
            new File(imageSavePath + File.separator + "test.zip").delete();
        }
    }

    // 获取path路径下的所有文件的绝对路径
    // 单级扫描：只扫描指定的目录，不扫描下级目录的文件
    private List<String> getFilesAllName(String path) {

        File file = new File(path);
        File[] files = file.listFiles();

        // listFiles returns null when the path is not a readable directory, and callers then get
        // null rather than an empty list.
        if(files == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        //遍历获取指定目录里的文件
        for(int i = 0; i < files.length; i++) {
            File f = files[i];
            list.add(f.getAbsolutePath());
        }
        return list;
    }

    /*
     * 删除缓存目录下的照片文件
     */
    private void deleteFiles() {
        // 删除一个路径下所有的文件，不删除文件夹
        String path = getCacheDir().getAbsolutePath() + "/save";

        if (!TextUtils.isEmpty(path)) {
            try {
                File dir = new File(path);
                File[] files = dir.listFiles();

                // If the directory is missing, listFiles returns null and the exception from
                // files.length is caught below. Subdirectories are kept.
                for (int i = 0; i < files.length; i++) {
                    if(!files[i].isDirectory()) {
                        files[i].delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //上传签名文件和压缩包
    private void upDataInfo() {
        showDialog();
        File signFile = new File(mSignPath);
        // This is the same path that setZipFile writes: cacheDir/save/test.zip.
        File zipFile = new File(StringUtils.concatPath(new StringBuilder().append(imageSavePath), File.separator, "test.zip"));
        signFile.length();
        zipFile.length();
        final HttpParams httpParams = new HttpParams();
        httpParams.put("file", signFile);
        httpParams.put("zipFile", zipFile);

        // onFinish closes the dialog opened above whether the post succeeds or fails.
        AuthHttpClient.getInstance().post(this, ApiUrls.uploadUrl, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a response that checkResponseCode accepts moves the flow on; otherwise the
                // user stays here and can confirm again.
                if (checkResponseCode(response)) {
                    //上传成功清空缓存照片
                    deleteFiles();
                    AppUtils.startActivity(CreateAccountActivity11.this,
                            CreateAccountActivity12.class, null);
                    finishAll();
                }
            }

            @Override
            public void onError() {
                showMessage("上传失败，请重试");
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }


    /**
     * Closes the earlier account-opening screens by class through the application, hk variants
     * included, and then ends this one.
     */
    private void finishAll(){
        BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity5.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity5_0_hk.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity5_1_hk.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity6.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity7.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity8.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity9.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity10.class);
        BaseApplication.getInstance().finishActivity(CreateAccountActivity10_hk.class);
        finishView();
    }

    private void finishView(){
        // RESULT_OK is set on every exit through here, including the back key and the back button.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account11;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so the default handling does not also run.
                finishView();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mSignPath = intent.getStringExtra("signPath");

        // This is the same directory that deleteFiles empties after a successful upload.
        imageSavePath = getCacheDir().getAbsolutePath() + "/save";
        //等待转图，压缩完成才能上传，所以这里先等待。过程设为不可点击
        showDialog(false);
        //首先把之前留存的压缩文件删除
        File resultZipFile = new File(StringUtils.concatPath(new StringBuilder().append(imageSavePath), File.separator, "test.zip"));
        // Removing an old archive keeps it out of the file list that the new zip task builds.
        if(resultZipFile.exists()){
            resultZipFile.delete();
        }
        //执行生成ZIP文件的后台任务
        new InfoAsynTasks2().executeOnExecutor(Executors.newCachedThreadPool());


        mAdapter = new ViewPager2Adapter(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(mAdapter);
        // Works on a copy, so the removals below leave GlobalData.allContractPages unchanged.
        ArrayList<String> data1=new ArrayList<>();
        for (String strTemp: GlobalData.allContractPages
        ) {
            data1.add(strTemp);
        }

        if(GlobalData.isDebugMode){
            mAdapter.setData(data1);
        }else{
            // Outside debug mode a 29-page list loses two pages. The first remove(7) drops the
            // eighth page, and the second drops the former ninth page, now at index 7, leaving 27.
            // Lists of any other size are shown unchanged.
            if(data1.size()==29){
                data1.remove(7);
                data1.remove(7);
            }

            mAdapter.setData(data1);
        }


    }

    @Override
    public void initView() {
        GlobalData.allContractPages.size();
        txtTitle.setText(getString(R.string.text_job_duty));

    }

    @OnClick({R.id.btnBack, R.id.btnSure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finishView();
                break;
            case R.id.btnSure:
                // isFastClick filters rapid repeats, so one tap starts at most one zip retry or
                // upload.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // After a failed zip the button reruns the task behind the dialog, and the user
                // must confirm again to upload.
                if (mZipFailed) {
                    showDialog(false);
                    new InfoAsynTasks2().executeOnExecutor(Executors.newCachedThreadPool());
                    return;
                }
                upDataInfo();
                break;
        }
    }

}
