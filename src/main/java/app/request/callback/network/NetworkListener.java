package app.request.callback.network;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("网络服务")
public interface NetworkListener {
}
