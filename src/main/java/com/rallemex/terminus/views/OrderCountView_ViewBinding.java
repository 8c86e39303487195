/*
 * Fills each bound field of an OrderCountView by looking up its id under a source view, and clears
 * those fields on unbind. The one-argument constructor uses the view itself as the source,
 * matching the ButterKnife.bind(this) call made after inflation.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderCountView_ViewBinding implements Unbinder {
  public OrderCountView target;

  @UiThread
  public OrderCountView_ViewBinding(OrderCountView target) {
    this(target, target);
  }

  @UiThread
  public OrderCountView_ViewBinding(OrderCountView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the found view is not of the requested class.
    target.mOrderCountTvTitle = Utils.findRequiredViewAsType(source, R.id.order_count_tv_title, "field 'mOrderCountTvTitle'", TextView.class);
    target.mOrderCountTvCount = Utils.findRequiredViewAsType(source, R.id.order_count_tv_count, "field 'mOrderCountTvCount'", TextView.class);
    target.mOrderCountLl = Utils.findRequiredViewAsType(source, R.id.order_count_ll, "field 'mOrderCountLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCountView target = this.target;
    // Unbinding works only once: target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderCountTvTitle = null;
    target.mOrderCountTvCount = null;
    target.mOrderCountLl = null;
  }
}
