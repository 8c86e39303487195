/*
 * Fills every bound view field and color field of an OrderListItemView from a source view, then
 * nulls the view fields on unbind. The one-argument constructor uses the target itself as the
 * source, as ButterKnife.bind(this) does after the row inflates its layout. Each view lookup is
 * required, so a layout missing any of the sixteen ids fails during binding rather than later in a
 * setter.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;

public class OrderListItemView_ViewBinding implements Unbinder {
  public OrderListItemView target;

  @UiThread
  public OrderListItemView_ViewBinding(OrderListItemView target) {
    this(target, target);
  }

  @UiThread
  public OrderListItemView_ViewBinding(OrderListItemView target, View source) {
    this.target = target;

    // Each call throws if its id is absent or the view is not of the requested class. The field
    // name in the message identifies which one failed.
    target.mOrderListItemTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_list_item_tv_order_number, "field 'mOrderListItemTvOrderNumber'", TextView.class);
    target.mOrderListItemTvOrderAddress = Utils.findRequiredViewAsType(source, R.id.order_list_item_tv_order_address, "field 'mOrderListItemTvOrderAddress'", TextView.class);
    target.mImgWebsite = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'mImgWebsite'", AppCompatImageView.class);
    target.mTvExtraCount = Utils.findRequiredViewAsType(source, R.id.tv_extra_count, "field 'mTvExtraCount'", TextView.class);
    target.mImgWarning = Utils.findRequiredViewAsType(source, R.id.img_warning, "field 'mImgWarning'", ImageView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mImgBrokenHeart = Utils.findRequiredViewAsType(source, R.id.img_broken_heart, "field 'mImgBrokenHeart'", ImageView.class);
    target.mImgTruck = Utils.findRequiredViewAsType(source, R.id.img_truck, "field 'mImgTruck'", ImageView.class);
    target.mOrderListItemTvSelectedTime = Utils.findRequiredViewAsType(source, R.id.order_list_item_tv_selected_time, "field 'mOrderListItemTvSelectedTime'", TextView.class);
    // This field and subscriptionView are declared as plain View, so they use the untyped lookup
    // with no class check.
    target.mOrderListItemQuick = Utils.findRequiredView(source, R.id.order_list_item_quick, "field 'mOrderListItemQuick'");
    target.mImgQuickOrder = Utils.findRequiredViewAsType(source, R.id.img_quick_order, "field 'mImgQuickOrder'", AppCompatImageView.class);
    target.subscriptionView = Utils.findRequiredView(source, R.id.subs_view, "field 'subscriptionView'");
    target.mCustomerSegmentation = Utils.findRequiredViewAsType(source, R.id.tv_customer_segmentation, "field 'mCustomerSegmentation'", TextView.class);
    target.mOrderListItemTvDeliveryOption = Utils.findRequiredViewAsType(source, R.id.order_list_item_tv_order_options, "field 'mOrderListItemTvDeliveryOption'", TextView.class);
    target.mOrderListItemTvRemainingTime = Utils.findRequiredViewAsType(source, R.id.order_list_item_tv_remaining_time, "field 'mOrderListItemTvRemainingTime'", TextView.class);
    target.mOrderListItemTvOrderCityState = Utils.findRequiredViewAsType(source, R.id.order_list_item_tv_order_city_state, "field 'mOrderListItemTvOrderCityState'", TextView.class);
    // Colors come from the source view's context through ContextCompat, so they reflect that
    // context's resources and theme at bind time.
    Context context = source.getContext();
    target.colorOrange = ContextCompat.getColor(context, R.color.warning_orange);
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.colorPrimaryLight = ContextCompat.getColor(context, R.color.primary_light);
    target.colorAssertive = ContextCompat.getColor(context, R.color.assertive);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.mGray900);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListItemView target = this.target;
    // Unbind can run only once, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The int color fields keep their values, since they hold no
    // reference to the hierarchy.
    target.mOrderListItemTvOrderNumber = null;
    target.mOrderListItemTvOrderAddress = null;
    target.mImgWebsite = null;
    target.mTvExtraCount = null;
    target.mImgWarning = null;
    target.mImgPhoto = null;
    target.mImgBrokenHeart = null;
    target.mImgTruck = null;
    target.mOrderListItemTvSelectedTime = null;
    target.mOrderListItemQuick = null;
    target.mImgQuickOrder = null;
    target.subscriptionView = null;
    target.mCustomerSegmentation = null;
    target.mOrderListItemTvDeliveryOption = null;
    target.mOrderListItemTvRemainingTime = null;
    target.mOrderListItemTvOrderCityState = null;
  }
}
