/*
 * Lists the user's supermarket invoice requests grouped by InvoiceBean, opens details for an
 * entry, and lets the user cancel a request after confirming. initView builds the adapter and
 * loads the list, and initListener needs that adapter to already exist. A cancel goes from the
 * item callback to a dialog, then to a delete POST. On success the bill is removed from the local
 * data instead of reloading the list.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.InvoiceBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.SuperInvoiceInfoActivity;
import com.evdania.ddshop.view.adapter.SuperMarketInvoiceRvAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.quaranor.yuancailiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.DialogBuilder;

public class SuperMarketInvoiceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    public SuperMarketInvoiceRvAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_market_invoice_layout;
    }

    @Override
    public void initListener() {
        adapter.setOnItemActionListener(new SuperMarketInvoiceRvAdapter.OnItemActionListener() {
            @Override
            public void onCancelClick(int groupPosition, int childPosition) {
                // Only the positive button sends the delete request; the negative button and
                // cancelling the dialog change nothing.
                new DialogBuilder(getActivity())
                        .builder()
                        .setNegativeButton("取消")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteBillItem(groupPosition, childPosition);
                            }
                        })
                        .setTitle("确定要取消该条发票申请吗？")
                        .setCancelable(true)
                        .setMessage("取消后，您需要在“申请发票”页面中重新申请开票。")
                        .show();
            }

            @Override
            public void onDetailClick(int groupPosition, int childPosition) {
                // The bill id sent to the detail screen is read from the adapter at tap time,
                // using group then child position.
                startActivity(new Intent(getContext(), SuperInvoiceInfoActivity.class)
                        .putExtra("bill_id", adapter.getItem(groupPosition).getList().get(childPosition).getBill_id() + ""));
            }
        });
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SuperMarketInvoiceRvAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        loadBills();
    }

    /**
     * 删除发票的一项数据
     * @param groupPosition {@link InvoiceBean}的位置
     * @param childPosition {@link InvoiceBean}中list数据的位置
     */
    public final void deleteBillItem(int groupPosition, int childPosition) {
        // Capacity 1 because the delete request carries only the bill id.
        Map<String, String> map = new HashMap<>(1);
        // The id is read when the request is built; the positions are also kept and used again in
        // the success callback.
        map.put("bill_id", adapter.getItem(groupPosition).getList().get(childPosition).getBill_id() + "");
        OkUtil.postHeaderRequest("https://api.market.example/api/app/v3/bill/delete", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // These are int indexes, so List.remove(int) drops the entry at that position
                // rather than searching for an equal object.
                adapter.getData().get(groupPosition).getList().remove(childPosition);
                // If the group has no bills left, the whole group is dropped. For example, if
                // group 0 holds one bill and child 0 is deleted, its list size becomes 0 and group
                // 0 is removed.
                if (adapter.getData().get(groupPosition).getList().size() == 0) {
                    adapter.getData().remove(groupPosition);
                }
                // A full refresh is used because both a child row and possibly its group row may
                // have gone.
                adapter.notifyDataSetChanged();
            }

        });
    }
    public final void loadBills() {
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v3/bill", this, new DialogCallback<ResponseBean<List<InvoiceBean>>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<List<InvoiceBean>>> response) {
                // The loaded list replaces the adapter's data, and the group and child positions
                // used by the callbacks are computed against it.
                adapter.setNewData(response.body().getData());
            }

        });
    }

}
