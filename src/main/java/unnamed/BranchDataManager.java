/*
 * Serves the app's data calls as RxJava Observables, built on a REST repository (`branchApi`) and
 * a preferences helper (`prefs`). Most methods pass straight to `branchApi`. Others combine server
 * data with stored user data, or read from the cached branch information. `getBranchInformation`
 * caches the branch response and passes it to `onBranchInformation`, which starts three timers:
 * one refetches the information, one drives order count requests through
 * `orderCountRequestSubject` into `orderItemCountSubject`, and one checks unread messages.
 * Subscriptions live in two composites that the reset methods clear, and the constructor must
 * create the subjects before it attaches the count listener.
 */
package unnamed;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.SuccessResponse;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;
import com.rallemex.terminus.models.appinformation.InfoResponse;
import com.rallemex.terminus.models.appinformation.VersionModel;
import com.rallemex.terminus.models.branchrequests.BranchRequest;
import com.rallemex.terminus.models.branchrequests.PostBranchRequestBody;
import com.rallemex.terminus.models.cargo.CargoBusinessListRequest;
import com.rallemex.terminus.models.cargo.CargoBusinessResponse;
import com.rallemex.terminus.models.cartimes.CarTimesRequest;
import com.rallemex.terminus.models.cartimes.CarTimesResponse;
import com.rallemex.terminus.models.chat.ChatListRequest;
import com.rallemex.terminus.models.demand.DemandCreateModel;
import com.rallemex.terminus.models.demand.DemandSubjectResponse;
import com.rallemex.terminus.models.demand.FloristRefundResponse;
import com.rallemex.terminus.models.franchise.AppCheckQrCodeRequest;
import com.rallemex.terminus.models.franchise.CheckQrCodeResponse;
import com.rallemex.terminus.models.imageupload.AppGetFranchiseOrderImageUploadRequest;
import com.rallemex.terminus.models.imageupload.AppGetFranchiseOrderImageUploadResponse;
import com.rallemex.terminus.models.imageupload.ImageUploadPathRequest;
import com.rallemex.terminus.models.imageupload.ImageUploadPathResponse;
import com.rallemex.terminus.models.imageupload.ImageUploadResultRequest;
import com.rallemex.terminus.models.imageupload.ImageUploadResultResponse;
import com.rallemex.terminus.models.imageupload.OrderItemImageUploadResponse;
import com.rallemex.terminus.models.language.LanguageResponse;
import com.rallemex.terminus.models.location.LocationRequest;
import com.rallemex.terminus.models.location.LocationResponse;
import com.rallemex.terminus.models.location.OrderDeliveredLocationRequest;
import com.rallemex.terminus.models.location.UserTrackingRequest;
import com.rallemex.terminus.models.login.LoginResponse;
import com.rallemex.terminus.models.login.dto.Branch;
import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.login.dto.User;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.messagedetail.InsertMessageRequest;
import com.rallemex.terminus.models.messagedetail.MessageResponseItem;
import com.rallemex.terminus.models.messagedetail.UpsertMessageRequest;
import com.rallemex.terminus.models.messagelist.ChatListResponse;
import com.rallemex.terminus.models.ordercall.CustomerCallRequest;
import com.rallemex.terminus.models.ordercall.CustomerCallResponse;
import com.rallemex.terminus.models.orderlist.CancelByOrderProductRequest;
import com.rallemex.terminus.models.orderlist.OrderListRequest;
import com.rallemex.terminus.models.orderlist.OrderListResponse;
import com.rallemex.terminus.models.orderlist.RefundFloristRequest;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.FranchiseOrderListResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;
import com.rallemex.terminus.models.orderlist.dto.OrderItemUpdate;
import com.rallemex.terminus.models.orderstatusupdate.DeliveredModel;
import com.rallemex.terminus.models.orderstatusupdate.FloristUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.InFloristCarModel;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;
import com.rallemex.terminus.models.unreadmessage.UnreadMessageCountResponse;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Provides data management for the Branch Application.
 *
 */
public class BranchDataManager implements DataManager {
    /**
     * Every network call goes through this repository; the endpoint fields below are passed to it
     * as arguments.
     */
    public final TerminusRepository branchApi;
    /**
     * Holds the session (token, type, user id, name), the remembered username and the web URL.
     */
    public final SpHelper prefs;
    /**
     * Replaced by `resetOrderState`, so a caller must fetch it again through
     * `observeGpsProviderState` after a reset.
     */
    public ValueSubject<Boolean> gpsProviderStateSubject;
    /**
     * Receives each result of the order count listener. `resetOrderState` replaces it, and a
     * caller holding the old instance gets no further counts.
     */
    public ValueSubject<OrderItemCount> orderItemCountSubject;
    /**
     * Carries (total count, page count) pairs pushed by `cacheOrderList`.
     */
    public ValueSubject<Pair<Integer, Integer>> integerPairSubject;
    /**
     * True while a branch information request is in flight. It stops `getBranchInformation` from
     * starting a second request, and it also gates the refresh side effects in `loadOrders` and
     * `loadOrdersAndRefresh`.
     */
    public boolean isInfoRequested = false;
    /**
     * All callers of `getBranchInformation` observe this one subject. `refreshBranchInformation`
     * swaps in a new one, so earlier subscribers see no later responses.
     */
    public ValueSubject<AppBranchInformationResponse> branchInfoSubject = ValueSubject.create();
    /**
     * Last branch response, stamped with its arrival time. Null, or `isExpired()` returning true,
     * makes the next `getBranchInformation` call fetch again.
     */
    public AppBranchInformationResponse branchInfo;
    /**
     * Any emission, whatever its value, triggers one order count request. The order sync timer and
     * `loadOrdersAndRefresh` feed it.
     */
    public EventSubject<Long> orderCountRequestSubject = EventSubject.create();
    /**
     * `loadOrders` emits a random long here as a change signal; only the emission matters, not the
     * number.
     */
    public EventSubject<Long> lastUpdateSubject = EventSubject.create();
    public ValueSubject<Long> timestampSubject = ValueSubject.create();
    /**
     * Set from settings in `onBranchInformation`. It stays null until the first branch response
     * and is passed unchanged to the image upload call.
     */
    public String uploadAnythingEndpoint = null;
    /**
     * Also null until the first branch response; `getLocation` passes it as-is to the driver
     * location call.
     */
    public String driverTrackingEndpoint = null;

    /**
     * Holds the order count listener and the in-flight branch information requests, so clearing it
     * cancels both.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only the timers from `onBranchInformation`. It is cleared separately, so the timers
     * can be replaced without dropping the count listener.
     */
    public CompositeDisposable intervalDisposables = new CompositeDisposable();
    /**
     * Kept so the previous listener can be removed before a new one is attached.
     */
    public Disposable orderCountDisposable;

    /**
     * Instantiates a new data manager.
     *
     * @param branchApi who does REST calls.
     * @param prefs     is application preferences.
     */
    public BranchDataManager(TerminusRepository branchApi, SpHelper prefs) {
        this.branchApi = branchApi;
        this.prefs = prefs;
        // Must run first: `observeOrderItemCounts` subscribes `orderItemCountSubject` as its
        // consumer, which would still be null without this call.
        resetOrderState();
        observeOrderItemCounts();
    }

    /**
     * Listens for order count requests, makes a call and gets the order count.
     */
    private void observeOrderItemCounts() {
        // Each orderCountRequestSubject emission triggers one order item count request, whatever
        // the emitted value. concatMap runs these requests one at a time, in arrival order. A
        // failed request is logged and skipped, so the next trigger asks again.
        // Only the latest listener is kept, so repeated calls do not pile up.
        if (orderCountDisposable != null) {
            // `CompositeDisposable.remove` also disposes the removed listener, so the old
            // subscription stops before the new one starts.
            disposables.remove(orderCountDisposable);
        }
        // The request always passes 0 and 0 as store id and status. Results go to whichever
        // `orderItemCountSubject` exists now; after a later `resetOrderState`, this listener keeps
        // feeding the replaced instance until it is attached again.
        orderCountDisposable = orderCountRequestSubject
                .concatMap(value -> branchApi.getOrderCount(0, 0)
                        .doOnError(ErrorLogger::log).onErrorResumeNext(Observable.empty()))
                .compose(RxUtils.applySchedulers())
                .subscribe(orderItemCountSubject, ErrorLogger::log);
        // Registered here so that `resetState`, `clearSession` and `clearSubscriptions` stop it.
        disposables.add(orderCountDisposable);
    }

    /**
     * Clears subscriptions and reconnects some subject.
     */
    private void resetState() {
        // Disposes the count listener and any in-flight branch request.
        disposables.clear();
        // Stops all three timers; they restart only when `onBranchInformation` next runs.
        intervalDisposables.clear();
        // Fresh subjects, so values from before the reset are not handed to new observers.
        resetOrderState();
        EventBus.reset();
        // Reattaches the count listener to the new `orderItemCountSubject` created just above.
        observeOrderItemCounts();
    }

    @Override
    public Observable<ImageUploadPathResponse> getImageUploadPath() {
        return branchApi.getImageUploadPath();
    }

    @Override
    public Observable<FranchiseOrderListResponse> getFranchiseOrderList() {
        return branchApi.getFranchiseOrderList();
    }

    @Override
    public Observable<Integer> getFranchiseOrderCount() {
        // Unwraps the count from the franchise list response.
        return branchApi.getFranchiseOrderCount().map(FranchiseOrderListResponse::getCount);
    }

    @Override
    public Observable<OrderItemUpdateResponse> updateFlorist(FloristUpdateRequest request) {
        return branchApi.updateFloristItem(request);
    }

    @Override
    public Observable<ImageUploadPathResponse> getImageUploadPath(ImageUploadPathRequest request) {
        return branchApi.imageUploadPath(request);
    }

    @Override
    public Observable<OrderItemUpdateResponse> updateOrderItem(OrderItemUpdateRequest request, boolean isFranchise) {
        // Franchise items are sent to the florist update call. The generic request is copied field
        // by field: item id becomes order id, the next status id, the driver inside
        // `InFloristCarModel`, and receiver name, type and web site inside `DeliveredModel`. Both
        // nested models are filled whatever the next status is.
        if (isFranchise) {
            FloristUpdateRequest franchiseRequest = new FloristUpdateRequest();
            InFloristCarModel inFloristCarModel = new InFloristCarModel();
            inFloristCarModel.setDriverId(request.getDriverId());
            franchiseRequest.setOrderId(request.getOrderItemId());
            franchiseRequest.setNextOrderStatus(request.getOrderItemNextStatusId());
            franchiseRequest.setInFloristCar(inFloristCarModel);
            DeliveredModel deliveredModel = new DeliveredModel();
            deliveredModel.setReceiverName(request.getReceiverName());
            deliveredModel.setReceiverType(request.getReceiverType());
            deliveredModel.setWebSiteId(request.getWebSiteId());
            franchiseRequest.setDelivered(deliveredModel);
            return branchApi.updateFloristItem(franchiseRequest);
        }

        // Non-franchise items are sent unchanged.
        return branchApi.updateOrderItem(request);
    }

    @Override
    public Observable<MessageResponseItem> postBranchRequest(int orderProductId, PostBranchRequestBody branchRequest) {
        return branchApi.postBranchRequestDetail(orderProductId, branchRequest);
    }

    @Override
    public Observable<AppGetFranchiseOrderImageUploadResponse> getFranchiseOrderImageUpload(AppGetFranchiseOrderImageUploadRequest request) {
        return branchApi.uploadFranchiseOrderImage(request);
    }

    @Override
    public Observable<VersionModel> getAppVersion(@NonNull String version) {
        // Uses the version-specific schedulers rather than `applySchedulers`.
        return branchApi
                .getVersion(version)
                .compose(RxUtils.applyVersionSchedulers());
    }

    @Override
    public Observable<OrderItemImageUploadResponse> uploadOrderItemImage(int orderItemId, String type, Object file) {
        // Uses `uploadAnythingEndpoint`, which is null until branch information has arrived.
        return branchApi
                .uploadImage(uploadAnythingEndpoint, orderItemId, type, file);
    }

    @Override
    public Observable<LocationResponse> getLocation(LocationRequest request) {
        return branchApi.postDriverLocations(driverTrackingEndpoint, request);
    }

    @Override
    public Observable<SuccessResponse> cancelOrder(int orderItemId) {
        CancelByOrderProductRequest cancelByOrderProductRequest = new CancelByOrderProductRequest();
        // The item id is sent as a decimal string, for example 42 becomes "42".
        cancelByOrderProductRequest.setOrderProductId(String.valueOf(orderItemId));
        return branchApi
                .cancelByOrderProduct(cancelByOrderProductRequest);
    }

    @Override
    public ValueSubject<OrderItemCount> observeOrderItemCount() {
        // Returns the current instance. After `resetOrderState` a caller must ask again to receive
        // new counts.
        return orderItemCountSubject;
    }

    @Override
    public Observable<CheckQrCodeResponse> checkQrCode(AppCheckQrCodeRequest appCheckQrCodeRequest) {
        return branchApi.checkQrCode(appCheckQrCodeRequest);
    }

    private Observable<CarTimesResponse> getCarTimes(CarTimesRequest carRequest) {
        return branchApi.getCarTimes(carRequest);
    }

    @Override
    public ValueSubject<Pair<Integer, Integer>> observeIntegerPair() {
        return integerPairSubject;
    }

    @Override
    public Observable<Pair<List<DriverListItem>, CarTimesResponse>> getDriversAndCarTimes(int orderProductId)
    {
        // `zip` pairs emissions by position. Nothing is emitted until both sources have produced
        // an item, and the stream ends when the shorter source is exhausted.
        return Observable.zip(getDrivers(), getCarTimes(new CarTimesRequest(orderProductId)),
                (drivers, carTimes) -> Pair.create(drivers, carTimes));
    }

    @Override
    public Observable<OrderDetailItem> fetchOrderDetail(int orderlineId) {
        OrderListRequest request = new OrderListRequest();
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(orderlineId);
        request.setOrderProductIds(integers);
        // Only the id reaches the repository call.
        return branchApi.getOrderDetail(orderlineId);
    }

    @Override
    public Observable<OrderDetailItem> getOrderDetail(int orderId) {
        OrderListRequest request = new OrderListRequest();
        List<Integer> integers = new ArrayList<>();
        integers.add(orderId);
        request.setOrderProductIds(integers);
        return branchApi.getOrderFlorist(orderId);
    }

    @Override
    public Observable<Boolean> changeUser(int userId) {
        // The user changed to replaces the stored token, type and id; the old session is kept so it
        // can be restored. The result is whatever prefs.saveUserSession emits.
        return branchApi.changeUser(userId)
                .concatMap(userResponse -> prefs
                        .saveUserSession(userResponse.getToken(), userResponse.getType(), userResponse.getUserId()));
    }

    @Override
    public Observable<OrderDetailItem> getOrderDetailForItem(int orderId) {
        // Shares the single-id lookup of `fetchOrderDetail`.
        return fetchOrderDetail(orderId);
    }

    @Override
    public Observable<ChatResponse> getChat(String chatId, boolean showRelatedMessages) {
        return branchApi.getChat(chatId, showRelatedMessages);
    }

    @Override
    public Observable<ChatResponse> getChatHistory(String chatId, boolean showRelatedMessages) {
        return branchApi.getChatByOrderItemId(chatId, showRelatedMessages);
    }

    @Override
    public Observable<ImageUploadResultResponse> saveImagePath(ImageUploadResultRequest request) {
        return branchApi.saveImagePath(request);
    }

    @Override
    public ValueSubject<Boolean> observeGpsProviderState() {
        return gpsProviderStateSubject;
    }

    @Override
    public void refreshBranchInformation() {
        // Cleared so the next `getBranchInformation` call may start a request even if one was in
        // flight.
        isInfoRequested = false;
        // With the cache gone, the next `getBranchInformation` call fetches again.
        branchInfo = null;
        // A request still in flight remains subscribed to the old subject, so its response does
        // not reach this new one.
        branchInfoSubject = ValueSubject.create();
    }

    /**
     * Unlike resetState, this also wipes preferences and the cached branch information, and it does
     * not resubscribe the order item count listener.
     */
    @Override
    public void clearSession() {
        // Preferences are cleared before subscriptions, so nothing that still runs can read the
        // stored session.
        prefs.clearUserData();
        // clear, not dispose, so both composites stay usable for the next login's subscriptions.
        disposables.clear();
        intervalDisposables.clear();
        // The next login asks for its own branch information, which starts the timers again.
        refreshBranchInformation();
        // New subjects, but the count listener stays detached until `observeOrderItemCounts` runs
        // again.
        resetOrderState();
        EventBus.reset();
    }

    @Override
    public Observable<Pair<List<BaseKeyValue>, List<BaseKeyValue>>> getWebSitesAndOrderStatuses() {
        // Pairs the web site list with the order status list from the same branch response.
        return getBranchInformation().map(response -> Pair.create(response.getWebSites(),
                response.getOrderStatusList()));
    }

    @Override
    public Observable<Integer> getCurrentUserId() {
        return prefs.getUserIdObservable();
    }

    @Override
    public Observable<OrderListResponse> getOrderList(OrderListRequest request) {
        // Goes through `loadOrdersAndRefresh`, the same path as `getOrderListPage`.
        return loadOrdersAndRefresh(request);
    }

    @Override
    public Observable<OrderListResponse> getOrderListPage(OrderListRequest request) {
        return loadOrdersAndRefresh(request);
    }

    /**
     * Any error becomes false, including a stored user id that matches no driver. In that case
     * getDriver maps to null, which RxJava 2 turns into a NullPointerException.
     */
    @Override
    public Observable<Boolean> hasDriverDeliveryCodePermission() {
        return prefs
                .getUserIdObservable()
                .concatMap(this::getDriver)
                .map(DriverListItem::getDeliveryCodePermission)
                .onErrorReturnItem(false);
    }

    @Override
    public Observable<LanguageResponse> getLanguages() {
        return branchApi
                .getLanguages();
    }

    @Override
    public Observable<Branch> getBranch() {
        return getBranchInformation().map(AppBranchInformationResponse::getBranch);
    }

    @Override
    public EventSubject<Long> observeOrderCountRequests() {
        return orderCountRequestSubject;
    }

    @Override
    public Observable<CargoBusinessResponse> getCargoBusinessList(CargoBusinessListRequest request) {
        return branchApi.getCargoBusinesses(request);
    }

    @Override
    public Observable<List<DriverListItem>> getDrivers() {
        return getBranchInformation().map(AppBranchInformationResponse::getDriverList);
    }

    @Override
    public Observable<Boolean> checkUnreadMessages() {
        // `take(1)` reads the current settings once, so later branch refreshes do not run this
        // check again. Errors are logged but still propagate; `doOnError` does not swallow them.
        return getInformation()
                .take(1)
                .concatMap(appBranchInformationResponse -> {
                    // With chat inactive, no request is made. The indicator then reads the count
                    // from a newly constructed response.
                    if (appBranchInformationResponse.isIsChatActive())
                        return getUnreadMessageCount();
                    else
                        return Observable.just(new UnreadMessageCountResponse());
                })
                .doOnNext(this::updateUnreadIndicator)
                .doOnError(ErrorLogger::log).concatMap(c -> Observable.just(true));
    }

    @Override
    public Observable<ChatListResponse> getChatList(ChatListRequest request) {
        return branchApi.getChatList(request);
    }

    /**
     * Emits nothing unless the stored user type is the driver type. It then emits whether an
     * old user type is stored, or false if reading it fails.
     */
    @Override
    public Observable<Boolean> canChangeToBranch() {
        return prefs
                .getUserTypeObservable()
                .filter(userType -> userType == HomePresenter.DRIVER_TYPE)
                .concatMap(userType -> prefs
                        .getOldUserTypeObservable()
                        .concatMap(oldUserType -> Observable.just(oldUserType != 0))
                        .onErrorResumeNext(Observable.just(false)));
    }

    @Override
    public ValueSubject<Long> observeTimestamp() {
        return timestampSubject;
    }

    @Override
    public Observable<String> getBranchTitle() {
        // Waits for both the stored user name and the branch information, then formats them; for
        // example "ops" and "Central" give "ops ( Central)".
        return Observable.zip(prefs.getUserNameObservable(),
                getBranchInformation(),
                (shortName, response) -> String.format("%s ( %s)",
                        shortName, response.getBranch().getName())
        );
    }

    @Override
    public void clear() {
        // Dropping the cache first means the next `getBranchInformation` call fetches again and
        // restarts the timers.
        refreshBranchInformation();
        intervalDisposables.clear();
        // `resetState` clears `intervalDisposables` again, so the clear on the line above changes
        // nothing by itself.
        resetState();
    }

    @Override
    public void refreshChats() {
        // Unlike `clear`, keeps the cached branch information, so no refetch is forced.
        resetState();
    }

    @Override
    public Observable<Object> trackUser(UserTrackingRequest request) {
        return branchApi.postUserTracking(request);
    }

    /**
     * Returns the shared subject rather than the request, so every caller sees the same values. A
     * request starts only when there is no valid cache and isInfoRequested is false. The flag
     * is cleared after a success or an error, so a later call can start another request once the
     * cache is dropped or expired.
     */
    @Override
    public Observable<AppBranchInformationResponse> getBranchInformation() {
        // Expiry is judged by `isExpired` against the creation time stamped when the response
        // arrived.
        if (branchInfo == null || branchInfo.isExpired()) {
            if (!isInfoRequested) {
                isInfoRequested = true;
                // Added to `disposables`, so a reset cancels a request still in flight.
                disposables.add(branchApi
                        .getBranchInformation()
                        .doOnNext(this::onBranchInformation)
                        .doOnError(throwable -> isInfoRequested = false)
                        .doOnNext(appBranchInformationResponse -> {
                            // Cleared only after `onBranchInformation` has run. Endpoints and
                            // timers are therefore set before `branchInfo` and before subscribers
                            // receive the value.
                            isInfoRequested = false;
                            branchInfo = appBranchInformationResponse;
                            // Stamps local arrival time, which later expiry checks compare
                            // against.
                            branchInfo.setCreatedTime(System.currentTimeMillis());
                            // Stores the web URL from settings in preferences on every successful
                            // fetch.
                            prefs.setWebUrl(appBranchInformationResponse.getSettings().getWebUrl());
                        })
                        .subscribe(branchInfoSubject, ErrorLogger::log));
            }
        }

        // Subscribers receive values on the threads chosen by `applySchedulers`.
        return branchInfoSubject.compose(RxUtils.applySchedulers());
    }

    private void onBranchInformation(AppBranchInformationResponse info) {
        // Each response replaces the timers rather than adding more, since every refetch runs this
        // again.
        intervalDisposables.clear();
        // Endpoints come from the latest settings; methods that use them before the first response
        // pass null.
        driverTrackingEndpoint = info.getSettings().getDriverTrackingEndpoint();
        uploadAnythingEndpoint = info.getSettings().getUploadAnythingEndpoint();

        // After every `getSettingSyncTime()` seconds the cache is dropped and a refetch starts.
        // That response runs this method again and restarts the timer, so with a value of 300 a
        // fetch happens about every 300 seconds. `interval` waits one full period before its first
        // tick.
        intervalDisposables.add(Observable.interval(info.getSettings().getSettingSyncTime(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnNext(l -> {
                    // Nulling the cache makes the following `getBranchInformation` call fetch,
                    // unless a request is already in flight.
                    branchInfo = null;
                })
                .subscribe(t -> getBranchInformation(), ErrorLogger::log));

        // Each tick's count is pushed into orderCountRequestSubject, which triggers an order item
        // count request.
        intervalDisposables.add(Observable.interval(info.getSettings().getOrdersSyncInterval(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(orderCountRequestSubject, ErrorLogger::log));

        // `concatMap` keeps unread checks from overlapping, and `onErrorReturnItem(false)` keeps
        // one failed check from ending the timer.
        intervalDisposables.add(Observable.interval(info.getSettings().getChatSyncTime(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .concatMap(t -> checkUnreadMessages().compose(RxUtils.applySchedulers())
                        .onErrorReturnItem(false))
                .subscribe(c -> {
                }, ErrorLogger::log));
    }

    @Override
    public Observable<InfoResponse> getInformation() {
        // Emits only the settings part of each branch response.
        return getBranchInformation().map(AppBranchInformationResponse::getSettings);
    }

    @Override
    public EventSubject<Long> observeLastUpdate() {
        return lastUpdateSubject;
    }

    @Override
    public Observable<OrderListResponse> getOrderListCached(OrderListRequest request) {
        // Uses the florist list call, whose side effect emits on `lastUpdateSubject` instead of
        // requesting a count.
        return loadOrders(request);
    }

    @Override
    public Observable<OrderItemCount> getOrderItemCount(OrderListRequest request) {
        // Unlike the listener in `observeOrderItemCounts`, this uses the request's own store id
        // and status.
        return branchApi.getOrderCount(request.getStoreId(), request.getOrderStatus());
    }

    @Override
    public Observable<SuccessResponse> reportOrderDelivered(OrderDeliveredLocationRequest request) {
        return branchApi.postOrderDelivered(request);
    }

    @Override
    public Observable<OrderItemUpdate> getCheckDeliverOrder(int orderId) {
        return branchApi.checkDeliverOrder(orderId);
    }

    @Override
    public Observable<Object> cancelRequest(int orderId) {
        return branchApi.cancelRequest(orderId);
    }

    @Override
    public Observable<MessageResponseItem> insertMessage(InsertMessageRequest mobileMessageRequest) {
        // Emits only the message inside the response.
        return branchApi
                .insertMessage(mobileMessageRequest)
                .concatMap(messageResponse -> Observable.just(messageResponse.getMessage()));
    }

    @Override
    public Observable<MessageResponseItem> upsertMessage(String messageId, UpsertMessageRequest request) {
        return branchApi
                .upsertMessage(messageId, request)
                .concatMap(messageResponse -> Observable.just(messageResponse.getMessage()));
    }

    @Override
    public Observable<Boolean> login(String email, String password, boolean rememberMe) {
        // Only the user part of the login response is kept and saved as the session.
        return branchApi
                .login(email, password)
                .map(LoginResponse::getUser)
                .concatMap(response -> {
                    // With `rememberMe`, the email is also saved, and `zip` emits true once both
                    // saves have emitted. Otherwise the result is whatever the session save emits.
                    if (rememberMe)
                        return Observable.zip(prefs.saveUsername(email),
                                saveUserSession(response),
                                (isSaved, isSessionSaved) -> true);
                    else
                        return saveUserSession(response);
                });
    }

    @Override
    public Observable<ImageUploadResultResponse> uploadImageResult(int orderProductId, int imageCode, String imagePath,
                                                   String description) {
        return branchApi.saveImagePath(new ImageUploadResultRequest(orderProductId, imageCode,
                imagePath, description));
    }

    @Override
    public void cacheOrderList(OrderListResponse response) {
        // Only the totals are published; the order list itself is not stored.
        integerPairSubject.emit(Pair.create(response.getTotalCount(), response.getPageCount()));
    }

    @Override
    public Observable<CustomerCallResponse> getCustomerPhone(CustomerCallRequest request) {
        return branchApi.getCustomerPhone(request);
    }

    @Override
    public Observable<List<FloristSelectionModel>> getFloristSelections() {
        return branchApi.getOrderFloristStatus();
    }

    @Override
    public Observable<Boolean> restoreOldUserSession() {
        return prefs.restoreOldUserSession();
    }

    @Override
    public Observable<Boolean> isDriverApprovedForCall() {
        // Same lookup as the chat and delivery code checks; any error, including no matching
        // driver, yields false.
        return prefs
                .getUserIdObservable()
                .concatMap(this::getDriver)
                .map(DriverListItem::getIsApprovedForCall)
                .onErrorReturnItem(false);
    }

    @Override
    public Observable<Boolean> hasDriverChatPermission() {
        return prefs
                .getUserIdObservable()
                .concatMap(this::getDriver)
                .map(DriverListItem::getChatPermission)
                .onErrorReturnItem(false);
    }

    /**
     * Returns the first driver whose user id matches. With no match, the mapper returns null.
     */
    @Override
    public Observable<DriverListItem> getDriver(int userId) {
        // Each branch response emission reruns the scan, so the result follows the latest driver
        // list.
        return getBranchInformation().map(AppBranchInformationResponse::getDriverList)
                .map(drivers -> {
                    for (DriverListItem driver : drivers) {
                        // Compared by user id only; if two drivers share an id, the earlier one in
                        // the list wins.
                        if (driver.getUserId() == userId) {
                            return driver;
                        }
                    }
                    return null;
                });
    }

    @Override
    public Observable<List<BaseKeyValue>> getUndeliveredReasons() {
        return getBranchInformation().map(AppBranchInformationResponse::getUnDeliveredReasons);
    }

    @Override
    public Observable<BranchRequest> getBranchRequest(int branchId) {
        return branchApi.getBranchRequests(branchId);
    }

    @Override
    public Observable<DemandSubjectResponse> getDemandSubjects(int demandId) {
        return branchApi.getFloristDemandSubject(demandId);
    }

    @Override
    public Observable<FloristRefundResponse> getOrderFloristRefundReasons() {
        return branchApi.getOrderFloristRefundReasons();
    }

    @Override
    public Observable<SuccessResponse> refundFlorist(RefundFloristRequest refundFloristRequest) {
        return branchApi.refundFlorist(refundFloristRequest);
    }

    @Override
    public Observable<UnreadMessageCountResponse> getUnreadMessageCount() {
        return branchApi.getUnreadMessageCount();
    }

    @Override
    public Observable<Integer> getUserType() {
        return prefs.getUserTypeObservable();
    }

    @Override
    public Observable<SuccessResponse> createDemand(DemandCreateModel demandCreateModel) {
        return branchApi.createDemand(demandCreateModel);
    }

    @Override
    public void clearSubscriptions() {
        disposables.clear();
    }

    @Override
    public void resetOrderState() {
        // Replacing rather than clearing means anyone holding the old subjects keeps them but
        // receives nothing new from this class.
        gpsProviderStateSubject = ValueSubject.create();
        orderItemCountSubject = ValueSubject.create();
        integerPairSubject = ValueSubject.create();
    }

    private Observable<OrderListResponse> loadOrders(OrderListRequest request) {
        return branchApi
                .getOrderFloristList(request)
                .doOnNext(orderListResponse -> {
                    // Skipped while a branch request is in flight. Otherwise the call refetches
                    // only when the cache is missing or expired, and the change signal is emitted
                    // either way.
                    if (!isInfoRequested) {
                        getBranchInformation();
                        lastUpdateSubject.emit(new Random().nextLong());
                    }
                });
    }

    private Observable<OrderListResponse> loadOrdersAndRefresh(OrderListRequest request) {
        return branchApi
                .getOrderList(request)
                .doOnNext(response -> {
                    // Same check as loadOrders, but this also resubscribes the count listener. It
                    // then emits into orderCountRequestSubject, which makes that listener request
                    // the order item count.
                    if (!isInfoRequested) {
                        getBranchInformation();
                        observeOrderItemCounts();
                        orderCountRequestSubject.emit(new Random().nextLong());
                    }
                });
    }

    /**
     * Stores name, token, type and user id together as the new session.
     */
    private Observable<Boolean> saveUserSession(User loginResponse) {
        return prefs.saveUserSessionWithName(loginResponse.getName(),
                loginResponse.getToken(), loginResponse.getType(),
                loginResponse.getUserId());
    }

    private void updateUnreadIndicator(UnreadMessageCountResponse response) {
        // True only for a positive count; a null response or a count of 0 emits false.
        if (response != null && response.getUnreadMessageCount() > 0)
            EventBus.unreadMessages().emit(true);
        else
            EventBus.unreadMessages().emit(false);
    }
}
