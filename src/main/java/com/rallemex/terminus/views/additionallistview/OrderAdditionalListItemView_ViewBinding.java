/*
 * Binds OrderAdditionalListItemView: the constructor finds the name and quantity TextViews and the
 * FrescoImageView in a source view and stores them on the target, and unbind clears all three.
 * With the one-argument constructor the target is searched as its own source. Each lookup is
 * required, so a layout lacking one of the ids fails during binding rather than later in
 * setItemData.
 */
package com.rallemex.terminus.views.additionallistview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.FrescoImageView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OrderAdditionalListItemView_ViewBinding implements Unbinder {
  public OrderAdditionalListItemView target;

  @UiThread
  public OrderAdditionalListItemView_ViewBinding(OrderAdditionalListItemView target) {
    this(target, target);
  }

  @UiThread
  public OrderAdditionalListItemView_ViewBinding(OrderAdditionalListItemView target, View source) {
    this.target = target;

    target.mTvAdditionalName = Utils.findRequiredViewAsType(source, R.id.tv_additional_name, "field 'mTvAdditionalName'", TextView.class);
    target.mTvAdditionalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_additional_quantity, "field 'mTvAdditionalQuantity'", TextView.class);
    target.mIvAdditionalImage = Utils.findRequiredViewAsType(source, R.id.iv_additional_image, "field 'mIvAdditionalImage'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdditionalListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the next unbind throw.
    this.target = null;

    target.mTvAdditionalName = null;
    target.mTvAdditionalQuantity = null;
    target.mIvAdditionalImage = null;
  }
}
