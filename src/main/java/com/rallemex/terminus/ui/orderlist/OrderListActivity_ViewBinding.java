/*
 * Binds the order list screen's recycler, empty-state text and layout, and florist spinner into an
 * OrderListActivity with Butter Knife lookups, and clears them again in unbind. Each lookup throws
 * IllegalStateException if its id is missing under the root view or the view has the wrong type.
 */
package com.rallemex.terminus.ui.orderlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class OrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The activity's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.mOrderListRv = null;
    target.mOrderListNoDataTv = null;
    target.mOrderListNoDataLl = null;
    target.floristStatus = null;

    // Superclass cleanup runs after this class's fields are nulled.
    super.unbind();
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mOrderListRv = Utils.findRequiredViewAsType(source, R.id.order_list_rv, "field 'mOrderListRv'", RecyclerView.class);
    target.mOrderListNoDataTv = Utils.findRequiredViewAsType(source, R.id.order_list_no_data_text, "field 'mOrderListNoDataTv'", TextView.class);
    target.mOrderListNoDataLl = Utils.findRequiredViewAsType(source, R.id.order_list_no_data_ll, "field 'mOrderListNoDataLl'", LinearLayout.class);
    target.floristStatus = Utils.findRequiredViewAsType(source, R.id.florist_status, "field 'floristStatus'", AppCompatSpinner.class);
  }
}
