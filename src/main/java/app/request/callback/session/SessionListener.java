package app.request.callback.session;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("会话服务")
public interface SessionListener {
}
