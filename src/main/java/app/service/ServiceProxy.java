package app.service;

import app.observer.BaseService;
import app.observer.EventBus;
import app.observer.ServiceState;
import app.observer.Subscribe;
import app.registry.PluginRegistry;
import app.registry.ServiceRegistry;
import app.report.DefaultNetworkHandler;
import app.report.DefaultSessionHandler;
import app.report.DefaultSettingsHandler;
import app.report.DefaultSyncHandler;
import app.report.LoginHandler;
import app.report.MessageServiceHandler;
import app.request.callback.login.LoginListener;
import app.request.callback.message.MessageStatusService;
import app.request.callback.network.NetworkListener;
import app.request.callback.session.SessionListener;
import app.request.callback.settings.SettingsListener;
import app.service.customerservice.CustomerService;
import app.service.marker.MarkerService;

import com.qiyukf.nimlib.sdk.Observer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the SDK's services by interface. An observer interface (@Subscribe) registers its
 * observers on EventBus under "Interface/method"; a service interface runs on the BaseService
 * bound to it, each call as a ServiceState the result is posted to.
 */
public final class ServiceProxy {
    private ServiceProxy() {
    }

    private static final Map<Class<?>, Object> proxies = new HashMap<>();
    private static final Map<Class<?>, Class<? extends BaseService>> bindings = new HashMap<>();
    private static final Map<Class<?>, BaseService> services = new HashMap<>();

    static {
        bindings.put(LoginListener.class, LoginHandler.class);
        bindings.put(NetworkListener.class, DefaultNetworkHandler.class);
        bindings.put(SessionListener.class, DefaultSessionHandler.class);
        bindings.put(SettingsListener.class, DefaultSettingsHandler.class);
        bindings.put(MarkerService.class, DefaultSyncHandler.class);
        bindings.put(CustomerService.class, MessageServiceHandler.class);
        bindings.put(MessageStatusService.class, MessageServiceHandler.class);
    }

    /** Binds an interface to the class carrying it out. */
    public static synchronized void bind(Class<?> service, Class<? extends BaseService> implementation) {
        bindings.put(service, implementation);
        services.remove(service);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(final Class<T> service) {
        Object proxy = proxies.get(service);
        if (proxy == null) {
            InvocationHandler handler = service.isAnnotationPresent(Subscribe.class) ? new ObserverHandler(service) : new ServiceHandler(service);
            proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler);
            proxies.put(service, proxy);
        }
        return (T) proxy;
    }

    private static synchronized BaseService implementation(Class<?> service) throws Exception {
        BaseService impl = services.get(service);
        if (impl != null) {
            return impl;
        }
        Class<? extends BaseService> cls = bindings.get(service);
        if (cls == null) {
            for (ServiceRegistry registry : PluginRegistry.INSTANCE.entries) {
                cls = registry.getBindings().get(service);
                if (cls != null) {
                    break;
                }
            }
        }
        if (cls == null) {
            throw new UnsupportedOperationException("no implementation bound for " + service.getName());
        }
        impl = cls.newInstance();
        services.put(service, impl);
        return impl;
    }

    private static final class ObserverHandler implements InvocationHandler {
        private final Class<?> service;

        ObserverHandler(Class<?> service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, service);
            }
            if (args != null && args.length == 2 && args[0] instanceof Observer && args[1] instanceof Boolean) {
                EventBus.register(service.getSimpleName() + "/" + method.getName(), (Observer) args[0], (Boolean) args[1]);
            }
            return null;
        }
    }

    private static final class ServiceHandler implements InvocationHandler {
        private final Class<?> service;

        ServiceHandler(Class<?> service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, service);
            }
            BaseService impl = implementation(service);
            ServiceState state = new ServiceState();
            state.service = service.getSimpleName();
            state.method = method.getName();
            state.args = args;
            ServiceState previous = ServiceState.current();
            ServiceState.setCurrent(state);
            try {
                return method.invoke(impl, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } finally {
                ServiceState.setCurrent(previous);
            }
        }
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args, Class<?> service) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "proxy of " + service.getName();
        }
    }
}
