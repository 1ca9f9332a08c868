/*
 * Captures a handwritten signature on a rotated landscape canvas and stamps it, with the
 * applicant's details from GlobalData, onto contract page images. Pressing next stores a scaled
 * signature in GlobalData, builds the 29-entry page list if needed, and saves the raw signature to
 * a file, compressing it when it exceeds 200 KB. It then runs up to five AsyncTasks, each drawing
 * one page and replacing that page's list entry. Each task sets its flag and calls startActivity,
 * which opens CreateAccountActivity11 once all five flags are true; returning with request 1000
 * clears the flags.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.util.StringUtils;
import app.config.globals.GlobalData;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.view.LinePathView;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 开户流程 - 签名
 */
@SuppressWarnings("all")
public class CreateAccountActivity10 extends BaseActivity implements LinePathView.IDrawListener {

    /**
     * Vertical offset in pixels added to every text baseline drawn on the pages. DrawSign sets it
     * from 12 dp, so if NumberUtils.dpToPx yields 36, text placed at y 1659 lands at 1695.
     */
    public int commonY;

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.linePathView)
    public LinePathView linePathView;
    @BindView(R.id.btn_rewrite)
    public TextView btnRewrite;
    @BindView(R.id.btn_pre)
    public TextView btnPre;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.layAll)
    public LinearLayout layAll;
    /**
     * Cache directory where the drawn pages are written; imagePath below is the directory the
     * templates are read from.
     */
    private String imageSavePath;
    private String imagePath;
    private Bitmap mChoose;
    private Paint mPaint;
    /**
     * Path of the signature file handed to CreateAccountActivity11; it is replaced by the
     * compressed file when compression returns one.
     */
    private String mSignImgPath;

    /**
     * One completion flag per drawing task. Navigation waits until all five are true, and
     * onActivityResult resets them.
     */
    private boolean isDraw1 = false;
    private boolean isDraw2 = false;
    private boolean isDraw3 = false;
    private boolean isDraw4 = false;
    private boolean isDraw5 = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account_10;


    }

    @Override
    public void initView() {
        initHorView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        linePathView.setDrawListener(this);
        // Both directories sit under the internal cache directory.
        imageSavePath = getCacheDir().getAbsolutePath() + "/save";
        imagePath = getCacheDir().getAbsolutePath() + "/img";

        // Building is skipped when the list already holds 29 entries, the count addAddBitmaps
        // produces from an empty list; the same check is repeated on submit.
        if (GlobalData.allContractPages.size() != 29) {
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks1 extends AsyncTask<String, Integer, String> {

        private InfoAsynTasks1() {
        }

        @Override
        public String doInBackground(String... params) {
            drawImg02(mChoose, mPaint);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            isDraw1 = true;
            startActivity();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks2 extends AsyncTask<String, Integer, String> {

        private InfoAsynTasks2() {
        }

        @Override
        public String doInBackground(String... params) {
            drawImg09(mChoose, mPaint);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            isDraw2 = true;
            startActivity();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks3 extends AsyncTask<String, Integer, String> {

        private InfoAsynTasks3() {
        }

        @Override
        public String doInBackground(String... params) {
            drawImg11(mChoose, mPaint);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            isDraw3 = true;
            startActivity();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks4 extends AsyncTask<String, Integer, String> {

        private InfoAsynTasks4() {
        }

        @Override
        public String doInBackground(String... params) {
            drawImg15(mChoose, mPaint);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            isDraw4 = true;
            startActivity();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks5 extends AsyncTask<String, Integer, String> {

        private InfoAsynTasks5() {
        }

        @Override
        public String doInBackground(String... params) {
            drawImg29(mChoose, mPaint);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            isDraw5 = true;
            startActivity();
        }
    }


    /**
     * Loads the page 2 template and writes the Chinese name at a fixed pixel position. When a
     * signature exists it also draws the signature image and the sign time. It then saves the
     * result and points list index 1 at it, since index n holds page n+1 in the order
     * addAddBitmaps builds.
     */
    private void drawImg02(Bitmap choose, Paint mPaint) {

        Bitmap bitmap = StringUtils.loadBitmapAt(new StringBuilder(), imagePath, "/ht02.png");
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(GlobalData.chineseName, 228f, 1659 + commonY, AppUtils.createSmallPaint(this));

        // The signature and sign time are drawn only when a scaled signature has been stored; the
        // name is drawn either way.
        if (GlobalData.signatureBitmap != null) {
            canvas.drawBitmap(GlobalData.signatureBitmap, 143, 1407, mPaint);
            canvas.drawText(GlobalData.signTime, 210f, 1690 + commonY, AppUtils.createSmallPaint(this));
        }
        AppUtils.saveBitmapAsPng(bitmap, imageSavePath + "/ht02.png");
        // set replaces the entry in place, so the list keeps its 29 entries in the same order.
        GlobalData.allContractPages.set(1, imageSavePath + "/ht02.png");
    }

    /**
     * Page 9 receives only the signature and the sign time, and its saved copy goes to index 8.
     */
    private void drawImg09(Bitmap choose, Paint mPaint) {

        Bitmap bitmap = StringUtils.loadBitmapAt(new StringBuilder(), imagePath, "/ht09.png");
        Canvas canvas = new Canvas(bitmap);

        if (GlobalData.signatureBitmap != null) {
            canvas.drawBitmap(GlobalData.signatureBitmap, 285, 2148, mPaint);
            canvas.drawText(GlobalData.signTime, 1022f, 2164 + commonY, AppUtils.createSmallPaint(this));
        }

        AppUtils.saveBitmapAsPng(bitmap, imageSavePath + "/ht09.png");
        GlobalData.allContractPages.set(8, imageSavePath + "/ht09.png");

    }

    /**
     * Page 11 receives the country code, ID number, signature, sign time and name, and its saved
     * copy goes to index 10.
     */
    private void drawImg11(Bitmap choose, Paint mPaint) {

        Bitmap bitmap = StringUtils.loadBitmapAt(new StringBuilder(), imagePath, "/ht11.png");
        Canvas canvas = new Canvas(bitmap);

        canvas.drawText(GlobalData.defaultCountryCode, 188f, 749 + commonY, AppUtils.createSmallPaint(this));
        canvas.drawText(GlobalData.idCardNumber, 662f, 749 + commonY, AppUtils.createSmallPaint(this));

        if (GlobalData.signatureBitmap != null) {
            canvas.drawBitmap(GlobalData.signatureBitmap, 595, 1685, mPaint);
            canvas.drawText(GlobalData.signTime, 601f, 1952 + commonY, AppUtils.createSmallPaint(this));
        }

        canvas.drawText(GlobalData.chineseName, 695f, 1874 + commonY, AppUtils.createSmallPaint(this));
        AppUtils.saveBitmapAsPng(bitmap, imageSavePath + "/ht11.png");
        GlobalData.allContractPages.set(10, imageSavePath + "/ht11.png");

    }

    private void drawImg15(Bitmap choose, Paint mPaint) {
        Bitmap bitmap = StringUtils.loadBitmapAt(new StringBuilder(), imagePath, "/ht15.png");
        Canvas canvas = new Canvas(bitmap);

        canvas.drawText(GlobalData.englishName, 196f, 643 + commonY, AppUtils.createSmallPaint(this));
        canvas.drawText(GlobalData.homeAddress, 192f, 715 + commonY, AppUtils.createSmallPaint(this));
        // The birth date is written month-day-year: fields holding 03, 07 and 1990 give
        // "03-07-1990".
        canvas.drawText(GlobalData.birthMonth + "-" + GlobalData.birthDay + "-" + GlobalData.birthYear, 871f, 1078 + commonY, AppUtils.createSmallPaint(this));
        canvas.drawText(GlobalData.chineseName, 337f, 2125 + commonY, AppUtils.createSmallPaint(this));
        canvas.drawText(GlobalData.defaultCountryCode, 1148f, 640 + commonY, AppUtils.createSmallPaint(this));

        if (GlobalData.signatureBitmap != null) {
            canvas.drawBitmap(GlobalData.signatureBitmap, 330, 2000, mPaint);
            // Unlike the other pages, this page passes the sign time through
            // DateUtil.getCurrentTimeStrChange before drawing it.
            canvas.drawText(DateUtil.getCurrentTimeStrChange(GlobalData.signTime), 1358f, 2040 + commonY, AppUtils.createSmallPaint(this));
        }
        canvas.drawText(GlobalData.idCardNumber, 1138f, 1003 + commonY, AppUtils.createSmallPaint(this));
        AppUtils.saveBitmapAsPng(bitmap, imageSavePath + "/ht15.png");
        GlobalData.allContractPages.set(14, imageSavePath + "/ht15.png");

    }

    /**
     * Page 29 receives the name, signature and sign time, and replaces index 28, the last entry.
     */
    private void drawImg29(Bitmap choose, Paint mPaint) {

        Bitmap bitmap = StringUtils.loadBitmapAt(new StringBuilder(), imagePath, "/ht29.png");
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(GlobalData.chineseName, 268f, 1043 + commonY, AppUtils.createSmallPaint(this));

        if (GlobalData.signatureBitmap != null) {
            canvas.drawBitmap(GlobalData.signatureBitmap, 238, 889, mPaint);
            canvas.drawText(GlobalData.signTime, 284f, 1114 + commonY, AppUtils.createSmallPaint(this));
        }
        AppUtils.saveBitmapAsPng(bitmap, imageSavePath + "/ht29.png");
        GlobalData.allContractPages.set(28, imageSavePath + "/ht29.png");

    }

    /**
     * Saves the unscaled signature to a timestamped file in the external cache, then decides
     * whether it must be shrunk before the pages are drawn.
     */
    private void imaResult(Bitmap bitmap) {

        mSignImgPath = getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
        boolean isOK = AppUtils.saveBitmapAsPng(bitmap, mSignImgPath);

        File file = new File(mSignImgPath);
        file.length();
        // Integer division gives whole kilobytes. For example, 204800 bytes gives 200 and goes
        // straight on, while 205824 bytes gives 201 and is compressed.
        long l = file.length() / 1024;

        // A failed save also takes the compression branch.
        if (isOK && l <= 200) {
            upSignImg();
        } else {
            // 签名图片超过 200KB 时先压缩
            me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this, file);
            compressor.putGear(me.shaohui.advancedluban.Luban.THIRD_GEAR);
            compressor.launch(new me.shaohui.advancedluban.OnMultiCompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onError(Throwable e) {
                    // On a compression failure only the dialog is dismissed; no pages are drawn
                    // and the screen stays open.
                    dismissDialog();
                }

                @Override
                public void onSuccess(List<File> fileList) {

                    // A null list stops the flow here before any page is drawn.
                    if (fileList == null) {
                        return;
                    }

                    // An empty list keeps the uncompressed file path and still goes on to drawing.
                    if (!fileList.isEmpty()) {
                        mSignImgPath = fileList.get(0).getAbsolutePath();
                    }
                    upSignImg();

                }

            });
        }


    }

    /**
     * The next button is usable only between an isDraw call and the following isClear call, which
     * disables it again and greys it out.
     */
    public void isDraw() {
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.mipmap.bg_register_btn_blue);
    }

    public void isClear() {
        btnNext.setEnabled(false);
        btnNext.setBackgroundResource(R.mipmap.bg_register_btn_gray);
    }

    /**
     * Fills the five section lists and appends them to allContractPages in section order, giving 7
     * + 2 + 5 + 1 + 14 = 29 entries for pages 1 to 29. It returns without changes if the activity
     * is already destroyed.
     */
    private void addAddBitmaps() {

        if (isDestroyed()) {
            return;
        }

        GlobalData.clientAgreementPages.add(imageSavePath + "/ht01.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht02.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht03.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht04.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht05.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht06.png");
        GlobalData.clientAgreementPages.add(imagePath + "/ht07.png");
        GlobalData.electronicTradingPages.add(imagePath + "/ht08.png");

        // In debug mode page 9 points at the drawn copy under imageSavePath; otherwise it stays
        // the template. This matches DrawSign, which draws page 9 only in debug mode.
        if (GlobalData.isDebugMode) {
            GlobalData.electronicTradingPages.add(imageSavePath + "/ht09.png");
        } else {
            GlobalData.electronicTradingPages.add(imagePath + "/ht09.png");
        }

        GlobalData.riskDisclosurePages.add(imageSavePath + "/ht10.png");
        GlobalData.riskDisclosurePages.add(imageSavePath + "/ht11.png");
        GlobalData.riskDisclosurePages.add(imagePath + "/ht12.png");
        GlobalData.riskDisclosurePages.add(imagePath + "/ht13.png");
        GlobalData.riskDisclosurePages.add(imagePath + "/ht14.png");
        GlobalData.personalDataPages.add(imageSavePath + "/ht15.png");
        GlobalData.w8benPages.add(imagePath + "/ht16.png");
        GlobalData.w8benPages.add(imagePath + "/ht17.png");
        GlobalData.w8benPages.add(imagePath + "/ht18.png");
        GlobalData.w8benPages.add(imagePath + "/ht19.png");
        GlobalData.w8benPages.add(imagePath + "/ht20.png");
        GlobalData.w8benPages.add(imagePath + "/ht21.png");
        GlobalData.w8benPages.add(imagePath + "/ht22.png");
        GlobalData.w8benPages.add(imagePath + "/ht23.png");
        GlobalData.w8benPages.add(imagePath + "/ht24.png");
        GlobalData.w8benPages.add(imagePath + "/ht25.png");
        GlobalData.w8benPages.add(imagePath + "/ht26.png");
        GlobalData.w8benPages.add(imagePath + "/ht27.png");
        GlobalData.w8benPages.add(imagePath + "/ht28.png");
        GlobalData.w8benPages.add(imageSavePath + "/ht29.png");

        GlobalData.clientAgreementPages.size();
        GlobalData.electronicTradingPages.size();
        GlobalData.riskDisclosurePages.size();
        GlobalData.personalDataPages.size();
        GlobalData.w8benPages.size();

        // The sections are appended in this order so that index n of allContractPages matches page
        // n+1, which the set calls in the drawImg methods rely on.
        GlobalData.allContractPages.addAll(GlobalData.clientAgreementPages);
        GlobalData.allContractPages.addAll(GlobalData.electronicTradingPages);
        GlobalData.allContractPages.addAll(GlobalData.riskDisclosurePages);
        GlobalData.allContractPages.addAll(GlobalData.personalDataPages);
        GlobalData.allContractPages.addAll(GlobalData.w8benPages);
    }

    /**
     * Sizes layAll to the swapped screen dimensions and rotates it, so the signing area is
     * landscape on a portrait screen. It also prepares the paint and bitmap passed to the drawing
     * methods.
     */
    private void initHorView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int hight = displayMetrics.heightPixels;
        LinearLayout layout = (LinearLayout) findViewById(R.id.layAll);
        //配置layoutParams，宽为屏幕高度，高为屏幕宽度，因为要旋转，所以宽高相反
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(hight, width);
        //设置控件的宽高
        layout.setLayoutParams(layoutParams);
        //设置旋转角度为90度，顺时针
        layout.setRotation(90);
        //为了让旋转后的控件填充全屏，设置偏移量
        layout.setY((hight - width) / 2);
        // Rotation pivots on the view's center, so the swapped-size layout must be shifted back
        // onto the screen. For a 1080 x 2340 screen the layout is 2340 x 1080, Y moves by (2340 -
        // 1080) / 2 = 630, and X moves by -630.
        layout.setX((width - hight) / 2);
        mPaint = new Paint();
        mChoose = ((BitmapDrawable) ContextCompat.getDrawable(this, R.mipmap.choose)).getBitmap();
    }

    @OnClick({R.id.btnBack, R.id.btn_close, R.id.btn_kefu, R.id.btn_pre, R.id.btn_rewrite, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btn_close:
                // Close ends the whole flow by finishing steps 2 to 9 and then this screen; step 1
                // already finished itself after the password was set.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity6.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity7.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity8.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity9.class);
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_pre:
                finish();
                break;
            case R.id.btn_rewrite:
                linePathView.clear();
                break;
            case R.id.btn_next:
                // Taps that NumberUtils.isFastClick reports are ignored, so rapid repeated taps do
                // not start a second drawing run.
                if (NumberUtils.isFastClick()) {
                    return;
                }

                showDialog();

                // The signature is kept in two forms. A 240 x 80 scaled copy goes to GlobalData
                // for stamping onto pages, and the unscaled bitmap is saved as the file passed on
                // to step 11.
                Bitmap bitmap = linePathView.saveToBitmap(true, 10);
                GlobalData.signatureBitmap = NumberUtils.scaleBitmap(bitmap, 240, 80);
                // The sign time is captured once here, so every page shows the same value.
                GlobalData.signTime = DateUtil.getCurrentTimeStr();

                // The page list is built first when missing, so the drawing tasks have indices 1
                // to 28 to replace; both branches then continue with imaResult.
                boolean b = GlobalData.allContractPages.size() != 29;
                if (b) {
                    addAddBitmaps();
                    imaResult(bitmap);
                } else {
                    imaResult(bitmap);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from step 11 with request 1000 clears all flags, so a new submit must complete
        // all five drawings again before it navigates.
        if (requestCode == 1000) {
            isDraw1 = false;
            isDraw2 = false;
            isDraw3 = false;
            isDraw4 = false;
            isDraw5 = false;
        }

    }

    /**
     * Delegates to DrawSign; it is reached directly for a small file or after compression.
     */
    private void upSignImg() {
        DrawSign();
    }

    /**
     * Called from each task's onPostExecute. Navigation happens on the call that finds all five
     * flags true: it dismisses the dialog and opens step 11 for request 1000, passing the
     * signature path under "signPath".
     */
    private void startActivity() {

        // Tasks can finish after the screen is destroyed; this check stops them from opening step
        // 11 at that point.
        if (isDestroyed()) {
            return;
        }
        if (isDraw1 && isDraw2 && isDraw3 && isDraw4 && isDraw5) {
            dismissDialog();
            Bundle bundle = new Bundle();
            bundle.putString("signPath", mSignImgPath);
            AppUtils.startActivityForResult(CreateAccountActivity10.this, CreateAccountActivity11.class, 1000, bundle);
        }
    }

    private void DrawSign() {
        // The offset is set before any task starts, because every drawImg method reads it.
        commonY = NumberUtils.dpToPx(this, 12.0F);
        // A cached thread pool lets the page tasks run in parallel; each one writes a different
        // list index and its own file.
        ExecutorService executor = Executors.newCachedThreadPool();
        CreateAccountActivity10.InfoAsynTasks1 mAsynTask5 = new CreateAccountActivity10.InfoAsynTasks1();
        mAsynTask5.executeOnExecutor(executor);

        // Outside debug mode page 9 is not drawn, and its flag is set directly so navigation is
        // not blocked.
        if (GlobalData.isDebugMode) {
            CreateAccountActivity10.InfoAsynTasks2 mAsynTask2 = new CreateAccountActivity10.InfoAsynTasks2();
            mAsynTask2.executeOnExecutor(executor);
        } else {
            isDraw2 = true;
        }

        CreateAccountActivity10.InfoAsynTasks3 mAsynTask3 = new CreateAccountActivity10.InfoAsynTasks3();
        mAsynTask3.executeOnExecutor(executor);
        CreateAccountActivity10.InfoAsynTasks4 mAsynTask4 = new CreateAccountActivity10.InfoAsynTasks4();
        mAsynTask4.executeOnExecutor(executor);
        CreateAccountActivity10.InfoAsynTasks5 mAsynTask1 = new CreateAccountActivity10.InfoAsynTasks5();
        mAsynTask1.executeOnExecutor(executor);
    }

}
