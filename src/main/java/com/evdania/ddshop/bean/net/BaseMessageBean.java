package com.evdania.ddshop.bean.net;

/**
 * The shop server's answer without data.
 */
public class BaseMessageBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
