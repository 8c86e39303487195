/*
 * Binds the lang_rv RecyclerView into ChangeLanguageFragment after the base class binds its own
 * views, and unbind reverses this. A second unbind throws IllegalStateException because target5
 * has already been cleared.
 */
package com.rallemex.terminus.ui.home.changelanguage;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallemex.terminus.BaseFragment_ViewBinding;
import com.lolaflora.terminus.R;

public class ChangeLanguageFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ChangeLanguageFragment target5;

  @UiThread public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target,
      View source) {
    super(target, source);

    this.target5 = target;

    target.mLangRv = Utils.findRequiredViewAsType(source, R.id.lang_rv, "field 'mLangRv'",
        RecyclerView.class);
  }

  @Override public void unbind() {
    ChangeLanguageFragment target = this.target5;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target5 = null;

    // The subclass view is released before super.unbind clears the base bindings.
    target.mLangRv = null;

    super.unbind();
  }
}
