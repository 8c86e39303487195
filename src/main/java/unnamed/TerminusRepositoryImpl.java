/*
 * Implements TerminusRepository by forwarding each call to one of seventeen injected ApiModule
 * interfaces and returning the result as an RxJava Observable. Every api call except getVersion is
 * wrapped with the SchedulerUtils.applySchedulers() transformer before it is returned. A few
 * methods build the request object from plain arguments, unwrap one field of the response with
 * map, or pick a multipart body part by the runtime type of an upload object. The class keeps no
 * state beyond the final api references set in the constructor, so its methods do not depend on
 * each other and may be called in any order.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.rallemex.codebase.models.BaseResponse;
import com.rallemex.terminus.di.module.ApiModule;
import com.rallemex.terminus.models.SuccessResponse;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;
import com.rallemex.terminus.models.appinformation.VersionModel;
import com.rallemex.terminus.models.branchrequests.BranchRequest;
import com.rallemex.terminus.models.branchrequests.PostBranchRequestBody;
import com.rallemex.terminus.models.cargo.CargoBusinessListRequest;
import com.rallemex.terminus.models.cargo.CargoBusinessResponse;
import com.rallemex.terminus.models.cartimes.CarTimesRequest;
import com.rallemex.terminus.models.cartimes.CarTimesResponse;
import com.rallemex.terminus.models.changeuser.ChangeUserRequest;
import com.rallemex.terminus.models.chat.ChatListRequest;
import com.rallemex.terminus.models.demand.DemandCreateModel;
import com.rallemex.terminus.models.demand.DemandSubjectResponse;
import com.rallemex.terminus.models.demand.FloristRefundResponse;
import com.rallemex.terminus.models.fileupload.FileUploadResponse;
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
import com.rallemex.terminus.models.login.LoginRequest;
import com.rallemex.terminus.models.login.LoginResponse;
import com.rallemex.terminus.models.login.dto.User;
import com.rallemex.terminus.models.messagedetail.ChatRequest;
import com.rallemex.terminus.models.messagedetail.ChatRequestByOrder;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.messagedetail.InsertMessageRequest;
import com.rallemex.terminus.models.messagedetail.InsertMessageResponse;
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
import com.rallemex.terminus.models.orderlist.dto.FloristStatusResponse;
import com.rallemex.terminus.models.orderlist.dto.FranchiseOrderListResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderCountResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;
import com.rallemex.terminus.models.orderlist.dto.OrderItemUpdate;
import com.rallemex.terminus.models.orderstatusupdate.FloristUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;
import com.rallemex.terminus.models.unreadmessage.UnreadMessageCountResponse;

import io.reactivex.Observable;

import java.util.List;

public class TerminusRepositoryImpl implements TerminusRepository {

    /**
     * Each field is one injected api interface, and several serve more than one method:
     * orderListApi backs most order, demand, refund and QR calls, carTimesApi also lists cargo
     * businesses, and driverLocationsApi also posts deliveries and user tracking.
     */
    public final ApiModule.OrderListApi orderListApi;
    public final ApiModule.AccountApi accountApi;
    public final ApiModule.FileUploadApi fileUploadApi;
    public final ApiModule.OrderItemUpdateApi orderItemUpdateApi;
    public final ApiModule.AppChangeUserApi appChangeUserApi;
    public final ApiModule.AppDriverLocationsApi driverLocationsApi;
    public final ApiModule.VersionApi versionApi;
    public final ApiModule.AppGetCarTimesByOrderItemIdApi carTimesApi;
    public final ApiModule.ChatListApi chatListApi;
    public final ApiModule.GetChatByIdApi chatByIdApi;
    public final ApiModule.InsertMessageApi insertMessageApi;
    public final ApiModule.UnreadMessageCountApi unreadMessageCountApi;
    public final ApiModule.ImageUploadApi imageUploadApi;
    public final ApiModule.LanguageListApi languageListApi;
    public final ApiModule.AppBranchInformationApi branchInformationApi;
    public final ApiModule.CustomerCallApi customerCallApi;
    public final ApiModule.BranchRequestsApi branchRequestsApi;

    /**
     * Stores the arguments as given without null checks, so a null api fails only when a method
     * that uses it is called.
     */
    public TerminusRepositoryImpl(ApiModule.OrderListApi orderListApi, ApiModule.AccountApi accountApi, ApiModule.FileUploadApi fileUploadApi,
                                  ApiModule.OrderItemUpdateApi orderItemUpdateApi,
                                  ApiModule.AppChangeUserApi appChangeUserApi, ApiModule.AppDriverLocationsApi driverLocationsApi,
                                  ApiModule.VersionApi versionApi, ApiModule.AppGetCarTimesByOrderItemIdApi carTimesApi, ApiModule.ChatListApi chatListApi, ApiModule.GetChatByIdApi chatByIdApi,
                                  ApiModule.InsertMessageApi insertMessageApi,
                                  ApiModule.UnreadMessageCountApi unreadMessageCountApi,
                                  ApiModule.ImageUploadApi imageUploadApi, ApiModule.LanguageListApi languageListApi,
                                  ApiModule.AppBranchInformationApi branchInformationApi,
                                  ApiModule.CustomerCallApi customerCallApi,
                                  ApiModule.BranchRequestsApi branchRequestsApi) {
        this.orderListApi = orderListApi;
        this.accountApi = accountApi;
        this.fileUploadApi = fileUploadApi;
        this.orderItemUpdateApi = orderItemUpdateApi;
        this.appChangeUserApi = appChangeUserApi;
        this.driverLocationsApi = driverLocationsApi;
        this.versionApi = versionApi;
        this.carTimesApi = carTimesApi;
        this.chatListApi = chatListApi;
        this.chatByIdApi = chatByIdApi;
        this.insertMessageApi = insertMessageApi;
        this.unreadMessageCountApi = unreadMessageCountApi;
        this.imageUploadApi = imageUploadApi;
        this.languageListApi = languageListApi;
        this.branchInformationApi = branchInformationApi;
        this.customerCallApi = customerCallApi;
        this.branchRequestsApi = branchRequestsApi;
    }

    @Override
    public Observable<CarTimesResponse> getCarTimes(CarTimesRequest pOrderItemId) {
        return carTimesApi.postCarTimesByOrderItemId(pOrderItemId).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<ChatResponse> getChat(String orderId, boolean orderProductId) {
        // Packs the order id and the flag into a ChatRequest. getChatByOrderItemId uses the same
        // api with a ChatRequestByOrder instead, and both emit a ChatResponse.
        return chatByIdApi.getGetChatById(new ChatRequest(orderId, orderProductId)).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<LanguageResponse> getLanguages() {
        // map comes after the scheduler transformer, so LanguageMapper.map runs on the thread
        // where that transformer delivers items, and each raw response is emitted as the mapped
        // LanguageResponse.
        return languageListApi.getCurrentLanguages().compose(SchedulerUtils.applySchedulers()).map(LanguageMapper::map);
    }

    @Override
    public Observable<FranchiseOrderListResponse> getFranchiseOrderCount() {
        // Sends no request body. The response type is the same one getFranchiseOrderList emits,
        // and that method also sends no body.
        return orderListApi.postFranchiseCount().compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<OrderDetailItem> getOrderDetail(int pOrderId) {
        // Only the detail item is passed downstream. In RxJava 2 a null from getOrderItemDetail
        // becomes a NullPointerException error rather than an item.
        return orderListApi.getOrder(pOrderId).compose(SchedulerUtils.applySchedulers()).map(OrderDetailResponse::getOrderItemDetail);
    }

    @Override
    public Observable<OrderItemUpdate> checkDeliverOrder(int orderItemId) {
        // The order item id is passed straight to the api, which emits an OrderItemUpdate rather
        // than a response wrapper.
        return orderListApi.getCheckDeliverOrder(orderItemId).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<User> changeUser(int storeId) {
        // The store id is wrapped in a ChangeUserRequest, and the api answers with a User that is
        // emitted without unwrapping.
        return appChangeUserApi.postAppChangeUser(new ChangeUserRequest(storeId)).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<FloristRefundResponse> getOrderFloristRefundReasons() {
        return orderListApi.getOrderFloristRefundReasons().compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<UnreadMessageCountResponse> getUnreadMessageCount() {
        return unreadMessageCountApi.getUnreadMessageCount().compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<BranchRequest> getBranchRequests(int page)
    {
        // The page number is forwarded unchanged; zero or negative values are not rejected here
        // and reach the api as they are.
        return branchRequestsApi.getBranchRequests(page).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<ImageUploadPathResponse> getImageUploadPath() {
        return imageUploadApi.franchiseImageUploadPathGet().compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<CargoBusinessResponse> getCargoBusinesses(CargoBusinessListRequest request) {
        // Cargo business lists go through carTimesApi, the same interface getCarTimes uses, rather
        // than through a separate api.
        return carTimesApi.postCargoBusinessList(request).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<OrderListResponse> getOrderList(OrderListRequest pOrderListRequest) {
        return orderListApi.postOrderList(pOrderListRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<AppBranchInformationResponse> getBranchInformation() {
        return branchInformationApi.getBranchInformation().compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<Object> cancelRequest(int requestId) {
        // Emits the untyped Object the api returns, so callers get no typed response body from a
        // cancel.
        return branchRequestsApi.putCancelRequest(requestId).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<ChatResponse> getChatByOrderItemId(String orderProductId, boolean isDistrict) {
        return chatByIdApi.getChatByOrderItemId(new ChatRequestByOrder(orderProductId, isDistrict)).compose(SchedulerUtils.applySchedulers());
    }

    /**
     * Makes the same postOrderItemUpdate call as updateOrderItem below, with the same request and
     * response types.
     */
    public Observable<OrderItemUpdateResponse> getOrderItemUpdate(OrderItemUpdateRequest requestBody) {
        return orderItemUpdateApi.postOrderItemUpdate(requestBody).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<ChatListResponse> getChatList(ChatListRequest requestBody) {
        return chatListApi.getChatList(requestBody).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<DemandSubjectResponse> getFloristDemandSubject(int orderItemId) {
        // Subjects are requested per order item id, and the DemandSubjectResponse is emitted
        // whole, without unwrapping.
        return orderListApi.getFloristDemandSubject(orderItemId).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<CustomerCallResponse> getCustomerPhone(CustomerCallRequest request) {
        return customerCallApi.getCustomerPhone(request).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<List<FloristSelectionModel>> getOrderFloristStatus() {
        // Only the List of FloristSelectionModel from the status response is emitted, so the rest
        // of FloristStatusResponse never reaches callers; a null list behaves as described for
        // getOrderDetail.
        return orderListApi.getOrderFloristStatus().compose(SchedulerUtils.applySchedulers()).map(FloristStatusResponse::getOrderStatuses);
    }

    @Override
    public Observable<LocationResponse> postDriverLocations(String dbNumberOne, LocationRequest locationRequest) {
        // dbNumberOne is forwarded unchanged as the first api argument, ahead of the
        // LocationRequest body.
        return driverLocationsApi.postAppDriverLocations(dbNumberOne, locationRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<ImageUploadPathResponse> imageUploadPath(ImageUploadPathRequest request) {
        // Posts a request body to get an upload path, while getImageUploadPath fetches one with no
        // arguments; both emit ImageUploadPathResponse.
        return imageUploadApi.imageUploadPathPost(request).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<OrderItemImageUploadResponse> uploadImage(String imageFilePath, int imageType, String description, Object object) {

        // The file part is chosen by runtime type: a String goes through MultipartBuilder.filePart
        // and a Bitmap through bitmapPart. Each is sent with an info part built from imageType and
        // description, and with imageFilePath as the first api argument.
        if (ExtrasValidator.isNotNull(object)) {
            if (object instanceof String)
                return imageUploadApi.imageUpload(
                        imageFilePath,
                        MultipartBuilder.imageInfoPart(imageType, description),
                        MultipartBuilder.filePart((String) object)
                ).compose(SchedulerUtils.applySchedulers());
            else if (object instanceof Bitmap)
                return imageUploadApi.imageUpload(
                        imageFilePath,
                        MultipartBuilder.imageInfoPart(imageType, description),
                        MultipartBuilder.bitmapPart((Bitmap) object)
                ).compose(SchedulerUtils.applySchedulers());
        }

        // Reached when object is null and also when it is some other type, such as a File. The
        // error is returned as an Observable rather than thrown, so the caller sees it in onError
        // only after subscribing.
        return Observable.error(new NullPointerException("pUploadObject can't be null"));
    }

    @Override
    public Observable<LoginResponse> login(String username, String password) {
        // Username and password go into a LoginRequest in that order; nothing is checked or
        // trimmed before sending.
        return accountApi.postLogin(new LoginRequest(username, password)).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<OrderItemCount> getOrderCount(int pStoreId, int pOrderStatus) {
        // A new OrderListRequest carries only the store id and status; every other field keeps
        // whatever the no-argument constructor sets.
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setStoreId(pStoreId);
        orderListRequest.setOrderStatus(pOrderStatus);

        // Only the inner OrderItemCount is emitted. For example, getOrderCount(7, 2) posts a
        // request with storeId 7 and orderStatus 2 and emits just the count object from the reply.
        return orderListApi.postOrderCount(orderListRequest).compose(SchedulerUtils.applySchedulers()).map(OrderCountResponse::getOrderItemCount);
    }

    @Override
    public Observable<OrderDetailItem> getOrderFlorist(int pFloristId) {
        // Unwraps the detail item as getOrderDetail does, but looks the order up by the florist id
        // through a different api method.
        return orderListApi.getOrderFlorist(pFloristId).compose(SchedulerUtils.applySchedulers()).map(OrderDetailResponse::getOrderItemDetail);
    }

    @Override
    public Observable<OrderListResponse> getOrderFloristList(OrderListRequest pOrderListRequest) {
        // Takes the same OrderListRequest type as getOrderList but posts it to the florist list
        // endpoint.
        return orderListApi.postOrderFloristList(pOrderListRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<FranchiseOrderListResponse> getFranchiseOrderList() {
        return orderListApi.postFranchiseOrderList().compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<AppGetFranchiseOrderImageUploadResponse> uploadFranchiseOrderImage(AppGetFranchiseOrderImageUploadRequest pFranchiseImageUploadRequest) {
        // The franchise image request is forwarded whole; unlike uploadImage and uploadFile, no
        // multipart parts are built here.
        return imageUploadApi.franchiseOrderUpload(pFranchiseImageUploadRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<SuccessResponse> postOrderDelivered(OrderDeliveredLocationRequest orderDeliveredLocationRequest) {
        // Delivery reports share driverLocationsApi with location posting, and the api's
        // SuccessResponse is emitted as is.
        return driverLocationsApi.postAppOrderDelivered(orderDeliveredLocationRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<ImageUploadResultResponse> saveImagePath(ImageUploadResultRequest imageUploadResultRequest) {
        // Sends the result of an upload so the image path is stored; it does not upload any file
        // data itself.
        return imageUploadApi.saveImagePath(imageUploadResultRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<OrderItemUpdateResponse> updateOrderItem(OrderItemUpdateRequest itemUpdateRequest) {
        return orderItemUpdateApi.postOrderItemUpdate(itemUpdateRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<OrderItemUpdateResponse> updateFloristItem(FloristUpdateRequest pFloristUpdateRequest) {
        // Florist updates use their own endpoint and a FloristUpdateRequest, but emit the same
        // OrderItemUpdateResponse type as updateOrderItem.
        return orderItemUpdateApi.postFloristItemUpdate(pFloristUpdateRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<FileUploadResponse> uploadFile(int pOrderItemId, int pFileType, Object pUploadObject) {

        // Uses the same type dispatch as uploadImage, but the info part is built from the order
        // item id and file type, and no path argument is sent.
        if (ExtrasValidator.isNotNull(pUploadObject)) {
            if (pUploadObject instanceof String)
                return fileUploadApi.fileUploadPost(
                        MultipartBuilder.fileInfoPart(pOrderItemId, pFileType),
                        MultipartBuilder.filePart((String) pUploadObject)
                ).compose(SchedulerUtils.applySchedulers());
            else if (pUploadObject instanceof Bitmap)
                return fileUploadApi.fileUploadPost(
                        MultipartBuilder.fileInfoPart(pOrderItemId, pFileType),
                        MultipartBuilder.bitmapPart((Bitmap) pUploadObject)
                ).compose(SchedulerUtils.applySchedulers());
        }

        // As in uploadImage, a null object or an unsupported type both end here, and the error is
        // delivered only on subscription.
        return Observable.error(new NullPointerException("pUploadObject can't be null"));
    }

    @Override
    public Observable<Object> postUserTracking(UserTrackingRequest pTrackingRequest) {
        // flatMap swallows any item from the api, and onErrorResumeNext swaps any error for an
        // empty Observable. Subscribers therefore only ever get onComplete, never a value or an
        // error, unless ErrorLogger.log itself throws.
        return driverLocationsApi.postUserTracking(pTrackingRequest)
                .compose(SchedulerUtils.applySchedulers())
                .flatMap(x -> Observable.empty())
                .onErrorResumeNext(x -> {
                    // The failure is logged here because it never reaches the subscriber.
                    ErrorLogger.log(x);
                    return Observable.empty();
                });
    }

    @Override
    public Observable<BaseResponse<VersionModel>> getVersion(@NonNull String storeId) {
        // The only method that skips the SchedulerUtils.applySchedulers() transformer, so any
        // scheduling must come from the caller or from the api call itself. The reply is a
        // BaseResponse wrapping a VersionModel.
        return versionApi.getVersion(storeId);
    }

    @Override
    public Observable<InsertMessageResponse> insertMessage(InsertMessageRequest requestBody) {
        // Inserting and upserting both call postMessage on insertMessageApi. The upsert overload
        // adds the id argument ahead of an UpsertMessageRequest body.
        return insertMessageApi.postMessage(requestBody).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<InsertMessageResponse> upsertMessage(String id, UpsertMessageRequest requestBody) {
        return insertMessageApi.postMessage(id, requestBody).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<CheckQrCodeResponse> checkQrCode(AppCheckQrCodeRequest pCheckQrCodeRequest) {
        // QR code checks go through orderListApi rather than through a separate api.
        return orderListApi.postCheckQrCode(pCheckQrCodeRequest).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<SuccessResponse> createDemand(DemandCreateModel pDemandCreateModel) {
        // The full DemandCreateModel is forwarded as the request, and a SuccessResponse is
        // emitted.
        return orderListApi.getFloristDemandCreate(pDemandCreateModel).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<SuccessResponse> cancelByOrderProduct(CancelByOrderProductRequest requestBody) {
        // Cancel and refund both go through orderListApi, each with its own request body, and both
        // emit a SuccessResponse.
        return orderListApi.postCancelByOrderProduct(requestBody).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<SuccessResponse> refundFlorist(RefundFloristRequest requestBody) {
        return orderListApi.postRefundFlorist(requestBody).compose(SchedulerUtils.applySchedulers());
    }

    @Override
    public Observable<MessageResponseItem> postBranchRequestDetail(int id, PostBranchRequestBody requestBody) {
        // The id and body are forwarded in that order, and the reply is a single
        // MessageResponseItem rather than a list.
        return branchRequestsApi.postDetailRequest(id, requestBody).compose(SchedulerUtils.applySchedulers());
    }
}
