/*
 * Empty pass-through service interface carrying only the service annotation.
 */
package app.service.passthrough;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("透传服务")
public interface PassThroughService {
}
