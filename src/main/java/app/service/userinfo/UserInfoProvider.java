/*
 * Supplies user data to callers: a user's info by account, plus a session's avatar bitmap and
 * display name, both chosen by session type.
 */
package app.service.userinfo;

import android.graphics.Bitmap;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {

    UserInfo getUserInfo(String account);

    Bitmap getSessionAvatar(SessionTypeEnum sessionType, String from);

    String getSessionName(String from, String msgBody, SessionTypeEnum sessionType);
}
