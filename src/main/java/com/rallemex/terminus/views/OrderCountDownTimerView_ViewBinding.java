/*
 * Binds OrderCountDownTimerView's countdown text view by id from a source view, and resolves the
 * warning_orange color into mOrangeColor through ContextCompat, using the source view's context.
 * unbind clears the text view reference, while the color is a plain int and is left as it was.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.annotation.UiThread;

public class OrderCountDownTimerView_ViewBinding implements Unbinder {
  public OrderCountDownTimerView target;

  @UiThread public OrderCountDownTimerView_ViewBinding(OrderCountDownTimerView target) {
    this(target, target);
  }

  @UiThread
  public OrderCountDownTimerView_ViewBinding(OrderCountDownTimerView target, View source) {
    this.target = target;

    target.mOrderCountDownTv =
        Utils.findRequiredViewAsType(source, R.id.order_count_down_tv, "field 'mOrderCountDownTv'",
            TextView.class);
    // Resolved during binding, which is why initView may use the color only after ButterKnife.bind
    // returns.
    target.mOrangeColor = ContextCompat.getColor(source.getContext(), R.color.warning_orange);
  }

  @Override @CallSuper public void unbind() {
    OrderCountDownTimerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderCountDownTv = null;
  }
}
