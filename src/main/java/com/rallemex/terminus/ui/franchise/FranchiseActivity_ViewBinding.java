/*
 * Looks up FranchiseActivity's count view and new-order button in the layout and routes their
 * clicks to onClickFranchiseList and onClickNewOrder, using ButterKnife helpers. Construction
 * fails if either view is missing or has the wrong type. unbind releases the views and listeners
 * and may be called only once.
 */
package com.rallemex.terminus.ui.franchise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.rallemex.terminus.views.OrderCountView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class FranchiseActivity_ViewBinding extends BaseActivity_ViewBinding {
  public FranchiseActivity target;

  public View countView;

  public View newOrderView;

  @UiThread
  public FranchiseActivity_ViewBinding(FranchiseActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FranchiseActivity_ViewBinding(final FranchiseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.franchise_count_view, "field 'mFranchiseCountView' and method 'onClickFranchiseList'");
    target.mFranchiseCountView = Utils.castView(view, R.id.franchise_count_view, "field 'mFranchiseCountView'", OrderCountView.class);
    countView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFranchiseList();
      }
    });
    view = Utils.findRequiredView(source, R.id.franchise_new_order, "field 'newOrderBtn' and method 'onClickNewOrder'");
    target.newOrderBtn = Utils.castView(view, R.id.franchise_new_order, "field 'newOrderBtn'", BaseButton.class);
    newOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewOrder();
      }
    });
  }

  @Override
  public void unbind() {
    FranchiseActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFranchiseCountView = null;
    target.newOrderBtn = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    countView.setOnClickListener(null);
    countView = null;
    newOrderView.setOnClickListener(null);
    newOrderView = null;

    super.unbind();
  }
}
