/*
 * Assigns OrderAssignCarView's driver spinner from a child of a source view, found by id and
 * checked to be an AppCompatSpinner, and clears it on unbind. Until this runs the spinner field is
 * null, so setData and validateDriverSelection depend on binding having happened.
 */
package com.rallemex.terminus.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OrderAssignCarView_ViewBinding implements Unbinder {
  public OrderAssignCarView target;

  @UiThread public OrderAssignCarView_ViewBinding(OrderAssignCarView target) {
    this(target, target);
  }

  @UiThread
  public OrderAssignCarView_ViewBinding(OrderAssignCarView target, View source) {
    this.target = target;

    target.mOrderAssignCarDriverSp =
        Utils.findRequiredViewAsType(source, R.id.order_assign_car_driver_sp,
            "field 'mOrderAssignCarDriverSp'", AppCompatSpinner.class);
  }

  @Override @CallSuper public void unbind() {
    OrderAssignCarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderAssignCarDriverSp = null;
  }
}
