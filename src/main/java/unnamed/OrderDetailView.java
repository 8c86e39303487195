/*
 * Callbacks for the branch and florist order detail screen: drawing an order's state and items,
 * offering phones, demand subjects, florist choices, cargo companies and drivers, switching the
 * delivered, in-transport and quick-order headers, opening image capture and reporting a missing
 * order. Most headers and the cargo and car parts come as show and hide pairs.
 */
package unnamed;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.demand.DemandSubjectItem;
import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.orderlist.dto.FloristCargoDetailModel;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;

import java.util.Collection;
import java.util.List;

/**
 * Order detail screen for branches and florists as OrderDetailPresenter drives it.
 */
public interface OrderDetailView extends BaseView {
    /**
     * Takes the cargo detail, status, refund and action flags, next status action text and partner
     * code in a single call.
     */
    void showOrderDetail(FloristCargoDetailModel cargoDetail, int status, boolean isFullyRefundable,
                         Boolean isGreaterOrInvoiced, boolean isActionEnabled, String nextStatusAction,
                         String partnerOrderCode);

    /**
     * Takes the status code and text, payment flags and order number together.
     */
    void applyOrderState(int statusCode, boolean isPaymentNeeded, boolean isActionEnabled,
                         boolean enablePaymentNeededFragment, String status, String orderNumber);

    void setItems(Collection data);

    void dialPhone(String phone);

    void showTelephones(List<String> telephoneList);

    void showDemandDialog(List<DemandSubjectItem> demandSubjectItems);

    void showFloristSelectionDialog(List<FloristSelectionModel> floristSelectionModelList);

    void showCargoCompanies(List<BaseKeyValue> cargoList);

    void hideCargoView();

    void showDrivers(List<DriverListItem> driverListItems);

    void hideCarAssign();

    void showDeliveredHeader(String status, int orderType);

    void hideDeliveredHeader();

    void showInTransportHeader();

    void hideInTransportHeader();

    void showQuickOrderHeader();

    void hideQuickOrderHeader();

    /**
     * Both product flags are nullable Booleans.
     */
    void openCapture(Boolean isSpecialProduct, Boolean isProductState);

    void showOrderNotFoundDialog();

    void showLoading();

    void hideLoading();
}
