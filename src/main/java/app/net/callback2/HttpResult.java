package app.net.callback2;

/**
 * 请求结果的包装器,用于回调
 *
 * @param <T> 请求结果的具体类型
 */
public final class HttpResult<T> {
    /**
     * Defaults are code 0, no error and no data until the caller fills them in.
     */
    public int code = 0;
    public Throwable error = null;

    /**
     * 返回结果
     */
    public T data = null;

}
