/*
 * Epoxy model that builds an OrderListItemView in code and copies one OrderListItem into it on
 * bind. The item, the click listener and three display flags are fixed at construction. The item's
 * id becomes the model id so that Epoxy can match rows across list updates.
 */
package com.rallemex.terminus.ui.orderlist.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;
import com.rallemex.terminus.models.orderlist.dto.RequestDate;
import com.rallemex.terminus.views.OrderListItemView;
import com.lolaflora.terminus.R;

/**
 * One order row. Delivered lists show the chosen delivery time only; the others also count down
 * the time left.
 */
public class OrderListItemModel extends EpoxyModelWithView<OrderListItemView> {
    public final OrderListItem item;
    public final View.OnClickListener listener;
    public final boolean delivered;
    public final boolean florist;
    public final boolean branch;

    public OrderListItemModel(OrderListItem item, View.OnClickListener listener, boolean delivered,
                              boolean florist, boolean branch) {
        this.item = item;
        this.listener = listener;
        this.delivered = delivered;
        this.florist = florist;
        this.branch = branch;
        id(item.getId());
    }

    @Override
    protected int getViewType() {
        // Used as the view type so that order rows share recycled views; the view itself comes
        // from buildView.
        return R.layout.order_list_item_view;
    }

    @Override
    protected OrderListItemView buildView(ViewGroup parent) {
        OrderListItemView view = new OrderListItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(OrderListItemView view) {
        view.setOrderNumber(item.getId(), item.getOrderId(), item.getPartialNumber());
        view.setOrderRegion(item.getRegion());
        view.setCityState(item.getState());
        view.setWebsiteImage(item.getStoreId());
        view.setWarningVisible(item.isHasDescription());
        view.setPhotoVisible(item.isHasUploadedImage());
        view.setTruckVisible(item.isInTransport());
        view.setQuickOrderState(!item.isActive(), item.isQuickOrder());
        view.setExtraCount(item.getExtraProductCount());
        view.setIsSubscription(item.isSubscription());
        view.setCustomerSegmentation(item.getSegmentation());
        // A cargo shipment shows the cargo name in place of the delivery option; each bind sets
        // one of the two.
        if (item.getCargoDetail() != null) {
            view.setCargoName(item.getCargoDetail().getCargoName());
        } else {
            view.setDeliveryOption(item.getDeliveryOptionName());
        }
        RequestDate requestDate = item.getRequestDate();
        view.setDeliveryTime(requestDate != null ? requestDate.getDeliveryTime() : null);
        // Remaining time is 0 for delivered lists or when there is no request date. For example, a
        // delivered order whose request date still has left time gets 0.
        view.setRemainingTime(requestDate != null && !delivered ? requestDate.getLeftTime() : 0);
        view.setFlorist(florist);
        view.setBranch(branch);
        view.setOnClickListener(listener);
    }

    @Override
    public void unbind(OrderListItemView view) {
        // Clears the listener so that a recycled view does not keep the previous row's listener
        // until its next bind.
        view.setOnClickListener(null);
    }
}
