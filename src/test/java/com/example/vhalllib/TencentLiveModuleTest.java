/*
 * Robolectric tests of the pushTencentLive JS method and the ExplanationActivity it starts. push
 * sends a code, a version name and a download URL, then builds the screen from the intent the host
 * recorded. The tests check that the screen shows and copies the code and that bad arguments
 * answer "2". They also check that a download from a local HTTP server ends by starting the
 * installer, and that an installed app is opened by a deep link instead.
 */
package com.example.vhalllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.welrizo.vhalllib.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TencentLiveModuleTest {

    /** Constant.SAVE_PATH is fixed when the class loads, so external storage stays one folder here. */
    private static Path externalStorage;

    private Application app;
    private Activity host;
    private UZWebView webView;

    @Before
    public void setUp() throws Exception {
        // The folder is made once for the class; each later test points the shadow's external
        // storage back at the same folder.
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external");
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new UZWebView(host);
        // Storage permissions are granted so the download can write under external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private ExplanationActivity push(String url) throws Exception {
        JSONObject args = new JSONObject().put("code", "834201").put("apkVersionName", "V2.3").put("apkDownloadUrl", url);
        new TencentLiveModule(webView).jsmethod_pushTencentLive(new UZModuleContext(args.toString(), webView));
        return Robolectric.buildActivity(ExplanationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void screenShowsAndCopiesTheCode() throws Exception {
        // This test never clicks download, so the URL is never fetched.
        ExplanationActivity screen = push("http://127.0.0.1:1/ddlive.apk");
        assertEquals("834201", ((TextView) screen.findViewById(R.id.code_tv)).getText().toString());
        // The version name is shown with the prefix "安卓版本".
        assertEquals("安卓版本V2.3", ((TextView) screen.findViewById(R.id.version_name_tv)).getText().toString());
        screen.findViewById(R.id.copy_code_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("834201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，code：834201", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badArgumentsAnswerTwo() throws Exception {
        // Without a code, the module must answer "2" and start no screen.
        UZModuleContext context = new UZModuleContext("{\"apkVersionName\":\"V2.3\"}", webView);
        new TencentLiveModule(webView).jsmethod_pushTencentLive(context);
        assertEquals("2", context.answers().get(0).getString("errorCode"));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void downloadFinishedStartsTheInstall() throws Exception {
        // A response length equal to the 3000-byte body makes the server send a fixed
        // Content-Length.
        downloadStartsTheInstall(3000);
    }

    @Test
    public void chunkedDownloadStartsTheInstall() throws Exception {
        // length 0: the server sends the file chunked, with no content length
        downloadStartsTheInstall(0);
    }

    private void downloadStartsTheInstall(long responseLength) throws Exception {
        byte[] apk = new byte[3000];
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ddlive.apk", exchange -> {
            exchange.sendResponseHeaders(200, responseLength);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            // Package installs are allowed so that the screen may start the installer.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            ExplanationActivity screen = push("http://127.0.0.1:" + server.getAddress().getPort() + "/ddlive.apk");
            screen.findViewById(R.id.download_tv).performClick();
            // The download runs off the main thread. The loop polls up to 100 times, 50 ms apart
            // (about 5 s), idling the main looper each time so posted work runs, until an activity
            // start is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            Intent install = null;
            for (int i = 0; i < 100 && install == null; i++) {
                TimeUnit.MILLISECONDS.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(screen).getNextStartedActivity();
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer gets the APK through a content URI, not a file path.
            assertEquals("content", install.getData().getScheme());
            // Both the fixed-length and the chunked response must save all 3000 bytes as
            // ddlive.apk under Constant.SAVE_PATH.
            assertEquals(apk.length, new File(Constant.SAVE_PATH, "ddlive.apk").length());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void installedAppOpensByDeepLink() throws Exception {
        PackageInfo live = new PackageInfo();
        live.packageName = "com.ibi.ddlive";
        // With com.ibi.ddlive installed, the jump button must open a "ddlive" URI that carries the
        // code as a query parameter, and then finish the screen.
        shadowOf(app.getPackageManager()).installPackage(live);
        ExplanationActivity screen = push("http://127.0.0.1:1/ddlive.apk");
        screen.findViewById(R.id.jump_to_ddlive_tv).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals("ddlive", link.getData().getScheme());
        assertEquals("834201", link.getData().getQueryParameter("code"));
        assertTrue(screen.isFinishing());
    }
}
