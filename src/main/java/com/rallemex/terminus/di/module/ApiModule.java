/*
 * Turns the injected Retrofit instance into HTTP client objects: each @Provides method hands one
 * of the nested endpoint interfaces to Retrofit.create, which returns a proxy whose method calls
 * become requests built from the annotations below. Paths without a leading slash are resolved
 * against the Retrofit base URL, while two calls, one upload and one location report, take their
 * address from the caller instead. Every endpoint returns an Observable of BaseResponse wrapping
 * its payload type, so callers subscribe to get the result and unwrap the shared envelope. The
 * provider methods carry no scope, so each injection asks Retrofit for a fresh proxy.
 */
package com.rallemex.terminus.di.module;

import com.rallemex.codebase.models.BaseResponse;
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
import com.rallemex.terminus.models.orderlist.dto.FloristStatusResponse;
import com.rallemex.terminus.models.orderlist.dto.FranchiseOrderListResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderCountResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderItemUpdate;
import com.rallemex.terminus.models.orderstatusupdate.FloristUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateResponse;
import com.rallemex.terminus.models.unreadmessage.UnreadMessageCountResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import dagger.Module;
import androidx.annotation.NonNull;
import dagger.Provides;

/**
 * Holds no state of its own, and the Retrofit argument comes from the component's binding, which
 * fixes base URL and converters; that instance must be able to adapt RxJava Observable return
 * types, since Retrofit checks a method's return type when it is first invoked and throws there
 * otherwise.
 */
@Module
public class ApiModule {


    /**
     * Retrofit.create only checks that it was given an interface, unless the Retrofit instance
     * validates eagerly, so a bad annotation on one endpoint surfaces when that method is first
     * called, not at injection time.
     */
    @Provides
    public LanguageListApi provideLanguageListApi(Retrofit retrofit) {
        return retrofit.create(LanguageListApi.class);
    }

    @Provides
    public AppInformationApi provideAppInformationApi(Retrofit retrofit) {
        return retrofit.create(AppInformationApi.class);
    }

    @Provides
    public AccountApi provideAccountApi(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    @Provides
    public OrderListApi provideOrderListApi(Retrofit retrofit) {
        return retrofit.create(OrderListApi.class);
    }

    @Provides
    public OrderItemUpdateApi provideOrderItemUpdateApi(Retrofit retrofit) {
        return retrofit.create(OrderItemUpdateApi.class);
    }

    @Provides
    public CustomerCallApi provideCustomerCallApi(Retrofit retrofit) {
        return retrofit.create(CustomerCallApi.class);
    }

    @Provides
    public VersionApi provideVersionApi(Retrofit retrofit) {
        return retrofit.create(VersionApi.class);
    }

    @Provides
    public ImageUploadApi provideImageUploadApi(Retrofit retrofit) {
        return retrofit.create(ImageUploadApi.class);
    }

    @Provides
    public AppBranchInformationApi provideAppBranchInformationApi(Retrofit retrofit) {
        return retrofit.create(AppBranchInformationApi.class);
    }

    @Provides
    public ChatListApi provideChatListApi(Retrofit retrofit) {
        return retrofit.create(ChatListApi.class);
    }

    @Provides
    public AppGetCarTimesByOrderItemIdApi provideAppGetCarTimesByOrderItemIdApi(Retrofit retrofit) {
        return retrofit.create(AppGetCarTimesByOrderItemIdApi.class);
    }

    @Provides
    public GetChatByIdApi provideGetChatByIdApi(Retrofit retrofit) {
        return retrofit.create(GetChatByIdApi.class);
    }

    @Provides
    public InsertMessageApi provideInsertMessageApi(Retrofit retrofit) {
        return retrofit.create(InsertMessageApi.class);
    }

    @Provides
    public UnreadMessageCountApi provideUnreadMessageCountApi(Retrofit retrofit) {
        return retrofit.create(UnreadMessageCountApi.class);
    }

    /**
     * FileUploadApi and ImageUploadApi are separate interfaces, so each gets its own proxy even
     * though both are built from the same Retrofit.
     */
    @Provides
    public FileUploadApi provideFileUploadApi(Retrofit retrofit) {
        return retrofit.create(FileUploadApi.class);
    }

    @Provides
    public AppDriverLocationsApi provideAppDriverLocationsApi(Retrofit retrofit) {
        return retrofit.create(AppDriverLocationsApi.class);
    }

    @Provides
    public BranchRequestsApi provideBranchRequestsApi(Retrofit retrofit) {
        return retrofit.create(BranchRequestsApi.class);
    }

    @Provides
    public AppChangeUserApi provideAppChangeUserApi(Retrofit retrofit) {
        return retrofit.create(AppChangeUserApi.class);
    }

    /**
     * Uses versioned paths with the id inside the URL, unlike the action-named endpoints in the
     * other interfaces.
     */
    public interface BranchRequestsApi {
        /**
         * The page goes into the query string, e.g. getBranchRequests(2) requests
         * api/v1/branchrequests?Page=2. Retrofit omits a query parameter whose value is null, and
         * the androidx NonNull marker is only a lint hint, so a null page sends the request with
         * no Page at all.
         */
        @GET("api/v1/branchrequests")
        Observable<BaseResponse<BranchRequest>> getBranchRequests(@Query("Page") @NonNull Integer page);

        /**
         * postDetailRequest(7, body) posts the serialized body to api/v1/branchrequests/7/detail;
         * Retrofit throws IllegalArgumentException at call time if the path value or the body is
         * null.
         */
        @POST("api/v1/branchrequests/{id}/detail")
        Observable<BaseResponse<MessageResponseItem>> postDetailRequest(
                @Path("id") @NonNull Integer id, @Body PostBranchRequestBody body);

        @PUT("api/v1/branchrequests/{id}/cancel")
        Observable<BaseResponse<Object>> putCancelRequest(@Path("id") @NonNull Integer id);
    }

    public interface LanguageListApi {
        @GET("api/Localization/AppGetLocalizationInfo")
        Observable<BaseResponse<LanguageResponse>> getCurrentLanguages();
    }

    public interface AppChangeUserApi {
        @POST("api/BranchDomain/AppChangeUser")
        Observable<BaseResponse<User>> postAppChangeUser(@Body ChangeUserRequest loginRequestBody);
    }

    public interface AppInformationApi {
        @GET("api/BranchDomain/AppInformation")
        Observable<BaseResponse<InfoResponse>> getInformation();
    }

    /**
     * Groups two order-item lookups that both post a request body and use no URL parameters.
     */
    public interface AppGetCarTimesByOrderItemIdApi {
        @POST("api/OrderDomain/AppGetCarTimesByOrderItemId")
        Observable<BaseResponse<CarTimesResponse>> postCarTimesByOrderItemId(@Body CarTimesRequest body);

        @POST("api/OrderDomain/AppGetCargoBusinessListByOrderItemId")
        Observable<BaseResponse<CargoBusinessResponse>> postCargoBusinessList(@Body CargoBusinessListRequest body);
    }

    public interface AccountApi {
        /**
         * The leading slash makes this path absolute: Retrofit resolves it against the host of the
         * base URL and drops any path the base URL carries. With a base ending in /app/, this goes
         * to /api/Account/AppLogin on that host, while the relative endpoints go to /app/api/....
         */
        @POST("/api/Account/AppLogin")
        Observable<BaseResponse<LoginResponse>> postLogin(@Body LoginRequest loginRequestBody);
    }

    /**
     * Mixes POST lookups that send an OrderListRequest body with GET lookups keyed by query or
     * path ids.
     */
    public interface OrderListApi {
        @POST("api/OrderDomain/AppGetOrderItemList")
        Observable<BaseResponse<OrderListResponse>> postOrderList(@Body OrderListRequest orderListRequestBody);

        /**
         * The same OrderListRequest type feeds the item list, the status count and the florist
         * list, so a change to its fields alters all three requests.
         */
        @POST("api/OrderDomain/AppGetOrderItemStatus")
        Observable<BaseResponse<OrderCountResponse>> postOrderCount(@Body OrderListRequest orderListRequestBody);

        @POST("api/OrderDomain/AppFloristOrderList")
        Observable<BaseResponse<OrderListResponse>> postOrderFloristList(@Body OrderListRequest orderListRequestBody);

        /**
         * A primitive int is always sent, e.g. getOrderFlorist(15) requests
         * AppFloristOrderDetail?id=15; there is no way to leave it out.
         */
        @GET("api/OrderDomain/AppFloristOrderDetail")
        Observable<BaseResponse<OrderDetailResponse>> getOrderFlorist(@Query("id") int id);

        @GET("api/OrderDomain/AppGetOrderItemDetail")
        Observable<BaseResponse<OrderDetailResponse>> getOrder(@Query("id") int id);

        /**
         * A POST with no parameters, so Retrofit sends an empty request body.
         */
        @POST("api/OrderDomain/AppFranchiseOrderImageList")
        Observable<BaseResponse<FranchiseOrderListResponse>> postFranchiseOrderList();

        /**
         * Returns the same FranchiseOrderListResponse type as postFranchiseOrderList, so both are
         * parsed with one model.
         */
        @POST("api/OrderDomain/AppFranchiseOrderImageCount")
        Observable<BaseResponse<FranchiseOrderListResponse>> postFranchiseCount();

        @POST("api/OrderDomain/AppCheckQrCode")
        Observable<BaseResponse<CheckQrCodeResponse>> postCheckQrCode(@Body AppCheckQrCodeRequest orderListRequestBody);

        @GET("api/OrderDomain/AppGetFlorsitOrderStatuses")
        Observable<BaseResponse<FloristStatusResponse>> getOrderFloristStatus();

        @GET("api/OrderDomain/AppGetFloristRefundReasons")
        Observable<BaseResponse<FloristRefundResponse>> getOrderFloristRefundReasons();

        @POST("api/OrderDomain/AppRefundFloristOrder")
        Observable<BaseResponse<SuccessResponse>> postRefundFlorist(@Body RefundFloristRequest orderListRequestBody);

        /**
         * Sends the id under the query name orderItemId, not id as in the detail lookups above.
         */
        @GET("api/OrderDomain/AppCheckDeliverOrder")
        Observable<BaseResponse<OrderItemUpdate>> getCheckDeliverOrder(@Query("orderItemId") int id);


        /**
         * The id becomes a path segment, e.g. getFloristDemandSubject(3) requests
         * api/BranchRequestDomain/AppGetFloristDemandSubjects/3.
         */
        @GET("api/BranchRequestDomain/AppGetFloristDemandSubjects/{id}")
        Observable<BaseResponse<DemandSubjectResponse>> getFloristDemandSubject(@Path("id") int id);

        /**
         * A POST whose body is the DemandCreateModel; the reply carries only a SuccessResponse.
         */
        @POST("api/BranchRequestDomain/AppCreateDemand")
        Observable<BaseResponse<SuccessResponse>> getFloristDemandCreate(@Body DemandCreateModel demandCreateModel);


        @POST("api/OrderDomain/AppBranchRequestCancelByOrderProduct")
        Observable<BaseResponse<SuccessResponse>> postCancelByOrderProduct(@Body CancelByOrderProductRequest cancelByOrderProductRequest);
    }

    /**
     * Both updates return OrderItemUpdateResponse but take different request types, so each
     * request's JSON shape follows its own model.
     */
    public interface OrderItemUpdateApi {
        @POST("api/OrderDomain/AppOrderItemUpdate")
        Observable<BaseResponse<OrderItemUpdateResponse>> postOrderItemUpdate(@Body OrderItemUpdateRequest orderItemUpdateRequestBody);

        @POST("api/OrderDomain/AppFloristStatusUpdate")
        Observable<BaseResponse<OrderItemUpdateResponse>> postFloristItemUpdate(@Body FloristUpdateRequest orderItemUpdateRequestBody);
    }

    public interface CustomerCallApi {
        @POST("api/OrderDomain/AppCustomerCall")
        Observable<BaseResponse<CustomerCallResponse>> getCustomerPhone(@Body CustomerCallRequest orderItemUpdateRequestBody);
    }

    public interface VersionApi {
        /**
         * The version string is URL-encoded into the query; a null value drops the parameter
         * instead of failing.
         */
        @GET("api/Common/Version")
        Observable<BaseResponse<VersionModel>> getVersion(@Query("version") @NonNull String version);
    }

    /**
     * Mixes JSON calls that exchange upload paths and results with one multipart upload whose
     * address is supplied on each call.
     */
    public interface ImageUploadApi {
        @POST("api/FileUpload/AppGetImageUploadPath")
        Observable<BaseResponse<ImageUploadPathResponse>> imageUploadPathPost(@Body ImageUploadPathRequest imageUploadPathRequest);

        @GET("api/FileUpload/AppGetFranchiseOrderImageUploadPath")
        Observable<BaseResponse<ImageUploadPathResponse>> franchiseImageUploadPathGet();

        @Multipart
        @POST
        Observable<BaseResponse<OrderItemImageUploadResponse>> imageUpload(
                @Url String url,
                @PartMap Map<String, RequestBody> partMap,
                @Part MultipartBody.Part body);

        /**
         * Sends JSON rather than multipart, so only the request model's fields travel.
         */
        @POST("api/FileUpload/AppGetImageUploadResult")
        Observable<BaseResponse<ImageUploadResultResponse>> saveImagePath(@Body ImageUploadResultRequest imageUploadRequest);

        @POST("api/FileUpload/AppGetFranchiseOrderImageUploadResult")
        Observable<BaseResponse<AppGetFranchiseOrderImageUploadResponse>> franchiseOrderUpload(@Body AppGetFranchiseOrderImageUploadRequest imageUploadRequest);

    }

    public interface AppBranchInformationApi {
        /**
         * A POST with no arguments, so Retrofit sends an empty request body.
         */
        @POST("api/BranchDomain/AppBranchInformation")
        Observable<BaseResponse<AppBranchInformationResponse>> getBranchInformation();

    }

    public interface ChatListApi {
        @POST("api/Chat/AppGetChatList")
        Observable<BaseResponse<ChatListResponse>> getChatList(@Body ChatListRequest chatListRequest);

    }

    /**
     * Both lookups return the same ChatResponse but are keyed by different request models.
     */
    public interface GetChatByIdApi {
        @POST("api/Chat/AppGetChatById")
        Observable<BaseResponse<ChatResponse>> getGetChatById(@Body ChatRequest chatRequest);

        @POST("api/Chat/AppGetChatByOrderItemId")
        Observable<BaseResponse<ChatResponse>> getChatByOrderItemId(@Body ChatRequestByOrder chatRequestByOrder);

    }

    /**
     * Holds two overloads of postMessage, which Retrofit handles as separate methods: the one with
     * a String id targets AppUpsertChat/{id}, and the one-argument form targets AppInsertMessage.
     */
    public interface InsertMessageApi {
        /**
         * The id is URL-encoded into the path, e.g. "12" gives api/Chat/AppUpsertChat/12.
         */
        @POST("api/Chat/AppUpsertChat/{id}")
        Observable<BaseResponse<InsertMessageResponse>> postMessage(@Path("id") String id, @Body UpsertMessageRequest messageRequest);

        @POST("api/Chat/AppInsertMessage")
        Observable<BaseResponse<InsertMessageResponse>> postMessage(@Body InsertMessageRequest messageRequest);

    }

    public interface UnreadMessageCountApi {
        @GET("api/Chat/AppUnreadMessageCount")
        Observable<BaseResponse<UnreadMessageCountResponse>> getUnreadMessageCount();
    }

    /**
     * Annotation order does not matter; each partMap entry becomes a form part keyed by its map
     * key, followed by the file part, so an empty map sends only the file.
     */
    public interface FileUploadApi {
        @POST("api/FileUpload/AppImageUpload")
        @Multipart
        Observable<BaseResponse<FileUploadResponse>> fileUploadPost(@PartMap() Map<String, RequestBody> partMap,
                                                                    @Part MultipartBody.Part file);
    }

    public interface AppDriverLocationsApi {
        /**
         * Has no fixed path: the caller passes the address for each report, and a full URL there
         * may point to a different host than the base URL.
         */
        @POST
        Observable<BaseResponse<LocationResponse>> postAppDriverLocations(@Url String url, @Body LocationRequest driverLocationsRequest);

        /**
         * The other two calls use fixed relative paths under api/Geolocation and return
         * SuccessResponse.
         */
        @POST("api/Geolocation/AppOrderDelivered")
        Observable<BaseResponse<SuccessResponse>> postAppOrderDelivered(@Body OrderDeliveredLocationRequest orderDeliveredLocationRequest);

        @POST("api/Geolocation/AppUserTracking")
        Observable<BaseResponse<SuccessResponse>> postUserTracking(@Body UserTrackingRequest userTrackingRequest);
    }
}
