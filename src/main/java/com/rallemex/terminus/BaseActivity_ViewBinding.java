/*
 * Binds BaseActivity's optional toolbar field from a view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.rallemex.terminus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The optional lookup gives null rather than throwing when no view has the toolbar id.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
