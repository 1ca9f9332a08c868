// Stand-in for OkGo's Response (com.lzy.okgo, not served).
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private int code;
    private String message;

    public static <T> Response<T> success(T body, int code, String message) {
        Response<T> r = new Response<>();
        r.body = body;
        r.code = code;
        r.message = message;
        return r;
    }

    public static <T> Response<T> error(Throwable exception, int code, String message) {
        Response<T> r = new Response<>();
        r.exception = exception;
        r.code = code;
        r.message = message;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body + ", exception=" + exception + "}";
    }
}
