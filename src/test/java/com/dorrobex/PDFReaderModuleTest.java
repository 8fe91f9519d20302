/*
 * Robolectric tests for PDFReaderModule's JS methods. Each test builds a blank three-page PDF in
 * the host's files directory, calls a jsmethod with a JSON argument wrapped in a UZModuleContext,
 * and checks the eventType answers collected there along with the views produced. open is followed
 * into the started PDFReaderActivity to check its page label, slider and tap-to-hide bars.
 * openView, hideView, showView and closeView are checked against a container placed in the web
 * view's window. clearCache is checked against a file downloaded from a local HTTP server.
 */
package com.dorrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lidong.pdf.PDFView;
import com.quaranor.yuancailiao.R;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PDFReaderModuleTest {

    private Activity host;
    private UZWebView webView;
    private PDFReaderModule module;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        // Host activity for the web view and module; activities the module starts are recorded on
        // its shadow.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new UZWebView(host);
        module = new PDFReaderModule(webView);
        pdf = new File(host.getFilesDir(), "three.pdf");
        // PDFBox writes a real document with three blank pages, which is where the "/ 3" in the
        // page labels comes from.
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
    }

    private UZModuleContext call(String json) throws Exception {
        return new UZModuleContext(json, webView);
    }

    private String events(UZModuleContext context) {
        StringBuilder events = new StringBuilder();
        // Joins each answer's eventType in order with spaces, so show followed by loadFail would
        // read "show loadFail".
        for (JSONObject answer : context.answers()) {
            events.append(answer.optString("eventType")).append(' ');
        }
        return events.toString().trim();
    }

    private PDFReaderActivity openReader(UZModuleContext context) {
        module.jsmethod_open(context);
        // jsmethod_open only starts an activity, so the reader is built from the Intent the host's
        // shadow recorded. The main looper is then idled so work queued on the main thread runs
        // before the assertions.
        Intent started = shadowOf(host).getNextStartedActivity();
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    @Test
    public void openShowsPagesAndSliderJumps() throws Exception {
        UZModuleContext context = call("{\"path\":\"fs://three.pdf\"}");
        PDFReaderActivity reader = openReader(context);
        TextView pageText = reader.findViewById(R.id.pageText);
        assertEquals("1 / 3", pageText.getText().toString());
        assertEquals("show", events(context));

        SeekBar slider = reader.findViewById(R.id.pageSlider);
        slider.setProgress(50);
        // Robolectric does not fire onStopTrackingTouch for setProgress, and the jump is expected
        // on that callback, so it is called by hand. Progress 50 should land on the second of
        // three pages.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals("2 / 3", pageText.getText().toString());
        // a swipe back to the first page, then the slider to the same place jumps again
        ((PDFView) reader.findViewById(R.id.pdfView)).jumpTo(0);
        assertEquals("1 / 3", pageText.getText().toString());
        slider.setProgress(50);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals("2 / 3", pageText.getText().toString());

        View header = reader.findViewById(R.id.headerView);
        // One tap on the PDF view is expected to hide both the header and the footer bar.
        reader.findViewById(R.id.pdfView).performClick();
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.footerView).getVisibility());
    }

    @Test
    public void openWithEmptyPathStartsNothing() throws Exception {
        // An empty path should start no activity and send no answer at all, not even a failure
        // event.
        UZModuleContext context = call("{\"path\":\"\"}");
        module.jsmethod_open(context);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(context.answers().isEmpty());
    }

    @Test
    public void missingOrBrokenFileFails() throws Exception {
        UZModuleContext missing = call("{\"path\":\"fs://none.pdf\"}");
        // A file that does not exist still opens the reader, and the failure then arrives as
        // loadFail.
        openReader(missing);
        assertEquals("loadFail", events(missing));

        // A file named .pdf that holds plain text checks the parse failure, this time through
        // openView.
        Files.write(new File(host.getFilesDir(), "text.pdf").toPath(), "not a pdf".getBytes());
        UZModuleContext broken = call("{\"path\":\"fs://text.pdf\"}");
        module.jsmethod_openView(broken);
        assertEquals("loadFail", events(broken));
    }

    @Test
    public void viewOpensHidesShowsAndCloses() throws Exception {
        // The test expects the rect's width and y back unchanged as the container's width and top
        // margin, 300 and 20.
        UZModuleContext context = call("{\"path\":\"fs://three.pdf\",\"rect\":{\"x\":10,\"y\":20,\"w\":300,\"h\":400}}");
        module.jsmethod_openView(context);
        assertEquals("show", events(context));
        ViewGroup window = webView.getWindow();
        // The module's container is expected as the window's first child.
        View container = window.getChildAt(0);
        assertEquals(300, container.getLayoutParams().width);
        assertEquals(20, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).topMargin);

        module.jsmethod_hideView(context);
        assertEquals(View.GONE, container.getVisibility());
        module.jsmethod_showView(context);
        assertEquals(View.VISIBLE, container.getVisibility());
        module.jsmethod_closeView(context);
        // closeView should remove the container and leave the window with no children.
        assertEquals(0, window.getChildCount());
    }

    @Test
    public void clearCacheDeletesDownloadedFiles() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = Files.readAllBytes(pdf.toPath());
        // Serves the three-page PDF's bytes with an exact content length.
        server.createContext("/doc.pdf", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/doc.pdf";
            UZModuleContext context = call("{\"path\":\"" + url + "\"}");
            module.jsmethod_openView(context);
            assertEquals("show", events(context));
        } finally {
            // Stopping the server before the cache is inspected means the downloaded file must
            // already be on disk.
            server.stop(0);
        }
        File cache = new File(Environment.getExternalStorageDirectory(), "pdf");
        // One download should leave exactly one file under pdf in external storage. After
        // clearCache none should remain, doc.pdf included.
        assertEquals(1, cache.listFiles().length);
        module.jsmethod_clearCache(call("{}"));
        assertEquals(0, cache.listFiles().length);
        assertFalse(new File(cache, "doc.pdf").exists());
    }
}
