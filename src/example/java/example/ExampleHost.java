/*
 * Runs a series of scenarios, one after another, from the single test method run() under
 * Robolectric's runner: a PDF reader, phone-number login, a live-show entry, a recording player, a
 * welfare list and two invoice lists. All scenarios share the host activity and web view that
 * run() creates first, so no scenario may run before those two fields are set. A module scenario
 * builds a UZModuleContext from a JSON string with call(), invokes a jsmethod_ method, drives the
 * screens it starts through the intents Robolectric records, and prints the reply with answers().
 * Work done off the main thread, such as fetches from local HTTP servers, is brought back to the
 * views by idling the main looper, once through idle() or repeatedly through await().
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.dorrobex.PDFReaderActivity;
import com.dorrobex.PDFReaderModule;
import com.example.fastloginmodule.IphoneLoginModule;
import com.example.fastloginmodule.IphoneLoginModulebackup;
import com.example.fastloginmodule.activity.MainActivity;
import com.example.fastloginmodule.permission.PermissionUtil;
import com.evdania.ddshop.view.fragment.bill.MarketInvoiceFragment;
import com.evdania.ddshop.view.fragment.bill.SuperMarketInvoiceFragment;
import com.evdania.ddshop.viewer.view.AddWelfareActivity;
import com.evdania.ddshop.viewer.view.ViewRecordActivity;
import com.evdania.ddshop.viewer.view.WelfareActivity;
import com.example.vhalllib.ExplanationActivity;
import com.example.vhalllib.TencentLiveModule;
import com.quaranor.yuancailiao.R;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import shopserver.ShopServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start of the example: does the APICloud host's part under Robolectric. It creates each module
 * with the stand-in host, calls its jsmethod_ methods with JSON args, launches the screens and prints
 * what JavaScript receives and what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    /**
     * Created in run() before any scenario; most intents the modules start are read back from its
     * shadow.
     */
    private Activity host;
    /**
     * Wraps host and is passed to every module constructor and every UZModuleContext made by
     * call().
     */
    private UZWebView webView;

    /**
     * The JSON is echoed first so the log pairs each call with the reply printed later by
     * answers().
     */
    private UZModuleContext call(String json) throws Exception {
        System.out.println("  JS call " + json);
        return new UZModuleContext(json, webView);
    }

    /**
     * Prints what the module has sent back through the context so far, so it is called only after
     * the clicks and idling that lead to a reply.
     */
    private static void answers(UZModuleContext context) {
        System.out.println("  JS receives " + context.answers());
    }

    /** A server on 127.0.0.1 that answers path with body. */
    private static HttpServer serve(String path, byte[] body) throws java.io.IOException {
        // Port 0 lets the system pick a free port, which callers read back with
        // getAddress().getPort() to build the URL; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            // A non-zero length sends a fixed Content-Length; a zero-length body would switch this
            // API to chunked encoding.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response, so the client does not keep waiting for more
            // bytes.
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Runs the tasks already queued on the main looper, so callbacks posted from other threads
     * reach the views before they are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        // setup() takes the plain Activity through create, start and resume, so it can serve as
        // the context for every module.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new UZWebView(host);
        pdfReader();
        login();
        liveShow();
        recording();
        welfare();
        invoices();
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about 4 seconds, idling the main looper each time.
     * On timeout it returns without error, so a failure only shows when the caller reads the
     * result.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Forces a 480x1600 measure and layout so the RecyclerView creates child views without a real
     * window; only rows that fit in that height become children. A row whose root is a TextView is
     * printed as a group header, and every other row is read as a bill.
     */
    private static void printRows(androidx.recyclerview.widget.RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println(row instanceof TextView ? "  group " + ((TextView) row).getText()
                    : "    bill " + ((TextView) row.findViewById(R.id.bill_title_tv)).getText()
                    + " " + ((TextView) row.findViewById(R.id.bill_money_tv)).getText());
        }
    }

    private void invoices() throws Exception {
        System.out.println("== Invoices");
        ShopServer server = new ShopServer();
        ShopServer.add(server.marketBills, "2026年12月", "11", "建材市场发票", "¥1200.00");
        ShopServer.add(server.marketBills, "2026年11月", "12", "五金市场发票", "¥320.00");
        ShopServer.add(server.supermarketBills, "2026年12月", "21", "超市发票一", "¥88.00");
        ShopServer.add(server.supermarketBills, "2026年12月", "22", "超市发票二", "¥66.00");
        ShopServer.add(server.supermarketBills, "2026年11月", "23", "超市发票三", "¥35.50");
        server.start();
        androidx.fragment.app.FragmentActivity market = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view, including
        // R.id.recyclerView, exists on the next line.
        market.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MarketInvoiceFragment()).commitNow();
        androidx.recyclerview.widget.RecyclerView marketRows = market.findViewById(R.id.recyclerView);
        // Waits until the list holds more than one row; an empty list in
        // SuperMarketInvoiceRvAdapter still counts as one placeholder row.
        await(() -> marketRows.getAdapter().getItemCount() > 1);
        androidx.recyclerview.widget.RecyclerView rows = marketRows;
        System.out.println("  market invoices (" + server.requests + "):");
        printRows(rows);
        // Row 0 is a group header, so child 1 is the first bill of the first group.
        rows.getChildAt(1).findViewById(R.id.detail_tv).performClick();
        // The detail click starts an activity, so its intent is read from this activity's shadow
        // to print the target and the bill_id extra.
        Intent detail = shadowOf(market).getNextStartedActivity();
        System.out.println("  detail opens " + detail.getComponent().getShortClassName() + " bill_id " + detail.getStringExtra("bill_id"));

        // Each list gets its own activity, so its recycler view and started intents stay apart
        // from the market list's.
        androidx.fragment.app.FragmentActivity superMarket = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        superMarket.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SuperMarketInvoiceFragment()).commitNow();
        androidx.recyclerview.widget.RecyclerView superRows = superMarket.findViewById(R.id.recyclerView);
        await(() -> superRows.getAdapter().getItemCount() > 1);
        System.out.println("  supermarket invoices:");
        rows = superRows;
        printRows(rows);
        rows.getChildAt(1).findViewById(R.id.detail_tv).performClick();
        detail = shadowOf(superMarket).getNextStartedActivity();
        System.out.println("  detail opens " + detail.getComponent().getShortClassName() + " bill_id " + detail.getStringExtra("bill_id"));
        // With the supermarket bills the rows are header, bill, bill, header, bill, so child 4 is
        // the only bill of the second group, the one printed as 超市发票三.
        rows.getChildAt(4).findViewById(R.id.cancel_tv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("  cancel 超市发票三: " + shadowOf(dialog).getTitle() + " 确认");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Before the cancel the count is 5 (two headers plus three bills); waiting for 4 expects
        // only that bill's row to go, leaving its group header.
        await(() -> superRows.getAdapter().getItemCount() == 4);
        printRows(rows);
        System.out.println("  server keeps months " + server.supermarketBills.keySet() + ", requests " + server.requests);
        // Child 1 is again the first bill of the first group, printed as 超市发票一.
        rows.getChildAt(1).findViewById(R.id.cancel_tv).performClick();
        System.out.println("  cancel 超市发票一: 取消");
        // The negative button only closes the dialog; the fixed 200 ms sleep and idle let any work
        // started by the click finish before the rows and request count are printed again for
        // comparison.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Thread.sleep(200);
        idle();
        printRows(rows);
        System.out.println("  requests " + server.requests);
        server.stop();
    }

    private void welfare() {
        System.out.println("== Welfare list");
        // setup() runs the list through onResume, so its starting empty view can be checked before
        // anything is added.
        WelfareActivity list = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        System.out.println("  empty view shown " + (list.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE));
        for (String welfare : new String[]{"满100减10", "关注主播送优惠券"}) {
            list.findViewById(R.id.add_welfare_ll).performClick();
            // The add button only starts AddWelfareActivity; the form is built here from that
            // recorded intent so it receives whatever extras the list set.
            AddWelfareActivity form = Robolectric.buildActivity(AddWelfareActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            ((android.widget.EditText) form.findViewById(R.id.welfare_et)).setText(welfare);
            form.findViewById(R.id.submit_tv).performClick();
            System.out.println("  added " + welfare);
        }
        // The inner RecyclerView is taken out of SuperRecyclerView and laid out by hand at 480x800
        // so its rows become children that can be read.
        androidx.recyclerview.widget.RecyclerView rows =
                ((com.malinskiy.superrecyclerview.SuperRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        System.out.println("  empty view shown " + (list.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE));
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  row " + ((TextView) rows.getChildAt(i).findViewById(R.id.welfare_tv)).getText());
        }
    }

    /**
     * Returns once the loading view is no longer visible or any toast has appeared, or after 200
     * tries of 50 ms, about 10 seconds; idling each time lets callbacks posted to the main thread
     * run.
     */
    private static void waitForStart(ViewRecordActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && activity.binding.loadingView.getVisibility() == View.VISIBLE
                && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Prints both time labels, the seek bar's progress, and which of the pause and play controls
     * is visible.
     */
    private static void labels(String when, ViewRecordActivity activity) {
        System.out.println("  " + when + ": " + activity.binding.currentTimeText.getText() + " / "
                + activity.binding.durationText.getText() + ", seek bar " + activity.binding.seekBar.getProgress()
                + ", pause shown " + (activity.binding.pauseButton.getVisibility() == View.VISIBLE)
                + ", play shown " + (activity.binding.playButton.getVisibility() == View.VISIBLE));
    }

    private void recording() throws Exception {
        System.out.println("== Watch a recording");
        // The recording bytes are built in memory and served from a local server, so the player
        // reads them over HTTP.
        java.io.ByteArrayOutputStream flv = new java.io.ByteArrayOutputStream();
        flv.write(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0, 18, 2, 0, 10});
        flv.write("onMetaData".getBytes());
        flv.write(new byte[]{8, 0, 0, 0, 1, 0, 8});
        flv.write("duration".getBytes());
        flv.write(0);
        flv.write(java.nio.ByteBuffer.allocate(8).putDouble(90.0).array());
        flv.write(new byte[2048]);
        byte[] body = flv.toByteArray();
        HttpServer server = serve("/record.flv", body);
        ActivityController<ViewRecordActivity> controller = Robolectric.buildActivity(ViewRecordActivity.class);
        // videoUrl is assigned on the instance buildActivity made, before setup() runs onCreate,
        // so the activity starts with the local URL; the second activity below skips this and
        // keeps its own value.
        controller.get().videoUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/record.flv";
        ViewRecordActivity activity = controller.setup().get();
        waitForStart(activity);
        // idleFor moves the main looper's clock ahead 15 seconds and runs every delayed task due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        labels("after 15 s", activity);
        activity.binding.playButton.performClick();
        activity.binding.pauseButton.performClick();
        // The clock moves 10 seconds while paused, so the labels printed next show whether time
        // kept counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        labels("paused 10 s", activity);
        activity.binding.playButton.performClick();
        activity.binding.seekBar.setProgress(50);
        // setProgress does not call the listener's onStopTrackingTouch that a user's drag would,
        // so it is called by hand to make the listener act on position 50.
        shadowOf(activity.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.binding.seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        labels("played, seek bar to 50", activity);
        // The activity is paused, stopped and destroyed before the server goes; stop(0) closes the
        // server without waiting for open exchanges.
        controller.pause().stop().destroy();
        server.stop(0);

        // No videoUrl is set here, so the activity keeps the URL it holds by itself; waiting for
        // the loading view or a toast then shows how it reports the result.
        ViewRecordActivity failing = Robolectric.buildActivity(ViewRecordActivity.class).setup().get();
        System.out.println("  committed URL " + failing.videoUrl);
        waitForStart(failing);
        System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
    }

    private void liveShow() throws Exception {
        System.out.println("== Live show entry");
        TencentLiveModule module = new TencentLiveModule(webView);
        // These args carry no code and no apkDownloadUrl; the reply printed shows how the module
        // answers them.
        UZModuleContext bad = call("{\"apkVersionName\":\"V2.3\"}");
        module.jsmethod_pushTencentLive(bad);
        answers(bad);

        // The served body is 5000 bytes, so the saved file length printed later can be checked
        // against 5000.
        byte[] apk = new byte[5000];
        HttpServer server = serve("/ddlive.apk", apk);
        // The storage permissions are granted on the application's shadow before the next call
        // reaches the download.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ddlive.apk";
        module.jsmethod_pushTencentLive(call("{\"code\":\"834201\",\"apkVersionName\":\"V2.3\",\"apkDownloadUrl\":\"" + url + "\"}"));
        // ExplanationActivity is built from the intent the module started, so the screen gets the
        // same extras the module set.
        ExplanationActivity screen = Robolectric.buildActivity(ExplanationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        System.out.println("  screen shows code " + ((TextView) screen.findViewById(com.welrizo.vhalllib.R.id.code_tv)).getText()
                + ", " + ((TextView) screen.findViewById(com.welrizo.vhalllib.R.id.version_name_tv)).getText());
        screen.findViewById(com.welrizo.vhalllib.R.id.copy_code_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        System.out.println("  copy: clipboard " + clipboard.getPrimaryClip().getItemAt(0).getText() + ", toast " + ShadowToast.getTextOfLatestToast());

        // This makes PackageManager.canRequestPackageInstalls() return true for the download and
        // install that follow.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.findViewById(com.welrizo.vhalllib.R.id.download_tv).performClick();
        idle();
        System.out.println("  download: toast " + ShadowToast.getTextOfLatestToast() + ", dialog "
                + shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        Intent install = null;
        // Polls up to 100 times at 50 ms, about 5 seconds, for the intent the screen starts after
        // the download; if none comes, install stays null.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = shadowOf(screen).getNextStartedActivity();
        }
        server.stop(0);
        System.out.println("  saved " + new File(com.example.vhalllib.Constant.SAVE_PATH, "ddlive.apk").length() + " bytes under " + com.example.vhalllib.Constant.SAVE_PATH);
        System.out.println("  install intent " + install.getData() + " " + install.getType());

        // Registering a package with this name means the jump click below runs with that app
        // present on the device.
        PackageInfo live = new PackageInfo();
        live.packageName = "com.ibi.ddlive";
        shadowOf(host.getPackageManager()).installPackage(live);
        screen.findViewById(com.welrizo.vhalllib.R.id.jump_to_ddlive_tv).performClick();
        System.out.println("  live app installed, open: intent " + shadowOf(screen).getNextStartedActivity().getData());
    }

    /**
     * LoginAuthActivity is started through the application context, so its intent is read from the
     * application's shadow, not host's. The login button is found by its "login" tag on the decor
     * view, and one second of idling runs delayed work the click posts before the caller prints
     * the reply.
     */
    private void clickLogin() {
        Intent intent = shadowOf(host.getApplication()).getNextStartedActivity();
        LoginAuthActivity page = Robolectric.buildActivity(LoginAuthActivity.class, intent).setup().get();
        TextView button = page.getWindow().getDecorView().findViewWithTag("login");
        System.out.println("  login page, button " + button.getText() + ", click");
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void login() throws Exception {
        System.out.println("== Phone-number login");
        String args = "{\"yonghuxiyi\":\"https://example.org/agreement\",\"yinsizhengce\":\"https://example.org/privacy\",\"appName\":\"元材料\"}";
        IphoneLoginModule module = new IphoneLoginModule(webView);
        UZModuleContext refused = call(args);
        module.jsmethod_iphoneLogIn(refused);
        // The permission request is answered with a denial by calling onRequestPermissionsResult
        // directly, as the system would after the user refused.
        Robolectric.buildActivity(PermissionUtil.RequestActivity.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        System.out.println("  permission refused, dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + ", 取消");
        // Choosing 取消 on the follow-up dialog ends this flow, and idle() lets the reply reach the
        // context before it is printed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        answers(refused);

        // With these four granted, the following calls go straight to the login page, which
        // clickLogin reads right away.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        // Two rounds in a row check that a second login call still works after the first one has
        // finished.
        for (int i = 0; i < 2; i++) {
            UZModuleContext good = call(args);
            module.jsmethod_iphoneLogIn(good);
            clickLogin();
            answers(good);
        }

        // appName is left out and no login page is driven, so the reply shows what the module does
        // with that omission.
        UZModuleContext noName = call("{\"yonghuxiyi\":\"a\",\"yinsizhengce\":\"b\"}");
        module.jsmethod_iphoneLogIn(noName);
        answers(noName);

        // back_iv and other_method_tv are two more ways to leave the login page; each round prints
        // which view was clicked and what the caller receives.
        for (int view : new int[]{com.example.IphoneLoginModule.R.id.back_iv, com.example.IphoneLoginModule.R.id.other_method_tv}) {
            UZModuleContext context = call(args);
            module.jsmethod_iphoneLogIn(context);
            LoginAuthActivity page = Robolectric.buildActivity(LoginAuthActivity.class,
                    shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
            page.findViewById(view).performClick();
            System.out.println("  clicked " + host.getResources().getResourceEntryName(view));
            answers(context);
        }

        // IphoneLoginModulebackup takes the same arguments as one JSON-quoted string under "arg",
        // and its flow goes through MainActivity before the login page.
        UZModuleContext older = call("{\"arg\":" + JSONObject.quote(args) + "}");
        new IphoneLoginModulebackup(webView).jsmethod_iphoneLogIn(older);
        Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        clickLogin();
        answers(older);
    }

    private void pdfReader() throws Exception {
        System.out.println("== PDF reader");
        PDFReaderModule module = new PDFReaderModule(webView);
        File pdf = new File(host.getFilesDir(), "three.pdf");
        // try-with-resources closes the document after saving, so the file is complete before the
        // module reads it.
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
        UZModuleContext open = call("{\"path\":\"fs://three.pdf\"}");
        module.jsmethod_open(open);
        // jsmethod_open starts PDFReaderActivity through host; the reader is built from that
        // intent so it opens what the module asked for.
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        answers(open);
        TextView pageText = reader.findViewById(R.id.pageText);
        System.out.println("  reader shows " + pageText.getText());
        SeekBar slider = reader.findViewById(R.id.pageSlider);
        slider.setProgress(100);
        // setProgress does not call onStopTrackingTouch, so it is called by hand for the reader to
        // react to position 100.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        System.out.println("  slider to 100: reader shows " + pageText.getText());

        // An empty path; the next line prints whether any activity was started for it.
        UZModuleContext empty = call("{\"path\":\"\"}");
        module.jsmethod_open(empty);
        System.out.println("  activity started: " + shadowOf(host).getNextStartedActivity());
        answers(empty);

        // openView puts the reader into the web view's window at the given rect instead of
        // starting an activity.
        UZModuleContext view = call("{\"path\":\"fs://three.pdf\",\"rect\":{\"x\":0,\"y\":60,\"w\":320,\"h\":400}}");
        module.jsmethod_openView(view);
        answers(view);
        // The embedded reader is the window's first child; holding it lets hide, show and close be
        // checked on the same view.
        View container = webView.getWindow().getChildAt(0);
        module.jsmethod_hideView(view);
        System.out.println("  hideView: visible " + (container.getVisibility() == View.VISIBLE));
        module.jsmethod_showView(view);
        System.out.println("  showView: visible " + (container.getVisibility() == View.VISIBLE));
        module.jsmethod_closeView(view);
        System.out.println("  closeView: views in the window " + webView.getWindow().getChildCount());

        UZModuleContext missing = call("{\"path\":\"fs://missing.pdf\"}");
        module.jsmethod_open(missing);
        // The reader for a missing file is set up only so the reply printed next includes whatever
        // it reports.
        Robolectric.buildActivity(PDFReaderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        answers(missing);

        // Built like serve() but inline, serving the bytes of the PDF written above.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = Files.readAllBytes(pdf.toPath());
        server.createContext("/doc.pdf", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        UZModuleContext remote = call("{\"path\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/doc.pdf\"}");
        module.jsmethod_openView(remote);
        // The server stops right after openView, so any fetch still running after that call can no
        // longer reach it.
        server.stop(0);
        answers(remote);
        module.jsmethod_closeView(remote);
        // Downloaded PDFs are counted in the pdf directory on external storage, before and after
        // clearCache.
        File cache = new File(Environment.getExternalStorageDirectory(), "pdf");
        System.out.println("  files in pdf/ " + cache.listFiles().length);
        module.jsmethod_clearCache(call("{}"));
        System.out.println("  clearCache: files in pdf/ " + cache.listFiles().length);
    }
}
