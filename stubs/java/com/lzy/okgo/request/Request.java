/*
 * Stand-in for OkGo's request builder (com.lzy.okgo.request, not served), handing on to okhttp3: a GET,
 * or a POST of form params, with headers and a tag; execute answers the callback on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class Request {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final okhttp3.Request.Builder mBuilder;
    private final FormBody.Builder mForm;

    public Request(String url, boolean post) {
        mBuilder = new okhttp3.Request.Builder().url(url);
        mForm = post ? new FormBody.Builder() : null;
    }

    public Request tag(Object tag) {
        mBuilder.tag(tag);
        return this;
    }

    public Request headers(String key, String value) {
        mBuilder.header(key, value);
        return this;
    }

    /**
     * Adds form fields only. On a GET mForm is null, so this throws a NullPointerException,
     * whereas OkGo appends a GET's params to the URL query.
     */
    public Request params(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            mForm.add(param.getKey(), param.getValue());
        }
        return this;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        if (mForm != null) {
            mBuilder.post(mForm.build());
        }
        CLIENT.newCall(mBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onError(Response.error(0, e));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try (okhttp3.Response closing = raw) {
                    response = raw.isSuccessful()
                            ? Response.success(callback.convertResponse(raw), raw.code())
                            : Response.error(raw.code(), new IOException("HTTP " + raw.code()));
                } catch (Throwable e) {
                    response = Response.error(raw.code(), e);
                }
                final Response<T> answer = response;
                main.post(() -> {
                    if (answer.getException() == null) {
                        callback.onSuccess(answer);
                    } else {
                        callback.onError(answer);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
