/*
 * Connects the fragment's fields and click handlers to views found in its inflated layout, and
 * later takes them apart. The constructor looks up each view as required or optional and stores it
 * in the fragment's fields. Clickable views are also kept in this class's fields so that unbind
 * can remove their listeners. Clicks go through debouncing listeners that call the fragment's
 * handler methods. unbind may run once per binding and nulls the fragment's fields before calling
 * the parent unbind.
 */
package com.rallemex.terminus.ui.orderdetail.topsummary;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.BaseFragment_ViewBinding;
import com.rallemex.terminus.views.OrderCountDownTimerView;
import com.rallemex.terminus.views.OrderSummaryView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class OrderDetailTopSummaryFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    public OrderDetailTopSummaryFragment target;

    /**
     * Each view that got a click listener is kept here so unbind can remove that listener.
     */
    public View floristRefundView;
    public View floristDemandView;
    public View createRequestView;
    public View chatWithCustomerView;
    public View callView;
    public View retakeView;

    @UiThread
    public OrderDetailTopSummaryFragment_ViewBinding(OrderDetailTopSummaryFragment target, View source) {
        super(target, source);

        this.target = target;

        // The optional lookup yields null when the layout has no such view, which is why the
        // fragment guards its use.
        target.mOrderDetailImgTaken = Utils.findOptionalViewAsType(source, R.id.order_detail_img_taken, "field 'mOrderDetailImgTaken'", FrescoImageView.class);
        target.mOrderDetailImg = Utils.findRequiredViewAsType(source, R.id.order_detail_image, "field 'mOrderDetailImg'", FrescoImageView.class);
        target.mOrderDetailOrderSummary = Utils.findRequiredViewAsType(source, R.id.order_detail_order_summary, "field 'mOrderDetailOrderSummary'", OrderSummaryView.class);
        target.mOrderCountDownTimerView = Utils.findRequiredViewAsType(source, R.id.order_detail_order_countdown_view, "field 'mOrderCountDownTimerView'", OrderCountDownTimerView.class);
        target.mFloristBtnContainer = Utils.findRequiredViewAsType(source, R.id.florist_btn_container, "field 'mFloristBtnContainer'", LinearLayout.class);

        // A single lookup serves both the field and the click handler; a required lookup throws
        // when the view is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.florist_refund_btn, "field 'mFloristRefundBtn' and method 'onClickFloristRefund'");
        target.mFloristRefundBtn = Utils.castView(view, R.id.florist_refund_btn, "field 'mFloristRefundBtn'", Button.class);
        floristRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFloristRefund();
            }
        });

        view = Utils.findRequiredView(source, R.id.florist_demand_btn, "field 'mFloristDemandBtn' and method 'onClickFloristDemand'");
        target.mFloristDemandBtn = Utils.castView(view, R.id.florist_demand_btn, "field 'mFloristDemandBtn'", Button.class);
        floristDemandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFloristDemand();
            }
        });

        // These three views are optional, so layouts without the title or branch description still
        // bind.
        target.mOrderSummaryTitle = Utils.findOptionalViewAsType(source, R.id.order_summary_title, "field 'mOrderSummaryTitle'", TextView.class);
        target.mParentBranchDesc = Utils.findOptionalViewAsType(source, R.id.parentBranchDesc, "field 'mParentBranchDesc'", LinearLayout.class);
        target.mBranchDescription = Utils.findOptionalViewAsType(source, R.id.branchDescription, "field 'mBranchDescription'", TextView.class);

        view = Utils.findRequiredView(source, R.id.createRequest, "field 'mBaseButton' and method 'onClickCreateRequest'");
        target.mBaseButton = Utils.castView(view, R.id.createRequest, "field 'mBaseButton'", BaseButton.class);
        createRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCreateRequest();
            }
        });

        // A plain findViewById is used, so a layout without the chat button gets no listener and
        // chatWithCustomerView stays null.
        view = source.findViewById(R.id.chatWithCustomer);
        target.chatWithCustomer = Utils.castView(view, R.id.chatWithCustomer, "field 'chatWithCustomer'", BaseButton.class);
        if (view != null) {
            chatWithCustomerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickChatWithCustomer();
                }
            });
        }

        // The call button is looked up as required, so every layout used with this binding must
        // contain it.
        view = Utils.findRequiredView(source, R.id.order_detail_call_btn, "field 'callBtn'");
        target.callBtn = Utils.castView(view, R.id.order_detail_call_btn, "field 'callBtn'", BaseButton.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCall();
            }
        });

        // The retake view has no field in the fragment; it only gets a click listener, and only
        // when the view exists.
        view = source.findViewById(R.id.order_detail_img_retake);
        if (view != null) {
            retakeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onRetakeClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        OrderDetailTopSummaryFragment target = this.target;
        // A second unbind on the same binding throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderDetailImgTaken = null;
        target.mOrderDetailImg = null;
        target.mOrderDetailOrderSummary = null;
        target.mOrderCountDownTimerView = null;
        target.mFloristBtnContainer = null;
        target.mFloristRefundBtn = null;
        target.mFloristDemandBtn = null;
        target.mOrderSummaryTitle = null;
        target.mParentBranchDesc = null;
        target.mBranchDescription = null;
        target.mBaseButton = null;
        target.chatWithCustomer = null;
        target.callBtn = null;

        // Listeners on required views are removed unconditionally, because the constructor set all
        // of them.
        floristRefundView.setOnClickListener(null);
        floristRefundView = null;
        floristDemandView.setOnClickListener(null);
        floristDemandView = null;
        createRequestView.setOnClickListener(null);
        createRequestView = null;

        // Optional views are null-checked because the constructor may never have stored them.
        if (chatWithCustomerView != null) {
            chatWithCustomerView.setOnClickListener(null);
            chatWithCustomerView = null;
        }

        callView.setOnClickListener(null);
        callView = null;

        if (retakeView != null) {
            retakeView.setOnClickListener(null);
            retakeView = null;
        }

        // The parent unbind runs last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
