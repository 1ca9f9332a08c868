/*
 * Runs one step of an account-opening flow in which the user supplies both sides of an ID card,
 * fills in an English address and pinyin names, and uploads everything before moving on. A front
 * photo, taken with the camera or picked from the album, is uploaded straight away; the server's
 * recognition result fills the read-only fields, sets mIDCardID and unlocks the back photo. The
 * back photo is held until Next, when it is posted with mIDCardID and the English fields. A
 * successful post opens CreateAccountActivity4. Each change to a photo, a field or an upload
 * result re-runs setNextButtonView, which keeps the Next button in step with the current state.
 */
package com.xn.WestBullStock.activity.createAccount;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.config.globals.GlobalData;
import app.image.loader.GlideImageLoader;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import app.permission.callback.ExplainReasonCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.RequestResultCallback;
import app.permission.request.ExplainRequester;
import app.permission.request.SettingsRequester;
import app.permission.request.PermissionRequest;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.bean.UpdateIDCardFrondBean;
import com.xn.WestBullStock.camera.CameraActivity;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.pop.CameraChoosePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The activity is its own TextWatcher, and its afterTextChanged only refreshes the Next button.
 */
public class CreateAccountActivity3 extends BaseActivity implements TextWatcher {

  @BindView(R.id.btn_close)
  public ImageView btnClose;

  @BindView(R.id.btn_back)
  public ImageView btnBack;

  @BindView(R.id.btn_kefu)
  public ImageView btnKefu;

  @BindView(R.id.btn_card_front)
  public ImageView btnCardFront;

  @BindView(R.id.btn_card_back)
  public ImageView btnCardBack;

  @BindView(R.id.btn_pre)
  public TextView btnPre;

  @BindView(R.id.btn_next)
  public TextView btnNext;

  @BindView(R.id.txt_ming)
  public TextView txtMing;

  @BindView(R.id.lay_bottom)
  public LinearLayout layBottom;

  @BindView(R.id.txt_change1)
  public TextView txtChange1;

  @BindView(R.id.txt_change2)
  public TextView txtChange2;

  @BindView(R.id.img_card_test)
  public ImageView imgCardTest;

  @BindView(R.id.edit_card_num)
  public TextView editCardNum;

  @BindView(R.id.edit_address)
  public TextView editAddress;

  @BindView(R.id.edit_ming)
  public TextView editMing;

  @BindView(R.id.edit_name)
  public TextView editName;

  @BindView(R.id.edit_eng_address)
  public EditText editEngAddress;

  @BindView(R.id.edit_py_xing)
  public EditText editPyXing;

  @BindView(R.id.edit_py_ming)
  public EditText editPyMing;

  @BindView(R.id.lay_address)
  public LinearLayout layAddress;

  /**
   * Cache folder for the downloaded ht01.png to ht29.png images. It is set in initView and read by
   * initData, so initView must run first.
   */
  private String imagePath;

  /**
   * Result of the last album pick; only its first entry's compressed path is used.
   */
  private List<LocalMedia> selectList;

  /**
   * Popup offering camera or album. setCode tells it which side is being captured, and that code
   * comes back as the type argument of its listener.
   */
  private CameraChoosePop mCameraChoosePop;

  /**
   * Server id of the recognized front side. An empty string means no recognized front, and the
   * back button refuses to start while it is empty.
   */
  private String mIDCardID;

  /**
   * The camera codes serve as popup types and as request codes for CameraActivity.
   * onActivityResult tells them apart from the album codes.
   */
  private final int mCameraFrontCode = 100;

  private final int mCameraBackCode = 200;

  /**
   * Request codes for album picks, mapped from the camera codes in openAlbumClick (100 to 300, 200
   * to 400).
   */
  private final int mCameraFrontImgCode = 300;

  private final int mCameraBackImgCode = 400;

  /**
   * Local file paths of the chosen photos. The back path is cleared whenever a new front is
   * chosen, so the two always belong to the same capture round.
   */
  private String mIdCardFrontPath;

  private String mIdCardBackPath;

  /**
   * True only after the server recognized the front photo. It is one of the conditions for
   * enabling Next.
   */
  private boolean isFrontUpdate = false;

  @Override public int getLayoutId() {
    return R.layout.activity_create_account_3;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    // Re-checks every input that setNextButtonView needs after any edit in a field this watcher is
    // attached to.
    setNextButtonView();
  }

  @Override public void initData(Bundle savedInstanceState) {
    // Placeholder images stay until onActivityResult loads a chosen photo over them.
    btnCardFront.setImageResource(R.mipmap.ic_card_front_default);
    btnCardBack.setImageResource(R.mipmap.ic_card_back_default);

    editEngAddress.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Deletes characters in the CJK Unified Ideographs block (U+4E00 to U+9FFF), so the
        // English address keeps only non-ideograph text. Deleting inside afterTextChanged fires
        // this watcher again with the shortened text.
        if (s.length() > 0) {

          for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch >= 0x4E00 && ch <= 0x9FFF) {
              s.delete(i, i + 1);
            }
          }
        }
        setNextButtonView();
      }
    });
    // The two pinyin fields use the same ideograph-stripping watcher as the address field.
    editPyXing.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
          for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch >= 0x4E00 && ch <= 0x9FFF) {
              s.delete(i, i + 1);
            }
          }
        }
        setNextButtonView();
      }
    });
    editPyMing.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
          for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch >= 0x4E00 && ch <= 0x9FFF) {
              s.delete(i, i + 1);
            }
          }
        }
        setNextButtonView();
      }
    });

    // AllCaps upper-cases input as it is typed, so "zhang" is stored as "ZHANG".
    editPyXing.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

    editPyMing.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

    // Downloads the images only when the cache folder holds fewer than 29 entries. A full set is
    // 29 files, ht01 to ht29.
    int fileCount = getFiles(imagePath);
    if (fileCount < 29) {
      loadImage();
    }

    // A freshly inflated copy of the layout is handed to the popup as its anchor view.
    final View lay = getLayoutInflater().inflate(getLayoutId(), null);

    mCameraChoosePop = new CameraChoosePop(this, lay, new CameraChoosePop.PopClickListener() {
      @Override public void openAlbumClick(int type) {
        // Turns the popup type into an album request code. Any type other than 100 or 200 leaves
        // 0, which onActivityResult ignores.
        int requestCode = 0;
        if (type == mCameraFrontCode) {
          requestCode = mCameraFrontImgCode;
        } else if (type == mCameraBackCode) {
          requestCode = mCameraBackImgCode;
        }

        PictureSelector selector = PictureSelector.create(CreateAccountActivity3.this);
        PictureSelectionModel model = selector.openGallery(PictureConfig.TYPE_IMAGE);
        model.theme(R.style.picture_default_style);
        model.isEnableCrop(true);
        model.imageEngine(GlideImageLoader.getInstance());
        // The album is paged at 30 items per page and shown in a 4-column grid, with single
        // selection only.
        model.isPageStrategy(true, 30);
        model.showCropGrid(false);
        model.imageSpanCount(4);
        model.selectionMode(PictureConfig.SINGLE);
        // Compression writes the picked image into the app output path; onActivityResult reads
        // that compressed copy, not the original.
        model.isCompress(true);
        model.isCamera(false);
        model.synOrAsy(true);
        String outputPath = AppUtils.getOutputPath(CreateAccountActivity3.this);
        model.compressSavePath(outputPath);
        model.minimumCompressSize(100);
        model.rotateEnabled(false);
        model.showCropFrame(true);
        model.scaleEnabled(true);
        model.freeStyleCropEnabled(true);
        // The crop frame opens at a 1:1 ratio, and free-style cropping lets the user change it.
        model.withAspectRatio(1, 1);
        // The result comes back to onActivityResult under requestCode.
        model.forResult(requestCode);

        mCameraChoosePop.dismissPop();
      }

      @Override public void openCameraClick(int type) {
        Bundle bundle = new Bundle();
        // CameraActivity gets the same type both as its request code and in the "type" extra, and
        // it returns the image path under "result".
        bundle.putInt("type", type);
        AppUtils.startActivityForResult(CreateAccountActivity3.this, CameraActivity.class, type, bundle);

        mCameraChoosePop.dismissPop();
      }
    });
  }

  @Override public void initView() {
    // Gives the per-app cache folder for the downloaded images, for example "<cacheDir>/img".
    this.imagePath = getCacheDir().getAbsolutePath() + "/img";
  }

  @OnClick({
      R.id.btn_back, R.id.btn_close, R.id.btn_kefu, R.id.btn_card_front, R.id.btn_card_back, R.id.btn_pre,
      R.id.btn_next
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_close:
        // Close also finishes the earlier CreateAccountActivity2 so the user leaves the flow. Back
        // and Previous only finish this screen.
        BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
        finish();
        break;

      case R.id.btn_back:
      case R.id.btn_pre:
        finish();
        break;

      case R.id.btn_kefu:
        PhoneDialogUtil.with(this).show();
        break;

      case R.id.btn_card_front:
        checkCamera(mCameraFrontCode);
        break;

      case R.id.btn_card_back:
        // The back side can only be captured once a front upload has been recognized and mIDCardID
        // is set.
        if (TextUtils.isEmpty(mIDCardID)) {
          showMessage(getString(R.string.ht_createwithdraw_msg3));
          return;
        } else {
          checkCamera(mCameraBackCode);
        }
        break;

      case R.id.btn_next:
        // Drops repeated taps so the back upload is not posted twice.
        if (NumberUtils.isFastClick()) {
          return;
        }

        if (checkDaLuCreate()) {
          // The English address and pinyin names are kept in GlobalData under the fields
          // homeAddress, englishSurname and englishGivenName.
          GlobalData.homeAddress = editEngAddress.getText().toString();
          GlobalData.englishSurname = editPyXing.getText().toString();
          GlobalData.englishGivenName = editPyMing.getText().toString();

          // checkDaLuCreate has already made sure mIdCardBackPath is not empty.
          File backFile = new File(mIdCardBackPath);

          upCardBack(backFile);
        }
        break;
    }
  }

  private void setFrontData(UpdateIDCardFrondBean.DataBean data) {
    String status = data.getOcrImgStatus();
    // Only the status "0" counts as a recognized card. Any other value clears the id and hides the
    // lower form section.
    if (!TextUtils.equals(status, "0")) {
      showMessage("身份证未识别");
      isFrontUpdate = false;
      layBottom.setVisibility(View.GONE);
      mIDCardID = "";
    } else {
      isFrontUpdate = true;
      layBottom.setVisibility(View.VISIBLE);
      mIDCardID = data.getId();
      editCardNum.setText(data.getIdcard());
      editAddress.setText(data.getAddress());
      // The English name from the response is shown and stored in upper case.
      editMing.setText(data.getSymbolName().toUpperCase());
      editName.setText(data.getName());

      // Copies the recognized identity into GlobalData for the later steps. The birthday is split
      // by DateUtil into a full date and separate year, month and day.
      GlobalData.chineseName = data.getName();
      GlobalData.englishName = data.getSymbolName().toUpperCase();
      GlobalData.idCardNumber = data.getIdcard();
      GlobalData.birthDate = DateUtil.getddMMyyyy(data.getBirthday());
      GlobalData.birthYear = DateUtil.getYear(data.getBirthday());
      GlobalData.birthMonth = DateUtil.getMonth(data.getBirthday());
      GlobalData.birthDay = DateUtil.getDay(data.getBirthday());
      GlobalData.gender = data.getSex();
    }
  }

  /**
   * Asks for camera and storage permissions, then opens the camera or album popup for the given
   * side (100 or 200). The popup appears only when every permission is granted; a denial just
   * shows a message.
   */
  private void checkCamera(int type) {
    String[] permissionArray =
        new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE };
    ArrayList<String> permissions = new ArrayList<>(Arrays.asList(permissionArray));

    Set<String> permissionIdentitySet = new HashSet<>(permissions);

    boolean isNeedRequestBackLocation = false;
    Set<String> specialPermissionIdentitySet = new HashSet<>();
    if (permissionIdentitySet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
      int sdkVersion = Build.VERSION.SDK_INT;
      int targetSdkVersion = getApplicationInfo().targetSdkVersion;
      if (sdkVersion >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
        permissionIdentitySet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        isNeedRequestBackLocation = true;
      } else if (sdkVersion >= Build.VERSION_CODES.Q) {
        // background location stays in the normal request set
      } else {
        permissionIdentitySet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        specialPermissionIdentitySet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      }
    }
    PermissionRequest permissionRequest = new PermissionRequest(this, null, permissionIdentitySet,
        isNeedRequestBackLocation, specialPermissionIdentitySet);
    // The explain and settings callbacks show the library's dialogs with "ok" as the confirm text.
    permissionRequest.explainCallback = new ExplainReasonCallback() {
      @Override public void onExplainReason(ExplainRequester explainRequester,
          List<String> explainList) {
        explainRequester.showExplainDialog(explainList, getString(R.string.ht_need_permission),
            "ok");
      }
    };
    permissionRequest.forwardCallback = new ForwardToSettingsCallback() {
      @Override public void onForwardToSettings(SettingsRequester settingsRequester,
          List<String> needSettingsList) {
        settingsRequester.showSettingsDialog(needSettingsList,
            getString(R.string.ht_permission_setting), "ok");
      }
    };
    permissionRequest.request(new RequestResultCallback() {
      @Override public void onResult(boolean isAllGranted, List<String> grantedList,
          List<String> deniedList) {
        if (isAllGranted) {
          mCameraChoosePop.setCode(type);
          mCameraChoosePop.showPopWindow();
        } else {
          showMessage(getString(R.string.permission_request_failed));
        }
      }
    });
  }

  /**
   * 上传身份证正面
   */
  private void upCardFront(File file) {
    // Posts the front photo as the multipart field "file". The server's OCR reply drives
    // setFrontData.
    showDialog();

    HttpParams params = new HttpParams();
    params.put("file", file);

    AuthHttpClient.getInstance().post(this, ApiUrls.idCardFrontUrl, params, new AuthHttpClient.ResultCallback() {
      @Override public void onSuccess(String response) {
        // The response is parsed as UpdateIDCardFrondBean only when checkResponseCode accepts it.
        // Otherwise it is parsed as BaseBean so its code can be read.
        if (checkResponseCode(response)) {
          UpdateIDCardFrondBean bean = AppUtils.fromJson(response, UpdateIDCardFrondBean.class);
          setFrontData(bean.getData());
        } else {
          BaseBean bean = AppUtils.fromJson(response, BaseBean.class);
          // A 500 reply resets the recognition state like an unrecognized card. Other failure
          // codes leave the earlier state unchanged.
          if (bean.getCode() == 500) {
            isFrontUpdate = false;
            layBottom.setVisibility(View.GONE);
            mIDCardID = "";
          }
        }

        dismissDialog();
      }

      // onFinish refreshes Next once the request ends, so isFrontUpdate changes from this upload
      // show up on the button.
      @Override public void onFinish() {
        setNextButtonView();
      }

      @Override public void onError() {
        dismissDialog();
        showMessage("上传失败，请重试");
      }
    });
  }

  /**
   * 上传身份证背面
   */
  private void upCardBack(File file) {
    // Posts the back photo together with the recognized front's id and the English fields. Success
    // moves on to the face step, and a rejected response stays on this screen.
    showDialog();

    HttpParams params = new HttpParams();
    params.put("file", file);
    params.put("id", mIDCardID);
    params.put("enAddress", editEngAddress.getText().toString());
    // The names are joined with a comma, for example "ZHANG" and "SAN" become "ZHANG,SAN".
    params.put("enName", editPyXing.getText().toString() + "," + editPyMing.getText().toString());

    AuthHttpClient.getInstance().post(this, ApiUrls.idCardBackUrl, params, new AuthHttpClient.ResultCallback() {
      @Override public void onSuccess(String response) {
        if (checkResponseCode(response)) {
          Bundle bundle = new Bundle();
          bundle.putString("idCard", mIDCardID);
          // faceType "dl" and the card id are passed on to CreateAccountActivity4.
          bundle.putString("faceType", "dl");
          AppUtils.startActivity(CreateAccountActivity3.this, CreateAccountActivity4.class, bundle);
        }

        dismissDialog();
      }

      @Override public void onFinish() {
        setNextButtonView();
      }

      @Override public void onError() {
        dismissDialog();
        showMessage("上传失败，请重试");
      }
    });
  }

  /**
   * Next is enabled only when all four recognized fields hold non-blank text, both photo paths are
   * set, the three English fields are non-blank after trimming, and the front was recognized.
   * Clearing any one of them disables the button again.
   */
  private void setNextButtonView() {
    if (!TextUtils.isEmpty(editName.getText().toString().trim()) &&
        !TextUtils.isEmpty(editMing.getText().toString().trim()) &&
        !TextUtils.isEmpty(editCardNum.getText().toString().trim()) &&
        !TextUtils.isEmpty(editAddress.getText().toString().trim()) &&
        !TextUtils.isEmpty(mIdCardFrontPath) && !TextUtils.isEmpty(mIdCardBackPath) &&
        !TextUtils.isEmpty(editEngAddress.getText().toString().trim()) &&
        !TextUtils.isEmpty(editPyXing.getText().toString().trim()) &&
        !TextUtils.isEmpty(editPyMing.getText().toString().trim()) && isFrontUpdate) {
      btnNext.setEnabled(true);
      btnNext.setBackgroundResource(R.drawable.button_next_selector);
    } else {
      btnNext.setEnabled(false);
      btnNext.setBackgroundResource(R.drawable.button_next_disable_bg);
    }
  }

  /**
   * Counts entries in the folder and returns 0 when it does not exist.
   */
  private int getFiles(String path) {
    File pfile = new File(path);
    if (pfile.exists()) {
      File[] files = pfile.listFiles();
      return files.length;
    } else {
      return 0;
    }
  }

  /**
   * Starts one OkGo download for each of ht01.png to ht29.png, saving each under the cache folder
   * with the same name. Its callbacks do nothing, so progress and errors are not shown.
   */
  private void loadImage() {
    for (int i = 1; i < 30; i++) {
      String prefix = i + "";
      // Pads to two digits: i = 7 gives "07" and ht07.png, while i = 12 gives ht12.png.
      if (i < 10) {
        prefix = "0" + i;
      }
      String uri_string = ApiUrls.imageBaseUrl + "ht" + prefix + ".png";

      OkGo.<File>get(uri_string).execute(new FileCallback("/" + imagePath, "ht" + prefix + ".png") {
        @Override public void onStart(Request<File, ? extends Request> request) {

        }

        @Override public void onSuccess(Response<File> response) {

        }

        @Override public void onError(Response<File> response) {

        }
      });
    }
  }

  /**
   * Sends each result by request code. A camera result carries the path in the "result" extra and
   * an album result in the first selected item's compressed path. A front result always resets the
   * back side and starts the front upload. A back result only stores the path and refreshes Next.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    // Corner radius passed to Glide's RoundedCorners for the thumbnails, applied after a center
    // crop.
    int mProgressScale = 25;
    DiskCacheStrategy mDiskCacheStrategy = DiskCacheStrategy.ALL;

    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled capture or pick changes nothing.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    if (requestCode == mCameraFrontCode) { // 拍摄正面 返回
      MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(mProgressScale));

      BaseRequestOptions<RequestOptions> options = new RequestOptions();
      options.transform(transformation);
      // The memory cache is skipped so the thumbnail is decoded from the path again each time.
      options.skipMemoryCache(true);
      options.diskCacheStrategy(mDiskCacheStrategy);

      String path = data.getStringExtra("result");

      Glide.with(this).load(path).apply(options).into(btnCardFront);
      txtChange1.setVisibility(View.VISIBLE);

      File frontFile = new File(path);

      // A new front makes any earlier back photo invalid, so its path is cleared and the back
      // thumbnail goes back to the placeholder.
      mIdCardFrontPath = path;
      mIdCardBackPath = "";
      btnCardBack.setImageResource(R.mipmap.ic_card_back_default);
      txtChange2.setVisibility(View.GONE);

      // Uploading at once lets the recognized data appear before the user reaches the back side.
      upCardFront(frontFile);
    } else if (requestCode == mCameraBackCode) { //拍摄背面 返回
      MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(mProgressScale));

      BaseRequestOptions<RequestOptions> options = new RequestOptions();
      options.transform(transformation);
      options.skipMemoryCache(true);
      options.diskCacheStrategy(mDiskCacheStrategy);

      String path = data.getStringExtra("result");

      Glide.with(this).load(path).apply(options).into(btnCardBack);
      txtChange2.setVisibility(View.VISIBLE);

      // The back photo is only stored here; it is uploaded when Next is tapped.
      mIdCardBackPath = path;
      setNextButtonView();
    } else if (requestCode == mCameraFrontImgCode) { //相册正面 返回
      if (data != null) {

        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(mProgressScale));

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.transform(transformation);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(mDiskCacheStrategy);

        selectList = PictureSelector.obtainMultipleResult(data);
        // Takes the compressed copy written to the compressSavePath set when the album was opened.
        String path = selectList.get(0).getCompressPath();

        Glide.with(this).load(path).apply(options).into(btnCardFront);
        txtChange1.setVisibility(View.VISIBLE);

        File frontFile = new File(path);

        mIdCardFrontPath = path;
        mIdCardBackPath = "";
        btnCardBack.setImageResource(R.mipmap.ic_card_back_default);
        txtChange2.setVisibility(View.GONE);

        upCardFront(frontFile);
      }
    } else if (requestCode == mCameraBackImgCode) { //相册背面 返回

      if (data != null) {
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(mProgressScale));

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.transform(transformation);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(mDiskCacheStrategy);

        selectList = PictureSelector.obtainMultipleResult(data);
        String path = selectList.get(0).getCompressPath();

        Glide.with(this).load(path).apply(options).into(btnCardBack);

        txtChange2.setVisibility(View.VISIBLE);
        mIdCardBackPath = path;
        setNextButtonView();
      }
    }
  }

  /**
   * Checks the inputs in order (photos, English address, surname, given name) and shows a message
   * for the first one missing. The checks trim the text, so input made only of spaces fails.
   */
  private boolean checkDaLuCreate() {
    if (TextUtils.isEmpty(mIdCardFrontPath) || TextUtils.isEmpty(mIdCardBackPath)) {
      showMessage("拍摄身份证照片");
      return false;
    } else if (TextUtils.isEmpty(editEngAddress.getText().toString().trim())) {
      showMessage("请填写英文地址");
      return false;
    } else if (TextUtils.isEmpty(editPyXing.getText().toString().trim())) {
      showMessage("请填写姓（拼音）");
      return false;
    } else if (TextUtils.isEmpty(editPyMing.getText().toString().trim())) {
      showMessage("请填写名（拼音）");
      return false;
    }
    return true;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Clears Glide's memory cache when the screen is destroyed, freeing the loaded card
    // thumbnails.
    Glide.get(this).clearMemory();
  }
}
