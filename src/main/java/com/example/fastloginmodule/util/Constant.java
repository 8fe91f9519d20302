package com.example.fastloginmodule.util;

/**
 * Values of the current login: the app id and key from the module's feature config, and the
 * agreement links and app name from the JS arguments.
 */
public class Constant {
    public static String APP_ID = "";
    public static String APP_KEY = "";
    public static String yonghuxiyi = "";
    public static String yinsizhengce = "";
    public static String appName = "";
}
