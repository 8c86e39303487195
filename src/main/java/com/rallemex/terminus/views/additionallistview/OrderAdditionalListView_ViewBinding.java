/*
 * Binds OrderAdditionalListView's title TextView and list RecyclerView from a source view and
 * stores them on the target; the one-argument constructor searches the target itself. Both lookups
 * are required, so a layout missing either id fails during binding. unbind clears both fields and
 * the target reference, so it works once and throws on a repeat call.
 */
package com.rallemex.terminus.views.additionallistview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderAdditionalListView_ViewBinding implements Unbinder {
  public OrderAdditionalListView target;

  @UiThread
  public OrderAdditionalListView_ViewBinding(OrderAdditionalListView target) {
    this(target, target);
  }

  @UiThread
  public OrderAdditionalListView_ViewBinding(OrderAdditionalListView target, View source) {
    this.target = target;

    target.mOrderListTitle = Utils.findRequiredViewAsType(source, R.id.order_list_title, "field 'mOrderListTitle'", TextView.class);
    target.mOrderAdditionalListRv = Utils.findRequiredViewAsType(source, R.id.order_additional_list_rv, "field 'mOrderAdditionalListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdditionalListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderListTitle = null;
    target.mOrderAdditionalListRv = null;
  }
}
