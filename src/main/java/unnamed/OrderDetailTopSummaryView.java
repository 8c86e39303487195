/*
 * Callbacks OrderDetailTopSummaryPresenter uses to draw the order summary, its images and
 * countdown, to toggle the create-request and chat buttons, and to open a loaded chat.
 */
package unnamed;

import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;

/**
 * Top summary of the order detail screen as OrderDetailTopSummaryPresenter drives it.
 */
public interface OrderDetailTopSummaryView extends BaseView {
    void showProductImage(String url);

    void showTakenImage(String url);

    void showOrderDetail(OrderDetailItem orderDetailItem);

    void openChat(ChatResponse response);

    void setCreateRequestVisible(Boolean statusCode);

    void showBranchDescription(String branchDesc);

    /**
     * Receives the request date's left time unchanged.
     */
    void setRemainingTime(long time);

    void setChatButtonVisible(boolean isVisible);
}
