/*
 * Connects the four TextView fields of FranchiseListItemView to views found by id in the source,
 * and nulls them all on unbind. With one argument the view itself is the source. unbind may run
 * once only, because a second call sees target cleared and throws IllegalStateException.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FranchiseListItemView_ViewBinding implements Unbinder {
  public FranchiseListItemView target;

  @UiThread
  public FranchiseListItemView_ViewBinding(FranchiseListItemView target) {
    this(target, target);
  }

  @UiThread
  public FranchiseListItemView_ViewBinding(FranchiseListItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or the view is not a TextView; the
    // quoted field name is used in that error message.
    target.mFranchiseOrderNameTv = Utils.findRequiredViewAsType(source, R.id.franchise_order_name_tv, "field 'mFranchiseOrderNameTv'", TextView.class);
    target.mFranchiseOrderDescriptionTv = Utils.findRequiredViewAsType(source, R.id.franchise_order_description_tv, "field 'mFranchiseOrderDescriptionTv'", TextView.class);
    target.mFranchiseOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.franchise_order_price_tv, "field 'mFranchiseOrderPriceTv'", TextView.class);
    target.mFranchiseOrderDate = Utils.findRequiredViewAsType(source, R.id.franchise_order_date, "field 'mFranchiseOrderDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FranchiseListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeat call hits the guard above.
    this.target = null;

    target.mFranchiseOrderNameTv = null;
    target.mFranchiseOrderDescriptionTv = null;
    target.mFranchiseOrderPriceTv = null;
    target.mFranchiseOrderDate = null;
  }
}
