/*
 * Result of a call holding its value, status code and exception; only these three arguments are
 * stored in fields.
 */
package app.net.model;

import android.util.Base64;

public final class ApiResult {
    public Object value;
    public int code;
    public Exception error;

    public ApiResult(Object value,String string,int code,String string2,String etag,String string3,
                     Exception error) {
        this.value=value;
        this.code=code;
        new String(Base64.decode(etag, Base64.DEFAULT));
        this.error = error;
    }
}
