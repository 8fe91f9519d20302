/*
 * Holds a shop server reply: a status code, a message and a payload typed by T, read through
 * getters only.
 */
package com.evdania.ddshop.bean.net;

/**
 * The shop server's answer with data.
 */
public class ResponseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
