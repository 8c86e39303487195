/*
 * Binds SearchDateView's title and date TextViews from a source view by id, with the one-argument
 * constructor using the target itself as the source. findRequiredViewAsType is used for each
 * field, so a missing or wrongly typed view fails at construction. unbind nulls both fields once;
 * calling it again throws.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SearchDateView_ViewBinding implements Unbinder {
  public SearchDateView target;

  @UiThread
  public SearchDateView_ViewBinding(SearchDateView target) {
    this(target, target);
  }

  @UiThread
  public SearchDateView_ViewBinding(SearchDateView target, View source) {
    this.target = target;

    target.mDateViewTitle = Utils.findRequiredViewAsType(source, R.id.date_view_title, "field 'mDateViewTitle'", TextView.class);
    target.mDateViewDate = Utils.findRequiredViewAsType(source, R.id.date_view_date, "field 'mDateViewDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateViewTitle = null;
    target.mDateViewDate = null;
  }
}
