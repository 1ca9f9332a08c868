/*
 * Collects one identity step of an account-opening form: Chinese name, English surname and given
 * name, ID card number, birth date, gender, and front and back card photos. Photos come from
 * CameraActivity or a gallery picker after a permission check. Each photo is previewed and
 * uploaded at once, and the returned remote URL is kept in a field. Every text change, gender
 * change and upload completion calls setNextButtonView, which enables Next only when all inputs
 * and both uploads are present. The back photo can be picked only after the front upload has
 * returned a URL. On Next the values are copied into GlobalData, then posted, and the flow moves
 * on to CreateAccountActivity4.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.permission.callback.ExplainReasonCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;
import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.GlideImageLoader;
import app.config.globals.GlobalData;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity2;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity4;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.CommonUpdateFileBean;
import com.xn.WestBullStock.camera.CameraActivity;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.pop.CameraChoosePop;
import com.xn.WestBullStock.pop.ChooseCommonDataPop;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The activity is its own TextWatcher so that txtDate and editName share one afterTextChanged,
 * which only refreshes the Next button state.
 */
public class CreateAccountActivity3_hk extends BaseActivity implements TextWatcher {

    /**
     * Request code for the front photo; it is passed to the camera popup, used as the
     * CameraActivity request code, and mapped to mCameraFrontImgCode when the gallery is chosen
     * instead.
     */
    private final int mCameraFrontCode = 100;
    /**
     * Request code for the back photo; it is handled like mCameraFrontCode, and its gallery
     * counterpart is mCameraBackImgCode.
     */
    private final int mCameraBackCode = 200;
    /**
     * Gallery request codes; they keep gallery results apart from camera results in
     * onActivityResult, because the two return the path in different ways.
     */
    private final int mCameraFrontImgCode = 300;
    private final int mCameraBackImgCode = 400;

    private boolean isFrontUpdate = false;//是否上传正面照片了
    private boolean isBackUpdate = false;//是否上传反面照片了

    /**
     * Gender code sent as the "sex" parameter; it stays null until a radio button is checked.
     */
    private String mSex;

    /**
     * Local paths of the chosen photos; setNextButtonView requires both to be non-empty, in
     * addition to the upload flags.
     */
    private String mIdCardFrontPath;//正面本地
    private String mIdCardBackPath;//反面本地

    /*返回的路径*/
    private String mUpdateFrontUrl;//正面远程
    /**
     * Remote URLs from the upload responses; each is reset to null when its upload starts, and the
     * front one gates the back-photo button in onClick.
     */
    private String mUpdateBackUrl;//反面远程

    private ChooseCommonDataPop mChooseCommonDataPop;
    private CameraChoosePop mCameraChoosePop;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.txt_title_middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.lay_date)
    public LinearLayout layDate;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.lay_sex)
    public LinearLayout laySex;
    @BindView(R.id.edit_card_num)
    public EditText editCardNum;
    @BindView(R.id.btn_card_front)
    public ImageView btnCardFront;
    @BindView(R.id.btn_card_back)
    public ImageView btnCardBack;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.img_card_test)
    public ImageView imgCardTest;
    @BindView(R.id.lay_bottom)
    public LinearLayout layBottom;
    @BindView(R.id.btn_pre)
    public TextView btnPre;
    @BindView(R.id.txt_change1)
    public TextView txtChange1;
    @BindView(R.id.txt_change2)
    public TextView txtChange2;
    @BindView(R.id.seek)
    public SeekBarCustom seek;
    @BindView(R.id.txt_seek)
    public TextView txtSeek;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.edit_xing)
    public EditText editXing;
    @BindView(R.id.edit_ming)
    public EditText editMing;
    @BindView(R.id.txt_xing)
    public TextView txtXing;
    @BindView(R.id.txt_ming)
    public TextView txtMing;

    /**
     * Last list returned by the gallery picker; only its first entry is read, because the picker
     * runs in single-selection mode.
     */
    private List<LocalMedia> selectList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account3_hk;
    }

    /**
     * Cache subfolder for the downloaded ht images; initData counts its files, so it has to be set
     * before initData runs.
     */
    private String imagePath;

    @Override
    public void initView() {
        // Builds the folder path under the app cache directory, for example "<cacheDir>/img".
        imagePath = getCacheDir().getAbsolutePath() + "/img";
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // When the folder holds fewer than 29 files, all 29 downloads start again, including files
        // that are already present; with 29 or more files nothing is fetched.
        if (getFiles(imagePath) < 29) {
            loadImage();
        }

        btnCardFront.setImageResource(R.mipmap.name1);
        btnCardBack.setImageResource(R.mipmap.name3);

        // Formats ID numbers that begin with letters by appending "()" at a fixed length and
        // placing the cursor between the brackets.
        editCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before each change, so afterTextChanged can tell typing from
                // deleting and only adds the brackets while the text grows.
                oldStr = editCardNum.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mString = editCardNum.getText().toString();

                // Two-letter prefix example: typing the eighth character of "AB123456" gives
                // "AB123456()" with the cursor before ")". One-letter prefix example: the seventh
                // character of "A123456" gives "A123456()".
                if (mString.length() > 2 && NumberUtils.isLetter(mString.charAt(0))) {  //字母开头时
                    if (NumberUtils.isLetter(mString.charAt(1))) { //第2位字母

                        if ( mString.length() > oldStr.length() &&   mString.length() == 8 ){
                            // setText fires this watcher again, but the new length (10 or 9) no
                            // longer matches the trigger length, so the brackets are not appended
                            // twice.
                            editCardNum.setText(mString + "()");
                            editCardNum.setSelection(editCardNum.getText().toString().length() - 1);
                        }
                    } else {
                        if ( mString.length() > oldStr.length() && mString.length() == 7 ){
                            editCardNum.setText(mString + "()");
                            editCardNum.setSelection(editCardNum.getText().toString().length() - 1);
                        }
                    }
                }

                setNextButtonView();
            }
        });

        txtDate.addTextChangedListener(this);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio1 maps to "2" and radio2 to "1". The same mapping sets
                // GlobalData.gender in onClick, so keep the two in step.
                switch (checkedId) {
                    case R.id.radio1:
                        mSex = "2";
                        break;
                    case R.id.radio2:
                        mSex = "1";
                        break;
                    default:
                        break;
                }
                setNextButtonView();
            }
        });
        // Date picker popup anchored to txtDate; writing the chosen date into txtDate makes the
        // activity's own watcher refresh the Next button.
        mChooseCommonDataPop = new ChooseCommonDataPop(this, txtDate, new ChooseCommonDataPop.OnSelectListener() {
            @Override
            public void getChooseInfo(String date) {
                txtDate.setText(date);
            }
        });
        // The popup gets a freshly inflated copy of this layout as its view argument, separate
        // from the activity's live view tree.
        View markView = getLayoutInflater().inflate(getLayoutId(), null);
        mCameraChoosePop = new CameraChoosePop(this, markView, new CameraChoosePop.PopClickListener() {
            //从相册选择
            @Override
            public void openAlbumClick(int code) {
                // Converts the popup code into the gallery request code, for example 100 to 300
                // and 200 to 400; any other code leaves 0.
                int codedd = 0;
                if (code == mCameraFrontCode) {
                    codedd = mCameraFrontImgCode;

                } else if (code == mCameraBackCode) {
                    codedd = mCameraBackImgCode;

                }
                // Opens a single-image gallery with no camera entry. The picked image is cropped
                // freely, starting at a 1:1 ratio, and compressed into the app cache path, so
                // onActivityResult reads the compressed path.
                PictureSelector pictureSelector = PictureSelector.create(CreateAccountActivity3_hk.this);
                PictureSelectionModel pictureSelectorBuilder = pictureSelector.openGallery(PictureConfig.TYPE_IMAGE);
                pictureSelectorBuilder.theme(R.style.picture_theme_style);
                pictureSelectorBuilder.isEnableCrop(true);
                pictureSelectorBuilder.imageEngine(GlideImageLoader.getInstance());
                pictureSelectorBuilder.isPageStrategy(true, 30);
                pictureSelectorBuilder.showCropGrid(false);
                pictureSelectorBuilder.imageSpanCount(4);
                pictureSelectorBuilder.selectionMode(PictureConfig.SINGLE);
                pictureSelectorBuilder.isCompress(true);
                pictureSelectorBuilder.isCamera(false);
                pictureSelectorBuilder.synOrAsy(true);
                String cachePath = AppUtils.getCacheDirPath(CreateAccountActivity3_hk.this);
                pictureSelectorBuilder.compressSavePath(cachePath);
                pictureSelectorBuilder.minimumCompressSize(100);
                pictureSelectorBuilder.rotateEnabled(false);
                pictureSelectorBuilder.showCropFrame(true);
                pictureSelectorBuilder.scaleEnabled(true);
                pictureSelectorBuilder.freeStyleCropEnabled(true);
                pictureSelectorBuilder.withAspectRatio(1, 1);

                pictureSelectorBuilder.forResult(codedd);
                mCameraChoosePop.dismissPop();

            }

            //打开相机
            @Override
            public void openCameraClick(int code) {
                // The same code goes both into the "type" extra and the request code, so
                // CameraActivity knows which side it is shooting and the result returns to the
                // matching case.
                Bundle bundle = new Bundle();
                bundle.putInt("type", code);
                AppUtils.startActivityForResult(CreateAccountActivity3_hk.this, CameraActivity.class, code, bundle);

                mCameraChoosePop.dismissPop();

            }
        });


        editName.addTextChangedListener(this);

        //只允许输入中文字符及中文标点
        InputFilter mInputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    Character.UnicodeBlock block = Character.UnicodeBlock.of(source.charAt(i));
                    boolean isChinese =
                            block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                                    block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                                    block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                                    block == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                                    block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                                    block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;

                    if (!isChinese) {
                        // Returning an empty string drops the entire source range, not just the
                        // bad character.
                        return "";
                    }

                }
                // Null tells the framework to accept the inserted text unchanged.
                return null;
            }
        };

        //可输入的最大长度
        InputFilter mInputFilter2 = new InputFilter.LengthFilter(10);
        editName.setFilters(new InputFilter[]{mInputFilter, mInputFilter2});


        editMing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Removes characters in the range 0x4E00 to 0x9FFF from the English given-name
                // field. Each delete edits the Editable in place and fires this watcher again.
                if (s.length() > 0) {

                    for (int i = 0; i < s.length(); i++) {
                        char temp = s.charAt(i);

                        if (temp >= 0x4E00 && temp <= 0x9FFF) {
                            s.delete(i, i + 1);
                        }
                    }
                }

                setNextButtonView();
            }
        });

        editXing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same removal of characters in 0x4E00 to 0x9FFF as for the given name, applied to
                // the English surname field.
                if (s.length() > 0) {

                    for (int i = 0; i < s.length(); i++) {
                        char temp = s.charAt(i);

                        if (temp >= 0x4E00 && temp <= 0x9FFF) {
                            s.delete(i, i + 1);
                        }
                    }
                }

                setNextButtonView();
            }
        });

        //全部大写
        InputFilter inputFilterXing = new InputFilter.AllCaps();
        editXing.setFilters(new InputFilter[]{inputFilterXing});

        //全部大写
        InputFilter inputFilterMing = new InputFilter.AllCaps();
        editMing.setFilters(new InputFilter[]{inputFilterMing});

    }

    /**
     * 加载图片
     */
    private void loadImage() {
        // Requests ht01.png to ht29.png: i below 10 is zero-padded, so 7 becomes "ht07.png" and 12
        // becomes "ht12.png". Each file is saved under the same name in imagePath.
        for (int i = 1; i < 30; i++) {
            String str = i + "";
            if (i < 10) {
                str = "0" + i;
            }

            // All callbacks are empty, so a failed download is ignored and is retried only the
            // next time initData finds fewer than 29 files.
            OkGo.<File>get(ApiUrls.imageBaseUrl + "ht" + str + ".png").execute(new FileCallback("/" + imagePath, "ht" + str + ".png") {
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                }

                @Override
                public void onSuccess(Response<File> response) {

                }

                @Override
                public void onError(Response<File> response) {
                }
            });
        }
    }

    /**
     * Returns the number of entries in the folder, or 0 when the folder does not exist yet.
     */
    private int getFiles(String filePath) {
        int size = 0;
        File file = new File(filePath);
        if (file.exists()) {
            File f[] = file.listFiles();
            size = f.length;
        }

        return size;
    }

    /**
     * 相机权限获取
     */
    private void checkCamera(final int type) {
        // Asks for camera and external storage access together. The popup opens only when all of
        // them are granted.
        String[] permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissionArray));
        HashSet<String> backgroundPermissions = new HashSet<>(permissionList);

        boolean needCheckBackgroundLocation = false;
        HashSet<String> specialPermissions = new HashSet<>();

        if (backgroundPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && targetSdkVersion >= Build.VERSION_CODES.R) {
                backgroundPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needCheckBackgroundLocation = true;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below API 29 the background location permission is moved out of the normal request set.
                backgroundPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                specialPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        // Wraps the prepared permission sets. The explain and forward callbacks set below show the
        // camera rationale and the go-to-settings dialog for denied permissions.
        PermissionRequest permissionRequest = new PermissionRequest(this,
                null, backgroundPermissions,
                needCheckBackgroundLocation, specialPermissions);

        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainRequester explainRequester, @NonNull List<String> deniedList) {
                explainRequester.showExplainDialog(deniedList, getString(R.string.request_camera_tips), "ok");
            }
        };

        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull SettingsRequester settingsRequester, @NonNull List<String> deniedList) {
                settingsRequester.showSettingsDialog(deniedList, getString(R.string.forward_to_settings), "ok");
            }
        };

        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    // Passes the side code to the popup so that its album or camera click reports
                    // the same code back.
                    mCameraChoosePop.setCode(type);
                    mCameraChoosePop.showPopWindow();
                } else {
                    showMessage(getString(R.string.request_photo));
                }
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.txt_date, R.id.btn_card_front, R.id.btn_card_back, R.id.btn_pre, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                // Closing also finishes CreateAccountActivity2 through the application's activity
                // registry, so both screens leave the flow together.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                finish();
                break;
            case R.id.btn_kefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.txt_date:
                mChooseCommonDataPop.showPopWindow();
                break;
            case R.id.btn_card_front:
                checkCamera(mCameraFrontCode);
                break;
            case R.id.btn_card_back:

                // The back photo is blocked until the front upload has produced a remote URL; a
                // pending or failed front upload leaves mUpdateFrontUrl null.
                if (TextUtils.isEmpty(mUpdateFrontUrl)) {
                    showMessage(getString(R.string.tips_card_back));
                    return;
                }

                checkCamera(mCameraBackCode);
                break;
            case R.id.btn_pre:
                finish();
                break;
            case R.id.btn_next:

                // Ignores rapid repeat taps so that only one submission starts.
                if (NumberUtils.isFastClick()) {
                    return;
                }

                // Minimum checks before submitting: Chinese name of at least 2 characters, card
                // number of at least 3 characters, and both photo uploads confirmed.
                if (editName.getText().toString().length() < 2) {
                    showMessage(getString(R.string.tips_name1));
                    return;

                } else if (editCardNum.getText().toString().length() < 3) {
                    showMessage(getString(R.string.tips_name2));
                    return;

                }
                else if (!isFrontUpdate || !isBackUpdate) {
                    showMessage(getString(R.string.tips_card));
                    return;
                }

                // Form values go into GlobalData under these field names: chineseName holds the
                // Chinese name, englishName holds "SURNAME GIVEN" joined by a space, and
                // englishSurname and englishGivenName hold the two parts.
                GlobalData.chineseName = editName.getText().toString();
                GlobalData.englishName = editXing.getText().toString() + " " + editMing.getText().toString();
                GlobalData.englishSurname = editXing.getText().toString();
                GlobalData.englishGivenName = editMing.getText().toString();


                GlobalData.idCardNumber = editCardNum.getText().toString();

                String birthTime = txtDate.getText().toString();

                // Birth date parts are derived from the displayed date text through DateUtil's "2"
                // variants, which updateCardInfo also uses for the timestamp.
                GlobalData.birthDate = DateUtil.getddMMyyyy2(birthTime);
                GlobalData.birthYear = DateUtil.getYear2(birthTime);
                GlobalData.birthMonth = DateUtil.getMonth2(birthTime);
                GlobalData.birthDay = DateUtil.getDay2(birthTime);

                // If neither radio button is checked, GlobalData.gender keeps whatever value it
                // had before.
                if (radio1.isChecked()) {
                    GlobalData.gender = 2;
                } else if (radio2.isChecked()) {
                    GlobalData.gender = 1;
                }

                updateCardInfo();

                break;
            default:
                break;
        }
    }


    /***
     * 表单完成
     */
    private void updateCardInfo() {
        // The loading dialog is dismissed in onFinish, which also re-evaluates the Next button.
        showDialog();

        HttpParams params = new HttpParams();

        // Sends the birth date twice: as a numeric time from DateUtil.getTimeLong2 and as the text
        // shown in txtDate.
        params.put("birthDay", DateUtil.getTimeLong2(txtDate.getText().toString()), new boolean[0]);
        params.put("birthDayStr", txtDate.getText().toString(), new boolean[0]);

        DateUtil.getTimeLong2(txtDate.getText().toString());

        // The request joins surname and given name with a comma, for example "CHAN,TAIMAN".
        // GlobalData.englishName joins them with a space instead ("CHAN TAIMAN").
        params.put("enName", editXing.getText().toString() + "," + editMing.getText().toString());
        // The remote URLs from the earlier uploads are sent, not the local files.
        params.put("fileBack", mUpdateBackUrl);
        params.put("fileFront", mUpdateFrontUrl);
        params.put("idCardNum", editCardNum.getText().toString());
        params.put("name", editName.getText().toString());
        params.put("sex", mSex);

        AuthHttpClient.getInstance().post(this, ApiUrls.idCardInfoUrl, params, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String response) {

                // The next step opens only when checkResponseCode accepts the reply; otherwise the
                // user stays on this form.
                if (checkResponseCode(response)) {

                    Bundle bundle = new Bundle();
                    AppUtils.startActivity(CreateAccountActivity3_hk.this, CreateAccountActivity4.class, bundle);
                }
            }

            @Override
            public void onFinish() {
                setNextButtonView();
                dismissDialog();
            }

            @Override
            public void onError() {
                showMessage("上传失败，请重试");
            }

        });
    }

    /**
     * Uploads the back photo. It clears the back flag and URL first, so Next stays disabled while
     * the upload runs and stays disabled if it fails. No dialog is shown, and errors are silent.
     */
    private void updateFile(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        isBackUpdate = false;
        mUpdateBackUrl = null;
        AuthHttpClient.getInstance().post(this, ApiUrls.uploadFileUrl, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {

                if (checkResponseCode(response)) {
                    CommonUpdateFileBean commonUpdateFileBean = AppUtils.fromJson(response, CommonUpdateFileBean.class);

                    // The upload response's data field is the remote URL later sent as "fileBack".
                    mUpdateBackUrl = commonUpdateFileBean.getData();
                    isBackUpdate = true;

                }
            }

            @Override
            public void onFinish() {
                setNextButtonView();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Uploads the front photo with a loading dialog. It clears the front flag and URL first, so
     * the back-photo button and Next stay blocked until a new URL arrives.
     */
    private void upCardFront(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        isFrontUpdate = false;
        mUpdateFrontUrl = null;
        showDialog();
        AuthHttpClient.getInstance().post(this, ApiUrls.uploadFileUrl, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {

                    CommonUpdateFileBean commonUpdateFileBean = AppUtils.fromJson(response, CommonUpdateFileBean.class);

                    // This URL is later sent as "fileFront" and unlocks the back-photo button.
                    mUpdateFrontUrl = commonUpdateFileBean.getData();
                    isFrontUpdate = true;
                }

            }

            @Override
            public void onFinish() {
                setNextButtonView();
                dismissDialog();
            }

            @Override
            public void onError() {
                showMessage("上传失败，请重试");
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        DiskCacheStrategy callback = DiskCacheStrategy.ALL;
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case mCameraFrontCode:
                // Preview is center-cropped with corners rounded by 25 and skips Glide's memory
                // cache. Each of the four cases builds the same options.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(callback);

                // CameraActivity returns the saved photo path in the "result" extra.
                String path = data.getStringExtra("result");
                com.bumptech.glide.Glide.with(this)
                        .load(path)
                        .apply(requestOptions)
                        .into(btnCardFront);

                // Shows the hint next to the front image, then stores the local path and starts
                // the upload. The Next button is refreshed when the upload finishes.
                txtChange1.setVisibility(View.VISIBLE);
                File file = new File(path);

                mIdCardFrontPath = path;
                upCardFront(file);

                break;

            case mCameraBackCode:
                RequestOptions backOptions = new RequestOptions();
                backOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));
                backOptions.skipMemoryCache(true);
                backOptions.diskCacheStrategy(callback);

                String backPath = data.getStringExtra("result");
                com.bumptech.glide.Glide.with(this)
                        .load(backPath)
                        .apply(backOptions)
                        .into(btnCardBack);

                // Back-photo camera result: same preview, hint and upload steps as the front,
                // using updateFile.
                txtChange2.setVisibility(View.VISIBLE);
                File backFile = new File(backPath);
                mIdCardBackPath = backPath;
                updateFile(backFile);
                break;

            case mCameraFrontImgCode:

                if (data == null) {
                    return;
                }

                RequestOptions frontImgOptions = new RequestOptions();
                frontImgOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));
                frontImgOptions.skipMemoryCache(true);
                frontImgOptions.diskCacheStrategy(callback);

                // Gallery results come back as a LocalMedia list; the compressed path exists
                // because compression was enabled when the picker was built.
                selectList = PictureSelector.obtainMultipleResult(data);
                String frontImgPath = selectList.get(0).getCompressPath();

                com.bumptech.glide.Glide.with(this)
                        .load(frontImgPath)
                        .apply(frontImgOptions)
                        .into(btnCardFront);

                txtChange1.setVisibility(View.VISIBLE);
                File frontImgFile = new File(frontImgPath);

                mIdCardFrontPath = frontImgPath;

                upCardFront(frontImgFile);

                break;
            case mCameraBackImgCode:
                if (data == null) {
                    return;
                }

                RequestOptions backImgOptions = new RequestOptions();
                backImgOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));
                backImgOptions.skipMemoryCache(true);
                backImgOptions.diskCacheStrategy(callback);

                // Back-photo gallery result: takes the first item's compressed path and uploads it
                // through updateFile.
                selectList = PictureSelector.obtainMultipleResult(data);
                String backImgPath = selectList.get(0).getCompressPath();

                com.bumptech.glide.Glide.with(this)
                        .load(backImgPath)
                        .apply(backImgOptions)
                        .into(btnCardBack);

                txtChange2.setVisibility(View.VISIBLE);
                File backImgFile = new File(backImgPath);

                mIdCardBackPath = backImgPath;
                updateFile(backImgFile);

                break;
            default:
                break;

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        setNextButtonView();
    }

    /**
     * Text of the card number field just before the latest edit, written by that field's
     * beforeTextChanged.
     */
    private String oldStr = "";


    /**
     * 判断Next按钮是否可点击
     */
    private void setNextButtonView() {
        // Next is enabled only when every text field is filled, a gender is checked, both local
        // paths exist, both uploads succeeded, and the date is neither empty nor still the hint
        // text.
        boolean sex = false;
        if (radio1.isChecked() || radio2.isChecked()) {
            sex = true;
        }

        if (TextUtils.isEmpty(editName.getText().toString()) ||
               TextUtils.isEmpty(editXing.getText().toString()) ||
                TextUtils.isEmpty(editMing.getText().toString()) ||
                        TextUtils.isEmpty(editCardNum.getText().toString())
                || TextUtils.isEmpty(mIdCardFrontPath)
                || TextUtils.isEmpty(mIdCardBackPath) ||
                !isFrontUpdate || !isBackUpdate || !sex ||
                TextUtils.equals(txtDate.getText().toString(), getString(R.string.et_hint_date)) ||
                TextUtils.isEmpty(txtDate.getText().toString())) {
            //不可点击
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.mipmap.bg_btn2);
        } else {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.mipmap.bg_btn1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory bitmaps when the screen is destroyed; the disk cache is left as
        // it is.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
