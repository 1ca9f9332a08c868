package app.request.callback.settings;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("设置服务")
public interface SettingsListener {
}
