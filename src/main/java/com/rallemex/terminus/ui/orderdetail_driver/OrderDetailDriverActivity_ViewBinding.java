/*
 * Wires the driver order-detail screen's views and click handlers into an
 * OrderDetailDriverActivity, and later removes them. The two-argument constructor finds each view
 * under a root view with Butter Knife's Utils and stores it in the activity's fields. It also
 * attaches debouncing click listeners that forward to the activity's handler methods, and keeps
 * each clickable view in this object's own fields. unbind reverses that work and may succeed only
 * once per binding. The superclass binds before this class's lookups and unbinds after this
 * class's cleanup.
 */
package com.rallemex.terminus.ui.orderdetail_driver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class OrderDetailDriverActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind
   * call is detected.
   */
  public OrderDetailDriverActivity target;

  /**
   * Each of these View fields keeps a clickable view so that unbind can detach its listener later.
   */
  public View callBtnView;

  public View undeliveredBtnView;

  public View deliveryBtnView;

  public View cancelRequestBtnView;

  public View navigationBtnView;

  public View floristRefundBtnView;

  public View floristDemandBtnView;

  @UiThread
  public OrderDetailDriverActivity_ViewBinding(OrderDetailDriverActivity target) {
    // Uses the window's decor view as the lookup root, so every id bound below must be somewhere
    // in the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrderDetailDriverActivity target = this.target;
    // Clearing this.target before any other step makes a later unbind throw here instead of
    // running the cleanup a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views, so they are no longer reachable through
    // the activity after unbinding.
    target.mOrderDetailOrderReceiverRv = null;
    target.mOrderImageView = null;
    target.mOrderDetailDriverLlButtons = null;
    target.mOrderDetailDriverLlDelivered = null;
    target.mOrderDetailDriverTvActive = null;
    target.mOrderDetailDriverCallBtn = null;
    target.mOrderDetailDriverUndeliveredBtn = null;
    target.mOrderDetailDriverDeliveryBtn = null;
    target.cancelRequestBtn = null;
    target.mOrderDetailDriverRv = null;
    target.mFloristBtnContainer = null;
    target.mNavigationBtn = null;
    target.mOrderDetailOrderInProcess = null;
    target.mLinearLayoutRoot = null;

    // Removing each listener cuts the link from the view to its anonymous listener, which captures
    // the activity.
    callBtnView.setOnClickListener(null);
    callBtnView = null;
    undeliveredBtnView.setOnClickListener(null);
    undeliveredBtnView = null;
    deliveryBtnView.setOnClickListener(null);
    deliveryBtnView = null;
    cancelRequestBtnView.setOnClickListener(null);
    cancelRequestBtnView = null;
    navigationBtnView.setOnClickListener(null);
    navigationBtnView = null;
    floristRefundBtnView.setOnClickListener(null);
    floristRefundBtnView = null;
    floristDemandBtnView.setOnClickListener(null);
    floristDemandBtnView = null;

    // The superclass cleanup runs last, after this class's own references are cleared.
    super.unbind();
  }

  @UiThread
  public OrderDetailDriverActivity_ViewBinding(final OrderDetailDriverActivity target,
      View source) {
    // The superclass binds first, so its views are in place before the lookups below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class. The quoted text names the field in that message.
    target.mOrderDetailOrderReceiverRv = Utils.findRequiredViewAsType(source, R.id.order_detail_receiver, "field 'mOrderDetailOrderReceiverRv'", RecyclerView.class);
    target.mOrderImageView = Utils.findRequiredViewAsType(source, R.id.order_detail_image, "field 'mOrderImageView'", FrescoImageView.class);
    target.mOrderDetailDriverLlButtons = Utils.findRequiredViewAsType(source, R.id.order_detail_driver_ll_buttons, "field 'mOrderDetailDriverLlButtons'", LinearLayout.class);
    target.mOrderDetailDriverLlDelivered = Utils.findRequiredViewAsType(source, R.id.order_detail_driver_ll_delivered, "field 'mOrderDetailDriverLlDelivered'", LinearLayout.class);
    target.mOrderDetailDriverTvActive = Utils.findRequiredViewAsType(source, R.id.order_detail_driver_tv_active, "field 'mOrderDetailDriverTvActive'", TextView.class);
    // For a clickable field, the view is found once as a plain View, cast for the activity field,
    // kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.order_detail_driver_call_btn, "field 'mOrderDetailDriverCallBtn' and method 'onClickCall'");
    target.mOrderDetailDriverCallBtn = Utils.castView(view, R.id.order_detail_driver_call_btn, "field 'mOrderDetailDriverCallBtn'", BaseButton.class);
    callBtnView = view;
    // DebouncingOnClickListener suppresses clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls onClickCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_driver_undelivered_btn, "field 'mOrderDetailDriverUndeliveredBtn' and method 'OnClickUndelivered'");
    target.mOrderDetailDriverUndeliveredBtn = Utils.castView(view, R.id.order_detail_driver_undelivered_btn, "field 'mOrderDetailDriverUndeliveredBtn'", BaseButton.class);
    undeliveredBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickUndelivered();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_driver_delivery_btn, "field 'mOrderDetailDriverDeliveryBtn' and method 'onClick'");
    target.mOrderDetailDriverDeliveryBtn = Utils.castView(view, R.id.order_detail_driver_delivery_btn, "field 'mOrderDetailDriverDeliveryBtn'", BaseButton.class);
    deliveryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The delivery button's handler is the activity's onClick().
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_driver_cancel_request_btn, "field 'cancelRequestBtn' and method 'onClickCancelRequest'");
    target.cancelRequestBtn = Utils.castView(view, R.id.order_detail_driver_cancel_request_btn, "field 'cancelRequestBtn'", BaseButton.class);
    cancelRequestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelRequest();
      }
    });
    target.mOrderDetailDriverRv = Utils.findRequiredViewAsType(source, R.id.order_detail_driver_rv, "field 'mOrderDetailDriverRv'", RecyclerView.class);
    target.mFloristBtnContainer = Utils.findRequiredViewAsType(source, R.id.florist_btn_container, "field 'mFloristBtnContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.driver_navigation_btn, "field 'mNavigationBtn' and method 'onClickNavigation'");
    target.mNavigationBtn = Utils.castView(view, R.id.driver_navigation_btn, "field 'mNavigationBtn'", BaseButton.class);
    navigationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigation();
      }
    });
    // This view is bound as a plain View, with no type check.
    target.mOrderDetailOrderInProcess = Utils.findRequiredView(source, R.id.order_detail_order_in_process, "field 'mOrderDetailOrderInProcess'");
    target.mLinearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.linearLayoutRoot, "field 'mLinearLayoutRoot'", LinearLayout.class);
    // The florist refund and demand views only get a click listener. No activity field is set for
    // them, so the view fields on this object are their only references.
    view = Utils.findRequiredView(source, R.id.florist_refund_btn, "method 'onClickFloristRefund'");
    floristRefundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFloristRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.florist_demand_btn, "method 'onClickFloristDemand'");
    floristDemandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFloristDemand();
      }
    });
  }
}
