/*
 * Collects a deposit voucher. It shows the paying and receiving bank details passed in the
 * launching Intent. It takes a deposit amount limited to two decimals and displayed with thousands
 * separators. It lets the user attach a cropped, compressed image from the gallery or the camera
 * once the camera and storage permissions are granted. On confirm, the amount is checked, the
 * image is uploaded first, and the URL returned by the upload is then posted as a deposit record
 * with the bank card, corporate account, currency type and amount. mFile carries the picked image
 * from onActivityResult to the submit check and the upload, and a successful record opens
 * AddMoneySubmitActivity.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import app.util.common.ObjectUtils;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.permission.callback.ExplainReasonCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.RequestResultCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.PermissionRequest;
import app.permission.request.SettingsRequester;
import app.stock.optional.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.AddMoneyBean;
import com.xn.WestBullStock.bean.CommonUpdateFileBean;
import com.xn.WestBullStock.pop.CameraChoosePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * 入金凭证上传
 * */
public class VoucherMoneyActivity extends BaseActivity {

    /**
     * Each bound field is filled by VoucherMoneyActivity_ViewBinding. btnBack, imgCredentials and
     * btnSure also get click listeners that forward to onClick.
     */
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_pay_bank)
    public TextView txtPayBank;
    @BindView(R.id.txt_shou_bank_name)
    public TextView txtShouBankName;
    @BindView(R.id.txt_shou_bank_num)
    public TextView txtShouBankNum;
    @BindView(R.id.edit_money)
    public EditText editMoney;
    @BindView(R.id.img_credentials)
    public ImageView imgCredentials;
    @BindView(R.id.btn_sure)
    public TextView btnSure;
    @BindView(R.id.btn_choose_bank)
    public LinearLayout btnChooseBank;
    @BindView(R.id.txt_money_type)
    public TextView txtMoneyType;
    @BindView(R.id.txt_money_name)
    public TextView txtMoneyName;

    /**
     * A separate inflation of this screen's layout, used only as the parent view handed to
     * CameraChoosePop.
     */
    private View parentView;
    private CameraChoosePop mCameraChoosePop;

    /**
     * Compressed image chosen in onActivityResult. It stays null until an image is picked, and the
     * confirm button refuses to upload while it is empty.
     */
    private File mFile;
    /**
     * The picker result list; only its first entry is used, since the picker runs in single
     * selection mode.
     */
    private List<LocalMedia> selectList;

    /**
     * Each value is read once from the launching Intent in initData. mBankCardId, mPublicId and
     * mType are sent with the deposit record, and mType also sets the currency labels and is
     * passed on to the next screen.
     */
    private String mBankName, mBankNum, mBankCardId, mShouName, mShouNum, mType, mPublicId;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBankName = getIntent().getStringExtra("bank_name");
        mBankNum = getIntent().getStringExtra("bank_num");
        mBankCardId = getIntent().getStringExtra("bank_card_id");
        mShouName = getIntent().getStringExtra("shou_bank_name");
        mShouNum = getIntent().getStringExtra("shou_bank_num");
        mType = getIntent().getStringExtra("add_type");
        mPublicId = getIntent().getStringExtra("public_id");

        // If bank_name or bank_num is absent, string concatenation shows the word null in the
        // label.
        txtPayBank.setText(mBankName + " (" + mBankNum + ") ");
        txtShouBankName.setText(mShouName);
        txtShouBankNum.setText(mShouNum);

        // Only "100" (HKD) and "200" (USD) set the currency labels; any other type leaves them as
        // the layout defines them.
        if (TextUtils.equals(mType, "100")) {
            txtMoneyName.setText(getString(R.string.hk_money));
            txtMoneyType.setText("HKD");
        } else if (TextUtils.equals(mType, "200")) {
            txtMoneyName.setText(getString(R.string.us_money));
            txtMoneyType.setText("USD");
        }

        txtTitle.setText(getString(R.string.drawing_record_title));

        // 只能输入两位小数~
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With more than two digits after the first dot, the text is cut back to two:
                // "12.345" becomes "12.34", and the cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editMoney.setText(s);
                        editMoney.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5", with the cursor
                // placed after "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    editMoney.setText(s);
                    editMoney.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "05" is cut back to "0", and the
                // return skips the comma formatting below.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editMoney.setText(s.subSequence(0, 1));
                        editMoney.setSelection(1);
                        return;
                    }
                }

                // 千位符~
                editMoney.removeTextChangedListener(this);

                // The field is read again rather than s, so the formatting uses the text left by
                // the steps above. Existing commas are stripped before
                // NumberUtils.formatWithCommas inserts them afresh.
                String str = editMoney.getText().toString();
                String shuString = editMoney.getText().toString();
                String s1 = shuString.replaceAll(",", "");

                if (!str.equals("")) {
                    editMoney.setText(NumberUtils.formatWithCommas(s1));

                }

                // The cursor is moved to the end because adding commas changes the text length.
                editMoney.setSelection(editMoney.getText().toString().length());

                editMoney.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView() {
        // This inflated copy is never attached by this class; it only serves as the popup's parent
        // view.
        parentView = getLayoutInflater().inflate(getLayoutId(), null);

        // The album path and the camera path both save to AppUtils.getPicturePath and return with
        // request code CHOOSE_REQUEST, which onActivityResult handles.
        mCameraChoosePop = new CameraChoosePop(VoucherMoneyActivity.this, parentView, new CameraChoosePop.PopClickListener() {
            @Override
            public void openAlbumClick(int type) {
                // 进入相册
                PictureSelector selector = PictureSelector.create(VoucherMoneyActivity.this);
                // The gallery picker takes one image with no camera tile, shows four images per
                // row and loads pages of 30. It allows free-style 1:1 cropping with scaling but no
                // rotation, and compresses the result into the app's picture path.
                PictureSelectionModel builder = selector.openGallery(PictureConfig.TYPE_IMAGE);
                builder.theme(R.style.picture_me_style);
                builder.isEnableCrop(true);
                builder.imageEngine(GlideImageLoader.getInstance());
                builder.isPageStrategy(true, 30);
                builder.showCropGrid(false);
                builder.imageSpanCount(4);
                builder.selectionMode(PictureConfig.SINGLE);
                builder.isCompress(true);
                builder.isCamera(false);
                builder.synOrAsy(true);
                String picturePath = AppUtils.getPicturePath(VoucherMoneyActivity.this);
                builder.compressSavePath(picturePath);
                builder.minimumCompressSize(100);
                builder.rotateEnabled(false);
                builder.showCropFrame(true);
                builder.scaleEnabled(true);
                builder.freeStyleCropEnabled(true);
                builder.withAspectRatio(1, 1);
                builder.forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void openCameraClick(int type) {

                // The camera path uses the same crop and compression settings as the album path,
                // without the gallery layout options.
                PictureSelectionModel builder = PictureSelector.create(VoucherMoneyActivity.this).openCamera(PictureConfig.TYPE_IMAGE);
                builder.isEnableCrop(true);
                builder.showCropGrid(false);
                builder.isCompress(true);
                builder.synOrAsy(true);
                String picturePath = AppUtils.getPicturePath(VoucherMoneyActivity.this);
                builder.compressSavePath(picturePath);
                builder.rotateEnabled(false);
                builder.showCropFrame(true);
                builder.scaleEnabled(true);
                builder.freeStyleCropEnabled(true);
                builder.withAspectRatio(1, 1);
                builder.forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_money;
    }

    /**
     * onClick is reached through the binding's debouncing listeners; the view id chooses the
     * action.
     */
    @OnClick({R.id.btn_back, R.id.img_credentials, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_credentials:
                // The keyboard is hidden before the permission request and popup, so it does not
                // stay over them.
                hideKeyboard(imgCredentials);
                checkCamera();
                break;
            case R.id.btn_sure:
                // A repeat tap that NumberUtils.isFastClick flags is ignored, so one tap does not
                // start two uploads.
                if (NumberUtils.isFastClick()) {
                    return;
                }

                // Commas added by the formatter are removed before validation: "1,000.50" is
                // checked as "1000.50".
                String str = editMoney.getText().toString();

                if (str.contains(",")) {
                    str = str.replaceAll(",", "");
                }

                if (TextUtils.isEmpty(str)) {
                    showMessage(getString(R.string.inputMoneyCount));
                    return;
                }

                Double result = NumberUtils.toDouble(str);

                // The Double is unboxed for the comparison, so an amount such as "0.00" is
                // rejected the same way as "0".
                if (result == 0) {
                    showMessage(getString(R.string.add_money_hint_input));
                    return;
                }

                // The upload starts only after the amount passes and an image has been picked;
                // updateFile then chains into addMoneyRecord.
                if (ObjectUtils.isEmpty(mFile)) {
                    showMessage(getString(R.string.add_money_voucher_money));
                    return;
                }

                updateFile();
                break;
        }
    }

    // 权限
    private void checkCamera() {
        // Camera, write storage and read storage permissions are requested together, because the
        // popup offers both camera capture and gallery access.
        String[] mStrings = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        ArrayList<String> list = new ArrayList<>(Arrays.asList(mStrings));
        Set<String> permissions = new HashSet<>(list);
        boolean needBackgroundPermission = false;
        Set<String> backgroundPermission = new HashSet<>();
        if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;

            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needBackgroundPermission = true;
            } else if (sdkInt >= Build.VERSION_CODES.Q) {

            } else {
                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        // The explain and settings callbacks are assigned before request() is called, so they are
        // in place when the request runs.
        PermissionRequest request = new PermissionRequest(this,
                null,
                permissions,
                needBackgroundPermission,
                backgroundPermission
        );
        request.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainRequester explainRequester, @NonNull List<String> permissions) {
                // The same reason text is shown for every permission the request still needs
                // explained.
                explainRequester.showExplainDialog(permissions, getString(R.string.permission_request_reason), "ok");
            }
        };

        request.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull SettingsRequester settingsRequester, @NonNull List<String> permissions) {
                settingsRequester.showSettingsDialog(permissions, getString(R.string.permission_settings_reason), "ok");
            }
        };

        request.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // allGranted requires all three permissions; a partial grant still shows the
                // denial hint, and the popup stays closed.
                if (allGranted) {
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.permission_denied_hint));
                }
            }
        });
    }

    // 更新文件
    private void updateFile() {
        // The dialog opened here is dismissed when the upload fails, or else by the callbacks of
        // the record request in addMoneyRecord.
        showDialog(false);

        // mFile is posted as the multipart field "file". On an accepted response, the data field
        // of the reply is taken as the image URL and passed to addMoneyRecord.
        HttpParams params = new HttpParams();
        params.put("file", mFile);

        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_FILE, params,
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onError() {
                        dismissDialog();
                    }

                    // Left empty so the progress dialog stays up between the upload and the record
                    // request.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String responses) {
                        // Only a response accepted by checkResponseCode moves on to the record
                        // request.
                        if (checkResponseCode(responses)) {
                            CommonUpdateFileBean bean = AppUtils.fromJson(responses, CommonUpdateFileBean.class);

                            addMoneyRecord(bean.getData());
                        }
                    }
                });
    }

    // 申请入金记录
    private void addMoneyRecord(String url) {
        showDialog(false);

        // The currency type is the add_type value from the Intent, "100" or "200" in the cases
        // initData labels.
        HttpParams params = new HttpParams();
        params.put("bankCardId", mBankCardId);
        params.put("corporateAccountId", mPublicId);
        params.put("currencyType", mType);

        // 特殊字符~
        String amount = editMoney.getText().toString();

        if (amount.contains(",")) {
            amount = amount.replaceAll(",", "");
        }

        params.put("depositedAmount", amount);
        // url links the record to the voucher image just uploaded.
        params.put("url", url);

        AuthHttpClient.getInstance().post(this, ApiUrls.ADD_MONEY_RECORD, params,
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onError() {
                        dismissDialog();
                    }

                    @Override
                    public void onFinish() {
                        // The dialog is closed here on every finish of the record request, and
                        // also in onError.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(String responses) {
                        // On an accepted response, the amount, estimated arrival time, both bank
                        // names and the currency type are passed to AddMoneySubmitActivity.
                        if (checkResponseCode(responses)) {
                            AddMoneyBean bean = AppUtils.fromJson(responses, AddMoneyBean.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("add_money", bean.getData().getDepositedAmount());
                            bundle.putString("add_time", bean.getData().getEstimatedArrivalTime());
                            bundle.putString("transferBankName", bean.getData().getTransferBankName());
                            bundle.putString("beneficiaryBankName", bean.getData().getBeneficiaryBankName());
                            bundle.putString("type", mType);
                            AppUtils.startActivity(VoucherMoneyActivity.this,
                                    AddMoneySubmitActivity.class, bundle);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; a cancelled pick leaves mFile and
        // the preview as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The source popup is closed once an image comes back from either the album or the
                // camera.
                mCameraChoosePop.dismissPop();
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Single selection mode means only the first entry is used. Its compressed path is
                // shown in the preview and kept as the file to upload.
                LocalMedia media = selectList.get(0);
                String picture = media.getCompressPath();

                Glide.with(this).load(picture).into(imgCredentials);

                mFile = new File(picture);
            }
        }
    }
}
