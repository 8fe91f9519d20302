package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.PDFReaderActivity;
import com.dorrobex.PDFReaderModule;
import com.quaranor.yuancailiao.R;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the example: does the APICloud host's part under Robolectric. It creates each module
 * with the stand-in host, calls its jsmethod_ methods with JSON args, launches the screens and prints
 * what JavaScript receives and what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    private Activity host;
    private UZWebView webView;

    private UZModuleContext call(String json) throws Exception {
        System.out.println("  JS call " + json);
        return new UZModuleContext(json, webView);
    }

    private static void answers(UZModuleContext context) {
        System.out.println("  JS receives " + context.answers());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new UZWebView(host);
        pdfReader();
    }

    private void pdfReader() throws Exception {
        System.out.println("== PDF reader");
        PDFReaderModule module = new PDFReaderModule(webView);
        File pdf = new File(host.getFilesDir(), "three.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
        UZModuleContext open = call("{\"path\":\"fs://three.pdf\"}");
        module.jsmethod_open(open);
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        answers(open);
        TextView pageText = reader.findViewById(R.id.pageText);
        System.out.println("  reader shows " + pageText.getText());
        SeekBar slider = reader.findViewById(R.id.pageSlider);
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        System.out.println("  slider to 100: reader shows " + pageText.getText());

        UZModuleContext empty = call("{\"path\":\"\"}");
        module.jsmethod_open(empty);
        System.out.println("  activity started: " + shadowOf(host).getNextStartedActivity());
        answers(empty);

        UZModuleContext view = call("{\"path\":\"fs://three.pdf\",\"rect\":{\"x\":0,\"y\":60,\"w\":320,\"h\":400}}");
        module.jsmethod_openView(view);
        answers(view);
        View container = webView.getWindow().getChildAt(0);
        module.jsmethod_hideView(view);
        System.out.println("  hideView: visible " + (container.getVisibility() == View.VISIBLE));
        module.jsmethod_showView(view);
        System.out.println("  showView: visible " + (container.getVisibility() == View.VISIBLE));
        module.jsmethod_closeView(view);
        System.out.println("  closeView: views in the window " + webView.getWindow().getChildCount());

        UZModuleContext missing = call("{\"path\":\"fs://missing.pdf\"}");
        module.jsmethod_open(missing);
        Robolectric.buildActivity(PDFReaderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        answers(missing);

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
        server.stop(0);
        answers(remote);
        module.jsmethod_closeView(remote);
        File cache = new File(Environment.getExternalStorageDirectory(), "pdf");
        System.out.println("  files in pdf/ " + cache.listFiles().length);
        module.jsmethod_clearCache(call("{}"));
        System.out.println("  clearCache: files in pdf/ " + cache.listFiles().length);
    }
}
