package com.evdania.ddshop.view.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Detail of one 市场发票 request, named by the "bill_id" extra.
 */
public class MarketInvoiceInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView billId = new TextView(this);
        billId.setText("发票编号：" + getIntent().getStringExtra("bill_id"));
        setContentView(billId);
    }
}
