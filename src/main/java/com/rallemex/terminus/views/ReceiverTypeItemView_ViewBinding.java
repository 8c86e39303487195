/*
 * Binds ReceiverTypeItemView: the constructor finds the required TextView in the source view and
 * resolves the four color resources through ContextCompat with the source view's context, writing
 * everything into the target's public fields. The one-argument form uses the target as its own
 * source. unbind nulls only the TextView, and the color ints remain set.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;

public class ReceiverTypeItemView_ViewBinding implements Unbinder {
  public ReceiverTypeItemView target;

  @UiThread
  public ReceiverTypeItemView_ViewBinding(ReceiverTypeItemView target) {
    this(target, target);
  }

  @UiThread
  public ReceiverTypeItemView_ViewBinding(ReceiverTypeItemView target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.order_delivered_receiver_item_tv, "field 'mTextView'", TextView.class);

    Context context = source.getContext();
    target.selectedBgColor = ContextCompat.getColor(context, R.color.green);
    target.unSelectedBgColor = ContextCompat.getColor(context, R.color.white);
    target.selectedTextColor = ContextCompat.getColor(context, R.color.white);
    target.unSelectedTextColor = ContextCompat.getColor(context, android.R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverTypeItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.mTextView = null;
  }
}
