/*
 * Holds static values shared across the module: fixed intent keys, bitrates and frame rate, plus
 * mutable fields filled in at runtime. In the shown code, TencentLiveModule writes code,
 * apkVersionName and apkDownloadUrl from its JavaScript parameters. ExplanationActivity reads
 * those, along with SAVE_PATH, to show the code, build the link to the other app and download the
 * APK.
 */
package com.example.vhalllib;

import android.os.Environment;

public class Constant {
    public static final String ROOM_ID = "room_id";
    public static final String USER_ID = "user_id";
    public static final String ROLE_TYPE = "role_type";

    public static int roomId = 0;

    public static int TencentAPPID = 0;
    public static String TencentSECRETKEY;
    public static int txRoomId = 0;
    public static String txUserId;

    public static final int RTC_VIDEO_BITRATE = 550;

    public static final int LIVE_270_480_VIDEO_BITRATE = 400;
    public static final int LIVE_360_640_VIDEO_BITRATE = 900;
    public static final int LIVE_540_960_VIDEO_BITRATE = 1200;
    public static final int LIVE_720_1280_VIDEO_BITRATE = 1500;

    public static final int VIDEO_FPS = 15;


    public static final int BEAUTY_STYLE_SMOOTH = 0;
    public static final int BEAUTY_STYLE_NATURE = 1;

    public static String pushStreamUrl = "";
    public static String stopStreamUrl = "";
    public static String vHallAppId = "";
    public static String streamId = "";
    public static String userSig = "";
    public static String vhallUserId = "";
    public static String vhallChannelId = "";
    public static String channelToken = "";
    public static String roomName = "";
    public static String anchorProster = "";
    public static String anchorName = "";
    public static String welcome = "";
    public static String shareUrl = "";
    public static String shareBanner = "";
    public static String goodsListUrl = "";
    public static String sendEventUrl = "";
    public static String alias = "1234567";
    public static String api_id = "";

    /**
     * Computed once when the class loads; ExplanationActivity saves the downloaded APK in this
     * folder.
     */
    public static final String SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + "/WelriZo/";

    public static final String GET_INFO_URL = "https://api.sample-host.example/api/app/v1/anchorLive/index";

    /**
     * These hold only the last values received, because each call to TencentLiveModule overwrites
     * them before it opens ExplanationActivity.
     */
    public static String apkVersionName = "";
    public static String apkDownloadUrl = "";
    public static String code = "";

}
