/*
 * Binds a SectionHolder to its row view: the constructor looks up the title TextView and the top
 * LinearLayout in source and stores them on the holder, and unbind() later clears both fields and
 * its own target reference.
 */
package com.rallemex.terminus.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderSectionAdapterModel$SectionHolder_ViewBinding implements Unbinder {
  public OrderSectionAdapterModel.SectionHolder target;

  @UiThread
  public OrderSectionAdapterModel$SectionHolder_ViewBinding(OrderSectionAdapterModel.SectionHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.order_list_title, "field 'mTextView'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.order_list_top, "field 'mView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSectionAdapterModel.SectionHolder target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mView = null;
  }
}
