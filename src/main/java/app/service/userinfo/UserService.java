/*
 * Empty user service interface carrying only the service annotation.
 */
package app.service.userinfo;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("用户资料服务")
public interface UserService {
}
