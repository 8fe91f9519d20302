/*
 * Robolectric tests for ViewRecordActivity playing an FLV recording served by a local HTTP server.
 * Each test sets videoUrl before setup and waits until the loading view stops being visible or a
 * toast appears. It then advances the main looper's clock to check the time labels, seek bar and
 * play/pause buttons. An unreachable port checks the failure toast.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewRecordActivityTest {

    private HttpServer server;

    /** The start of an FLV file whose onMetaData gives a duration of 120 s. */
    private static byte[] flv() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0, 18});
        out.write(new byte[]{2, 0, 10});
        out.write("onMetaData".getBytes());
        out.write(new byte[]{8, 0, 0, 0, 1, 0, 8});
        out.write("duration".getBytes());
        out.write(0);
        // ByteBuffer writes the double big-endian by default.
        out.write(ByteBuffer.allocate(8).putDouble(120.0).array());
        out.write(new byte[1024]);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        byte[] body = flv();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/record.flv", exchange -> {
            // Every request gets the same bytes with an exact content length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static ViewRecordActivity play(String url) throws Exception {
        ActivityController<ViewRecordActivity> controller = Robolectric.buildActivity(ViewRecordActivity.class);
        // Set on the activity before setup, so it is in place when onCreate runs.
        controller.get().videoUrl = url;
        ViewRecordActivity activity = controller.setup().get();
        // Waits at most 100 rounds of 50 ms, about 5 s, idling the main looper each round. It
        // stops early once loading ends or any toast has been shown.
        for (int i = 0; i < 100 && activity.binding.loadingView.getVisibility() == View.VISIBLE
                && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void playFor(int seconds) {
        // The extra 250 ms carries the clock past the whole-second mark, so playFor(30) advances
        // 30250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 250));
    }

    @Test
    public void playingDrivesTimesAndSeekBar() throws Exception {
        ViewRecordActivity activity = play("http://127.0.0.1:" + server.getAddress().getPort() + "/record.flv");
        assertEquals(View.INVISIBLE, activity.binding.loadingView.getVisibility());
        playFor(30);
        // A 120 s duration reads 02:00, and 30 s in gives progress 25, the share 30/120 on a bar
        // of 100.
        assertEquals("02:00", activity.binding.durationText.getText().toString());
        assertEquals("00:30", activity.binding.currentTimeText.getText().toString());
        assertEquals(25, activity.binding.seekBar.getProgress());
    }

    @Test
    public void pauseAndPlaySwapAndHoldTime() throws Exception {
        ViewRecordActivity activity = play("http://127.0.0.1:" + server.getAddress().getPort() + "/record.flv");
        // Each click should swap which of the play and pause buttons is visible.
        activity.binding.playButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.pauseButton.getVisibility());
        assertEquals(View.GONE, activity.binding.playButton.getVisibility());
        playFor(10);
        activity.binding.pauseButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.playButton.getVisibility());
        playFor(20);
        // While paused, 20 s of clock time must leave the label at the 10 s already played.
        assertEquals("00:10", activity.binding.currentTimeText.getText().toString());
        activity.binding.playButton.performClick();
        playFor(5);
        assertNotEquals("00:10", activity.binding.currentTimeText.getText().toString());
    }

    @Test
    public void seekBarSeeksToItsShareOfTheDuration() throws Exception {
        ViewRecordActivity activity = play("http://127.0.0.1:" + server.getAddress().getPort() + "/record.flv");
        playFor(1);
        // Progress 50 is half of 120 s, so after 500 ms the time label should read 01:00.
        activity.binding.seekBar.setProgress(50);
        shadowOf(activity.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.binding.seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("01:00", activity.binding.currentTimeText.getText().toString());
    }

    @Test
    public void unreachableStreamToastsFailure() throws Exception {
        // Port 1 on the loopback address normally has no listener, so loading fails and the
        // activity should toast.
        play("http://127.0.0.1:1/record.flv");
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
    }
}
