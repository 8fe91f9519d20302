/*
 * Attaches the fragment's list and pull-to-refresh views from an inflated layout and later
 * detaches them, so the binding object holds the fragment only between construction and unbind.
 * Unbind clears the stored target before nulling the view fields, so a second call finds no target
 * and throws IllegalStateException.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaranor.yuancailiao.R;

public class DepositChildFragment_ViewBinding implements Unbinder {
  public DepositChildFragment target;

  @UiThread
  public DepositChildFragment_ViewBinding(DepositChildFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type,
    // rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DepositChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
