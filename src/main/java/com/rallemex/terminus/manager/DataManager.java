/*
 * Declares the app's data-access surface as one interface. Requests take model objects or plain
 * ints and Strings and return RxJava 2 Observables of response models, a handful of observe
 * methods hand out ValueSubject or EventSubject holders, and some members return void. The
 * interface keeps no state and fixes no call order itself, so caching, session and subscription
 * handling live in whatever class implements it. RxJava 2 Observables cannot emit null, so
 * Boolean, Integer and String results arrive as non-null values whenever they emit. Pair here is
 * androidx.core.util.Pair, whose two slots are read by position.
 */
package com.rallemex.terminus.manager;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.SuccessResponse;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;
import com.rallemex.terminus.models.appinformation.InfoResponse;
import com.rallemex.terminus.models.appinformation.VersionModel;
import com.rallemex.terminus.models.branchrequests.BranchRequest;
import com.rallemex.terminus.models.branchrequests.PostBranchRequestBody;
import com.rallemex.terminus.models.cargo.CargoBusinessListRequest;
import com.rallemex.terminus.models.cargo.CargoBusinessResponse;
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
import com.rallemex.terminus.models.login.dto.Branch;
import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.messagedetail.InsertMessageRequest;
import com.rallemex.terminus.models.messagedetail.MessageResponseItem;
import com.rallemex.terminus.models.messagedetail.UpsertMessageRequest;
import com.rallemex.terminus.models.messagelist.ChatListResponse;
import com.rallemex.terminus.models.ordercall.CustomerCallRequest;
import com.rallemex.terminus.models.ordercall.CustomerCallResponse;
import com.rallemex.terminus.models.orderlist.OrderListRequest;
import com.rallemex.terminus.models.orderlist.OrderListResponse;
import com.rallemex.terminus.models.orderlist.RefundFloristRequest;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.FranchiseOrderListResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;
import com.rallemex.terminus.models.orderlist.dto.OrderItemUpdate;
import com.rallemex.terminus.models.orderstatusupdate.FloristUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;
import com.rallemex.terminus.models.unreadmessage.UnreadMessageCountResponse;

import io.reactivex.Observable;

import java.util.List;

import unnamed.EventSubject;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import unnamed.ValueSubject;

/**
 * Data-access contract for the app. Results come back as RxJava Observables, but the void methods
 * (cacheOrderList, resetOrderState, refreshBranchInformation, refreshChats, clearSession,
 * clearSubscriptions, clear) hand back nothing, so callers get no completion or error signal from
 * them.
 */
public interface DataManager {
    Observable<Branch> getBranch();

    Observable<List<DriverListItem>> getDrivers();

    Observable<DriverListItem> getDriver(int i);

    /**
     * Each emission carries the driver list and the CarTimesResponse together in one Pair, so
     * subscribers never see one without the other.
     */
    Observable<Pair<List<DriverListItem>, CarTimesResponse>> getDriversAndCarTimes(int i);

    Observable<BranchRequest> getBranchRequest(int i);

    /**
     * Emits the same ImageUploadResultResponse as saveImagePath but takes two ints and two Strings
     * instead of a request object, so only argument order keeps the values apart at the call site.
     */
    Observable<ImageUploadResultResponse> uploadImageResult(int i, int i2, String str, String str2);

    Observable<MessageResponseItem> postBranchRequest(int i, PostBranchRequestBody postBranchRequestBody);

    /**
     * The last parameter is typed Object, so the compiler checks nothing about what is passed, and
     * what it accepts is up to the implementation.
     */
    Observable<OrderItemImageUploadResponse> uploadOrderItemImage(int i, String str, Object obj);

    Observable<CargoBusinessResponse> getCargoBusinessList(CargoBusinessListRequest cargoBusinessListRequest);

    Observable<ChatListResponse> getChatList(ChatListRequest chatListRequest);

    Observable<SuccessResponse> createDemand(DemandCreateModel demandCreateModel);

    Observable<CheckQrCodeResponse> checkQrCode(AppCheckQrCodeRequest appCheckQrCodeRequest);

    Observable<AppGetFranchiseOrderImageUploadResponse> getFranchiseOrderImageUpload(AppGetFranchiseOrderImageUploadRequest appGetFranchiseOrderImageUploadRequest);

    /**
     * Overloaded with the next method, which adds an ImageUploadPathRequest; both emit
     * ImageUploadPathResponse, so the caller picks by whether it has a request to send.
     */
    Observable<ImageUploadPathResponse> getImageUploadPath();

    Observable<ImageUploadPathResponse> getImageUploadPath(ImageUploadPathRequest imageUploadPathRequest);

    Observable<ImageUploadResultResponse> saveImagePath(ImageUploadResultRequest imageUploadResultRequest);

    Observable<LocationResponse> getLocation(LocationRequest locationRequest);

    Observable<SuccessResponse> reportOrderDelivered(OrderDeliveredLocationRequest orderDeliveredLocationRequest);

    /**
     * Emits plain Object, as cancelRequest does, so callers get no typed payload and can rely only
     * on emission, completion or error.
     */
    Observable<Object> trackUser(UserTrackingRequest userTrackingRequest);

    Observable<MessageResponseItem> insertMessage(InsertMessageRequest insertMessageRequest);

    /**
     * getOrderList, getOrderListCached and getOrderListPage share this exact signature, so the
     * compiler cannot catch a call to the wrong one.
     */
    Observable<OrderListResponse> getOrderList(OrderListRequest orderListRequest);

    void cacheOrderList(OrderListResponse orderListResponse);

    Observable<SuccessResponse> refundFlorist(RefundFloristRequest refundFloristRequest);

    Observable<OrderItemUpdateResponse> updateFlorist(FloristUpdateRequest floristUpdateRequest);

    /**
     * The boolean z sits outside the request object, so every caller has to choose it explicitly,
     * and its meaning is not visible in this signature.
     */
    Observable<OrderItemUpdateResponse> updateOrderItem(OrderItemUpdateRequest orderItemUpdateRequest, boolean z);

    Observable<VersionModel> getAppVersion(@NonNull String str);

    Observable<MessageResponseItem> upsertMessage(String str, UpsertMessageRequest upsertMessageRequest);

    /**
     * getChat and getChatHistory take the same String and boolean and emit ChatResponse, so
     * swapping one for the other still compiles.
     */
    Observable<ChatResponse> getChat(String str, boolean z);

    Observable<ChatResponse> getChatHistory(String str, boolean z);

    Observable<FloristRefundResponse> getOrderFloristRefundReasons();

    Observable<DemandSubjectResponse> getDemandSubjects(int i);

    Observable<OrderItemCount> getOrderItemCount(OrderListRequest orderListRequest);

    /**
     * getOrderDetail, fetchOrderDetail and getOrderDetailForItem each take one int and emit
     * OrderDetailItem, so only the name tells a caller which to use.
     */
    Observable<OrderDetailItem> getOrderDetail(int i);

    Observable<CustomerCallResponse> getCustomerPhone(CustomerCallRequest customerCallRequest);

    Observable<LanguageResponse> getLanguages();

    Observable<Integer> getUserType();

    Observable<List<BaseKeyValue>> getUndeliveredReasons();

    Observable<InfoResponse> getInformation();

    Observable<UnreadMessageCountResponse> getUnreadMessageCount();

    Observable<Object> cancelRequest(int i);

    Observable<AppBranchInformationResponse> getBranchInformation();

    Observable<Boolean> changeUser(int i);

    Observable<OrderItemUpdate> getCheckDeliverOrder(int i);

    Observable<OrderDetailItem> fetchOrderDetail(int i);

    Observable<List<FloristSelectionModel>> getFloristSelections();

    /**
     * Both halves of the Pair are List<BaseKeyValue>, so the type cannot tell them apart and first
     * and second must be read by position.
     */
    Observable<Pair<List<BaseKeyValue>, List<BaseKeyValue>>> getWebSitesAndOrderStatuses();

    Observable<OrderListResponse> getOrderListCached(OrderListRequest orderListRequest);

    /**
     * final on a parameter of an interface method is not part of the signature, so implementations
     * may declare orderItemId without it.
     */
    Observable<OrderDetailItem> getOrderDetailForItem(final int orderItemId);

    Observable<SuccessResponse> cancelOrder(final int orderId);

    /**
     * This and the other observe members return ValueSubject or EventSubject rather than
     * Observable, so how they emit or replay values is defined by those types, not by this
     * interface.
     */
    ValueSubject<Long> observeTimestamp();

    /**
     * The Pair holds boxed Integers, so either slot may be null, and unboxing without a check can
     * throw NullPointerException.
     */
    ValueSubject<Pair<Integer, Integer>> observeIntegerPair();

    Observable<FranchiseOrderListResponse> getFranchiseOrderList();

    EventSubject<Long> observeOrderCountRequests();

    EventSubject<Long> observeLastUpdate();

    /**
     * Reports unread messages only as a Boolean, while getUnreadMessageCount emits a full
     * UnreadMessageCountResponse, which is the one to use when a count is needed.
     */
    Observable<Boolean> checkUnreadMessages();

    Observable<Boolean> isDriverApprovedForCall();

    Observable<Boolean> hasDriverChatPermission();

    void resetOrderState();

    ValueSubject<OrderItemCount> observeOrderItemCount();

    Observable<OrderListResponse> getOrderListPage(OrderListRequest orderListRequest);

    void refreshBranchInformation();

    void refreshChats();

    Observable<Integer> getCurrentUserId();

    Observable<Integer> getFranchiseOrderCount();

    Observable<Boolean> hasDriverDeliveryCodePermission();

    Observable<Boolean> restoreOldUserSession();

    ValueSubject<Boolean> observeGpsProviderState();

    Observable<String> getBranchTitle();

    Observable<Boolean> canChangeToBranch();

    void clearSession();

    void clearSubscriptions();

    /**
     * Saves the session of the user who logs in; with rememberMe the email is saved too.
     */
    Observable<Boolean> login(final String email, final String password, final boolean rememberMe);

    /**
     * Separate from clearSession and clearSubscriptions; calling one does not, by this contract,
     * imply the others.
     */
    void clear();
}
