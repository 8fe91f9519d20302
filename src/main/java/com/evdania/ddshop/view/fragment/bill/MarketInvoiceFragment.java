/*
 * Shows the market invoice history as a grouped list and opens a detail screen for a tapped entry.
 * initView creates the adapter with an empty list, attaches it, and starts a headered GET whose
 * data replaces the adapter's contents. initListener dereferences that adapter, so it needs
 * initView to have run first or it fails with a null adapter.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.InvoiceBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.MarketInvoiceInfoActivity;
import com.evdania.ddshop.view.adapter.SuperMarketInvoiceRvAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.quaranor.yuancailiao.R;

import java.util.ArrayList;
import java.util.List;

public class MarketInvoiceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    public SuperMarketInvoiceRvAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_invoice_layout;
    }

    @Override
    public void initListener() {
        adapter.setOnItemActionListener(new SuperMarketInvoiceRvAdapter.OnItemActionListener() {
            @Override
            public void onCancelClick(int groupPosition, int childPosition) {

            }

            @Override
            public void onDetailClick(int groupPosition, int childPosition) {
                // Group position picks an InvoiceBean and child position picks a bill inside its
                // list; the numeric bill id is turned into a string by appending "".
                startActivity(new Intent(getContext(), MarketInvoiceInfoActivity.class)
                        .putExtra("bill_id", adapter.getItem(groupPosition).getList().get(childPosition).getBill_id() + ""));
            }
        });
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SuperMarketInvoiceRvAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        // The request starts only after the adapter exists, so the success callback always has a
        // target for the loaded data.
        loadInvoices();
    }
    public final void loadInvoices() {
        // DialogCallback is built from the fragment's context, and the fragment itself is passed
        // to the request.
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v3/cropBill", this, new DialogCallback<ResponseBean<List<InvoiceBean>>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<List<InvoiceBean>>> response) {
                // Replaces whatever the adapter held with the response's data list rather than
                // appending to it.
                adapter.setNewData(response.body().getData());
            }

        });
    }

}
