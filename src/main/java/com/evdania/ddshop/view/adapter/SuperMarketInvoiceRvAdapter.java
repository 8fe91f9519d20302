/*
 * Flattens a list of InvoiceBean groups into RecyclerView rows: each group gives one header row
 * followed by one row per bill, and an empty list gives a single placeholder row. positionOf maps
 * a flat row back to a group and child, and getItemViewType and onBindViewHolder both rely on it,
 * while getItemCount sums the same layout. Bill rows pass their cancel and detail clicks to the
 * registered OnItemActionListener with the group and child indices. setNewData swaps the list and
 * redraws every row.
 */
package com.evdania.ddshop.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.InvoiceBean;
import com.quaranor.yuancailiao.R;

import java.util.List;

/**
 * Invoice requests grouped by InvoiceBean: a header row per group, then a row per bill with cancel
 * and detail actions; one empty row when there is no group.
 */
public class SuperMarketInvoiceRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_BILL = 2;

    /**
     * Must not be null, since getItemCount and the binding methods call isEmpty on it.
     */
    private List<InvoiceBean> mData;
    private OnItemActionListener mListener;

    public interface OnItemActionListener {
        void onCancelClick(int groupPosition, int childPosition);

        void onDetailClick(int groupPosition, int childPosition);
    }

    public SuperMarketInvoiceRvAdapter(List<InvoiceBean> data) {
        mData = data;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        mListener = listener;
    }

    /**
     * groupPosition counts groups, not rows, the same as the first value the listener receives.
     */
    public InvoiceBean getItem(int groupPosition) {
        return mData.get(groupPosition);
    }

    public List<InvoiceBean> getData() {
        return mData;
    }

    /**
     * Replaces the list reference itself; notifyDataSetChanged redraws all rows because old and
     * new positions can't be matched.
     */
    public void setNewData(List<InvoiceBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** The group and child of a row; child -1 for a group's header row. */
    private int[] positionOf(int row) {
        // Spends one row on each header and size rows on its bills; with groups of 2 and 1 bills,
        // row 4 becomes 3 after group 0's header, 1 after its two bills, then 0 after group 1's
        // header, giving {1, 0}.
        for (int group = 0; group < mData.size(); group++) {
            if (row == 0) {
                return new int[]{group, -1};
            }
            row--;
            int size = mData.get(group).getList().size();
            if (row < size) {
                return new int[]{group, row};
            }
            row -= size;
        }
        // Reached for a row at or past the last one, and for any row when the list is empty, which
        // is why callers handle the empty case first.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // An empty list still shows the placeholder row; with groups of 2 and 1 bills the count is
        // (1+2)+(1+1) = 5.
        if (mData.isEmpty()) {
            return 1;
        }
        int count = 0;
        for (InvoiceBean group : mData) {
            count += 1 + group.getList().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) {
            return TYPE_EMPTY;
        }
        return positionOf(position)[1] < 0 ? TYPE_GROUP : TYPE_BILL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? R.layout.item_invoice_empty
                : viewType == TYPE_GROUP ? R.layout.item_invoice_group : R.layout.item_invoice_bill;
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract; views
        // are looked up by id on each bind rather than kept in it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to fill.
        if (mData.isEmpty()) {
            return;
        }
        // at is final so the listeners below can capture it; they are set again on every bind, so
        // a recycled row reports the indices of the bill it shows now.
        final int[] at = positionOf(position);
        InvoiceBean group = mData.get(at[0]);
        View row = holder.itemView;
        if (at[1] < 0) {
            ((TextView) row.findViewById(R.id.invoice_group_tv)).setText(group.getDate());
            return;
        }
        InvoiceBean.ListBean bill = group.getList().get(at[1]);
        ((TextView) row.findViewById(R.id.bill_title_tv)).setText(bill.getTitle());
        ((TextView) row.findViewById(R.id.bill_money_tv)).setText(bill.getMoney());
        row.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if (mListener != null) {
                    mListener.onCancelClick(at[0], at[1]);
                }
            }
        });
        row.findViewById(R.id.detail_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDetailClick(at[0], at[1]);
                }
            }
        });
    }
}
