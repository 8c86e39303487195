/*
 * Extends the home binding with the three views that only HomeFragment declares, and wires the
 * language and requests items to their click handlers. The superclass constructor binds the shared
 * views first. unbind clears this level and then calls the superclass unbind, so the two levels
 * are torn down in reverse order of setup.
 */
package com.rallemex.terminus.ui.home.homefragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.terminus.views.LeftMenuItemView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class HomeFragment_ViewBinding extends AbsHomeFragment_ViewBinding {
  /**
   * Kept apart from the inherited target so this level can detect its own repeated unbind; both
   * fields point at the same fragment.
   */
  public HomeFragment homeTarget;

  public View changeLanguageView;

  public View requestsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.homeTarget = target;

    View view;
    // The language item is only wired here. HomeFragment.onInitViews makes it visible.
    view = Utils.findRequiredView(source, R.id.left_menu_change_language, "field 'mLeftMenuChangeLanguage' and method 'onChangeLanguage'");
    target.mLeftMenuChangeLanguage = Utils.castView(view, R.id.left_menu_change_language, "field 'mLeftMenuChangeLanguage'", LeftMenuItemView.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguage();
      }
    });
    target.mHomeStatusCv = Utils.findRequiredViewAsType(source, R.id.home_status_cv, "field 'mHomeStatusCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.left_menu_requests, "field 'mLeftMenuRequests' and method 'onRequests'");
    target.mLeftMenuRequests = Utils.castView(view, R.id.left_menu_requests, "field 'mLeftMenuRequests'", LeftMenuItemView.class);
    requestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequests();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.homeTarget;
    // Checked before super.unbind runs, so a repeated call throws here without touching the shared
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.homeTarget = null;

    target.mLeftMenuChangeLanguage = null;
    target.mHomeStatusCv = null;
    target.mLeftMenuRequests = null;

    // Removing these listeners drops the references from these two views to the fragment that this
    // level created.
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    requestsView.setOnClickListener(null);
    requestsView = null;

    super.unbind();
  }
}
