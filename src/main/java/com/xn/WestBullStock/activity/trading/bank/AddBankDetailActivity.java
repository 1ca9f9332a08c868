/*
 * Collects a bank account for the user in one screen: the bank area arrives through the intent,
 * the opening bank is picked in ChooseActBankListActivity, and one to five account-proof images
 * are picked through a permission check and an image picker. On submit, the checked images are
 * uploaded first. The URLs the server returns are then posted with the bank id, card number, SWIFT
 * code and address to add the card. selectList is the state shared by the picker, the image grid
 * adapter and the upload, and mBankId must be set by the bank-picker result before submit is
 * accepted. After the card is added, the audit screen opens and both this screen and the area list
 * screen close.
 */
package com.xn.WestBullStock.activity.trading.bank;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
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
import app.util.StringUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.adapter.AddBankImageAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.AccountInfoBean;
import com.xn.WestBullStock.bean.CommonUpdateFilesBean;
import com.xn.WestBullStock.util.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

//填写银行卡号
public class AddBankDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_sub_title)
    public TextView txtSubTitle;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_bank_area)
    public TextView txtBankArea;
    @BindView(R.id.txt_act_name)
    public TextView txtActName;
    @BindView(R.id.txt_bank_name)
    public TextView txtBankName;
    @BindView(R.id.btn_bank_name)
    public LinearLayout btnBankName;
    @BindView(R.id.edit_bank_num)
    public EditText editBankNum;
    @BindView(R.id.edit_swift_code)
    public EditText editSwiftCode;
    @BindView(R.id.lay_usa)
    public LinearLayout layUSA;
    @BindView(R.id.edit_area)
    public EditText editArea;
    @BindView(R.id.btn_add)
    public TextView btnAdd;
    @BindView(R.id.rv_homework)
    public RecyclerView rvHomework;
    @BindView(R.id.btn_bank_num_info)
    public TextView btnBankNumInfo;
    @BindView(R.id.btn_demo)
    public TextView btnDemo;
    /**
     * Area name and id come from the intent in initView; the name chooses the US layout and the id
     * is forwarded to the bank picker.
     */
    private String mAreaName;
    private String mAreaId;
    /**
     * Set only from the bank picker result; while it is empty or null, submit in onClick stops
     * with a message.
     */
    private String mBankId;

    private AddBankImageAdapter adapter;
    /**
     * Images chosen in the picker; the grid adapter, the picker's preselection and updateFile all
     * read it, and onActivityResult swaps in a new list after each pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_detail;
    }

    @Override
    public void initData(Bundle savedInstance) {
        // Fills the account-holder name views asynchronously; nothing else on the form waits for
        // this request.
        getIdCardInfo();

    }

    @Override
    public void initView() {
        // bank_area_name must be passed by the caller, since its value is dereferenced by the
        // contains check below.
        mAreaName = getIntent().getStringExtra("bank_area_name");
        mAreaId = getIntent().getStringExtra("bank_area_id");
        //添加银行卡
        txtTitle.setText(getString(R.string.add_bank_card));

        txtBankArea.setText(mAreaName);
        //判断只有美国有
        if (mAreaName.contains("美国")) {
            layUSA.setVisibility(View.VISIBLE);
            txtSubTitle.setText(getString(R.string.fill_in_detail_text_3));
        } else {
            layUSA.setVisibility(View.GONE);
            txtSubTitle.setText(getString(R.string.fill_in_detail_text_4));

        }
        // Needs selectList to be allocated already, which its field initializer guarantees.
        initList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the code used to open ChooseActBankListActivity, and CHOOSE_REQUEST is the code passed to
        // the image picker in startBankCamera.
        if (requestCode == 1000) {
            if (data != null) {
                String name = data.getStringExtra("bank_name");
                String code = data.getStringExtra("bank_code");

                // Shows the code and name separated by three spaces, e.g. code 001 and name Demo
                // Bank give "001   Demo Bank".
                txtBankName.setText(code + "   " + name);
                // Submit checks mBankId, not the displayed text.
                mBankId = data.getStringExtra("bank_id");
            }

        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                // The picker result replaces selectList as a whole; the new list is handed to the
                // adapter by setList, and then the grid is redrawn.
                selectList = PictureSelector.obtainMultipleResult(data);

                adapter.setList(selectList);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_bank_name, R.id.btn_add, R.id.btn_bank_num_info, R.id.btn_demo})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_bank_name:
                bundle = new Bundle();
                // The area id is passed on to the bank picker, whose result comes back in
                // onActivityResult under request code 1000.
                bundle.putString("bank_area_id", mAreaId);
                AppUtils.startActivityForResult(this, ChooseActBankListActivity.class, 1000, bundle);
                break;
            case R.id.btn_add:
                // Checks run in order and stop at the first failure: bank chosen, card number not
                // empty, then 1 to 5 images; e.g. a chosen bank, a filled number and 3 images
                // pass, while 0 images shows the image message.
                if (TextUtils.isEmpty(mBankId)) {
                    showMessage("请选择开户行");
                    return;
                }
                if (StringUtils.isEmptyText(editBankNum)) {
                    showMessage(getString(R.string.please_enter_real_bank_card));
                    return;
                }
                if (selectList.size() < 1 || selectList.size() > 5) {
                    showMessage("请添加1-5张银行账户凭证");
                    return;
                }

                // Placed after the checks, so only a valid form reaches it; when
                // NumberUtils.isFastClick returns true the tap is dropped and no upload starts.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                updateFile();
                break;
            case R.id.btn_bank_num_info:
                // Both help buttons open WebViewActivity with web_type other, plus a URL and a
                // title taken from string resources.
                bundle = StringUtils.createBundle("web_type", "other");
                bundle.putString("web_url", getString(R.string.open_bank_account_out_url));
                bundle.putString("web_title", getString(R.string.search_about_bank_number));
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_demo:
                Bundle bundle1 = StringUtils.createBundle("web_type", "other");
                bundle1.putString("web_url", getString(R.string.bank_card_intro_url));
                bundle1.putString("web_title", getString(R.string.upload_bank_card_doc_introduction));
                AppUtils.startActivity(this, WebViewActivity.class, bundle1);
                break;
        }
    }

    private void initList() {

        // Shows the chosen images in three columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, FullyGridLayoutManager.VERTICAL, false);
        rvHomework.setLayoutManager(manager);
        // The adapter's add tile calls back into onAddPicClickListener, which is already set here
        // because field initializers run during construction, before initView.
        adapter = new AddBankImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);

        rvHomework.setAdapter(adapter);
    }

    //获取身份证信息
    private void getIdCardInfo() {
        // Requests ApiUrls.ACCOUNT_INFO with no params; the views change only for a response that
        // passes checkResponseCode and has non-null data and symbolName.
        AuthHttpClient.getInstance().delete(this, ApiUrls.ACCOUNT_INFO, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    AccountInfoBean accountInfoBean = AppUtils.fromJson(result, AccountInfoBean.class);

                    if (accountInfoBean.getData() != null && accountInfoBean.getData().getSymbolName() != null) {
                       //注册的账户名称
                        txtActName.setText(accountInfoBean.getData().getSymbolName().toUpperCase());
                        // Builds the same-name notice from the name and the upper-cased symbolName
                        // in full-width brackets; e.g. symbolName abc shows as ABC here and in
                        // txtActName.
                        txtName.setText(StringUtils.newStringBuilder("请使用您本人同名")
                                .append(accountInfoBean.getData().getName()).append("（")
                                .append(accountInfoBean.getData().getSymbolName().toUpperCase())
                                .append("）").append("的银行账户，不得使用他人名下银行卡。").toString());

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


    //照相
    public void startBankCamera() {

        // Opens the gallery for images only: 1 to 5 images in multiple mode, with a camera tile,
        // preview and compression.
        PictureSelector picker = PictureSelector.create(this);
        PictureSelectionModel builder = picker.openGallery(PictureConfig.TYPE_IMAGE);
        // the picker options are written straight into the selection config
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
        // Compressed files go to the app image directory, and updateFile uploads them from their
        // compressed paths.
        String path = AppUtils.getImageDirPath(this);
        builder.compressSavePath(path);
        // The current selectList is passed in so the images already chosen appear selected when
        // the picker opens again.
        builder.selectionData(selectList);
        builder.minimumCompressSize(100);
        // The result comes back to onActivityResult under code CHOOSE_REQUEST.
        builder.forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 添加图片返回点击
     */
    private AddBankImageAdapter.onAddPicClickListener onAddPicClickListener = new AddBankImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {

            // Every tap on the add tile goes through the permission request before the picker
            // opens.
            checkCamera();
        }

        @Override
        public void onDelPicClick(int position) {

        }
    };

    //相机

    private void checkCamera() {
        // Camera, read-storage and write-storage permissions are requested together, and the
        // picker opens only if all of them are granted.
        String[] deniedPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(deniedPermissions));
        //去重
        HashSet<String> needRequestPermissionList = new HashSet<>(permissionList);

        HashSet<String> specialNeeds = new HashSet<>();
        boolean request10QLocation = false;
        if (needRequestPermissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

            int sdkInt = Build.VERSION.SDK_INT;
            ApplicationInfo applicationInfo = getApplicationInfo();
            int targetSdkVersion = applicationInfo.targetSdkVersion;

            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                request10QLocation = true;
                needRequestPermissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                // background location stays in the normal request here
            } else {
                specialNeeds.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needRequestPermissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        PermissionRequest mPermissionRequest = new PermissionRequest(this, null, needRequestPermissionList, request10QLocation, specialNeeds);
        // explainCallback shows the rationale dialog for denied permissions, and forwardCallback
        // shows the go-to-settings dialog; both use an ok button.
        mPermissionRequest.explainCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainRequester requester, List<String> beDeniedPermissions) {
                requester.showExplainDialog(beDeniedPermissions, getString(R.string.permission_to_access_the_picture), "ok");
            }
        };
        mPermissionRequest.forwardCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(SettingsRequester requester, List<String> beDeniedPermissions) {
                requester.showSettingsDialog(beDeniedPermissions, getString(R.string.plase_open_permission), "ok");
            }
        };

        mPermissionRequest.request(new RequestResultCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> permissions, List<String> deniedForeverPermissions) {


                // If any permission is denied, the user gets a message and nothing opens.
                if (allGranted) {

                    startBankCamera();
                } else {

                    showMessage(getString(R.string.image_permission_error));
                }


            }
        });
    }

    /**
     * 更新图片
     */
    private void updateFile() {
        // The progress dialog covers both the upload and addBankInfo; each onError dismisses it.
        showDialog();

        HttpParams params = new HttpParams();
        // Every selected image goes under the same key, files, using the compressed path that
        // startBankCamera asked the picker to produce.
        for (int i = 0; i < selectList.size(); i++) {
            // file path of the selected image
            File file = new File(selectList.get(i).getCompressPath());
            params.put("files", file);
        }

        // addBankInfo is called only from here, after the upload response passes
        // checkResponseCode.
        AuthHttpClient.getInstance().post(this, ApiUrls.UPLOAD_FILES, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {

                    CommonUpdateFilesBean itemsBean = AppUtils.fromJson(result, CommonUpdateFilesBean.class);
                    //请求开户银行接口
                    addBankInfo(itemsBean.getData());

                }
            }

            @Override
            public void onError() {
                dismissDialog();
                showMessage("网络异常，请稍后重试");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * @param pic_url 图片路径
     */
    private void addBankInfo(List<String> pic_url) {
        HttpParams params = new HttpParams();
        // addr and swiftCode are always sent with whatever text their fields hold, even when the
        // US section is hidden; each value uses the String put with an empty flag array.
        params.put("addr", editArea.getText().toString(), new boolean[0]);
        params.put("bankId", mBankId, new boolean[0]);
        params.put("bankCardNumber", editBankNum.getText().toString(), new boolean[0]);
        params.put("swiftCode", editSwiftCode.getText().toString(), new boolean[0]);
        // The URLs returned by the upload are sent as one urls value built by
        // NumberUtils.joinWithComma.
        params.put("urls", NumberUtils.joinWithComma(pic_url), new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.ADD_BANK_CARD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {

                if (checkResponseCode(result)) {
                    //跳转审核页面
                    AppUtils.startActivity(AddBankDetailActivity.this, AddBankAuditActivity.class,null);
                    BaseApplication.getInstance().finishActivity(ChooseBankActAreaListActivity.class);
                    finish();

                }

            }

            @Override
            public void onError() {
                dismissDialog();
                showMessage("网络异常，请稍后重试");
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
