/*
 * Empty robot observer carrying both the subscribe and the service annotations.
 */
package app.service.robot;

import app.observer.Subscribe;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@Subscribe
@NIMService("机器人服务观察者")
public interface RobotObserver {
}
