/*
 * Binds LeftMenuItemView's icon and title fields to views found by id inside a source view, and
 * unbind later clears them. The one-argument constructor uses the view itself as the source, so
 * the left_menu_item layout must already be inflated into it.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LeftMenuItemView_ViewBinding implements Unbinder {
  public LeftMenuItemView target;

  @UiThread public LeftMenuItemView_ViewBinding(LeftMenuItemView target) {
    this(target, target);
  }

  @UiThread public LeftMenuItemView_ViewBinding(LeftMenuItemView target, View source) {
    this.target = target;

    target.mAppCompatImageView =
        Utils.findRequiredViewAsType(source, R.id.left_menu_item_icon, "field 'mAppCompatImageView'",
            AppCompatImageView.class);
    target.mTextView =
        Utils.findRequiredViewAsType(source, R.id.left_menu_item_title, "field 'mTextView'",
            TextView.class);
  }

  @Override @CallSuper public void unbind() {
    LeftMenuItemView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppCompatImageView = null;
    target.mTextView = null;
  }
}
