/*
 * Callbacks the presenter uses to configure the list by origin and delivered flag, toggle its
 * loading indicator, switch between list and empty state, append items and offer a florist choice.
 */
package unnamed;

import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;

import java.util.List;

/**
 * Order list screen as OrderListPresenter drives it.
 */
public interface OrderListView extends BaseView {
    void setupList(int fromWhere, boolean isDeliveredOrder);

    void showListLoading();

    void hideListLoading();

    void showOrderList();

    void showNoData();

    void addOrderListItems(List<OrderListItem> orderListItems);

    void showFloristSelection(List<FloristSelectionModel> florists, int defaultIndex);
}
