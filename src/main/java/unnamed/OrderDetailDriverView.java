/*
 * Callbacks that OrderDetailDriverPresenter makes on the driver's order detail screen: content to
 * show (image, receiver and order rows, phone names, reason lists), visibility switches for the
 * delivery, call, navigation and florist buttons, and actions such as dialing a number or asking
 * for delivery confirmation. Many are called again on each reloaded order, so what they show
 * stands for the current order.
 */
package unnamed;

import com.rallemex.terminus.models.demand.DemandSubjectItem;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.OrderItemUpdate;
import com.rallemex.terminus.models.orderlist.dto.UndeliveryModel;

import java.util.Collection;
import java.util.List;

/**
 * The driver's order detail screen as OrderDetailDriverPresenter drives it.
 */
public interface OrderDetailDriverView extends BaseView {
    void loadImage(String image);

    void showContent();

    void showErrorDialog(String message);

    /**
     * Receives a header row followed by the receiver rows.
     */
    void showReceivers(List list);

    void setDriverItems(Collection items);

    void setDeliveryActive(Boolean active);

    void updateDeliveryButtons(boolean active);

    void showDeliveredState();

    void hideActionButtons();

    void setCallButtonVisible(Boolean available);

    void showPhoneChooser(List<String> items);

    void callPhone(String phoneNumber);

    void showNavigationButton();

    void hideNavigationButton();

    void setFloristButtonsVisible(boolean active);

    void confirmDelivery(OrderItemUpdate model);

    void setUndeliveredConfirmable(Boolean confirmable);

    void showUndeliveredList(List<UndeliveryModel> models);

    void showCancelReasons(List<FloristSelectionModel> models);

    void showDemandReasons(List<DemandSubjectItem> subjectItems);
}
