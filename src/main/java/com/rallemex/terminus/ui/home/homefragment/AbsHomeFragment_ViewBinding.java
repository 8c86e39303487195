/*
 * Looks up the home screen's views in an inflated layout, stores them in fields of an
 * AbsHomeFragment, and routes spinner selections and clicks to methods on that fragment. The
 * constructor must run on the UI thread after the layout exists. It first lets
 * BaseFragment_ViewBinding bind its own part, then binds this level. Each view that gets a
 * listener is also kept in a field here, so unbind can detach exactly those listeners later.
 * unbind reverses the work and may run only once per instance.
 */
package com.rallemex.terminus.ui.home.homefragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseFragment_ViewBinding;
import com.rallemex.terminus.views.LeftMenuItemView;
import com.rallemex.terminus.views.OrderCountView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class AbsHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  public AbsHomeFragment target;

  /**
   * These untyped view fields exist only so unbind can reach the views whose listeners it must
   * remove; the fragment holds the typed references.
   */
  public View statusListSpinnerView;

  public View searchView;

  public View changeToDriverView;

  public View changeToBranchView;

  public View orderCountViewWrapper;

  public View orderCountDeliveredViewWrapper;

  public View franchiseButtonView;

  public View floristButtonView;

  public View logoutView;

  public View changeEndpointView;

  /**
   * Every lookup uses a required variant, so a missing id or a view of the wrong class stops
   * construction with an exception whose message carries the quoted field or method description.
   */
  @UiThread
  public AbsHomeFragment_ViewBinding(final AbsHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each view that needs both a field and a listener. After each lookup
    // it is copied into the matching field of this binding before it is overwritten.
    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    // The view is fetched as a plain View first, so the same reference can be cast for the
    // fragment field and also kept untyped for later listener removal.
    view = Utils.findRequiredView(source, R.id.home_sp_order_status_list, "field 'mStatusListSpinner' and method 'onStatusSelected'");
    target.mStatusListSpinner = Utils.castView(view, R.id.home_sp_order_status_list, "field 'mStatusListSpinner'", AppCompatSpinner.class);
    statusListSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded: choosing the third entry calls onStatusSelected(2), and
        // the row view and id are ignored.
        target.onStatusSelected(p2);
      }

      // Clearing the selection is ignored, so the fragment keeps whatever status it last received.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mWelcomeText = Utils.findRequiredViewAsType(source, R.id.home_tv_welcome_text, "field 'mWelcomeText'", TextView.class);
    target.mWelcomeName = Utils.findRequiredViewAsType(source, R.id.home_tv_name, "field 'mWelcomeName'", TextView.class);
    // The search, driver, branch, logout and endpoint items all share OnLeftMenuClick, which
    // receives the clicked view so one handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.left_menu_search, "field 'mSearchLl' and method 'OnLeftMenuClick'");
    target.mSearchLl = Utils.castView(view, R.id.left_menu_search, "field 'mSearchLl'", LeftMenuItemView.class);
    searchView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous debounced click has
    // been handled, so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeftMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_menu_changeto_driver, "field 'mChangeToDriverLl' and method 'OnLeftMenuClick'");
    target.mChangeToDriverLl = Utils.castView(view, R.id.left_menu_changeto_driver, "field 'mChangeToDriverLl'", LeftMenuItemView.class);
    changeToDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeftMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_menu_changeto_branch, "field 'mChangeToBranchLl' and method 'OnLeftMenuClick'");
    target.mChangeToBranchLl = Utils.castView(view, R.id.left_menu_changeto_branch, "field 'mChangeToBranchLl'", LeftMenuItemView.class);
    changeToBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeftMenuClick(p0);
      }
    });
    // The order count views call handlers with no arguments, so the fragment does not get the
    // clicked view here.
    view = Utils.findRequiredView(source, R.id.order_count_view, "field 'mOrderCountView' and method 'onClickShowOrder'");
    target.mOrderCountView = Utils.castView(view, R.id.order_count_view, "field 'mOrderCountView'", OrderCountView.class);
    orderCountViewWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_count_view_delivered, "field 'mOrderCountViewDelivered' and method 'onClickDeliveredOrder'");
    target.mOrderCountViewDelivered = Utils.castView(view, R.id.order_count_view_delivered, "field 'mOrderCountViewDelivered'", OrderCountView.class);
    orderCountDeliveredViewWrapper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliveredOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_franchise_btn, "field 'franchiseBtn' and method 'onClickFranchise'");
    target.franchiseBtn = Utils.castView(view, R.id.home_franchise_btn, "field 'franchiseBtn'", BaseButton.class);
    franchiseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFranchise();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_florist_btn, "field 'mHomeFloristBtn' and method 'onClickFlorist'");
    target.mHomeFloristBtn = Utils.castView(view, R.id.home_florist_btn, "field 'mHomeFloristBtn'", BaseButton.class);
    floristButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlorist();
      }
    });
    // This image is bound as a field only; this binding attaches no listener to it.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.whatsapp, "field 'mImageView'", AppCompatImageView.class);
    // The logout and endpoint items have no fragment field, only a click route, so their views are
    // held only by this binding.
    view = Utils.findRequiredView(source, R.id.left_menu_logout, "method 'OnLeftMenuClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeftMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_menu_change_endpoint, "method 'OnLeftMenuClick'");
    changeEndpointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeftMenuClick(p0);
      }
    });
  }

  /**
   * Must be called once, after the fragment's view is no longer in use; it clears this level first
   * and then lets the base binding clear its own.
   */
  @Override
  public void unbind() {
    AbsHomeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a retry still reports the
    // bindings as cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object lives on.
    target.mDrawerLayout = null;
    target.mStatusListSpinner = null;
    target.mWelcomeText = null;
    target.mWelcomeName = null;
    target.mSearchLl = null;
    target.mChangeToDriverLl = null;
    target.mChangeToBranchLl = null;
    target.mOrderCountView = null;
    target.mOrderCountViewDelivered = null;
    target.franchiseBtn = null;
    target.mHomeFloristBtn = null;
    target.mImageView = null;

    ((AdapterView<?>) statusListSpinnerView).setOnItemSelectedListener(null);
    // Each listener set in the constructor captured target. The spinner's listener is removed
    // above, the rest are detached below, and every stored view reference is dropped, leaving no
    // path from the views back to the fragment.
    statusListSpinnerView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    changeToDriverView.setOnClickListener(null);
    changeToDriverView = null;
    changeToBranchView.setOnClickListener(null);
    changeToBranchView = null;
    orderCountViewWrapper.setOnClickListener(null);
    orderCountViewWrapper = null;
    orderCountDeliveredViewWrapper.setOnClickListener(null);
    orderCountDeliveredViewWrapper = null;
    franchiseButtonView.setOnClickListener(null);
    franchiseButtonView = null;
    floristButtonView.setOnClickListener(null);
    floristButtonView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    changeEndpointView.setOnClickListener(null);
    changeEndpointView = null;

    // The base binding is cleared last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
