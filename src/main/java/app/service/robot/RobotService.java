/*
 * Empty robot service interface carrying only the service annotation.
 */
package app.service.robot;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("机器人服务")
public interface RobotService {
}
