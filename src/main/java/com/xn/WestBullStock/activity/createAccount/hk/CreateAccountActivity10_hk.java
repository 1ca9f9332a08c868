/*
 * Takes a photo of the user's handwritten signature, from the camera or the album, and stamps it
 * with personal details onto prepared contract page images. Then it opens the next account-opening
 * step. initData sets the template folder (cache/img) and the output folder (cache/save), and
 * fills the shared GlobalData page lists once. The Next button scales the chosen signature into
 * GlobalData, and DrawSign runs up to five AsyncTasks on a thread pool, one per signed page. Each
 * task draws on a mutable copy of its template, saves it and rewrites its slot in
 * allContractPages. As each task finishes on the main thread it sets its isDraw flag, and step 11
 * opens only when all five flags are set.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import app.permission.request.SettingsRequester;
import app.permission.request.ExplainRequester;
import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.ExplainReasonCallback;
import app.config.globals.GlobalData;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.permission.request.PermissionRequest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity11;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity2;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity4;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity6;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity7;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity8;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity9;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.camera.CameraActivity;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.pop.CameraChoosePop;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen state lives in instance fields because the inner AsyncTask classes and the result
 * callbacks reach it directly.
 */
public class CreateAccountActivity10_hk extends BaseActivity {

    /**
     * 绘制文字时的纵向偏移量
     */
    public int commonY;
    @BindView(R.id.txtSeek)
    public TextView txtSeek;
    @BindView(R.id.seek)
    public SeekBarCustom seek;
    @BindView(R.id.btnClose)
    public ImageView btnClose;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitleMiddle)
    public TextView txtTitleMiddle;
    @BindView(R.id.btnKefu)
    public ImageView btnKefu;
    @BindView(R.id.btnCamera)
    public ImageView btnCamera;
    @BindView(R.id.txtChange1)
    public TextView txtChange1;
    @BindView(R.id.btnNext)
    public TextView btnNext;

    /**
     * Path of the chosen signature image, set only in onActivityResult. An empty value keeps Next
     * disabled. The value is decoded into GlobalData.signatureBitmap on Next and passed to step 11
     * as "signPath".
     */
    private String mSignImgPath;

    // 生成的签名保存地址
    private String imageSavePath;
    // 复制的空白图片保存地址
    private String imagePath;
    /**
     * A default Paint used only to draw the signature bitmap onto each page; text uses
     * AppUtils.createSmallPaint instead.
     */
    private Paint mPaint;
    /**
     * Loaded from the qm_grid mipmap in initData and passed to each drawImg method as its first
     * argument.
     */
    private Bitmap mChoose;
    private List<LocalMedia> selectList;
    /**
     * Popup offering camera or album. It is built in initData and shown only after checkCamera
     * gets every requested permission.
     */
    private CameraChoosePop mCameraChoosePop;

    /**
     * 绘制签名合同页
     */
    private void DrawSign() {
        // All five flags are cleared first so a second tap on Next waits for the new round of
        // drawing, not the flags left over from the last one.
        commonY = NumberUtils.dpToPx(this, 12f);
        isDraw1 = false;
        isDraw2 = false;
        isDraw3 = false;
        isDraw4 = false;
        isDraw5 = false;
        // The progress dialog shown here is dismissed only in startActivity, once every flag is
        // true.
        showDialog();
        // executeOnExecutor with a cached pool lets the page tasks run at the same time, instead
        // of queuing on AsyncTask's default serial executor.
        ExecutorService executor = Executors.newCachedThreadPool();
        InfoAsynTasks1 mInfoAsynTasks1 = new InfoAsynTasks1();
        mInfoAsynTasks1.executeOnExecutor(executor);
        // Page 9 is drawn only in debug mode. Otherwise its flag is preset to true so
        // startActivity does not wait for a task that never runs. This matches addAddBitmaps,
        // which points ht09 at the template folder outside debug mode.
        if (GlobalData.isDebugMode) {
            InfoAsynTasks2 mInfoAsynTasks2 = new InfoAsynTasks2();
            mInfoAsynTasks2.executeOnExecutor(executor);
        } else {
            isDraw2 = true;
        }
        InfoAsynTasks3 mInfoAsynTasks3 = new InfoAsynTasks3();
        mInfoAsynTasks3.executeOnExecutor(executor);
        InfoAsynTasks4 mInfoAsynTasks4 = new InfoAsynTasks4();
        mInfoAsynTasks4.executeOnExecutor(executor);
        InfoAsynTasks5 mInfoAsynTasks5 = new InfoAsynTasks5();
        mInfoAsynTasks5.executeOnExecutor(executor);


    }

    /**
     * 组装合同图片路径集合
     */
    private void addAddBitmaps() {
        // The part lists and allContractPages are only appended to, never cleared. Callers
        // therefore gate this on allContractPages not already holding 29 entries.
        if (isDestroyed()) return;

        // The order of these adds fixes each page's index in allContractPages: part 1 fills 0–6,
        // ht08 and ht09 take 7 and 8, part 3 takes 9–13 (ht11 at 10), ht15 is 14 and part 5 takes
        // 15–28, 29 entries in all. The drawImg methods overwrite indices 1, 8, 10, 14 and 28, so
        // adding, removing or reordering a page shifts those targets.
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht01.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht02.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht03.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht04.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht05.png");
        GlobalData.clientAgreementPages.add(imageSavePath + "/ht06.png");
        GlobalData.clientAgreementPages.add(imagePath + "/ht07.png");

        GlobalData.electronicTradingPages.add(imagePath + "/ht08.png");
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



        //合并到总数据集
        GlobalData.allContractPages.addAll(GlobalData.clientAgreementPages);
        GlobalData.allContractPages.addAll(GlobalData.electronicTradingPages);
        GlobalData.allContractPages.addAll(GlobalData.riskDisclosurePages);
        GlobalData.allContractPages.addAll(GlobalData.personalDataPages);
        GlobalData.allContractPages.addAll(GlobalData.w8benPages);
    }


    /**
     * Draws page 2 on a pool thread. onPostExecute runs on the main thread, so setting isDraw1 and
     * calling startActivity there never overlaps with the other tasks' completion steps.
     */
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks1 extends AsyncTask<String, Integer, String> {
        private InfoAsynTasks1() {
        }

        @Override
        public String doInBackground(String... params) {
            // The background step returns null; the task reports completion only through the flag
            // set in onPostExecute.
            drawImg02(mChoose, mPaint);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            isDraw1 = true;
            startActivity();
        }

    }

    /**
     * Draws page 9 and sets isDraw2. DrawSign creates this task only in debug mode.
     */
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
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            isDraw2 = true;
            startActivity();
        }

    }

    /**
     * Draws page 11, whose content depends on GlobalData.applyType, and then sets isDraw3.
     */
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
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            isDraw3 = true;
            startActivity();
        }

    }

    /**
     * Draws page 15 with the name, address, birth date and ID number, and then sets isDraw4.
     */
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
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            isDraw4 = true;
            startActivity();
        }

    }

    /**
     * Draws page 29 and sets isDraw5. Whichever task finishes last is the one whose startActivity
     * call opens step 11.
     */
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
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            isDraw5 = true;
            startActivity();
        }

    }

    private void checkCamera() {

        // Asks for camera plus external storage read and write. Both sources in the popup need
        // these: the camera saves a file and the album reads one.
        String[] requestPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        final List<String> mPermissionList = new ArrayList<>(Arrays.asList(requestPermissions));
        Set<String> permissions = new HashSet<>(mPermissionList);
        boolean showBackgroundLocationToast = false;
        Set<String> specialPermissions = new HashSet<>();

        if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                showBackgroundLocationToast = true;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //对于SDK小于30或targetSdk小于30的情况，单独申请后台定位权限
            } else {
                //小于Android 10，不需要申请后台定位权限
                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                specialPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }

        }

        // The builder gets the set of permissions to request, the background-location toast flag
        // and any special permissions. The two callbacks below are assigned before request is
        // called.
        PermissionRequest permissionBuilder = new PermissionRequest(this, null, permissions, showBackgroundLocationToast, specialPermissions);
        permissionBuilder.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainRequester explainScope, @NonNull List<String> deniedList) {
                // Called for permissions the user denied once; the dialog explains why they are
                // needed before asking again.
                explainScope.showExplainDialog(deniedList, getString(R.string.permission_msg), "ok");

            }
        };
        permissionBuilder.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull SettingsRequester forwardScope, @NonNull List<String> list) {
                // Called for permissions that can no longer be requested in the app; the dialog
                // sends the user to system settings.
                forwardScope.showSettingsDialog(list, getString(R.string.permission_msg_setting), "ok");
            }
        };
        permissionBuilder.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // The popup opens only when every permission was granted. A partial grant shows
                // the retry message and opens nothing.
                if (allGranted) {
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.permission_msg_retry));
                }
            }
        });
    }


    /**
     * 绘制签名第二页
     */
    private void drawImg02(Bitmap mBitmap, Paint mPaint) {
        // Reads the blank template from imagePath, not from imageSavePath. Each run therefore
        // starts from a clean page rather than drawing over the last saved result.
        Bitmap upOrigin = AppUtils.getBitmap(imagePath + "/ht02.png");
        // The copy is made with mutable set to true because a Canvas can only draw into a mutable
        // bitmap.
        Bitmap newMb = upOrigin.copy(Bitmap.Config.ARGB_8888, true);
        Canvas bitmapCanvas = new Canvas(newMb);
        bitmapCanvas.drawText(GlobalData.englishName, 228, 1659 + commonY, AppUtils.createSmallPaint(this));

        // With no signature bitmap, only the name is printed; the signature image and sign time
        // are both left out.
        if (GlobalData.signatureBitmap != null) {
            bitmapCanvas.drawBitmap(GlobalData.signatureBitmap, 143, 1407, mPaint);
            bitmapCanvas.drawText(GlobalData.signTime, 210, 1690 + commonY, AppUtils.createSmallPaint(this));
        }

        // Saving under the same name in the output folder replaces any earlier drawing of this
        // page.
        AppUtils.saveBitmapAsPng(newMb, imageSavePath + "/ht02.png");

        //替换数据集的值
        GlobalData.allContractPages.set(1, imageSavePath + "/ht02.png");

    }


    /**
     * 绘制签名第九页
     */
    private void drawImg09(Bitmap mBitmap, Paint mPaint) {
        // Page 9 carries only the signature and sign time, with no name or ID, so nothing is drawn
        // when signatureBitmap is null apart from the plain copy.
        Bitmap upOrigin = AppUtils.getBitmap(imagePath + "/ht09.png");
        Bitmap newMb = upOrigin.copy(Bitmap.Config.ARGB_8888, true);
        Canvas bitmapCanvas = new Canvas(newMb);

        if (GlobalData.signatureBitmap != null) {
            bitmapCanvas.drawBitmap(GlobalData.signatureBitmap, 285, 2148, mPaint);
            bitmapCanvas.drawText(GlobalData.signTime, 1022, 2164 + commonY, AppUtils.createSmallPaint(this));
        }

        AppUtils.saveBitmapAsPng(newMb, imageSavePath + "/ht09.png");
        //替换数据集的值
        GlobalData.allContractPages.set(8, imageSavePath + "/ht09.png");
    }


    /**
     * 绘制签名第11页
     */
    private void drawImg11(Bitmap mBitmap, Paint mPaint) {
        Bitmap upOrigin = AppUtils.getBitmap(imagePath + "/ht11.png");
        Bitmap newMb = upOrigin.copy(Bitmap.Config.ARGB_8888, true);
        Canvas bitmapCanvas = new Canvas(newMb);


        // applyType "0" fills the form with the local country code and ID card number and signs
        // with the Chinese name. "1" uses the English country name and tax details and signs with
        // the English name. Any other value draws nothing and saves an unchanged copy.
        if (TextUtils.equals(GlobalData.applyType, "0")) {
            bitmapCanvas.drawText(GlobalData.defaultCountryCode, 188, 749 + commonY, AppUtils.createSmallPaint(this));
            bitmapCanvas.drawText(GlobalData.idCardNumber, 662, 749 + commonY, AppUtils.createSmallPaint(this));

            if (GlobalData.signatureBitmap != null) {
                bitmapCanvas.drawBitmap(GlobalData.signatureBitmap, 595, 1695, mPaint);
                bitmapCanvas.drawText(GlobalData.signTime, 601, 1952 + commonY, AppUtils.createSmallPaint(this));
            }

            bitmapCanvas.drawText(GlobalData.chineseName, 695, 1874 + commonY, AppUtils.createSmallPaint(this));


        } else if (TextUtils.equals(GlobalData.applyType, "1")) {

            // If all three tax ID numbers are empty, the page shows the English country name and
            // the reason code for having no tax ID, in place of the numbers.
            if (TextUtils.isEmpty(GlobalData.taxIdNumber1) && TextUtils.isEmpty(GlobalData.taxIdNumber2) && TextUtils.isEmpty(GlobalData.taxIdNumber3)) {
                bitmapCanvas.drawText(GlobalData.defaultCountryEn, 188, 749 + commonY, AppUtils.createSmallPaint(this));
                bitmapCanvas.drawText(GlobalData.noTaxIdReason, 1212, 746 + commonY, AppUtils.createSmallPaint(this));
                // The free-text explanation is printed only for reason "B"; other reason codes
                // stand alone.
                if (TextUtils.equals(GlobalData.noTaxIdReason, "B")) {
                    bitmapCanvas.drawText(GlobalData.noTaxIdReasonDetail, 183, 1031 + commonY, AppUtils.createSmallPaint(this));
                }
                // With no tax ID and no reason given, the ID card number is placed in the tax
                // number column as a fallback.
                if (TextUtils.isEmpty(GlobalData.noTaxIdReason)) {
                    bitmapCanvas.drawText(GlobalData.idCardNumber, 662, 749 + commonY, AppUtils.createSmallPaint(this));
                }

            } else {
                // Each non-empty tax ID gets its own row, about 71 px lower than the last: 749,
                // then 820/821, then 891. Its row stays blank if that number is empty, and later
                // rows do not move up.
                if (!TextUtils.isEmpty(GlobalData.taxIdNumber1)) {
                    bitmapCanvas.drawText(GlobalData.defaultCountryEn, 188, 749 + commonY, AppUtils.createSmallPaint(this));
                    bitmapCanvas.drawText(GlobalData.taxIdNumber1, 662, 749 + commonY, AppUtils.createSmallPaint(this));
                }

                if (!TextUtils.isEmpty(GlobalData.taxIdNumber2)) {
                    bitmapCanvas.drawText(GlobalData.defaultCountryEn, 188, 821 + commonY, AppUtils.createSmallPaint(this));
                    bitmapCanvas.drawText(GlobalData.taxIdNumber2, 662, 820 + commonY, AppUtils.createSmallPaint(this));
                }

                if (!TextUtils.isEmpty(GlobalData.taxIdNumber3)) {
                    bitmapCanvas.drawText(GlobalData.defaultCountryEn, 188, 891 + commonY, AppUtils.createSmallPaint(this));
                    bitmapCanvas.drawText(GlobalData.taxIdNumber3, 662, 891 + commonY, AppUtils.createSmallPaint(this));
                }
            }

            // Signature and time go to the same spots as in the "0" branch; only the printed name
            // underneath changes.
            if (GlobalData.signatureBitmap != null) {
                bitmapCanvas.drawBitmap(GlobalData.signatureBitmap, 595, 1695, mPaint);
                bitmapCanvas.drawText(GlobalData.signTime, 601, 1952 + commonY, AppUtils.createSmallPaint(this));
            }

            bitmapCanvas.drawText(GlobalData.englishName, 695, 1874 + commonY, AppUtils.createSmallPaint(this));
        }

        AppUtils.saveBitmapAsPng(newMb, imageSavePath + "/ht11.png");
        //替换数据集的值
        GlobalData.allContractPages.set(10, imageSavePath + "/ht11.png");
    }


    /**
     * 绘制签名第15页
     */
    private void drawImg15(Bitmap mBitmap, Paint mPaint) {
        Bitmap upOrigin = AppUtils.getBitmap(imagePath + "/ht15.png");
        Bitmap newMb = upOrigin.copy(Bitmap.Config.ARGB_8888, true);
        Canvas bitmapCanvas = new Canvas(newMb);


        bitmapCanvas.drawText(GlobalData.englishName, 196, 643 + commonY, AppUtils.createSmallPaint(this));
        bitmapCanvas.drawText(GlobalData.homeAddress, 192, 715 + commonY, AppUtils.createSmallPaint(this));
        // The birth date is built by joining year, month and day with hyphens, so 1990, 05 and 03
        // print as "1990-05-03", in whatever form the fields hold.
        bitmapCanvas.drawText(GlobalData.birthYear + "-" + GlobalData.birthMonth + "-" + GlobalData.birthDay, 871, 1078 + commonY, AppUtils.createSmallPaint(this));
        bitmapCanvas.drawText(GlobalData.englishName, 337, 2125 + commonY, AppUtils.createSmallPaint(this));
        bitmapCanvas.drawText(GlobalData.defaultCountryEn, 1148, 640 + commonY, AppUtils.createSmallPaint(this));

        if (GlobalData.signatureBitmap != null) {
            bitmapCanvas.drawBitmap(GlobalData.signatureBitmap, 330, 2000, mPaint);
            // This page formats the shared sign time through DateUtil.getCurrentTimeStrChange; the
            // other pages print GlobalData.signTime as it is.
            bitmapCanvas.drawText(DateUtil.getCurrentTimeStrChange(GlobalData.signTime), 1358, 2040 + commonY, AppUtils.createSmallPaint(this));
        }
        bitmapCanvas.drawText(GlobalData.idCardNumber, 1138, 1003 + commonY, AppUtils.createSmallPaint(this));


        AppUtils.saveBitmapAsPng(newMb, imageSavePath + "/ht15.png");
        //替换数据集的值
        GlobalData.allContractPages.set(14, imageSavePath + "/ht15.png");
    }

    /**
     * 绘制签名第29页
     */
    private void drawImg29(Bitmap mBitmap, Paint mPaint) {
        Bitmap upOrigin = AppUtils.getBitmap(imagePath + "/ht29.png");
        Bitmap newMb = upOrigin.copy(Bitmap.Config.ARGB_8888, true);
        Canvas bitmapCanvas = new Canvas(newMb);
        bitmapCanvas.drawText(GlobalData.englishName, 268, 1043 + commonY, AppUtils.createSmallPaint(this));

        if (GlobalData.signatureBitmap != null) {
            bitmapCanvas.drawBitmap(GlobalData.signatureBitmap, 238, 889, mPaint);
            bitmapCanvas.drawText(GlobalData.signTime, 284, 1114 + commonY, AppUtils.createSmallPaint(this));
        }

        AppUtils.saveBitmapAsPng(newMb, imageSavePath + "/ht29.png");

        //替换数据集的值
        GlobalData.allContractPages.set(28, imageSavePath + "/ht29.png");
    }


    /**
     * 设置按钮样式
     */
    private void setNextButtonView() {
        // The button is usable only once a signature path is set; both result handlers call this
        // right after setting mSignImgPath.
        if (!TextUtils.isEmpty(mSignImgPath)) {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.blue_button);
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.gray_button);
        }
    }

    @Override
    public int getLayoutId() {
        // Also inflated in initData to give the camera popup a view to anchor to.
        return R.layout.create_account_step10;
    }

    /**
     * One completion flag per page task. All five are cleared in DrawSign and after an OK result
     * from step 11, and read together in startActivity.
     */
    private boolean isDraw1 = false;
    private boolean isDraw2 = false;
    private boolean isDraw3 = false;
    private boolean isDraw4 = false;
    private boolean isDraw5 = false;


    @Override
    public void initData(Bundle bundle) {

        // Both folders sit under the app's private cache directory. Templates are read from img,
        // and drawn pages are written to save.
        imageSavePath = getCacheDir().getAbsolutePath() + "/save";
        imagePath = getCacheDir().getAbsolutePath() + "/img";

        // 图片集合已有29张时不再重新添加
        int size = GlobalData.allContractPages.size();
        // A list that already holds all 29 pages was filled by an earlier visit, and adding again
        // would append duplicates.
        if (size != 29) {
            addAddBitmaps();
        }

        // 签名绘制所用的画笔和底图
        mPaint = new Paint();
        // The drawable is cast to BitmapDrawable to get its bitmap, so R.mipmap.qm_grid must be a
        // bitmap resource.
        mChoose = ((BitmapDrawable) ContextCompat.getDrawable(this, R.mipmap.qm_grid)).getBitmap();
        // 拍照/相册选择弹窗
        View mEntryView = getLayoutInflater().inflate(getLayoutId(), null);
        mCameraChoosePop = new CameraChoosePop(this, mEntryView, new CameraChoosePop.PopClickListener() {
            @Override
            public void openAlbumClick(int pos) {
                // 打开相册选择图片
                PictureSelector selector = PictureSelector.create(CreateAccountActivity10_hk.this);
                // The album opens for images only, in single-selection mode, so onActivityResult
                // reads just the first item of the result.
                PictureSelectionModel model = selector.openGallery(PictureConfig.TYPE_IMAGE);
                model.theme(R.style.picture_theme_style);
                // Crop is on, with a free-style frame that starts at a 1:1 aspect ratio. Rotation
                // is off and scaling is on.
                model.isEnableCrop(true);
                model.imageEngine(GlideImageLoader.getInstance());
                model.isPageStrategy(true, 30);
                model.showCropGrid(false);
                model.imageSpanCount(4);
                model.selectionMode(PictureConfig.SINGLE);
                // The compressed file is written to the app cache path, and onActivityResult loads
                // it through getCompressPath. minimumCompressSize(100) sets the size below which
                // compression is skipped.
                model.isCompress(true);
                // The camera tile inside the gallery is hidden because the popup's separate camera
                // entry covers that case.
                model.isCamera(false);
                model.synOrAsy(true);
                String cachePath = AppUtils.getCacheDirPath(CreateAccountActivity10_hk.this);
                model.compressSavePath(cachePath);
                model.minimumCompressSize(100);
                model.rotateEnabled(false);
                model.showCropFrame(true);
                model.scaleEnabled(true);
                model.freeStyleCropEnabled(true);
                model.withAspectRatio(1, 1);
                // The CHOOSE_REQUEST passed here is the same number onActivityResult handles as the album
                // result.
                model.forResult(PictureConfig.CHOOSE_REQUEST);
                mCameraChoosePop.dismissPop();
            }

            @Override
            public void openCameraClick(int pos) {
                // Request code 1000 is matched in onActivityResult, which reads the photo path
                // from the "result" extra.
                AppUtils.startActivityForResult(CreateAccountActivity10_hk.this, CameraActivity.class, 1000, null);
                mCameraChoosePop.dismissPop();
            }
        });

    }

    @OnClick({R.id.btnClose, R.id.btnBack, R.id.btnKefu, R.id.btnCamera, R.id.btnNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // Back closes only this screen, while Close below also ends the earlier
                // account-opening steps.
                finish();
                break;
            case R.id.btnClose:
                // Closes the earlier steps by class, then this screen.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_0_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_1_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity6.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity7.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity8.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity9.class);
                finish();
                break;
            case R.id.btnKefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btnCamera:
                checkCamera();
                break;
            case R.id.btnNext:
                //签名图片
                GlobalData.signatureBitmap = NumberUtils.scaleBitmap(NumberUtils.decodeBitmap(mSignImgPath), 240, 80);
                // The sign time is taken once here, so every drawn page shows the same moment even
                // though the tasks finish at different times.
                GlobalData.signTime = DateUtil.getCurrentTimeStr();
                // 图片集合已有29张时不再重新添加
                if (GlobalData.allContractPages.size() != 29) {
                    addAddBitmaps();
                    DrawSign();
                } else {
                    DrawSign();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {

    }

    private void startActivity() {
        // A late task completion after the screen is gone returns here, without dismissing the
        // dialog or starting another screen.
        if (isDestroyed()) {
            return;
        }
        // Each finished task calls this, but only the call that sees all five flags set opens step
        // 11, and the earlier ones do nothing.
        if (isDraw1 && isDraw2 && isDraw3 && isDraw4 && isDraw5) {
            dismissDialog();
            Bundle bundle = new Bundle();
            bundle.putString("signPath", mSignImgPath);
            // Request code 2000 brings the result back to onActivityResult, which clears the flags
            // for the next round.
            AppUtils.startActivityForResult(this, CreateAccountActivity11.class, 2000, bundle);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, including a cancel from the camera, album or step 11, leave the
        // current signature and flags as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000: {
                RequestOptions requestOptions = new RequestOptions();
                // The preview is center-cropped with 24 px rounded corners. Memory caching is
                // skipped so a new photo saved under an earlier path still shows fresh.
                requestOptions.transform(new CenterCrop(), new RoundedCorners(24));
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                String path = data.getStringExtra("result");
                Glide.with(this).load(path).apply(requestOptions).into(btnCamera);
                // Shows the hint that the image can be changed, now that a picture fills the
                // camera button.
                txtChange1.setVisibility(View.VISIBLE);
                mSignImgPath = path;
                setNextButtonView();
                break;
            }
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.transform(new CenterCrop(), new RoundedCorners(24));
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // getCompressPath is used because compression was turned on for the album, so
                    // the preview and drawing read the smaller copy.
                    String path = selectList.get(0).getCompressPath();
                    Glide.with(this).load(path).apply(requestOptions).into(btnCamera);
                    txtChange1.setVisibility(View.VISIBLE);
                    mSignImgPath = path;
                    setNextButtonView();
                }
                break;
            case 2000:
                // 从下一步返回后重置绘制状态
                isDraw1 = false;
                isDraw2 = false;
                isDraw3 = false;
                isDraw4 = false;
                isDraw5 = false;
                break;
        }

    }
}
