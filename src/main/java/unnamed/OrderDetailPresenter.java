/*
 * Presents one order's detail screen around orderItemsSubject: init records the order id and
 * florist flag and fetches the order, and every fetched or refreshed order is pushed into that
 * subject. buildInfoItems and the setup*Handlers methods each subscribe to it, rebuilding the
 * itemModels rows and switching view headers and panels per emission. The actions (createDemand,
 * requestRefund, uploadImage, updateOrderItem) call DataManager and then refetch the order into
 * the subject; update responses pass through updateResponseSubject to setupUpdateHandlers.
 * applyOrderState, run inside buildInfoItems, fills the shared fields (status, statusCode,
 * hasCargoFirm, phones) that later steps and actions read. resourceHelper must be set before rows
 * or placeholder entries are built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;
import com.rallemex.terminus.models.appinformation.InfoResponse;
import com.rallemex.terminus.models.cargo.CargoBusinessListRequest;
import com.rallemex.terminus.models.cargo.CargoBusinessResponse;
import com.rallemex.terminus.models.cartimes.CarTimesResponse;
import com.rallemex.terminus.models.demand.DemandCreateModel;
import com.rallemex.terminus.models.imageupload.ImageUploadPathRequest;
import com.rallemex.terminus.models.imageupload.ImageUploadPathResponse;
import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.ordercall.CustomerCallRequest;
import com.rallemex.terminus.models.ordercall.CustomerCallResponse;
import com.rallemex.terminus.models.orderlist.RefundFloristRequest;
import com.rallemex.terminus.models.orderlist.dto.FloristCargoDetailModel;
import com.rallemex.terminus.models.orderlist.dto.NextStatusModel;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.Phone;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;
import com.lolaflora.terminus.R;
import com.annimon.stream.Stream;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    /**
     * Set from the information response in init and false until that arrives; when false,
     * isCargoOrder and isReadyForDispatch no longer require an uploaded order image.
     */
    public boolean cargoEnabled;
    public final DataManager dataManager;
    /**
     * Florist cargo status code for florists, otherwise the same value as deliveryType.
     */
    public int currentStatusCode;
    public int deliveryType;
    public boolean hasCargoFirm;
    /**
     * Updated by extractNextStatus from the first next status; left unchanged when an order has
     * none.
     */
    public boolean hasNextStatus;
    /**
     * Path returned by the upload-path request; both upload calls in uploadImage send it.
     */
    public String imageUrl = "";
    public boolean isFlorist;
    /**
     * Rebuilt from scratch on every order emission in buildInfoItems; the view is handed this same
     * list instance.
     */
    public ArrayList<? super ListItemModel> itemModels;
    /**
     * Null until the first order is applied, then always a copy, empty when the order has no
     * phones.
     */
    public List<Phone> mPhones;
    public int orderId;
    public final ValueSubject<OrderDetailItem> orderItemsSubject;
    /**
     * Used by every row mapper and placeholder entry, so setResourceHelper must run before orders
     * are emitted.
     */
    public ResourceHelper resourceHelper;
    /**
     * Value of the first next status, kept as a string and parsed to an int only when
     * updateOrderItem sends it.
     */
    public String status;
    /**
     * Parsed first next status value; 0 when the list is missing or empty or the value is not
     * numeric.
     */
    public int statusCode;
    /**
     * Carries update responses from updateOrderItem to the two subscriptions made in
     * setupUpdateHandlers.
     */
    public final EventSubject<OrderItemUpdateResponse> updateResponseSubject;

    /**
     * Only creates the subjects and the empty row list; nothing is fetched until init is called.
     */
    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.orderItemsSubject = ValueSubject.create();
        this.updateResponseSubject = EventSubject.create();
        this.itemModels = new ArrayList<>();
    }

    /**
     * Uses addInfoHeader, unlike most sections, so the header's divider depends on the row before
     * it.
     */
    private void addAdditionalInfo(OrderDetailItem orderDetailItem) {
        if (ListChecks.isNotEmpty(orderDetailItem.getExtraProducts())) {
            addInfoHeader(R.string.additional_info);
            this.itemModels.addAll(ListItemFactory.extraItems(orderDetailItem.getExtraProducts()));
        }
    }

    private void addCardInfo(Pair<OrderDetailItem, InfoResponse> pair) {
        InfoResponse infoResponse = pair.second;
        // Never shown to florists; needs the information flag plus a non-empty card message or
        // card name, either one suffices.
        if (!this.isFlorist && infoResponse != null && infoResponse.isShowCardMessage() && (StringUtils.isNotEmpty(pair.first.getCardMessage()) || StringUtils.isNotEmpty(pair.first.getCardName()))) {
            this.itemModels.add(ListItemFactory.header(R.string.card_info));
            this.itemModels.addAll(ListItemFactory.items(InfoRowMapper.cardRows(this.resourceHelper, pair.first)));
        }
    }

    private void addDeliveryInfo(OrderDetailItem orderDetailItem) {
        // Only delivery type 7 gets a delivery section; type 0 from a null order status never
        // matches.
        if (getItemDeliveryType(orderDetailItem) != 7) {
            return;
        }
        this.itemModels.add(ListItemFactory.header(R.string.delivery_info));
        this.itemModels.addAll(ListItemFactory.items(InfoRowMapper.deliveryRows(this.resourceHelper, orderDetailItem.getDeliveryInfo(), orderDetailItem.getId(), orderDetailItem.getRequestDate())));
    }

    // The header hides its divider when it follows an additional-info or text row.
    private void addInfoHeader(@StringRes int i) {
        HeaderListItemModel header = ListItemFactory.header(i);
        // Only the last row is checked; on an empty list the header keeps whatever divider setting
        // header() gave it.
        if (this.itemModels.size() > 0) {
            ArrayList<? super ListItemModel> arrayList = this.itemModels;
            if (!(arrayList.get(arrayList.size() - 1) instanceof ExtraListItemModel)) {
                ArrayList<? super ListItemModel> arrayList2 = this.itemModels;
                if (arrayList2.get(arrayList2.size() - 1) instanceof TextListItemModel) {
                    header.setDividerVisible(false);
                }
            } else {
                header.setDividerVisible(false);
            }
        }
        this.itemModels.add(header);
    }

    private void addItemTexts(OrderDetailItem orderDetailItem) {
        if (ListChecks.isNotEmpty(orderDetailItem.getOrderItemTexts())) {
            this.itemModels.add(ListItemFactory.header(R.string.item_texts));
            this.itemModels.addAll(ListItemFactory.items(orderDetailItem.getOrderItemTexts()));
        }
    }

    private void addOrderNote(OrderDetailItem orderDetailItem) {
        if (ListChecks.isNotEmpty(orderDetailItem.getDescriptionList())) {
            this.itemModels.add(ListItemFactory.header(R.string.order_note));
            this.itemModels.addAll(ListItemFactory.noteItems(orderDetailItem.getDescriptionList()));
        }
    }

    /**
     * Always added, whatever the order holds, after showOrderDetail has updated the view's header.
     */
    private void addReceiverInfo(OrderDetailItem orderDetailItem) {
        addInfoHeader(R.string.receiver_info);
        this.itemModels.addAll(ListItemFactory.items(InfoRowMapper.receiverRows(this.resourceHelper, orderDetailItem, false)));
    }

    private void addRecipeInfo(OrderDetailItem orderDetailItem) {
        int itemDeliveryType = getItemDeliveryType(orderDetailItem);
        // hasCargoFirm was set by applyOrderState earlier in the same emission, so this step must
        // stay after it. Example: type 2 with an image URL present skips the recipe, while type 1
        // always shows it when components exist.
        if (itemDeliveryType == 1 || (itemDeliveryType == 2 && !this.hasCargoFirm)) {
            if (ListChecks.isNotEmpty(orderDetailItem.getComponents())) {
                addInfoHeader(R.string.order_recipe_title);
                this.itemModels.addAll(ListItemFactory.items(orderDetailItem.getComponents()));
            }
        }
    }

    private void addTransportInfo(OrderDetailItem orderDetailItem) {
        // Florists are judged by cargo status code 3, everyone else by delivery type 3. Both need
        // car info with an extra vehicle or a driver, and either alone is enough.
        if (this.isFlorist) {
            if (orderDetailItem.getCargoDetail().getFloristCargoStatusCode() == 3 && ExtrasValidator.isNotNull(orderDetailItem.getCarInfo())) {
                if (!StringUtils.isNotEmpty(orderDetailItem.getCarInfo().getExtraVehicle()) && !StringUtils.isNotEmpty(orderDetailItem.getCarInfo().getDriver())) {
                    return;
                }
                this.itemModels.add(ListItemFactory.header(R.string.transport_info));
                this.itemModels.addAll(ListItemFactory.items(InfoRowMapper.transportRows(this.resourceHelper, orderDetailItem.getCarInfo())));
                return;
            }
            return;
        }
        if (getItemDeliveryType(orderDetailItem) != 3 || !ExtrasValidator.isNotNull(orderDetailItem.getCarInfo())) {
            return;
        }
        if (!StringUtils.isNotEmpty(orderDetailItem.getCarInfo().getExtraVehicle()) && !StringUtils.isNotEmpty(orderDetailItem.getCarInfo().getDriver())) {
            return;
        }
        this.itemModels.add(ListItemFactory.header(R.string.transport_info));
        this.itemModels.addAll(ListItemFactory.items(InfoRowMapper.transportRows(this.resourceHelper, orderDetailItem.getCarInfo())));
    }

    /**
     * Runs second in each emission, after clearItems, so every later row step and updateOrderItem
     * sees this order's values.
     */
    private void applyOrderState(OrderDetailItem orderDetailItem) {
        ErrorLogger.log("ORDER_PRODUCT_ID : " + orderDetailItem.getId());
        this.deliveryType = getItemDeliveryType(orderDetailItem);
        if (this.isFlorist) {
            this.currentStatusCode = orderDetailItem.getCargoDetail().getFloristCargoStatusCode();
        } else {
            this.currentStatusCode = this.deliveryType;
        }
        // Example: a first next status of "4" gives 4, and "x" gives 0.
        this.statusCode = parseStatusCode(orderDetailItem).intValue();
        this.orderId = orderDetailItem.getId();
        setPhones(orderDetailItem.getPhones());
        // Reset on each emission so an image URL from a previously shown order does not carry
        // over.
        this.hasCargoFirm = false;
        if (ExtrasValidator.isNotNull(orderDetailItem.getOrderItemImage()) && StringUtils.isNotEmpty(orderDetailItem.getOrderItemImage().getImageUrl())) {
            this.hasCargoFirm = true;
        }
        // status is cleared when the list is empty, so updateOrderItem sends nothing then.
        this.status = ListChecks.isNotEmpty(orderDetailItem.getOrderItemNextStatusList())
                ? orderDetailItem.getOrderItemNextStatusList().get(0).getValue() : null;
    }

    /**
     * The chosen phone index is sent as a 1-based call type (index 0 becomes 1). The returned
     * number is dialed only if a view is still attached.
     */
    public void callCustomer(int i) {
        CustomerCallRequest customerCallRequest = new CustomerCallRequest();
        customerCallRequest.setOrderItemId(this.orderId);
        customerCallRequest.setCallType(i + 1);
        addDisposable(this.dataManager.getCustomerPhone(customerCallRequest).compose(bindToView()).compose(RxUtils.applySchedulers()).map(CustomerCallResponse::getCallNumber).subscribe(this::onCallNumberReceived, ErrorLogger::log));
    }

    /**
     * First step of every emission, so rows from the previous order are dropped before new ones
     * are appended.
     */
    private void clearItems(OrderDetailItem orderDetailItem) {
        this.itemModels.clear();
    }

    private void onCallNumberReceived(String str) {
        getView().dialPhone(str);
    }

    /**
     * The order of the doOnNext steps fixes the row order: transport, delivery, note, item texts,
     * additional info, recipe, receiver, and card info last. pairWith waits for one information
     * response per order before the card rows are added. The finished list then goes to the view.
     * An error ends this subscription, and it is logged.
     */
    public void buildInfoItems() {
        addDisposable(this.orderItemsSubject
                .doOnNext(this::clearItems)
                .doOnNext(this::applyOrderState)
                .doOnNext(this::addTransportInfo)
                .doOnNext(this::addDeliveryInfo)
                .doOnNext(this::addOrderNote)
                .doOnNext(this::addItemTexts)
                .doOnNext(this::addAdditionalInfo)
                .doOnNext(this::addRecipeInfo)
                .doOnNext(this::showOrderDetail)
                .doOnNext(this::addReceiverInfo)
                .compose(pairWith(this.dataManager.getInformation()))
                .doOnNext(this::addCardInfo)
                .map(pair -> this.itemModels)
                .subscribe(this::showInfoItems, ErrorLogger::log));
    }

    /**
     * str is parsed as an int before any request is made, so non-numeric input throws
     * NumberFormatException to the caller. On success the message is shown and the refetched order
     * goes into orderItemsSubject, which rebuilds the screen.
     */
    public void createDemand(String str, String str2) {
        addDisposable(this.dataManager.createDemand(new DemandCreateModel(this.orderId, Integer.parseInt(str), str2)).compose(RxUtils.applySchedulers()).compose(bindToView())
                .doOnNext(response -> getView().showMessage(response.getMessage()))
                .concatMap(response -> fetchOrderDetail(this.orderId))
                .subscribe(this.orderItemsSubject, ErrorLogger::log));
    }

    public ValueSubject<OrderDetailItem> getOrderDetailSubject() {
        return this.orderItemsSubject;
    }

    public int getCurrentStatusCode() {
        return this.currentStatusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public int getDeliveryType() {
        return this.deliveryType;
    }

    public boolean hasNextStatusFlag() {
        return this.hasNextStatus;
    }

    public boolean hasCargoFirmFlag() {
        return this.hasCargoFirm;
    }

    public boolean isCargoEnabled() {
        return this.cargoEnabled;
    }

    /**
     * The settings part of the branch information carries the two permissions passed to
     * openCapture.
     */
    public void loadBranchInfo() {
        addDisposable(this.dataManager.getBranchInformation().compose(RxUtils.applySchedulers()).map(AppBranchInformationResponse::getSettings).subscribe(this::showInfoFlags, ErrorLogger::log));
    }

    public void loadCargoInfo() {
        addDisposable(this.dataManager.getDemandSubjects(this.orderId).compose(RxUtils.applySchedulers()).subscribe(response -> getView().showDemandDialog(response.getSubjectList()), ErrorLogger::log));
    }

    public void loadDriverData() {
        addDisposable(this.dataManager.getDriversAndCarTimes(this.orderId).compose(RxUtils.applySchedulers()).compose(bindToView()).subscribe(this::onDriversLoaded, ErrorLogger::log));
    }

    public void loadRefundReasons() {
        addDisposable(this.dataManager.getOrderFloristRefundReasons().compose(RxUtils.applySchedulers()).compose(bindToView()).subscribe(response -> getView().showFloristSelectionDialog(response.getFloristRefundReasons()), ErrorLogger::log));
    }

    /**
     * Reached for orders that are not ready for dispatch, hiding the car assignment area.
     */
    private void onDetailLoaded(OrderDetailItem orderDetailItem) {
        getView().hideCarAssign();
    }

    /**
     * Puts a prompt entry with id 0 at index 0 of both time lists and of a copy of the driver
     * list, so the first choice is always a prompt; the response's time lists are changed in
     * place.
     */
    private void onDriversLoaded(Pair<List<DriverListItem>, CarTimesResponse> pair) {
        List<DriverListItem> list = pair.first;
        CarTimesResponse carTimesResponse = pair.second;
        carTimesResponse.getStartList().add(0, new BaseKeyValue(0, this.resourceHelper.getString(R.string.first_hour), "0", "", false));
        carTimesResponse.getEndList().add(0, new BaseKeyValue(0, this.resourceHelper.getString(R.string.second_hour), "0", "", false));
        List<DriverListItem> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        arrayList.add(0, new DriverListItem(0, 0, this.resourceHelper.getString(R.string.select_driver), false, false, false, false, false, false));
        getView().showDrivers(arrayList);
    }

    public void reloadOrderDetail() {
        addDisposable(fetchOrderDetail(this.orderId).subscribe(this.orderItemsSubject, ErrorLogger::log));
    }

    /**
     * str is parsed as the refund reason id; non-numeric input throws before anything is sent.
     */
    public void requestRefund(String str) {
        addDisposable(this.dataManager.refundFlorist(new RefundFloristRequest(this.orderId, Integer.parseInt(str))).compose(RxUtils.applySchedulers()).compose(bindToView())
                .doOnNext(response -> getView().showMessage(response.getMessage()))
                .concatMap(response -> fetchOrderDetail(this.orderId))
                .subscribe(this.orderItemsSubject, ErrorLogger::log));
    }

    public void setResourceHelper(ResourceHelper resourceHelper) {
        this.resourceHelper = resourceHelper;
    }

    /**
     * Each setup method adds its own subscription to orderItemsSubject, so calling one twice
     * handles every order twice.
     */
    public void setupActionHandlers() {
        addDisposable(this.orderItemsSubject.subscribe(this::showDeliveryButton, ErrorLogger::log));
    }

    public void setupButtonHandlers() {
        addDisposable(this.orderItemsSubject.subscribe(this::showActionButtons, ErrorLogger::log));
    }

    public void setupDeliveryHandlers() {
        addDisposable(this.orderItemsSubject.subscribe(this::showTrackingInfo, ErrorLogger::log));
    }

    /**
     * Four subscriptions in two complementary pairs: each order either loads drivers or hides car
     * assignment, and either loads cargo firms or hides the cargo view.
     */
    public void setupStatusHandlers() {
        addDisposable(this.orderItemsSubject.filter(item -> !isReadyForDispatch(item)).subscribe(this::onDetailLoaded, ErrorLogger::log));
        // This request uses the emitted order's id, while the cargo request below uses the orderId
        // field; concatMap runs the requests one at a time in emission order.
        addDisposable(this.orderItemsSubject.filter(this::isReadyForDispatch)
                .concatMap(item -> this.dataManager.getDriversAndCarTimes(item.getId().intValue()))
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onDriversLoaded, ErrorLogger::log));
        addDisposable(this.orderItemsSubject.filter(this::isCargoOrder)
                .concatMap(item -> this.dataManager.getCargoBusinessList(new CargoBusinessListRequest(Integer.valueOf(this.orderId))))
                .subscribe(this::showCargoFirms, ErrorLogger::log));
        addDisposable(this.orderItemsSubject.filter(item -> !isCargoOrder(item)).subscribe(this::showStatusPanel, ErrorLogger::log));
    }

    public void setupUpdateHandlers() {
        // A failed update shows its messages and hides loading directly.
        addDisposable(this.updateResponseSubject.filter(response -> !response.getIsSuccess())
                .map(OrderItemUpdateResponse::getMessages)
                .doOnNext(str -> getView().hideLoading())
                .subscribe(this::showMessage, ErrorLogger::log));
        // A successful update hides loading only after the refetched order has been pushed into
        // orderItemsSubject and its messages are ready. If the view is detached, bindToView drops
        // the order and no message appears. An error in the refetch ends this subscription.
        addDisposable(this.updateResponseSubject.filter(OrderItemUpdateResponse::getIsSuccess)
                .concatMap(response -> (this.isFlorist ? this.dataManager.getOrderDetail(this.orderId) : this.dataManager.fetchOrderDetail(this.orderId)).compose(bindToView()).compose(RxUtils.applySchedulers()).doOnNext(this.orderItemsSubject)
                        .map(item -> response.getMessages()))
                .doOnNext(str -> getView().hideLoading())
                .subscribe(this::showMessage, ErrorLogger::log));
    }

    /**
     * Does nothing before the first order is applied; afterwards it shows the phone names in list
     * order, possibly none.
     */
    public void showPhones() {
        List<Phone> list = this.mPhones;
        if (list != null) {
            getView().showTelephones(Stream.of(this.mPhones).map(Phone::getName).toList());
        }
    }

    /**
     * Florists are checked by cargo status code 7 and others by delivery type 7. Each needs
     * delivery info with a nested info that has a non-empty name, or the delivered header is
     * hidden.
     */
    private void showTrackingInfo(OrderDetailItem orderDetailItem) {
        if (this.isFlorist) {
            if (orderDetailItem.getCargoDetail().getFloristCargoStatusCode() == 7 && ExtrasValidator.isNotNull(orderDetailItem.getDeliveryInfo()) && ExtrasValidator.isNotNull(orderDetailItem.getDeliveryInfo().getInfo()) && StringUtils.isNotEmpty(orderDetailItem.getDeliveryInfo().getInfo().getName())) {
                getView().showDeliveredHeader(orderDetailItem.getDeliveryInfo().getInfo().getName(), Integer.valueOf(orderDetailItem.getDeliveryInfo().getInfo().getValue()).intValue());
                return;
            } else {
                getView().hideDeliveredHeader();
                return;
            }
        }
        if (getItemDeliveryType(orderDetailItem) == 7 && ExtrasValidator.isNotNull(orderDetailItem.getDeliveryInfo()) && ExtrasValidator.isNotNull(orderDetailItem.getDeliveryInfo().getInfo()) && StringUtils.isNotEmpty(orderDetailItem.getDeliveryInfo().getInfo().getName())) {
            getView().showDeliveredHeader(orderDetailItem.getDeliveryInfo().getInfo().getName(), Integer.valueOf(orderDetailItem.getDeliveryInfo().getInfo().getValue()).intValue());
        } else {
            getView().hideDeliveredHeader();
        }
    }

    public void uploadImage(String str, String str2) {
        // compressImage runs immediately on the calling thread when uploadImage is invoked,
        // because Observable.just takes an already computed value. If the path response is
        // unsuccessful, nothing further happens. Otherwise the path is stored, the file is
        // uploaded, the result is reported with str2, and the refetched order goes into
        // orderItemsSubject.
        addDisposable(requestImageUploadPath().filter(ImageUploadPathResponse::getIsSuccess).doOnNext(this::setImagePath)
                .compose(pairWith(Observable.just(compressImage(str))))
                .concatMap(pair -> this.dataManager.uploadOrderItemImage(this.orderId, this.imageUrl, pair.second).compose(bindToView()).compose(RxUtils.applySchedulers()))
                .concatMap(response -> this.dataManager.uploadImageResult(this.orderId, 1, this.imageUrl, str2).compose(bindToView()).compose(RxUtils.applySchedulers()))
                .concatMap(response -> this.isFlorist ? this.dataManager.getOrderDetail(this.orderId) : this.dataManager.fetchOrderDetail(this.orderId))
                .compose(bindToView()).compose(RxUtils.applySchedulers())
                .subscribe(this.orderItemsSubject, ErrorLogger::log));
    }

    /**
     * Must precede every call that uses orderId or isFlorist, since both the fetch endpoint and
     * the screen's branches depend on them.
     */
    public void init(int orderId, boolean isFlorist) {
        this.orderId = orderId;
        this.isFlorist = isFlorist;
        // cargoEnabled stays false until this information response arrives.
        addDisposable(this.dataManager.getInformation().subscribe(response -> this.cargoEnabled = response.isIsUploadPicture(), ErrorLogger::log));
        reloadOrderDetail();
    }

    public void updateOrderItem(OrderItemUpdateRequest orderItemUpdateRequest) {
        // Nothing is sent until a loaded order has given a next status.
        if (!StringUtils.isNotEmpty(this.status)) {
            return;
        }
        orderItemUpdateRequest.setOrderItemId(Integer.valueOf(this.orderId));
        // Example: status "5" is sent as next status id 5; a non-numeric status throws
        // NumberFormatException here.
        orderItemUpdateRequest.setOrderItemNextStatusId(Integer.valueOf(Integer.parseInt(this.status)));
        // Loading is hidden here only on error; the success path hides it in setupUpdateHandlers,
        // so those handlers must be set up before updates are sent.
        addDisposable(this.dataManager.updateOrderItem(orderItemUpdateRequest, this.isFlorist).compose(RxUtils.applySchedulers())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doOnError(throwable -> getView().hideLoading())
                .subscribe(this.updateResponseSubject, ErrorLogger::log));
    }

    private boolean isCargoOrder(OrderDetailItem orderDetailItem) {
        // Only the first next status is consulted. An order without one is not a cargo order.
        if (!ListChecks.isNotEmpty(orderDetailItem.getOrderItemNextStatusList())) {
            return false;
        }
        NextStatusModel nextStatus = orderDetailItem.getOrderItemNextStatusList().get(0);
        // Example: a first next status "5" with cargoEnabled true and no image URL gives false,
        // and the same order with cargoEnabled false gives true.
        return String.valueOf(5).equals(nextStatus.getValue()) && ((ExtrasValidator.isNotNull(orderDetailItem.getOrderItemImage()) && StringUtils.isNotEmpty(orderDetailItem.getOrderItemImage().getImageUrl())) || !this.cargoEnabled);
    }

    /**
     * A null value also makes parseInt throw NumberFormatException, so it too yields 0 after the
     * stack trace is printed.
     */
    private Integer parseStatusCode(OrderDetailItem orderDetailItem) {
        ArrayList<NextStatusModel> orderItemNextStatusList = orderDetailItem.getOrderItemNextStatusList();
        if (orderItemNextStatusList != null && !orderItemNextStatusList.isEmpty()) {
            try {
                return Integer.valueOf(Integer.parseInt(orderItemNextStatusList.get(0).getValue()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * A null order status maps to 0, which matches none of the delivery types 1, 2, 3 or 7 checked
     * elsewhere.
     */
    private int getItemDeliveryType(OrderDetailItem orderDetailItem) {
        return ExtrasValidator.isNotNull(orderDetailItem.getOrderStatus()) ? orderDetailItem.getOrderStatus().intValue() : 0;
    }

    /**
     * Returns the first next status's name, or null when there is none; in that case hasNextStatus
     * keeps its previous value.
     */
    private String extractNextStatus(OrderDetailItem orderDetailItem) {
        ArrayList<NextStatusModel> orderItemNextStatusList = orderDetailItem.getOrderItemNextStatusList();
        if (orderItemNextStatusList != null && !orderItemNextStatusList.isEmpty()) {
            this.hasNextStatus = orderItemNextStatusList.get(0).isHasNextStep();
            return orderItemNextStatusList.get(0).getName();
        }
        return null;
    }

    /**
     * Copies the list, so later changes to the order's phone list do not affect mPhones; null
     * becomes an empty list.
     */
    private void setPhones(List<Phone> list) {
        this.mPhones = new ArrayList<>();
        if (list != null) {
            this.mPhones.addAll(list);
        }
    }

    /**
     * Shows the in-transport header for florist cargo status code 3, otherwise for delivery type
     * 3, and hides it in every other case.
     */
    private void showActionButtons(OrderDetailItem orderDetailItem) {
        if (this.isFlorist) {
            if (orderDetailItem.getCargoDetail().getFloristCargoStatusCode() == 3) {
                getView().showInTransportHeader();
                return;
            } else {
                getView().hideInTransportHeader();
                return;
            }
        }
        if (getItemDeliveryType(orderDetailItem) == 3) {
            getView().showInTransportHeader();
        } else {
            getView().hideInTransportHeader();
        }
    }

    /**
     * A null response or an empty firm list leaves the view untouched.
     */
    private void showCargoFirms(CargoBusinessResponse cargoBusinessResponse) {
        if (cargoBusinessResponse != null && ListChecks.isNotEmpty(cargoBusinessResponse.getCargoBusinessList())) {
            List<BaseKeyValue> arrayList = new ArrayList<>();
            // Prompt entry with null id and value, placed first so the initial selection is not a
            // firm.
            arrayList.add(new BaseKeyValue(null, this.resourceHelper.getString(R.string.please_select_cargo_firm), null, null, false));
            for (BaseKeyValue baseKeyValue : cargoBusinessResponse.getCargoBusinessList()) {
                arrayList.add(new BaseKeyValue(baseKeyValue.getId(), baseKeyValue.getName(), baseKeyValue.getValue(), baseKeyValue.getExtra(), false));
            }
            getView().showCargoCompanies(arrayList);
        }
    }

    /**
     * Quick-order header only for quick orders of delivery type 1 or 2; every other case hides it.
     */
    private void showDeliveryButton(OrderDetailItem orderDetailItem) {
        int itemDeliveryType = getItemDeliveryType(orderDetailItem);
        if (orderDetailItem.getIsQuickOrder() && (itemDeliveryType == 1 || itemDeliveryType == 2)) {
            getView().showQuickOrderHeader();
        } else {
            getView().hideQuickOrderHeader();
        }
    }

    private void showInfoFlags(InfoResponse infoResponse) {
        getView().openCapture(Boolean.valueOf(infoResponse.isHasImageScreenPermission()), Boolean.valueOf(infoResponse.isSameProductPermission()));
    }

    private void showInfoItems(Collection collection) {
        getView().setItems(collection);
    }

    public void showMessage(String str) {
        getView().showMessage(str);
    }

    /**
     * extractNextStatus is evaluated as the last argument, so hasNextStatus is updated during this
     * call. The phone flag is true only for a non-null, non-empty list.
     */
    private void showOrderDetail(OrderDetailItem orderDetailItem) {
        if (this.isFlorist) {
            FloristCargoDetailModel cargoDetail = orderDetailItem.getCargoDetail();
            getView().showOrderDetail(cargoDetail, getItemDeliveryType(orderDetailItem), orderDetailItem.isInOperation(), orderDetailItem.getIsActive(), orderDetailItem.getPhones() != null && orderDetailItem.getPhones().size() > 0, orderDetailItem.getOrderItemStatusName(), extractNextStatus(orderDetailItem));
            return;
        }
        getView().applyOrderState(getItemDeliveryType(orderDetailItem), orderDetailItem.isInOperation(), orderDetailItem.getIsActive().booleanValue(), orderDetailItem.getPhones() != null && orderDetailItem.getPhones().size() > 0, orderDetailItem.getOrderItemStatusName(), extractNextStatus(orderDetailItem));
    }

    private void showStatusPanel(OrderDetailItem orderDetailItem) {
        getView().hideCargoView();
    }

    /**
     * Both branches need an active order that is not in operation and has next status code 3.
     * Non-florists additionally need delivery type 2 and either an order image URL or cargo upload
     * disabled.
     */
    private boolean isReadyForDispatch(OrderDetailItem orderDetailItem) {
        int intValue = parseStatusCode(orderDetailItem).intValue();
        if (this.isFlorist) {
            return orderDetailItem.getIsActive().booleanValue() && !orderDetailItem.isInOperation() && intValue == 3;
        }
        if (orderDetailItem.getIsActive().booleanValue() && !orderDetailItem.isInOperation() && getItemDeliveryType(orderDetailItem) == 2 && intValue == 3) {
            return (ExtrasValidator.isNotNull(orderDetailItem.getOrderItemImage()) && StringUtils.isNotEmpty(orderDetailItem.getOrderItemImage().getImageUrl())) || !this.cargoEnabled;
        }
        return false;
    }

    private Observable<OrderDetailItem> fetchOrderDetail(int i) {
        // The endpoint is chosen by isFlorist. Errors show the error view; callers push the fetched
        // order into orderItemsSubject.
        return (this.isFlorist ? this.dataManager.getOrderDetail(i) : this.dataManager.fetchOrderDetail(i)).compose(bindToView()).compose(RxUtils.applySchedulers())
                .doOnError(throwable -> getView().showOrderNotFoundDialog());
    }

    private Observable<ImageUploadPathResponse> requestImageUploadPath() {
        return this.dataManager.getImageUploadPath(new ImageUploadPathRequest(this.orderId, 1));
    }

    private void setImagePath(ImageUploadPathResponse imageUploadPathResponse) {
        this.imageUrl = imageUploadPathResponse.getPath();
    }

    // Rotates the image by its EXIF orientation, downsamples it and writes it back as JPEG.
    private String compressImage(String str) {
        try {
            int attributeInt = new ExifInterface(str).getAttributeInt("Orientation", 0);
            int rotation;
            // EXIF orientation values 3, 6 and 8 become 180, 90 and 270 degrees; missing or other
            // values rotate by 0.
            switch (attributeInt) {
                case 3:
                    rotation = 180;
                    break;
                case 6:
                    rotation = 90;
                    break;
                case 8:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass decodes only the dimensions, filling outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Integer division against 720 by 1280. Example: 3000 by 4000 gives min(4, 3) = 3.
            // Anything under 720 wide gives 0, which the decoder treats as no downsampling.
            int min = Math.min(outWidth / 720, outHeight / 1280);
            options.inJustDecodeBounds = false;
            options.inSampleSize = min;
            options.inPurgeable = true;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
            Bitmap rotatedBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
            // Overwrites the original file in place, so the returned path now holds the rotated
            // JPEG.
            try (FileOutputStream fileOutputStream = new FileOutputStream(str)) {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.log(e);
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            ErrorLogger.log(e2);
        } catch (IllegalArgumentException e3) {
            e3.printStackTrace();
            ErrorLogger.log(e3);
        }
        return str;
    }

    // Drops items that arrive while no view is attached.
    private <T> ObservableTransformer<T, T> bindToView() {
        return upstream -> upstream.filter(item -> isViewAttached());
    }

    // Pairs each item with the next value of other. take(1) keeps a later item from waiting for a
    // new emission of an observable that never completes.
    private static <T, U> ObservableTransformer<T, Pair<T, U>> pairWith(ObservableSource<U> other) {
        // concatMap pairs items one at a time in arrival order.
        return upstream -> upstream.concatMap(item -> Observable.wrap(other).take(1).map(value -> Pair.create(item, value)));
    }
}
