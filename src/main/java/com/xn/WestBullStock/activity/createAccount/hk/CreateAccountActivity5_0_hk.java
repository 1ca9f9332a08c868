/*
 * Runs an account-opening step where the user picks a bank area, a bank and a currency type, types
 * a card number and attaches one to five card images. Area names are fetched from the server. The
 * area and type choices come back through one shared ChoiceListDialog, the bank through a picker
 * activity's result, and the images through PictureSelector after a permission check. Every text
 * change and image change re-runs setNextButtonView, which enables Next only when all inputs and
 * at least one image are present. Next copies values into GlobalData, uploads the images, posts
 * the bank info with the returned keys, and then opens the following step.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import app.permission.callback.RequestResultCallback;
import app.permission.callback.ForwardToSettingsCallback;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import app.permission.callback.ExplainReasonCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;
import app.config.globals.GlobalData;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity2;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity4;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.activity.trading.bank.ChooseActBankListActivity;
import com.xn.WestBullStock.adapter.AddBankImageAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.ChooseActBankAreaBean;
import com.xn.WestBullStock.bean.CommonUpdateFilesBean;
import com.xn.WestBullStock.dialog.ChoiceListDialog;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.util.FullyGridLayoutManager;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class CreateAccountActivity5_0_hk extends BaseActivity implements TextWatcher, ChoiceListDialog.ChoiceBack {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnClose)
    public ImageView btnClose;
    @BindView(R.id.btnKefu)
    public ImageView btnKefu;
    @BindView(R.id.btnChooseActArea)
    public TextView btnChooseActArea;
    @BindView(R.id.btnChooseBankNum)
    public TextView btnChooseBankNum;
    @BindView(R.id.editBankNum)
    public EditText editBankNum;
    @BindView(R.id.btnBankNumInfo)
    public ImageView btnBankNumInfo;
    @BindView(R.id.btnChooseBankType)
    public TextView btnChooseBankType;
    @BindView(R.id.rvHomework)
    public RecyclerView rvHomework;
    @BindView(R.id.btnDemo)
    public TextView btnDemo;
    @BindView(R.id.btnNext)
    public TextView btnNext;
    @BindView(R.id.txtTitleMiddle)
    public TextView txtTitleMiddle;
    @BindView(R.id.seek)
    public SeekBarCustom seek;
    @BindView(R.id.txtSeek)
    public TextView txtSeek;

    /**
     * One dialog instance serves both the area choice and the bank type choice. mDialogTag records
     * which list is open, so choiceBack knows how to read the picked position.
     */
    private ChoiceListDialog choiceListDialog;
    private List<String> mAreaList;  //开户地区list
    private List<String> mBankTypeList;  //银行类型
    /**
     * Filled in the same loop as mAreaList; choiceBack reads the area id from here using the
     * dialog position.
     */
    private List<ChooseActBankAreaBean.DataBean> mAreaBeanList;

    /**
     * Starts empty, so a choiceBack that arrives before either dialog has opened matches neither
     * case and changes nothing.
     */
    private String mDialogTag = "";
    private final String area = "area";
    private final String type = "type";

    /**
     * Set from the chosen area. While it is empty the bank picker is refused, because the bank
     * list is requested per area.
     */
    private String mAreaId;
    private String mBankId;
    private String mBankName;
    /**
     * Currency code sent to the server: "200" for the first type entry and "100" for the second.
     * It stays empty until a type is chosen.
     */
    private String mBankType = "";

    private AddBankImageAdapter adapter;
    /**
     * Images picked so far. Each picker result replaces this list outright, and it is passed back
     * to the picker as its preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    public int getLayoutId() {

        return R.layout.activity_create_account5_0_hk;
    }

    @Override
    public void initView() {

        getActBankAreaList();
    }


    @Override
    public void initData(Bundle intentExtras) {

        // The dialog, lists and image grid are set up first. The four text watchers are added
        // last, and from then on every edit re-runs setNextButtonView.
        choiceListDialog = new ChoiceListDialog(this);
        choiceListDialog.setChoiceBack(this);

        mAreaList = new ArrayList<>();
        mAreaBeanList = new ArrayList<>();
        mBankTypeList = new ArrayList<>();
        // Order matters: choiceBack maps position 0 to "200" and any other position to "100", so
        // these two entries must stay in this order.
        mBankTypeList.add(getString(R.string.str_bank_type_list));
        mBankTypeList.add(getString(R.string.str_bank_type_list_2));

        initList();

        btnChooseActArea.addTextChangedListener(this);
        btnChooseBankNum.addTextChangedListener(this);
        editBankNum.addTextChangedListener(this);
        btnChooseBankType.addTextChangedListener(this);
    }

    /**
     * 点击
     *
     * @param view input param
     */
    @OnClick({R.id.btnBack, R.id.btnClose, R.id.btnKefu,
            R.id.btnChooseActArea, R.id.btnChooseBankNum,
            R.id.btnBankNumInfo, R.id.btnChooseBankType,
            R.id.btnDemo, R.id.btnNext})
    public void onClick(View view) {

        // Each case handles one of the ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.btnBack: {
                finish();
                break;
            }
            case R.id.btnClose: {
                // Close finishes three other account-opening activities through BaseApplication,
                // then finishes this one.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                finish();
                break;
            }
            case R.id.btnKefu: {
                PhoneDialogUtil.with(this).show();
                break;
            }
            case R.id.btnChooseActArea: {
                // Returning while the area list is still empty (no successful response yet) avoids
                // opening an empty dialog.
                if (mAreaList.size() == 0) return;
                mDialogTag = area;
                choiceListDialog.showInfo(mAreaList);
                break;
            }
            case R.id.btnChooseBankNum: {
                // The bank list is requested per area, so without an area id the user only gets a
                // message.
                if (TextUtils.isEmpty(mAreaId)) {
                    showMessage(getString(R.string.str_create_account_activity5_0_hk_message));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("bank_area_id", mAreaId);
                    // onActivityResult matches request code 1000 to read the chosen bank.
                    AppUtils.startActivityForResult(this, ChooseActBankListActivity.class, 1000, bundle);
                }
                break;
            }
            case R.id.btnBankNumInfo: {
                Bundle bundle = new Bundle();
                // Both info pages reuse WebViewActivity with the "other" type; only the url and
                // title resources differ.
                bundle.putString("web_type", "other");
                bundle.putString("web_url", getString(R.string.str_create_account_activity5_0_hk_web_url));
                bundle.putString("web_title", getString(R.string.str_create_account_activity5_0_hk_web_title_2));
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            }
            case R.id.btnChooseBankType: {
                if (mBankTypeList.size() == 0) return;
                mDialogTag = type;
                choiceListDialog.showInfo(mBankTypeList);
                break;
            }
            case R.id.btnDemo: {
                Bundle bundle = new Bundle();
                bundle.putString("web_type", "other");
                bundle.putString("web_url", getString(R.string.str_create_account_activity5_0_hk_web_url_2));
                bundle.putString("web_title", getString(R.string.str_create_account_activity5_0_hk_web_title));
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            }
            case R.id.btnNext: {
                //保存信息
                GlobalData.bankCardNumber = editBankNum.getText().toString();
                GlobalData.bankName = mBankName;
                // Maps the stored code to a currency: "200" gives USD and "100" gives HKD. Any
                // other value leaves GlobalData.bankCurrency as it was.
                if (TextUtils.equals("200", mBankType)) {
                    GlobalData.bankCurrency = "USD";
                } else if (TextUtils.equals("100", mBankType)) {
                    GlobalData.bankCurrency = "HKD";
                }
                // Only two area ids have a region string; any other id leaves
                // GlobalData.bankRegion unchanged.
                if (TextUtils.equals(mAreaId, "10000002")) {
                    GlobalData.bankRegion = getString(R.string.str_selected_country);
                } else if (TextUtils.equals(mAreaId, "10000004")) {
                    GlobalData.bankRegion = getString(R.string.str_selected_country_2);
                }

                // The bank info is sent later, from updateFile's success callback, once the server
                // has returned keys for the images.
                updateFile();
                break;
            }
        }
    }

    @Override
    public void choiceBack(String string, int position) {

        // Reads the picked position according to which list mDialogTag says was shown.
        switch (mDialogTag) {
            case area:
                // position indexes mAreaBeanList directly, which assumes the dialog showed
                // mAreaList in the same order.
                mAreaId = mAreaBeanList.get(position).getId();
                btnChooseActArea.setText(string);
                // Changing the area clears the bank name, id and label, since the bank was chosen
                // for the old area. Clearing the label also fires the text watcher, which disables
                // Next.
                mBankName = "";
                btnChooseBankNum.setText("");
                mBankId = "";
                break;
            case type:
                btnChooseBankType.setText(string);
                if (position == 0) { //usd
                    mBankType = "200";
                } else { //hkd
                    mBankType = "100";
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Fires for any of the four watched views, and re-checks all inputs rather than only the
        // view that changed.
        setNextButtonView();
    }

    private void getActBankAreaList() {

        // The request sends no parameters. Errors are ignored, so on failure the area list stays
        // empty and the area button does nothing.
        AuthHttpClient.getInstance().get(this, ApiUrls.ACT_BANK_AREA_LIST, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String responseData) {
                if (checkResponseCode(responseData)) {
                    // mAreaList is cleared before refilling, so a repeated response does not
                    // duplicate the names.
                    mAreaList.clear();
                    ChooseActBankAreaBean bean = AppUtils.fromJson(responseData, ChooseActBankAreaBean.class);
                    for (ChooseActBankAreaBean.DataBean b : bean.getData()) {
                        mAreaList.add(b.getArea());
                        mAreaBeanList.add(b);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initList() {

        // Three-column vertical grid. The adapter shares selectList and reports add and delete
        // taps through onAddPicClickListener.
        FullyGridLayoutManager mgr = new FullyGridLayoutManager(this, 3,
                RecyclerView.VERTICAL, false);
        rvHomework.setLayoutManager(mgr);
        adapter = new AddBankImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        rvHomework.setAdapter(adapter);
    }

    /**
     * Adding an image goes through the permission check before the picker opens. Deleting one only
     * re-checks the Next button.
     */
    private AddBankImageAdapter.onAddPicClickListener onAddPicClickListener = new AddBankImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            checkCamera();
        }

        @Override
        public void onDelPicClick(int position) {

            setNextButtonView();
        }
    };

    private void setNextButtonView() {
        // Next is enabled only when area, bank, type and card number are all non-empty and at
        // least one image is selected. For example, all four texts filled but no image keeps it
        // disabled with the disabled background.
        if (TextUtils.isEmpty(btnChooseActArea.getText().toString())
                || TextUtils.isEmpty(btnChooseBankNum.getText().toString())
                || TextUtils.isEmpty(btnChooseBankType.getText().toString())
                || TextUtils.isEmpty(editBankNum.getText().toString()) || selectList.size() < 1) {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.btn_next_disabled_bg);
        } else {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.btn_next_enabled_bg);
        }
    }

    /**
     * 上传文件
     */
    private void updateFile() {

        showDialog();
        HttpParams httpParams = new HttpParams();
        // Each selected image is added under the same "files" key using its compressed path, so
        // the request carries one part per image. This relies on the picker's compression, which
        // is enabled in startBankCamera.
        for (int i = 0; i < selectList.size(); i++) {
            httpParams.put("files", new File(selectList.get(i).getCompressPath()));
        }
        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_FILES, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String responseData) {

                if (checkResponseCode(responseData)) {
                    CommonUpdateFilesBean bean = AppUtils.fromJson(responseData, CommonUpdateFilesBean.class);
                    // The keys returned by the server are joined with commas into one string,
                    // which becomes the files value of the bank info request.
                    updateBankInfo(NumberUtils.joinWithComma(bean.getData()));
                }
            }

            @Override
            public void onError() {
                // On a failed upload the progress dialog is closed and no bank info is sent.
                dismissDialog();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 保存银行卡信息
     *
     * @param image 图片key
     */
    private void updateBankInfo(String image) {

        // bankId comes from the bank picker result and currencyType from choiceBack. The card
        // number is read again from the field, not from GlobalData.
        HttpParams params = new HttpParams();
        params.put("bankId", mBankId);
        params.put("bankNum", editBankNum.getText().toString());
        params.put("currencyType", mBankType);
        params.put("files", image);
        AuthHttpClient.getInstance().post(this, ApiUrls.UPDATE_BANK_INFO, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String responseData) {

                if (checkResponseCode(responseData)) {
                    // Only a response that passes checkResponseCode moves on to the next step, and
                    // this activity stays open underneath it.
                    AppUtils.startActivity(CreateAccountActivity5_0_hk.this, CreateAccountActivity5_1_hk.class, null);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the bank picker and CHOOSE_REQUEST matches the image picker started in
        // startBankCamera. A result with no data leaves the current values unchanged.
        if (requestCode == 1000) {
            if (data != null) {
                String bankName = data.getStringExtra("bank_name");
                String bankCode = data.getStringExtra("bank_code");
                mBankName = bankName;
                // With no bank code only the name is shown. Otherwise code and name are joined by
                // three spaces, so code "012" and name "X" display as "012   X". mBankName keeps
                // the name alone.
                if (TextUtils.isEmpty(bankCode)) {
                    btnChooseBankNum.setText(bankName);
                } else {
                    btnChooseBankNum.setText(bankCode + "   " + bankName);
                }
                mBankId = data.getStringExtra("bank_id");
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                // The result replaces selectList outright, so the adapter must be given the new
                // list before it is refreshed.
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                setNextButtonView();
            }
        }
    }

    /**
     * 检查权限
     */
    private void checkCamera() {

        // Asks for camera and both storage permissions. The picker opens only when all of them are
        // granted; otherwise a message is shown.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        ArrayList<String> permissionsList = new ArrayList<>(Arrays.asList(permission));
        HashSet<String> permissionsSet = new HashSet<>(permissionsList);
        HashSet<String> settingPermissions = new HashSet<>();
        boolean hasBg = false;
        // Background location gets special handling only when it is in the set. On R and later,
        // with a target of R or higher, it is removed and flagged through hasBg. On P or earlier
        // it is moved into the settings set.
        if (permissionsSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
                hasBg = true;
                permissionsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else if (sdkVersion <= Build.VERSION_CODES.P) {
                permissionsSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                settingPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        PermissionRequest permissionRequest = new PermissionRequest(this, null, permissionsSet, hasBg, settingPermissions);
        // The explain and settings callbacks show the library's dialogs with the denied list and
        // an "ok" button.
        permissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester explainRequester, List<String> deniedList) {
                explainRequester.showExplainDialog(deniedList,
                        getString(R.string.str_explain_requester_show_explain_dialog),
                        "ok");
            }
        };
        permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester settingsRequester, List<String> deniedList) {
                settingsRequester.showSettingsDialog(deniedList,
                        getString(R.string.str_settings_requester_show_settings_dialog),
                        "ok");
            }
        };
        permissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    startBankCamera();
                } else {
                    showMessage(getString(R.string.str_create_account_activity5_message));
                }
            }
        });
    }

    /**
     * 拍照
     */
    public void startBankCamera() {
        // Opens the gallery for images only, in multiple mode with the camera option, allowing one
        // to five picks shown three per row. The results return to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector selector = PictureSelector.create(this);
        PictureSelectionModel builder = selector.openGallery(PictureConfig.TYPE_IMAGE);
        builder.theme(R.style.picture_theme_style);
        builder.maxSelectNum(5);
        builder.minSelectNum(1);
        builder.imageSpanCount(3);
        builder.selectionMode(PictureConfig.MULTIPLE);
        builder.imageEngine(GlideImageLoader.getInstance());
        builder.isPreviewImage(true);
        builder.isCamera(true);
        builder.isZoomAnim(true);
        builder.isCompress(true);
        builder.synOrAsy(true);
        // Compressed copies are written to the app's cache directory; updateFile later uploads
        // those compressed paths.
        String path = AppUtils.getCacheDirPath(this);
        builder.compressSavePath(path);
        // Passing selectList preselects the current images, so reopening the picker edits the
        // existing set instead of starting over.
        builder.selectionData(selectList);
        builder.minimumCompressSize(100);
        builder.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
