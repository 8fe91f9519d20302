/*
 * Looks up the invoice list view in the inflated layout and stores it on the fragment, then nulls
 * it on unbind. The target is cleared first, so calling unbind twice throws IllegalStateException.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.yuancailiao.R;

public class MarketInvoiceFragment_ViewBinding implements Unbinder {
  public MarketInvoiceFragment target;

  @UiThread
  public MarketInvoiceFragment_ViewBinding(MarketInvoiceFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if R.id.recyclerView is absent or not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
