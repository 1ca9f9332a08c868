/*
 * Supplies two lookup tables: request types mapped to their ResponseHandler, and classes mapped to
 * BaseService subclasses bound to them.
 */
package app.registry;

import app.report.Request2;
import app.report.ResponseHandler;
import app.observer.BaseService;

import java.util.Map;

public interface ServiceRegistry
{
    /**
     * 获取响应转换
     * @return 响应转换
     */
    Map<Class<? extends Request2>, ResponseHandler> getConverters();

    /**
     * 获取服务绑定
     * @return 服务绑定
     */
    Map<Class<?>, Class<? extends BaseService>> getBindings();
}
