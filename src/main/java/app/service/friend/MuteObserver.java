package app.service.friend;

import app.observer.Subscribe;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.Observer;

/**
 * Observers of mute-list changes ("MuteObserver/observeMuteListChangedNotify").
 */
@Subscribe
@NIMService("静音服务观察者")
public interface MuteObserver {
    void observeMuteListChangedNotify(Observer observer, boolean register);
}
