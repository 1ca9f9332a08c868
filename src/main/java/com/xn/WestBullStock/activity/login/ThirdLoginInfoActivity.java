/*
 * Shows which third-party accounts, WeChat, QQ and Sina, are linked to the user and lets the user
 * link or unlink each one. On start it loads the current links from the server, marks each type
 * found as bound, and keeps that link's id. Tapping an unbound row runs the Umeng platform-info
 * flow and posts the returned profile to the bind endpoint. Tapping a bound row opens a confirm
 * dialog, and confirming sends a delete for the stored id. The codes "100", "200" and "300" tie
 * each row to its flag, id field and text view, and mCancelType carries the chosen code from the
 * tap to the dialog.
 */
package com.xn.WestBullStock.activity.login;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.BindThirdBean;
import com.xn.WestBullStock.bean.ThirdLoginInfoBean;
import com.xn.WestBullStock.dialog.CommonDialogUtil;

import java.util.Map;

public class ThirdLoginInfoActivity extends BaseActivity {
  @BindView(R.id.btn_back)
  public ImageView btnBack;
  @BindView(R.id.txt_title)
  public TextView txtTitle;
  @BindView(R.id.btn_refresh)
  public ImageView btnRefresh;
  @BindView(R.id.btn_login_weixin)
  public LinearLayout btnLoginWeixin;
  @BindView(R.id.btn_login_qq)
  public LinearLayout btnLoginQq;
  @BindView(R.id.btn_login_sino)
  public LinearLayout btnLoginSino;
  @BindView(R.id.txt_weixin_info)
  public TextView txtWeixinInfo;
  @BindView(R.id.txt_qq_info)
  public TextView txtQqInfo;
  @BindView(R.id.txt_sino_info)
  public TextView txtSinoInfo;

  /**
   * Per-platform link state. A true flag makes a tap on that row open the unlink dialog instead of
   * starting a new link. The matching id is what the delete request appends to its URL, and it
   * becomes empty after unlinking.
   */
  private boolean isWXBind = false;
  private boolean isQQBind = false;
  private boolean isSNBind = false;
  private String wxBindId;
  private String qqBindId;
  private String snBindId;
  private CommonDialogUtil mCommonDialog;
  /**
   * Type code of the row waiting for unlink confirmation. When it is empty, confirming the dialog
   * does nothing because no case matches.
   */
  private String mCancelType = "";

  @Override
  public int getLayoutId() {
    return R.layout.activity_third_login_info;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    getThirdInfo();
    mCommonDialog = new CommonDialogUtil(this, new CommonDialogUtil.IClick() {
      @Override
      public void onDismissClick() {

      }

      @Override
      public void onSureClick() {
        // Picks the stored id for the pending type. For example, after a tap on the bound QQ row,
        // mCancelType is "200" and qqBindId is sent for deletion.
        switch (mCancelType){
          case "100":
            unBindThird(wxBindId,mCancelType);
            break;
          case "200":
            unBindThird(qqBindId,mCancelType);
            break;
          case "300":
            unBindThird(snBindId,mCancelType);
            break;
        }
      }
    });
    mCommonDialog.setTxtTitle(getString(R.string.app_alert_sure_no_bind));
    mCommonDialog.setTxtContent(getString(R.string.app_alert_sure_content));
  }

  @Override
  public void initView() {
    txtTitle.setText(getString(R.string.app_third_login_info));
    // Asks the Umeng SDK to run authorization whenever user info is requested, so getPlatformInfo
    // in loginThird goes through the platform's authorization step.
    UMShareConfig config = new UMShareConfig();
    config.isNeedAuthOnGetUserInfo(true);
    UMShareAPI.get(this).setShareConfig(config);
  }

  /**
   * 获取第三方登陆详情
   */
  private void getThirdInfo() {
    showDialog();
    AuthHttpClient.getInstance().get(this, ApiUrls.THIRD_LOGIN_INFO, null, new AuthHttpClient.ResultCallback() {
      @Override
      public void onSuccess(String result) {
        // Only a response that passes checkResponseCode is parsed. Otherwise every row keeps the
        // state it had.
        if (checkResponseCode(result)) {
          ThirdLoginInfoBean bean = AppUtils.fromJson(result, ThirdLoginInfoBean.class);
          // Each entry marks its row as bound and unknown type codes are skipped. If two entries
          // share a type, the later id wins. This method never sets a row back to unbound.
          if (bean.getData() != null && bean.getData().size() != 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
              switch (bean.getData().get(i).getType()) {
                case "100":
                  txtWeixinInfo.setTextColor(getColor(R.color.color_red));
                  txtWeixinInfo.setText(getString(R.string.app_bound));
                  isWXBind = true;
                  wxBindId = bean.getData().get(i).getId();
                  break;
                case "200":
                  txtQqInfo.setTextColor(getColor(R.color.color_red));
                  txtQqInfo.setText(getString(R.string.app_bound));
                  isQQBind = true;
                  qqBindId = bean.getData().get(i).getId();
                  break;
                case "300":
                  txtSinoInfo.setTextColor(getColor(R.color.color_red));
                  txtSinoInfo.setText(getString(R.string.app_bound));
                  isSNBind = true;
                  snBindId = bean.getData().get(i).getId();
                  break;
              }
            }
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

  /**
   * 绑定第三方登陆
   */
  private void bindThird(String accecc, String headImg, String nickName, String openId, String uid, String type) {
    showDialog();
    HttpParams params = new HttpParams();
    params.put("accessToken", accecc, new boolean[0]);
    params.put("headImg", headImg, new boolean[0]);
    params.put("nickName", nickName, new boolean[0]);
    params.put("openId", openId, new boolean[0]);
    params.put("uid", uid, new boolean[0]);
    params.put("type", type, new boolean[0]);
    AuthHttpClient.getInstance().post(this, ApiUrls.BIND_THIRD, params, new AuthHttpClient.ResultCallback() {
      @Override
      public void onSuccess(String result) {
        if (checkResponseCode(result)) {
          BindThirdBean bean = AppUtils.fromJson(result, BindThirdBean.class);
          if (!TextUtils.isEmpty(bean.getData())) {
            // Switches on the type passed in, not on anything in the response, so the row updated
            // is the one the user tapped.
            switch (type) {
              case "100":
                wxBindId = bean.getData();
                txtWeixinInfo.setTextColor(getColor(R.color.color_red));
                txtWeixinInfo.setText(getString(R.string.app_bound));
                isWXBind = true;
                break;
              case "200":
                qqBindId = bean.getData();
                txtQqInfo.setTextColor(getColor(R.color.color_red));
                txtQqInfo.setText(getString(R.string.app_bound));
                isQQBind = true;
                break;
              case "300":
                txtSinoInfo.setTextColor(getColor(R.color.color_red));
                txtSinoInfo.setText(getString(R.string.app_bound));
                isSNBind = true;
                snBindId = bean.getData();
                break;
            }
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

  /**
   * 解绑第三方登陆
   */
  private void unBindThird(String id, String type) {
    showDialog();
    // The id is appended straight onto the unbind URL, so it must be the id saved by getThirdInfo
    // or bindThird for this type.
    AuthHttpClient.getInstance().delete(this, ApiUrls.UNBIND_THIRD + id, null, new AuthHttpClient.ResultCallback() {
      @Override
      public void onSuccess(String result) {
        if (checkResponseCode(result)) {
          // On success the row's text, colour, flag and id are reset for the given type only.
          switch (type) {
            case "100":
              txtWeixinInfo.setTextColor(getColor(R.color.color_6));
              txtWeixinInfo.setText(getString(R.string.app_no_bind));
              isWXBind = false;
              wxBindId = "";
              break;
            case "200":
              txtQqInfo.setTextColor(getColor(R.color.color_6));
              txtQqInfo.setText(getString(R.string.app_no_bind));
              isQQBind = false;
              qqBindId = "";
              break;
            case "300":
              txtSinoInfo.setTextColor(getColor(R.color.color_6));
              txtSinoInfo.setText(getString(R.string.app_no_bind));
              isSNBind = false;
              snBindId = "";
              break;
          }
          // Cleared only after a successful delete. A rejected response leaves the flag, the id
          // and the pending type unchanged.
          mCancelType = "";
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

  @OnClick({R.id.btn_back, R.id.btn_login_weixin, R.id.btn_login_qq, R.id.btn_login_sino})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        finish();
        break;
      case R.id.btn_login_weixin:
        // A bound row returns right after showing the confirm dialog, so linking is attempted only
        // for rows whose flag is false.
        if (isWXBind) {
          mCancelType = "100";
          mCommonDialog.show();
          return;
        }
        loginThird(SHARE_MEDIA.WEIXIN);
        break;
      case R.id.btn_login_qq:
        if (isQQBind) {
          mCancelType = "200";
          mCommonDialog.show();
          return;
        }
        loginThird(SHARE_MEDIA.QQ);
        break;
      case R.id.btn_login_sino:
        if (isSNBind) {
          mCancelType = "300";
          mCommonDialog.show();
          return;
        }
        loginThird(SHARE_MEDIA.SINA);
        break;
    }
  }

  public void loginThird(SHARE_MEDIA share_media) {
    // getPlatformInfo hands the platform's user map to onComplete. The switch maps WEIXIN to
    // "100", QQ to "200" and SINA to "300", the same codes the server list uses.
    UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {

      }

      @Override
      public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        AppUtils.toJson(map);
        switch (share_media) {
          case WEIXIN:
            // A key missing from the map yields null, and that null is passed on to bindThird as
            // is.
            bindThird(map.get("accessToken"), map.get("iconurl"), map.get("name"), map.get("openid"), map.get("unionid"), "100");
            break;
          case QQ:
            bindThird(map.get("accessToken"), map.get("iconurl"), map.get("name"), map.get("openid"), map.get("unionid"), "200");
            break;
          case SINA:
            bindThird(map.get("accessToken"), map.get("iconurl"), map.get("name"), map.get("openid"), map.get("uid"), "300");
            break;
        }
      }

      @Override
      public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {

      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarding the result lets the Umeng SDK finish the authorization started in loginThird.
    // Without it, the platform screen's result may not reach onComplete.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }
}
