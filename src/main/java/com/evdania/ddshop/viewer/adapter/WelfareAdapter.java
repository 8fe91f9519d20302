/*
 * Shows a list of strings in a RecyclerView, one item_welfare row per string, with each string set
 * as the text of that row's welfare_tv view.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranor.yuancailiao.R;

import java.util.List;

/**
 * One row per welfare of the list it was given.
 */
public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;

    public WelfareAdapter(Context context, List<String> list) {
        mContext = context;
        // The list is held by reference, not copied, so items its owner adds later appear once
        // notifyDataSetChanged is called, because getItemCount and onBindViewHolder both read it
        // live.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself, while passing the
        // parent still gives the row layout params suited to it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_welfare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.welfareTv.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView welfareTv;

        ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so each bind only sets text.
            welfareTv = itemView.findViewById(R.id.welfare_tv);
        }
    }
}
