/*
 * Declares the backend's calls as RxJava Observables, each typed by its response model. Inputs are
 * either whole request objects or single ids, pages and flags. Only getVersion keeps its body
 * wrapped in BaseResponse. cancelRequest and postUserTracking are typed as plain Object.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.rallemex.codebase.models.BaseResponse;
import com.rallemex.terminus.models.SuccessResponse;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;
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
import com.rallemex.terminus.models.login.LoginResponse;
import com.rallemex.terminus.models.login.dto.User;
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

/**
 * The REST calls of the backend, one method per call. Implemented by TerminusRepositoryImpl.
 */
public interface TerminusRepository {
    Observable<CarTimesResponse> getCarTimes(CarTimesRequest pOrderItemId);

    /**
     * Same ChatResponse as getChatByOrderItemId; the two differ in which string identifies the
     * chat and in the boolean flag.
     */
    Observable<ChatResponse> getChat(String orderId, boolean orderProductId);

    Observable<LanguageResponse> getLanguages();

    Observable<FranchiseOrderListResponse> getFranchiseOrderCount();

    /**
     * getOrderDetail and getOrderFlorist both yield an OrderDetailItem, the model
     * OrderSummaryItems turns into summary rows.
     */
    Observable<OrderDetailItem> getOrderDetail(int pOrderId);

    Observable<OrderItemUpdate> checkDeliverOrder(int orderItemId);

    /**
     * Returns a User directly, not a LoginResponse as login does.
     */
    Observable<User> changeUser(int storeId);

    Observable<FloristRefundResponse> getOrderFloristRefundReasons();

    Observable<UnreadMessageCountResponse> getUnreadMessageCount();

    /**
     * Paged by a page number alone; cancelRequest and postBranchRequestDetail act on single
     * requests by id.
     */
    Observable<BranchRequest> getBranchRequests(int page);

    /**
     * No-argument form; imageUploadPath takes an ImageUploadPathRequest and returns the same
     * response type.
     */
    Observable<ImageUploadPathResponse> getImageUploadPath();

    Observable<CargoBusinessResponse> getCargoBusinesses(CargoBusinessListRequest request);

    /**
     * getOrderList and getOrderFloristList take the same OrderListRequest and return the same
     * OrderListResponse.
     */
    Observable<OrderListResponse> getOrderList(OrderListRequest pOrderListRequest);

    Observable<AppBranchInformationResponse> getBranchInformation();

    /**
     * Typed as Object, so callers cannot read fields of the reply without a cast; postUserTracking
     * is the other such call.
     */
    Observable<Object> cancelRequest(int requestId);

    Observable<ChatResponse> getChatByOrderItemId(String orderProductId, boolean isDistrict);

    Observable<ChatListResponse> getChatList(ChatListRequest requestBody);

    Observable<DemandSubjectResponse> getFloristDemandSubject(int orderItemId);

    Observable<CustomerCallResponse> getCustomerPhone(CustomerCallRequest request);

    /**
     * Yields the list type that OrderListView.showFloristSelection accepts.
     */
    Observable<List<FloristSelectionModel>> getOrderFloristStatus();

    /**
     * The String travels as its own argument, apart from the LocationRequest body.
     */
    Observable<LocationResponse> postDriverLocations(String dbNumberOne, LocationRequest locationRequest);

    Observable<ImageUploadPathResponse> imageUploadPath(ImageUploadPathRequest request);

    /**
     * The file is named by a path plus an image type and description; the last argument is an
     * untyped Object.
     */
    Observable<OrderItemImageUploadResponse> uploadImage(String imageFilePath, int imageType, String description, Object object);

    Observable<LoginResponse> login(String username, String password);

    /**
     * Counts orders for one store id and one status code.
     */
    Observable<OrderItemCount> getOrderCount(int pStoreId, int pOrderStatus);

    Observable<OrderDetailItem> getOrderFlorist(int pFloristId);

    Observable<OrderListResponse> getOrderFloristList(OrderListRequest pOrderListRequest);

    Observable<FranchiseOrderListResponse> getFranchiseOrderList();

    Observable<AppGetFranchiseOrderImageUploadResponse> uploadFranchiseOrderImage(AppGetFranchiseOrderImageUploadRequest pFranchiseImageUploadRequest);

    /**
     * postOrderDelivered, createDemand, cancelByOrderProduct and refundFlorist all reply with
     * SuccessResponse.
     */
    Observable<SuccessResponse> postOrderDelivered(OrderDeliveredLocationRequest orderDeliveredLocationRequest);

    Observable<ImageUploadResultResponse> saveImagePath(ImageUploadResultRequest imageUploadResultRequest);

    /**
     * updateOrderItem and updateFloristItem take different requests but share
     * OrderItemUpdateResponse.
     */
    Observable<OrderItemUpdateResponse> updateOrderItem(OrderItemUpdateRequest itemUpdateRequest);

    Observable<OrderItemUpdateResponse> updateFloristItem(FloristUpdateRequest pFloristUpdateRequest);

    /**
     * As with uploadImage, the payload is an untyped Object; the ints give the order item and the
     * file type.
     */
    Observable<FileUploadResponse> uploadFile(int pOrderItemId, int pFileType, Object pUploadObject);

    Observable<Object> postUserTracking(UserTrackingRequest pTrackingRequest);

    Observable<BaseResponse<VersionModel>> getVersion(@NonNull String storeId);

    Observable<InsertMessageResponse> insertMessage(InsertMessageRequest requestBody);

    /**
     * Like insertMessage it returns InsertMessageResponse, but it takes a String id in addition to
     * its request body.
     */
    Observable<InsertMessageResponse> upsertMessage(String id, UpsertMessageRequest requestBody);

    Observable<CheckQrCodeResponse> checkQrCode(AppCheckQrCodeRequest pCheckQrCodeRequest);

    Observable<SuccessResponse> createDemand(DemandCreateModel pDemandCreateModel);

    Observable<SuccessResponse> cancelByOrderProduct(CancelByOrderProductRequest requestBody);

    Observable<SuccessResponse> refundFlorist(RefundFloristRequest requestBody);

    /**
     * Takes a request id and a body and returns a single MessageResponseItem.
     */
    Observable<MessageResponseItem> postBranchRequestDetail(int id, PostBranchRequestBody requestBody);
}
