/*
 * Shows a driver spinner and turns the user's choice into the driver id of an order update
 * request. The caller fills the spinner with setData, then calls validateDriverSelection, which
 * either writes the chosen driver's id into updateRequest and returns null, or returns the
 * validation_select_driver message. getData hands back that same request object.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.lolaflora.terminus.R;

import java.util.List;

import unnamed.DriverSpinnerAdapter;
import androidx.annotation.NonNull;

public class OrderAssignCarView extends LinearLayout {

  @BindView(R.id.order_assign_car_driver_sp) public AppCompatSpinner mOrderAssignCarDriverSp;

  /**
   * Final and never replaced, so a driver id written during validation stays until a later valid
   * selection overwrites it.
   */
  public final OrderItemUpdateRequest updateRequest = new OrderItemUpdateRequest();

  public OrderAssignCarView(Context context) {
    super(context);

    initView(context);
  }

  public String validateDriverSelection() {
    if (isDriverSelected(mOrderAssignCarDriverSp)) {
      // The cast needs getSelectedItem to return a DriverListItem, matching the list type that
      // setData passes to the adapter.
      updateRequest.setDriverId(((DriverListItem) mOrderAssignCarDriverSp.getSelectedItem()).getDriverId());

      return null;
    }

    return getContext().getString(R.string.validation_select_driver);
  }

  public OrderItemUpdateRequest getData() {
    return updateRequest;
  }

  public void setData(List<DriverListItem> driverListItems) {
    mOrderAssignCarDriverSp.setAdapter(new DriverSpinnerAdapter(getContext(), driverListItems));
  }

  public OrderAssignCarView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(context);
  }

  private void initView(Context context) {
    setOrientation(VERTICAL);

    // Inflation must come before ButterKnife.bind, which finds the spinner by id among the
    // inflated children.
    inflate(context, R.layout.order_assign_car_view, this);

    ButterKnife.bind(this);
  }

  public OrderAssignCarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context);
  }

  private boolean isDriverSelected(@NonNull AppCompatSpinner spinner) {
    int selIndex = spinner.getSelectedItemPosition();

    // Position 0 counts as no choice, and an empty spinner reports -1, so both fail; with three
    // items, picking the second gives 1 and passes.
    return selIndex > 0;
  }
}
