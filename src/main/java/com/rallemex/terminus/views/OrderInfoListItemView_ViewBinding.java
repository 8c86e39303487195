/*
 * Fills the name and value labels of an OrderInfoListItemView from a source view and nulls them
 * again on unbind. The fields keep their OrderRecipe names even though the ids are the list name
 * and value labels.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderInfoListItemView_ViewBinding implements Unbinder {
  public OrderInfoListItemView target;

  @UiThread
  public OrderInfoListItemView_ViewBinding(OrderInfoListItemView target) {
    this(target, target);
  }

  @UiThread
  public OrderInfoListItemView_ViewBinding(OrderInfoListItemView target, View source) {
    this.target = target;

    // Both lookups are required, so inflating a layout that lacks either id throws here.
    target.mOrderRecipeName = Utils.findRequiredViewAsType(source, R.id.order_info_list_name, "field 'mOrderRecipeName'", TextView.class);
    target.mOrderRecipeValue = Utils.findRequiredViewAsType(source, R.id.order_info_list_value, "field 'mOrderRecipeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoListItemView target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRecipeName = null;
    target.mOrderRecipeValue = null;
  }
}
