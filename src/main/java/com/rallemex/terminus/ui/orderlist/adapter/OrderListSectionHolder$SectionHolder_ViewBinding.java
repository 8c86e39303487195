/*
 * Gives a SectionHolder its text view from an inflated row and clears it again on unbind. The
 * constructor must run before unbind, and unbind may run only once per binding.
 */
package com.rallemex.terminus.ui.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderListSectionHolder$SectionHolder_ViewBinding implements Unbinder {
  public OrderListSectionHolder.SectionHolder target;

  @UiThread
  public OrderListSectionHolder$SectionHolder_ViewBinding(OrderListSectionHolder.SectionHolder target, View source) {
    this.target = target;

    // Throws if the row has no section_tv view or that view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListSectionHolder.SectionHolder target = this.target;
    // A second unbind finds target null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
