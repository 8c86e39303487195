package unnamed;

import com.rallemex.terminus.models.orderlist.dto.FranchiseOrder;

import java.util.ArrayList;

/**
 * The franchise order list with its totals.
 */
public interface FranchiseOrderListView extends BaseView {
    void showOrders(ArrayList<FranchiseOrder> franchiseOrders);

    void showTotalOrderCount(Integer count);

    void showTotalOrderPrice(Double price);
}
