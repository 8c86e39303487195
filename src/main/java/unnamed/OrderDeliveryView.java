/*
 * The delivery screen as OrderDeliveryPresenter drives it: the receiver type list, the name and
 * code fields, and the two steps that end a delivery.
 */
package unnamed;

import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;

import java.util.List;

/**
 * Delivery screen as OrderDeliveryPresenter drives it.
 */
public interface OrderDeliveryView extends BaseView {
    void showReceiverTypes(List<ReceiverTypeItem> receiverTypes);

    void setReceiverNameVisible(boolean visible);

    void setDeliveryCodeVisible(boolean visible);

    /**
     * Called only after the server confirms the status update.
     */
    void onDelivered();

    /**
     * Called after the location report whether it worked or failed, and at once when there is no
     * location.
     */
    void openThanks();
}
