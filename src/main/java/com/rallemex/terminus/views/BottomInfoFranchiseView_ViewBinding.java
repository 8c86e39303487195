/*
 * Connects the two TextView fields of BottomInfoFranchiseView to views found by id, and clears
 * them on unbind. The single-argument constructor searches the view itself as the source. unbind
 * may run once only, since a second call finds target null and throws.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BottomInfoFranchiseView_ViewBinding implements Unbinder {
  public BottomInfoFranchiseView target;

  @UiThread
  public BottomInfoFranchiseView_ViewBinding(BottomInfoFranchiseView target) {
    this(target, target);
  }

  @UiThread
  public BottomInfoFranchiseView_ViewBinding(BottomInfoFranchiseView target, View source) {
    this.target = target;

    // Required lookups fail with an exception when the id is missing or the view is not a
    // TextView.
    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
    target.mTvTotalOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_order_price, "field 'mTvTotalOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomInfoFranchiseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalOrder = null;
    target.mTvTotalOrderPrice = null;
  }
}
