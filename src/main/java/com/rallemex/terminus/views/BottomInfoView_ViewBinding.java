/*
 * Connects mTvTotalOrder and mTvTotalDeliveredOrder of BottomInfoView to views found by id in the
 * source, and nulls them on unbind. With one argument the view itself is the source. unbind may
 * run once only, as a second call finds target cleared and throws IllegalStateException.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BottomInfoView_ViewBinding implements Unbinder {
  public BottomInfoView target;

  @UiThread
  public BottomInfoView_ViewBinding(BottomInfoView target) {
    this(target, target);
  }

  @UiThread
  public BottomInfoView_ViewBinding(BottomInfoView target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a TextView.
    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
    target.mTvTotalDeliveredOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_delivered_order, "field 'mTvTotalDeliveredOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalOrder = null;
    target.mTvTotalDeliveredOrder = null;
  }
}
