/*
 * Binds the activity's views and colours from a view tree. Each required view is looked up by id
 * and cast to its field's type, the change-status button gets a debounced click listener that
 * calls onButtonClick, and three colour resources are read into int fields. unbind clears the view
 * fields and the listener; a second call throws IllegalStateException because the target reference
 * is already null.
 */
package com.rallemex.terminus.ui.orderdetail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.rallemex.terminus.views.OrderAssignCarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Bound target; null after unbind, which marks the bindings as cleared.
     */
    public OrderDetailActivity target12;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View changeStatusView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        // The base binding runs first for the fields of BaseActivity.
        super(target, source);

        target12 = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // naming the field in the message.
        target.mOrderDetailInTransportHeaderLl = Utils.findRequiredViewAsType(source, R.id.order_detail_in_transport_header, "field 'mOrderDetailInTransportHeaderLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.order_detail_tv_change_status, "field 'mChangeStatusButton' and method 'onButtonClick'");
        target.mChangeStatusButton = Utils.castView(view, R.id.order_detail_tv_change_status, "field 'mChangeStatusButton'", BaseButton.class);
        changeStatusView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap calls onButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick();
            }
        });
        target.mOrderDetailOrderStatusText = Utils.findRequiredViewAsType(source, R.id.order_detail_order_status, "field 'mOrderDetailOrderStatusText'", TextView.class);
        target.mOrderDetailOrderInProcess = Utils.findRequiredViewAsType(source, R.id.order_detail_order_in_process, "field 'mOrderDetailOrderInProcess'", TextView.class);
        target.mOrderDetailDeliveredHeaderTv = Utils.findRequiredViewAsType(source, R.id.order_detail_order_delivered_header_tv, "field 'mOrderDetailDeliveredHeaderTv'", TextView.class);
        target.mOrderAssignCarView = Utils.findRequiredViewAsType(source, R.id.order_detail_order_car_assign, "field 'mOrderAssignCarView'", OrderAssignCarView.class);
        target.mQuickOrderHeader = Utils.findRequiredViewAsType(source, R.id.order_detail_quick_order_header, "field 'mQuickOrderHeader'", LinearLayout.class);
        target.mOrderDetailRv = Utils.findRequiredViewAsType(source, R.id.order_detail_rv, "field 'mOrderDetailRv'", RecyclerView.class);
        target.mCargoSpinner = Utils.findRequiredViewAsType(source, R.id.order_cargo_sp, "field 'mCargoSpinner'", AppCompatSpinner.class);
        target.mCargoNumber = Utils.findRequiredViewAsType(source, R.id.order_cargo_number_et, "field 'mCargoNumber'", TextInputEditText.class);
        target.mCargoView = Utils.findRequiredViewAsType(source, R.id.order_cargo_ll, "field 'mCargoView'", LinearLayout.class);
        target.mCargoTextInputLayout = Utils.findRequiredViewAsType(source, R.id.order_cargo_number_til, "field 'mCargoTextInputLayout'", TextInputLayout.class);

        Context context = source.getContext();
        // Colours are read from the source view's context into the @BindColor fields.
        target.mEnergizedColor = ContextCompat.getColor(context, R.color.energized);
        target.mAssertiveColor = ContextCompat.getColor(context, R.color.assertive);
        target.mBalanceColor = ContextCompat.getColor(context, R.color.balanced);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = target12;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target12 = null;

        target.mOrderDetailInTransportHeaderLl = null;
        target.mChangeStatusButton = null;
        target.mOrderDetailOrderStatusText = null;
        target.mOrderDetailOrderInProcess = null;
        target.mOrderDetailDeliveredHeaderTv = null;
        target.mOrderAssignCarView = null;
        target.mQuickOrderHeader = null;
        target.mOrderDetailRv = null;
        target.mCargoSpinner = null;
        target.mCargoNumber = null;
        target.mCargoView = null;
        target.mCargoTextInputLayout = null;

        // The listener is removed before the stored view reference is dropped.
        changeStatusView.setOnClickListener(null);
        changeStatusView = null;

        super.unbind();
    }
}
