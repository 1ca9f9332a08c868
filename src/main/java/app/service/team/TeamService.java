/*
 * Empty team service interface carrying only the service annotation.
 */
package app.service.team;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("群服务")
public interface TeamService {
}
