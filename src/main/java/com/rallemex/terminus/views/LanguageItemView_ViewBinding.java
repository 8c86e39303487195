/*
 * Connects mLanguageText and mSelectedLangIv of LanguageItemView to views found by id, and nulls
 * both on unbind. With one argument the view itself is the source. unbind may run once only, since
 * a second call finds target cleared and throws.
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

public class LanguageItemView_ViewBinding implements Unbinder {
  public LanguageItemView target;

  @UiThread
  public LanguageItemView_ViewBinding(LanguageItemView target) {
    this(target, target);
  }

  @UiThread
  public LanguageItemView_ViewBinding(LanguageItemView target, View source) {
    this.target = target;

    target.mLanguageText = Utils.findRequiredViewAsType(source, R.id.lang_tv, "field 'mLanguageText'", TextView.class);
    // The check mark must be an AppCompatImageView, not just any ImageView, or the typed lookup
    // throws.
    target.mSelectedLangIv = Utils.findRequiredViewAsType(source, R.id.lang_check_iv, "field 'mSelectedLangIv'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageText = null;
    target.mSelectedLangIv = null;
  }
}
