/* Stand-in for OkGo's response (com.lzy.okgo.model.Response, not served): the converted body or the failure. */
package com.lzy.okgo.model;

public class Response<T> {

    /**
     * Holds only the body, status code and exception, unlike OkGo's Response, which also keeps the
     * raw okhttp call and response.
     */
    private final T mBody;
    private final int mCode;
    private final Throwable mException;

    private Response(T body, int code, Throwable exception) {
        mBody = body;
        mCode = code;
        mException = exception;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, code, null);
    }

    public static <T> Response<T> error(int code, Throwable exception) {
        return new Response<>(null, code, exception);
    }

    public T body() {
        return mBody;
    }

    public int code() {
        return mCode;
    }

    public Throwable getException() {
        return mException;
    }
}
