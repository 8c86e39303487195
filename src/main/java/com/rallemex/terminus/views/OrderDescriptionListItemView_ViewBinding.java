/*
 * Looks up the single value label under a source view, stores it in the target's field, and clears
 * that field on unbind.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderDescriptionListItemView_ViewBinding implements Unbinder {
  public OrderDescriptionListItemView target;

  @UiThread
  public OrderDescriptionListItemView_ViewBinding(OrderDescriptionListItemView target) {
    this(target, target);
  }

  @UiThread
  public OrderDescriptionListItemView_ViewBinding(OrderDescriptionListItemView target,
      View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view found is not a TextView.
    target.mOrderDescriptionValue = Utils.findRequiredViewAsType(source, R.id.order_description_value, "field 'mOrderDescriptionValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDescriptionListItemView target = this.target;
    // Nulling target first makes a repeated unbind fail rather than silently clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderDescriptionValue = null;
  }
}
