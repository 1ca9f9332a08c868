package app.request.callback.login;

import app.request.callback.Task;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

/**
 * The SDK's login service.
 */
@NIMService("登录服务")
public interface LoginListener {
    Task login(LoginInfo info);

    void clear();
}
