package com.evdania.ddshop.di;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shows a loading dialog while the request runs and parses the JSON body into T, the type argument
 * of the subclass.
 */
public abstract class DialogCallback<T> extends AbsCallback<T> {

    private final ProgressDialog mDialog;

    public DialogCallback(Context context) {
        mDialog = new ProgressDialog(context);
        mDialog.setCancelable(false);
        mDialog.setMessage("请求网络中...");
    }

    @Override
    public void onStart() {
        mDialog.show();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onFinish() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
