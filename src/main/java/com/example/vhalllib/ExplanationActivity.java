/*
 * Shows an access code and an app version, and lets the user copy the code. It then either opens a
 * separate installed app through a custom-scheme link carrying the code, version and download URL,
 * or downloads that app's APK and installs it. A click passes through requestPermissions and then
 * jumpToDDlive, which either starts the link or opens a progress dialog and runs DownloadAPK. The
 * task writes the file under Constant.SAVE_PATH, updates the dialog as it goes, and hands off to
 * openFile on the UI thread; openFile checks the size and launches the installer, on Android 8.0
 * and later through checkInstallPermission. The task and the UI thread share apkFile, fileLength
 * and the download-speed fields.
 */
package com.example.vhalllib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.vhalllib.util.CommonUtils;
import com.example.vhalllib.util.StatusBarUtil;
import com.welrizo.vhalllib.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ExplanationActivity extends Activity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView code_tv;
    private TextView copy_code_tv;
    private TextView download_tv;
    private TextView version_name_tv;
    private TextView jump_to_ddlive_tv;

    private String code = "000000";
    private String versionName = "安卓版本V1.0";
    ProgressDialog progressDialog = null;
    /**
     * Expected APK size in bytes: the Content-Length when the server sends one, otherwise the
     * count actually read; openFile accepts the file only if its length equals this.
     */
    private long fileLength = 0;
    /**
     * Set by DownloadAPK and read later by openFile and checkInstallPermission; it is null until
     * some download has reached the point of choosing its target file.
     */
    private File apkFile;
    /**
     * Request codes: the first is matched in onRequestPermissionsResult, the second in
     * onActivityResult after the unknown-sources settings screen returns.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 30030;
    private final int GET_UNKNOWN_APP_SOURCES = 30031;

    /**
     * Download-speed bookkeeping, reset by showDownloadProgressDialog and updated by the
     * background loop at most about every 500 ms; downloadSpeed is the figure the dialog message
     * shows.
     */
    private long lastTimestamp ;
    private long newTimestamp ;
    private long lastDownloadSize ;
    private long newDownloadSize ;
    private long downloadSpeed ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explanation_activity);
        // Asks for storage access as soon as the screen opens, so a later download click usually
        // finds it already granted.
        requestPermissions();
        initView();
    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        code_tv = findViewById(R.id.code_tv);
        copy_code_tv = findViewById(R.id.copy_code_tv);
        download_tv = findViewById(R.id.download_tv);
        version_name_tv = findViewById(R.id.version_name_tv);
        jump_to_ddlive_tv = findViewById(R.id.jump_to_ddlive_tv);
        back_iv.setOnClickListener(this);
        copy_code_tv.setOnClickListener(this);
        download_tv.setOnClickListener(this);
        jump_to_ddlive_tv.setOnClickListener(this);
        // Both shown values come from Constant, filled by TencentLiveModule before this activity
        // starts, not from the code and versionName fields.
        code_tv.setText(Constant.code);
        version_name_tv.setText("安卓版本" + Constant.apkVersionName);
    }


    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Returns true below Android 6.0 or when every storage permission is held. At the first
     * missing one it requests the whole array with code 321 and returns false, so the caller does
     * nothing and the user taps again after granting.
     */
    private boolean requestPermissions() {
        boolean permissionOk = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                int checkCode = ContextCompat.checkSelfPermission(this, permissions[i]);
                if (checkCode != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 321);
                    permissionOk = false;
                    break;
                }
            }
        }
        return permissionOk;
    }

    @Override
    public void onClick(View v) {
        // The download and jump buttons share one path, because jumpToDDlive itself decides
        // between launching the installed app and downloading it.
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.copy_code_tv) {
            // 得到剪贴板管理器
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the shared code as plain text and echoes it in a toast.
            clipboard.setText(Constant.code);
            CommonUtils.showToastShort(this, "复制成功，code：" + Constant.code);
        } else if (v.getId() == R.id.download_tv) {
            if (requestPermissions()) {
                jumpToDDlive();
            }
        } else if (v.getId() == R.id.jump_to_ddlive_tv) {
            if (requestPermissions()) {
                jumpToDDlive();
            }
        }
    }

    /**
     * 显示下载的进度框
     */
    private void showDownloadProgressDialog(Context mContext) {
        // Clears the speed fields so a repeated download doesn't start from the previous run's
        // figures.
        lastTimestamp = 0;
        newTimestamp = 0;
        lastDownloadSize = 0;
        newDownloadSize = 0;
        downloadSpeed = 0;
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... " +downloadSpeed + "Kb/s");
        progressDialog.setIndeterminate(false);
        // The maximum stays 0 until the background task reads the content length and sets it in
        // whole megabytes.
        progressDialog.setMax(0);
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // The download URL reaches the task as params[0]; the dialog can't be cancelled, so it
        // stays until onPostExecute dismisses it.
        new DownloadAPK(progressDialog).execute(Constant.apkDownloadUrl);
    }

    /**
     * apk文件下载完毕后，开始安装
     */
    private void openFile(File file) {
        // A null file means the task failed before choosing a target file.
        if (file != null) {
            long localFileSize = file.length();
            // Any size mismatch counts as a failed download; for example, a Content-Length of
            // 10,485,760 bytes with the connection lost after 6,291,456 bytes leaves a shorter
            // file and shows the retry toast.
            if (localFileSize != fileLength) {
                CommonUtils.showToastShort(this, "下载失败，请稍后重试");
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Content URI built from the authority packageName + ".fileprovider"; only the
                // Android 7.x branch uses it, because the 8.0+ path rebuilds it in
                // checkInstallPermission.
                Uri contentUri = FileProvider
                        .getUriForFile(this,
                                getApplicationContext().getPackageName() + ".fileprovider",
                                file);

                // Android 7.0 and 7.1: content URI plus a read grant so the installer can open the
                // file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//大于等于8.0，需要开启未知应用安装权限
                    // Android 8.0 and later also need the per-app unknown-sources permission,
                    // which checkInstallPermission checks before installing.
                    checkInstallPermission();
                } else {
                    // Below Android 7.0 a plain file URI is passed to the installer.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    startActivity(intent);
                }
            }
        } else {
            CommonUtils.showToastShort(this, "下载失败，请稍后重试");
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only INSTALL_PACKAGES_REQUESTCODE is handled; other codes, including 321 from
        // requestPermissions, fall through.
        switch (requestCode) {
            case INSTALL_PACKAGES_REQUESTCODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                } else {
                    // On denial, opens the unknown-sources settings for a result; returning from
                    // it leads to onActivityResult and a fresh checkInstallPermission.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
            }
        }
    }


    /**
     * Opens the unknown-sources settings without a package URI and not for a result, so returning
     * from it doesn't trigger a recheck.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; checkInstallPermission reads the current state from
        // canRequestPackageInstalls each time the settings screen returns.
        if (requestCode == GET_UNKNOWN_APP_SOURCES)
            checkInstallPermission();
    }

    /**
     * Does nothing below Android 8.0. Otherwise it installs apkFile if this app may request
     * installs, or shows a dialog. Choosing settings comes back here through onActivityResult, so
     * the user loops until the permission is on or cancels, which leaves the downloaded file in
     * place.
     */
    private void checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri contentUri = FileProvider
                        .getUriForFile(this,
                                getApplicationContext().getPackageName() + ".fileprovider",
                                apkFile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                startActivity(intent);
            }else {
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("请在手机权限管理中开启未知应用安装权限")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {}
                        }).setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        intent.setData(packageURI);
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                }).show();
            }
        }
    }

    private void jumpToDDlive() {
        // The link carries the code, version name and download URL as query parameters for the
        // other app to read.
        String mUri = "ddlive://com.ibi.ddlive/start_live?code="+Constant.code+"&apkVersionName="+Constant.apkVersionName+"&apkDownloadUrl="+Constant.apkDownloadUrl;
        // The installed check is by package name; a missing app starts the download instead of the
        // link.
        if (!isAppInstalled(this, "com.ibi.ddlive")) {//如果没安装app则下载

            // Posts the dialog and toast to the UI thread; the download itself runs on the
            // AsyncTask's background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDownloadProgressDialog(ExplanationActivity.this);
                    CommonUtils.showToastShort(ExplanationActivity.this, "请先安装多多主播端");
                }
            });
        }else {
            Intent intent = new Intent();
            intent.setData(Uri.parse(mUri));
            intent.putExtra("", "");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Finishes after starting the other app, so Back doesn't return to this screen.
            finish();
        }
    }

    /**
     * 检测指定包名的APP是否安装
     *
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // An empty package name or a NameNotFoundException both yield false; any PackageInfo found
        // yields true.
        boolean installed = false;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = packageInfo != null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * 下载apk文件的异步线程（启动下载文件的话会自动调用doInBackgroud()方法）
     */
    private class DownloadAPK extends AsyncTask<String, Integer, String> {
        /**
         * Dialog passed in by showDownloadProgressDialog; the task updates its maximum, progress
         * and message.
         */
        ProgressDialog progressDialog;

        public DownloadAPK(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        protected String doInBackground(String... params) {
            BufferedInputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(30000);
                // getContentLength returns -1 when the size is unknown, which leaves the maximum
                // and the percentage at 0 until the end-of-stream fallback below.
                fileLength = connection.getContentLength();
                // Converts bytes to whole megabytes by integer division, e.g. 25,000,000 / 1024 /
                // 1024 = 23.
                progressDialog.setMax((int) ((fileLength / 1024) / 1024));
                input = new BufferedInputStream(connection.getInputStream());


                // Fixed target name, so each download overwrites the previous APK.
                String filename = Constant.SAVE_PATH + "ddlive.apk";
                apkFile = new File(filename);
                // Creates the folder and an empty file on first use; the FileOutputStream below
                // truncates an existing file.
                if (!apkFile.exists()) {
                    if (!apkFile.getParentFile().exists()) {
                        apkFile.getParentFile().mkdirs();
                    }
                    apkFile.createNewFile();
                }

                output = new FileOutputStream(apkFile);

                byte[] data = new byte[1024];
                long total = 0;
                int count;

                newTimestamp = System.currentTimeMillis();
                newDownloadSize = 0;
                // Reads in 1 KB chunks until read returns -1 at the end of the stream.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of the known size; for example, 5,000,000 of 20,000,000 bytes
                    // gives 25, and with no content length it stays 0.
                    publishProgress(fileLength > 0 ? (int) (total * 100 / fileLength) : 0);
                    output.write(data, 0, count);
                    output.flush();
                    // Progress in whole megabytes, so the bar reads 0 until the first 1,048,576
                    // bytes arrive.
                    progressDialog.setProgress((int) (total / 1048576));

                    newTimestamp = System.currentTimeMillis();
                    // On the first chunk lastTimestamp is still 0, so the duration is the full
                    // clock value, the speed rounds to 0 and the fields just take their first
                    // baseline.
                    long timeDuration = newTimestamp - lastTimestamp;
                    if (timeDuration > 500) {
                        newDownloadSize = total;
                        // Bytes per millisecond, which is roughly kilobytes per second: 600,000
                        // bytes over 600 ms gives 1000.
                        downloadSpeed = (newDownloadSize - lastDownloadSize)/timeDuration;
                        lastTimestamp = newTimestamp;
                        lastDownloadSize = newDownloadSize;
                    }

                }
                output.flush();
                // without a content length (chunked) the whole stream that was read is the file
                if (fileLength <= 0) {
                    fileLength = total;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // onPostExecute doesn't use this result; it reads apkFile instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Any published value triggers a refresh; the message shows downloadSpeed, not the
            // percentage passed in.
            if (values.length > 0) {
                progressDialog.setMessage("正在下载... " +downloadSpeed + "Kb/s");
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after the background work, so fileLength and apkFile hold
            // their final values here.
            openFile(apkFile);
            progressDialog.dismiss();
        }
    }
}
