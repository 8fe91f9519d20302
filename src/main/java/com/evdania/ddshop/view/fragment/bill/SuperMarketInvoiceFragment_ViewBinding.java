/*
 * Takes the invoice RecyclerView from the inflated layout, stores it on the fragment, and releases
 * it on unbind. Because the target is nulled before the field, a repeated unbind throws
 * IllegalStateException instead of clearing anything twice.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranor.yuancailiao.R;

public class SuperMarketInvoiceFragment_ViewBinding implements Unbinder {
  public SuperMarketInvoiceFragment target;

  @UiThread
  public SuperMarketInvoiceFragment_ViewBinding(SuperMarketInvoiceFragment target, View source) {
    this.target = target;

    // Fails immediately if the layout has no RecyclerView with this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuperMarketInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
