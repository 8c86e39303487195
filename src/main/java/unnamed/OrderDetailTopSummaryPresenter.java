/*
 * Draws the top summary of an order detail screen from an order subject it is handed and shows the
 * chat button according to the app information. setOrderDetail makes both subscriptions. showOrder
 * and showChatButton skip their work when no view is attached. startChat loads the chat history of
 * an order product and passes it to the view to open.
 */
package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.appinformation.InfoResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.OrderItemImage;

import javax.inject.Inject;

/**
 * Shows the order the host activity holds: product and taken images, summary, countdown, and the
 * create-request and chat buttons; opens the customer chat of the order.
 */
public class OrderDetailTopSummaryPresenter extends BasePresenter<OrderDetailTopSummaryView> {
    public final DataManager dataManager;

    @Inject
    public OrderDetailTopSummaryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Follows every order the subject emits, starting with the latest one.
     */
    public void setOrderDetail(ValueSubject<OrderDetailItem> orderDetail) {
        addDisposable(orderDetail.subscribe(this::showOrder, ErrorLogger::log));
        addDisposable(dataManager.getInformation()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::showChatButton, ErrorLogger::log));
    }

    public void startChat(int orderProductId) {
        // The id goes to getChatHistory as text; on failure no chat opens and the error is only
        // logged.
        addDisposable(dataManager.getChatHistory(String.valueOf(orderProductId), false)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> getView().openChat(response), ErrorLogger::log));
    }

    private void showOrder(OrderDetailItem item) {
        if (!isViewAttached()) {
            return;
        }
        getView().showOrderDetail(item);
        // Images, branch description and remaining time change only when the order carries them,
        // so an order without them leaves the earlier values on screen.
        if (item.getProduct() != null && ListChecks.isNotEmpty(item.getProduct().getImages())) {
            getView().showProductImage(item.getProduct().getImages().get(0));
        }
        OrderItemImage image = item.getOrderItemImage();
        if (image != null) {
            getView().showTakenImage(image.getImageUrl());
            getView().showBranchDescription(image.getBranchDescription());
        }
        if (item.getRequestDate() != null) {
            getView().setRemainingTime(item.getRequestDate().getLeftTime());
        }
        // A null isActive hides the create-request button.
        getView().setCreateRequestVisible(Boolean.TRUE.equals(item.getIsActive()));
    }

    private void showChatButton(InfoResponse info) {
        if (isViewAttached()) {
            // Both chat being active and the branch chat permission are required.
            getView().setChatButtonVisible(info.isIsChatActive() && info.isHasBranchCreateChatPermission());
        }
    }
}
