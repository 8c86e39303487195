/*
 * Wires the new-order screen's views to its fields and routes clicks on the complete button to
 * onViewClicked, then undoes all of it in unbind. The one-argument constructor binds against the
 * activity's window decor view. The two-argument constructor looks up each view by id in the given
 * source and fails if it is missing or has the wrong type. unbind may run only once per binding;
 * it clears the activity's view fields and detaches the listener.
 */
package com.rallemex.terminus.ui.franchise.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class FranchiseNewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  public FranchiseNewOrderActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the activity's
   * button field has been cleared.
   */
  public View orderCompleteView;

  @UiThread
  public FranchiseNewOrderActivity_ViewBinding(FranchiseNewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FranchiseNewOrderActivity_ViewBinding(final FranchiseNewOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mFranchiseOrderImage = Utils.findRequiredViewAsType(source, R.id.franchise_order_image, "field 'mFranchiseOrderImage'", FrescoImageView.class);
    target.mFranchiseEtProductName = Utils.findRequiredViewAsType(source, R.id.franchise_et_product_name, "field 'mFranchiseEtProductName'", TextInputEditText.class);
    target.mFranchiseEtNameSurname = Utils.findRequiredViewAsType(source, R.id.franchise_et_name_surname, "field 'mFranchiseEtNameSurname'", TextInputEditText.class);
    target.mFranchiseEtPrice = Utils.findRequiredViewAsType(source, R.id.franchise_et_price, "field 'mFranchiseEtPrice'", TextInputEditText.class);
    target.mFranchiseTilProductName = Utils.findRequiredViewAsType(source, R.id.franchise_til_product_name, "field 'mFranchiseTilProductName'", TextInputLayout.class);
    target.mFranchiseTilSurname = Utils.findRequiredViewAsType(source, R.id.franchise_til_surname, "field 'mFranchiseTilSurname'", TextInputLayout.class);
    // The button is first looked up as a plain View, so one reference serves both the typed field
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.franchise_order_complate, "field 'mFranchiseOrderComplate' and method 'onViewClicked'");
    target.mFranchiseOrderComplate = Utils.castView(view, R.id.franchise_order_complate, "field 'mFranchiseOrderComplate'", BaseButton.class);
    orderCompleteView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FranchiseNewOrderActivity target = this.target;
    // A second unbind finds target null and throws, which stops the bindings from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFranchiseOrderImage = null;
    target.mFranchiseEtProductName = null;
    target.mFranchiseEtNameSurname = null;
    target.mFranchiseEtPrice = null;
    target.mFranchiseTilProductName = null;
    target.mFranchiseTilSurname = null;
    target.mFranchiseOrderComplate = null;

    orderCompleteView.setOnClickListener(null);
    orderCompleteView = null;

    super.unbind();
  }
}
