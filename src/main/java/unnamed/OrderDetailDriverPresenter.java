/*
 * Presents one order to a driver or florist. loadOrder stores the order id and florist flag, and
 * refresh fetches the order into orderSubject; each observe* method subscribes to that subject to
 * redraw its part of the screen. The observers also fill shared state that the click handlers read
 * later: phones for calls and receiver for navigation, while undeliveredReasons is filled by
 * onUndeliveredClick. The action methods send a request and then call refresh, or in
 * markUndelivered's case refresh only on success, so every observer runs again with the reloaded
 * order. isDelivered chooses between the florist cargo status and the order status.
 */
package unnamed;

import android.util.Pair;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.demand.DemandCreateModel;
import com.rallemex.terminus.models.imageupload.ImageUploadPathRequest;
import com.rallemex.terminus.models.imageupload.ImageUploadPathResponse;
import com.rallemex.terminus.models.ordercall.CustomerCallRequest;
import com.rallemex.terminus.models.ordercall.CustomerCallResponse;
import com.rallemex.terminus.models.orderlist.RefundFloristRequest;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.Phone;
import com.rallemex.terminus.models.orderlist.dto.Receiver;
import com.rallemex.terminus.models.orderlist.dto.UndeliveryModel;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;
import com.lolaflora.terminus.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The driver's view of one order: every observe* call follows the loaded order, and the actions
 * (deliver, undelivered, call, florist refund and demand, cancel request) reload it when done.
 */
public class OrderDetailDriverPresenter extends BasePresenter<OrderDetailDriverView> {
    /**
     * ImageType of the photo taken when an order could not be delivered.
     */
    public static final int IMAGE_TYPE_UNDELIVERED = 3;
    /**
     * Order status that isDelivered treats as delivered when the cargo status is not used;
     * OrderListPresenter also uses it as the status filter of the delivered list.
     */
    public static final int STATUS_DELIVERED = 7;
    /**
     * Florist cargo status code that counts as delivered, but only when the screen is in florist
     * mode and the order has a cargo detail.
     */
    public static final int FLORIST_STATUS_DELIVERED = 4;

    public final DataManager dataManager;
    /**
     * Holds the latest fetched order: refresh feeds it and every observe* subscription and the top
     * summary presenter react to it.
     */
    public final ValueSubject<OrderDetailItem> orderSubject = ValueSubject.create();
    /**
     * InfoRowMapper reads text through this, so setActivityBridge must run before the row
     * observers receive an order.
     */
    public ResourceHelper resources;
    /**
     * Set by loadOrder and read by refresh and every request; before loadOrder runs it is 0.
     */
    public int orderId;
    public boolean isFlorist;
    /**
     * Replaced by observeCallState on each order; getPhone, getPhoneType and onCallClick all index
     * this same list, so chooser positions line up with it.
     */
    public List<Phone> phones = new ArrayList<>();
    /**
     * Set by observeNavigation and null until an order arrives or when the order has no receiver.
     */
    public Receiver receiver;
    /**
     * Filled by onUndeliveredClick in the order it is shown; markUndelivered indexes it with the
     * position the user picked.
     */
    public List<BaseKeyValue> undeliveredReasons = new ArrayList<>();

    @Inject
    public OrderDetailDriverPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setActivityBridge(ResourceHelper resources) {
        this.resources = resources;
    }

    public void loadOrder(int orderId, boolean isFlorist) {
        this.orderId = orderId;
        this.isFlorist = isFlorist;
        refresh();
    }

    public void refresh() {
        // Florist screens read through getOrderDetail and the others through fetchOrderDetail; the
        // result goes straight into orderSubject.
        addDisposable((isFlorist ? dataManager.getOrderDetail(orderId) : dataManager.fetchOrderDetail(orderId))
                .compose(RxUtils.applySchedulers())
                .subscribe(orderSubject, throwable -> {
                    ErrorLogger.log(throwable);
                    // The request may end after the view has detached, so the dialog is shown only
                    // while one is attached.
                    if (isViewAttached()) {
                        getView().showErrorDialog(throwable.getMessage());
                    }
                }));
    }

    public void observeImage() {
        // Orders without a product image are filtered out and leave the current image unchanged;
        // otherwise only the first image is shown.
        addDisposable(orderSubject
                .filter(item -> item.getProduct() != null && ListChecks.isNotEmpty(item.getProduct().getImages()))
                .subscribe(item -> getView().loadImage(item.getProduct().getImages().get(0)), ErrorLogger::log));
    }

    public void observeReceivers() {
        addDisposable(orderSubject
                .subscribe(item -> {
                    // Each order rebuilds the whole list, so rows never pile up across refreshes.
                    List<ListItemModel> rows = new ArrayList<>();
                    rows.add(ListItemFactory.header(R.string.receiver_info));
                    rows.addAll(ListItemFactory.items(InfoRowMapper.receiverRows(resources, item, true)));
                    getView().showReceivers(rows);
                }, ErrorLogger::log));
    }

    public void observeDriverItems() {
        addDisposable(orderSubject
                .subscribe(item -> {
                    // Order rows come first, then the note, card and extra product sections in
                    // that order, each with its own header; a section is skipped when its list
                    // check fails.
                    List<ListItemModel> rows = new ArrayList<>(ListItemFactory.items(InfoRowMapper.orderRows(resources, item)));
                    if (ListChecks.isNotEmpty(item.getDescriptionList())) {
                        rows.add(ListItemFactory.header(R.string.order_note));
                        rows.addAll(ListItemFactory.noteItems(item.getDescriptionList()));
                    }
                    List<BaseKeyValue> cardRows = InfoRowMapper.cardRows(resources, item);
                    if (ListChecks.isNotEmpty(cardRows)) {
                        rows.add(ListItemFactory.header(R.string.card_info));
                        rows.addAll(ListItemFactory.items(cardRows));
                    }
                    if (ListChecks.isNotEmpty(item.getExtraProducts())) {
                        rows.add(ListItemFactory.header(R.string.additional_info));
                        rows.addAll(ListItemFactory.extraItems(item.getExtraProducts()));
                    }
                    getView().setDriverItems(rows);
                }, ErrorLogger::log));
    }

    /**
     * A delivered order shows only the delivered block. Otherwise the buttons follow the order:
     * an inactive order shows the inactive note, one with a request in process shows that instead
     * of the delivery button, and one already marked undelivered keeps no actions.
     */
    public void observeDeliveryState() {
        addDisposable(orderSubject
                .subscribe(item -> {
                    // showContent runs for every order, before the delivered check.
                    getView().showContent();
                    // Delivered orders stop here, so the active state and buttons below are left
                    // untouched.
                    if (isDelivered(item)) {
                        getView().showDeliveredState();
                        return;
                    }
                    // A null isActive counts as inactive.
                    getView().setDeliveryActive(Boolean.TRUE.equals(item.getIsActive()));
                    // The delivery buttons are enabled only while no request is in operation.
                    getView().updateDeliveryButtons(!item.isInOperation());
                    // Runs after the two calls above, so any undelivered reason hides the actions
                    // whatever they set.
                    if (StringUtils.isNotEmpty(item.getUndeliveredReason())) {
                        getView().hideActionButtons();
                    }
                }, ErrorLogger::log));
    }

    public void observeCallState() {
        addDisposable(orderSubject
                .subscribe(item -> {
                    // A null list becomes empty, so the index-based getters and onCallClick never
                    // see null.
                    phones = item.getPhones() == null ? new ArrayList<>() : item.getPhones();
                    // Needs at least one phone, no request in operation and an undelivered order.
                    getView().setCallButtonVisible(!phones.isEmpty() && !item.isInOperation() && !isDelivered(item));
                }, ErrorLogger::log));
    }

    public void observeFloristState() {
        addDisposable(orderSubject
                .filter(item -> isFlorist && !isDelivered(item))
                .subscribe(item -> getView().setFloristButtonsVisible(item.getCargoDetail() != null
                        && (item.getCargoDetail().getFloristCargoStatusCode() == 2 || item.getCargoDetail().getFloristCargoStatusCode() == 3)), ErrorLogger::log));
    }

    public void observeNavigation() {
        addDisposable(orderSubject
                .subscribe(item -> {
                    // Stored for getLocation and getReceiverName; the button shows only when both
                    // coordinates are present.
                    receiver = item.getReceiver();
                    if (receiver != null && receiver.getLatitude() != null && receiver.getLongitude() != null) {
                        getView().showNavigationButton();
                    } else {
                        getView().hideNavigationButton();
                    }
                }, ErrorLogger::log));
    }

    /**
     * The receiver's position as (latitude, longitude).
     */
    public Pair<Double, Double> getLocation() {
        // Call only while the navigation button is shown, since receiver is null until an order
        // with a receiver arrives.
        return Pair.create(receiver.getLatitude(), receiver.getLongitude());
    }

    public String getReceiverName() {
        return receiver == null ? "" : receiver.getName();
    }

    /**
     * The call type of the phone at position, or -1 when there is none.
     */
    public int getPhoneType(int position) {
        // Out-of-range positions and phones without a call type both give -1; for example position
        // 2 on a two-phone list returns -1.
        if (position < 0 || position >= phones.size() || phones.get(position).getCallType() == null) {
            return -1;
        }
        return phones.get(position).getCallType();
    }

    public String getPhone(int position) {
        // Unlike getPhoneType, the position is not checked, so it must lie within phones.
        return phones.get(position).getValue();
    }

    public void onCallClick() {
        // Names keep the order of phones, so the index the chooser reports maps back to getPhone
        // and getPhoneType.
        List<String> names = new ArrayList<>();
        for (Phone phone : phones) {
            names.add(phone.getName());
        }
        getView().showPhoneChooser(names);
    }

    /**
     * Asks the server for the number to call: the zero-based id becomes the one-based call type
     * it resolves (id 0 sends 1).
     */
    public void callWithId(int callType) {
        CustomerCallRequest request = new CustomerCallRequest();
        request.setOrderItemId(orderId);
        request.setCallType(callType + 1);
        // Failures are only logged and no call starts.
        addDisposable(dataManager.getCustomerPhone(request)
                .compose(RxUtils.applySchedulers())
                .map(CustomerCallResponse::getCallNumber)
                .subscribe(number -> getView().callPhone(number), ErrorLogger::log));
    }

    public void onDeliveryClick() {
        // Only the check result is passed on; the view decides whether to confirm delivery.
        addDisposable(dataManager.getCheckDeliverOrder(orderId)
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> getView().confirmDelivery(result), ErrorLogger::log));
    }

    public void onUndeliveredClick() {
        // Two independent requests run: one for the current driver's undelivered photo permission
        // and one for the reason list; take(1) uses only the first emission of each.
        addDisposable(dataManager.getCurrentUserId()
                .concatMap(dataManager::getDriver)
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(driver -> getView().setUndeliveredConfirmable(driver.getUndeliveredPhotoPermission()), ErrorLogger::log));
        addDisposable(dataManager.getUndeliveredReasons()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(reasons -> {
                    undeliveredReasons = reasons;
                    List<UndeliveryModel> models = new ArrayList<>();
                    for (BaseKeyValue reason : reasons) {
                        // A null photoRequired counts as not required.
                        models.add(new UndeliveryModel(reason.getName(), Boolean.TRUE.equals(reason.getPhotoRequired())));
                    }
                    getView().showUndeliveredList(models);
                }, ErrorLogger::log));
    }

    public void markUndelivered(int reasonIndex, String description) {
        // reasonIndex must be a position in the list from the latest onUndeliveredClick.
        BaseKeyValue reason = undeliveredReasons.get(reasonIndex);
        OrderItemUpdateRequest request = new OrderItemUpdateRequest();
        request.setOrderItemId(orderId);
        // Uses the id when present, otherwise parses the value; a non-numeric value throws
        // NumberFormatException here, before any request is sent.
        request.setUndeliveryReason(reason.getId() != null ? reason.getId() : Integer.valueOf(reason.getValue()));
        request.setUndeliveredDescription(description);
        addDisposable(dataManager.updateOrderItem(request, isFlorist)
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onUpdated, ErrorLogger::log));
    }

    /**
     * Uploads the photo of an undelivered order (path, file, result), then marks it undelivered.
     */
    public void uploadPhoto(String filePath, int reasonIndex, String description) {
        // Asks for an upload path for image type 3, uploads the file to it, then reports the
        // result, and only then marks the order undelivered. An unsuccessful path response is
        // filtered out, so nothing is uploaded and the order stays unmarked.
        addDisposable(dataManager.getImageUploadPath(new ImageUploadPathRequest(orderId, IMAGE_TYPE_UNDELIVERED))
                .filter(response -> Boolean.TRUE.equals(response.getIsSuccess()))
                .map(ImageUploadPathResponse::getPath)
                .concatMap(path -> dataManager.uploadOrderItemImage(orderId, path, filePath)
                        .concatMap(uploaded -> dataManager.uploadImageResult(orderId, IMAGE_TYPE_UNDELIVERED, path, null)))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> markUndelivered(reasonIndex, description), ErrorLogger::log));
    }

    public void cancelRequest(int orderProductId) {
        // Takes an order product id from the caller rather than orderId, and reloads the order
        // after showing the response message.
        addDisposable(dataManager.cancelOrder(orderProductId)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getView().showMessage(response.getMessage());
                    refresh();
                }, ErrorLogger::log));
    }

    public void onFloristRefundClick() {
        addDisposable(dataManager.getOrderFloristRefundReasons()
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> getView().showCancelReasons(response.getFloristRefundReasons()), ErrorLogger::log));
    }

    public void selectRefundReason(String value) {
        // value must be a decimal string, because Integer.parseInt throws on anything else before
        // a request is made.
        addDisposable(dataManager.refundFlorist(new RefundFloristRequest(orderId, Integer.parseInt(value)))
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getView().showMessage(response.getMessage());
                    refresh();
                }, ErrorLogger::log));
    }

    public void onFloristDemandClick() {
        addDisposable(dataManager.getDemandSubjects(orderId)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> getView().showDemandReasons(response.getSubjectList()), ErrorLogger::log));
    }

    public void createDemand(String subject, String description) {
        // subject must be a decimal string for the same parse.
        addDisposable(dataManager.createDemand(new DemandCreateModel(orderId, Integer.parseInt(subject), description))
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getView().showMessage(response.getMessage());
                    refresh();
                }, ErrorLogger::log));
    }

    private void onUpdated(OrderItemUpdateResponse response) {
        getView().showMessage(response.getMessages());
        // Messages show in every case, but the order reloads only when isSuccess is true; null
        // counts as failure.
        if (Boolean.TRUE.equals(response.getIsSuccess())) {
            refresh();
        }
    }

    private boolean isDelivered(OrderDetailItem item) {
        // In florist mode with a cargo detail only the cargo status counts, so cargo status 4
        // means delivered whatever the order status. Otherwise a null order status means not
        // delivered.
        if (isFlorist && item.getCargoDetail() != null) {
            return item.getCargoDetail().getFloristCargoStatusCode() == FLORIST_STATUS_DELIVERED;
        }
        return item.getOrderStatus() != null && item.getOrderStatus() == STATUS_DELIVERED;
    }
}
