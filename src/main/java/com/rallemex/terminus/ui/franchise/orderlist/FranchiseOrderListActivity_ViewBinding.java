/*
 * Binds the order list screen's recycler view and summary bar by id, failing if either is missing
 * or has the wrong type, and clears both fields in unbind.
 */
package com.rallemex.terminus.ui.franchise.orderlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.rallemex.terminus.views.BottomInfoFranchiseView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class FranchiseOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public FranchiseOrderListActivity target;

  @UiThread
  public FranchiseOrderListActivity_ViewBinding(FranchiseOrderListActivity target) {
    // Without an explicit source view, the activity's window decor view is searched, which covers
    // its whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FranchiseOrderListActivity_ViewBinding(FranchiseOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.franchise_order_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomInfoFranchiseView = Utils.findRequiredViewAsType(source, R.id.franchise_bottom_info, "field 'mBottomInfoFranchiseView'", BottomInfoFranchiseView.class);
  }

  @Override
  public void unbind() {
    FranchiseOrderListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding ends.
    target.mRecyclerView = null;
    target.mBottomInfoFranchiseView = null;

    super.unbind();
  }
}
