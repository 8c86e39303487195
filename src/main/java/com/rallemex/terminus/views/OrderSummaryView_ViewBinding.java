/*
 * Unbinder for OrderSummaryView: the constructor finds the icon and the list RecyclerView by id in
 * a source view and stores them on the target. The one-argument constructor uses the target itself
 * as the source.
 */
package com.rallemex.terminus.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderSummaryView_ViewBinding implements Unbinder {
  public OrderSummaryView target;

  @UiThread
  public OrderSummaryView_ViewBinding(OrderSummaryView target) {
    this(target, target);
  }

  @UiThread
  public OrderSummaryView_ViewBinding(OrderSummaryView target, View source) {
    this.target = target;

    target.mOSSiteIcon = Utils.findRequiredViewAsType(source, R.id.order_summary_icon, "field 'mOSSiteIcon'", AppCompatImageView.class);
    target.mOSInfoListRv = Utils.findRequiredViewAsType(source, R.id.order_summary_info_list_rv, "field 'mOSInfoListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSummaryView target = this.target;
    // unbind works once; the target reference is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOSSiteIcon = null;
    target.mOSInfoListRv = null;
  }
}
