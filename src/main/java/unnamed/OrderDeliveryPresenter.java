/*
 * Runs the delivery screen. start saves the order id, receiver name and florist flag, then begins
 * four separate one-shot loads: receiver types, whether a signature is required, whether a
 * delivery code is required, and the order detail. Each load writes its own field when it arrives,
 * and nothing waits for the others. deliver builds the status update from those fields and the
 * entered name and code. The view then gets either onDelivered or the server's messages.
 * reportDelivered is the last step and always ends in openThanks.
 */
package unnamed;

import android.location.Location;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;
import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;
import com.rallemex.terminus.models.location.OrderDeliveredLocationRequest;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Delivers an order: who took it (the receiver or someone else, by name), the delivery code when
 * the driver must ask for one, then the status update to the order's next status and the place
 * the driver stood.
 */
public class OrderDeliveryPresenter extends BasePresenter<OrderDeliveryView> {
    public final DataManager dataManager;
    public int orderProductId;
    public boolean isFloristOrder;
    public String receiverName;
    /**
     * Stays empty until the branch info arrives, so selecting a type before then marks nothing in
     * the list.
     */
    public List<ReceiverTypeItem> receiverTypes = new ArrayList<>();
    public ReceiverTypeItem selectedType;
    public boolean signatureNeeded;
    public boolean deliveryCodeNeeded;
    public OrderDetailItem order;

    @Inject
    public OrderDeliveryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void start(int orderProductId, String receiverName, boolean isFloristOrder) {
        this.orderProductId = orderProductId;
        this.receiverName = receiverName;
        this.isFloristOrder = isFloristOrder;
        // take(1) uses only the first value each stream emits and then ends that subscription.
        addDisposable(dataManager.getBranchInformation()
                .take(1)
                .map(AppBranchInformationResponse::getReceiverTypes)
                .compose(RxUtils.applySchedulers())
                .subscribe(this::showReceiverTypes, ErrorLogger::log));
        addDisposable(dataManager.getInformation()
                .take(1)
                .subscribe(info -> signatureNeeded = info.isIsUploadSignature(), ErrorLogger::log));
        addDisposable(dataManager.hasDriverDeliveryCodePermission()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(needed -> {
                    // A null answer counts as not needed, and the code field is hidden.
                    deliveryCodeNeeded = Boolean.TRUE.equals(needed);
                    getView().setDeliveryCodeVisible(deliveryCodeNeeded);
                }, ErrorLogger::log));
        // Florist orders are read through getOrderDetail, other orders through fetchOrderDetail;
        // deliver reads the stored result.
        addDisposable((isFloristOrder ? dataManager.getOrderDetail(orderProductId) : dataManager.fetchOrderDetail(orderProductId))
                .compose(RxUtils.applySchedulers())
                .subscribe(item -> order = item, ErrorLogger::log));
    }

    /**
     * The type the server marks as selected is chosen first.
     */
    private void showReceiverTypes(List<ReceiverTypeItem> types) {
        receiverTypes = types;
        for (ReceiverTypeItem type : types) {
            if (type.isSelected()) {
                // Returns right after selecting because selectReceiverType already shows the list.
                // Without a pre-selected type, the list is shown with none chosen and the name
                // field's visibility is left unchanged.
                selectReceiverType(type);
                return;
            }
        }
        getView().showReceiverTypes(receiverTypes);
    }

    public void selectReceiverType(ReceiverTypeItem type) {
        selectedType = type;
        for (ReceiverTypeItem item : receiverTypes) {
            // The comparison is by identity, so type must be one of the objects in receiverTypes.
            // With [A, B] and B chosen, A becomes unselected and B selected.
            item.setSelected(item == type);
        }
        getView().showReceiverTypes(receiverTypes);
        getView().setReceiverNameVisible(type.isShowText());
    }

    public boolean isSignatureNeeded() {
        return signatureNeeded;
    }

    public boolean isDeliveryCodeNeeded() {
        return deliveryCodeNeeded;
    }

    public ReceiverTypeItem getSelectedType() {
        return selectedType;
    }

    /**
     * Sends the order to its next status with who took it. name is used only for types that ask
     * for it; otherwise the receiver took the order.
     */
    public void deliver(String name, String deliveryCode) {
        OrderItemUpdateRequest request = new OrderItemUpdateRequest();
        request.setOrderItemId(orderProductId);
        // The first entry of the next-status list sets the target status. If the order detail has
        // not arrived yet, no status and no site id are set.
        if (order != null && ListChecks.isNotEmpty(order.getOrderItemNextStatusList())) {
            request.setOrderItemNextStatusId(Integer.valueOf(order.getOrderItemNextStatusList().get(0).getValue()));
        }
        if (order != null && order.getWebsiteId() != null) {
            request.setWebSiteId(order.getWebsiteId());
        }
        // A type that asks for text sends the typed name. Any other type, or no type at all, sends
        // the receiver name given to start.
        request.setReceiverName(selectedType != null && selectedType.isShowText() ? name : receiverName);
        if (selectedType != null) {
            // The receiver type is sent only once one has been chosen, as the integer value of
            // that type.
            request.setReceiverType(Integer.parseInt(selectedType.getValue()));
        }
        // A null or empty code is sent as null.
        request.setDeliveryCode(StringUtils.isNotEmpty(deliveryCode) ? deliveryCode : null);
        addDisposable(dataManager.updateOrderItem(request, isFloristOrder)
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onUpdated, throwable -> {
                    ErrorLogger.log(throwable);
                    getView().showMessage(throwable.getMessage());
                }));
    }

    private void onUpdated(OrderItemUpdateResponse response) {
        // A null success flag is treated as a failure, and the server's messages are shown.
        if (Boolean.TRUE.equals(response.getIsSuccess())) {
            getView().onDelivered();
        } else {
            getView().showMessage(response.getMessages());
        }
    }

    /**
     * Reports where the order was delivered, then moves on whether that worked or not. Without a
     * location nothing is reported.
     */
    public void reportDelivered(Location location) {
        // Without a location, no report is sent and the thanks screen opens at once.
        if (location == null) {
            getView().openThanks();
            return;
        }
        OrderDeliveredLocationRequest request = new OrderDeliveredLocationRequest();
        request.setOrderItemId(orderProductId);
        request.setLatitude(location.getLatitude());
        request.setLongitude(location.getLongitude());
        addDisposable(dataManager.reportOrderDelivered(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> getView().openThanks(), throwable -> {
                    ErrorLogger.log(throwable);
                    getView().openThanks();
                }));
    }
}
