/*
 * Robolectric tests for the market and supermarket invoice fragments against a local ShopServer
 * seeded with bills grouped by month. Each test adds a fragment to a FragmentActivity and waits
 * until the server has logged the list request and the RecyclerView has filled. It then reads row
 * texts, where month headers come before their bills. The tests cover opening a bill's detail
 * screen, the empty-list row, and cancelling, where a confirmed dialog sends a delete and a
 * declined one sends nothing.
 */
package com.evdania.ddshop.view.fragment.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.activity.mine.MarketInvoiceInfoActivity;
import com.evdania.ddshop.view.base.BaseFragment;
import com.quaranor.yuancailiao.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class InvoiceFragmentTest {

    private final ShopServer server = new ShopServer();
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // Seeds one market bill, plus two supermarket bills in one month and one in an earlier
        // month, so the supermarket list shows two month headers.
        ShopServer.add(server.marketBills, "2026年12月", "11", "建材市场发票", "¥1200.00");
        ShopServer.add(server.supermarketBills, "2026年12月", "21", "超市发票一", "¥88.00");
        ShopServer.add(server.supermarketBills, "2026年12月", "22", "超市发票二", "¥66.00");
        ShopServer.add(server.supermarketBills, "2026年11月", "23", "超市发票三", "¥35.50");
        server.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 200 times at 20 ms, about 4 s, idling the main looper each round so results
     * posted to it can run. On timeout it returns silently, and the next assertions report the
     * failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends BaseFragment> T show(T fragment) throws InterruptedException {
        // commitNow attaches the fragment synchronously, so its views exist before the wait
        // begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Requiring more than one item rules out a lone placeholder row, so the rows are not read
        // before the data arrives.
        await(() -> server.requests.size() == 1 && !host.getSupportFragmentManager().getFragments().isEmpty()
                && rows().getAdapter().getItemCount() > 1);
        return fragment;
    }

    private RecyclerView rows() {
        RecyclerView rows = host.findViewById(R.id.recyclerView);
        // RecyclerView creates child views only during layout. Measuring and laying out at a fixed
        // 480x1600 on every call makes the current rows exist as children before they are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        return rows;
    }

    private String shown() {
        StringBuilder shown = new StringBuilder();
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Header rows are plain TextViews and bill rows hold bill_title_tv. Each text is
            // followed by "|", so one header and one bill read as "month|title|".
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.bill_title_tv);
            shown.append(text.getText()).append('|');
        }
        return shown.toString();
    }

    private void cancelBill(int row, int button) throws InterruptedException {
        rows().getChildAt(row).findViewById(R.id.cancel_tv).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Counts requests only after the click, then waits for one more and idles again so the
        // list update posted after the response runs.
        int before = server.requests.size();
        await(() -> server.requests.size() > before);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marketInvoicesListAndOpenDetail() throws Exception {
        show(new MarketInvoiceFragment());
        assertEquals("GET /api/app/v3/cropBill", server.requests.get(0));
        assertEquals("2026年12月|建材市场发票|", shown());
        // Row 0 is the month header, so row 1 is the only bill, and its id 11 should travel as
        // bill_id.
        rows().getChildAt(1).findViewById(R.id.detail_tv).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MarketInvoiceInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("bill_id"));
    }

    @Test
    public void noInvoicesShowEmptyRow() throws Exception {
        // With no bills the list holds only the placeholder row, so show() cannot be used because
        // it waits for more than one item.
        server.marketBills.clear();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MarketInvoiceFragment()).commitNow();
        await(() -> server.requests.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无发票记录|", shown());
    }

    @Test
    public void confirmedCancelDeletesBillAndEmptyGroup() throws Exception {
        show(new SuperMarketInvoiceFragment());
        assertEquals("2026年12月|超市发票一|超市发票二|2026年11月|超市发票三|", shown());
        // Row 1 is the first supermarket bill. After confirming, the delete is the second request
        // and that row disappears.
        cancelBill(1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("POST /api/app/v3/bill/delete", server.requests.get(1));
        assertEquals("2026年12月|超市发票二|2026年11月|超市发票三|", shown());
        // After the first delete, row 3 is the earlier month's only bill. Deleting it should
        // remove that month's header and the server's key for it.
        cancelBill(3, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2026年12月|超市发票二|", shown());
        assertFalse(server.supermarketBills.containsKey("2026年11月"));
    }

    @Test
    public void declinedCancelSendsNothing() throws Exception {
        show(new SuperMarketInvoiceFragment());
        rows().getChildAt(1).findViewById(R.id.cancel_tv).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // No request is expected here, so a fixed wait replaces await, which would run its full 4
        // s. The count should stay at the initial 1.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.requests.size());
        assertEquals("2026年12月|超市发票一|超市发票二|2026年11月|超市发票三|", shown());
    }
}
