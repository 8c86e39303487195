/*
 * Builds an OrderListRequest from two picker selections, a page number and a start and end date.
 * Each picker item is cast to BaseKeyValue and its value becomes an Integer for the store id and
 * for the order status.
 */
package unnamed;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.orderlist.OrderListRequest;

import java.util.List;

import androidx.annotation.NonNull;

public class OrderListRequestFactory {

    public static OrderListRequest buildOrderListRequest(
            @NonNull Object branchPickerItem,
            @NonNull Object deliveryPickerItem,
            @NonNull int currentPage,
            @NonNull String startDate,
            @NonNull String endDate,
            @NonNull List<Integer> selectedStatusList) {

        OrderListRequest request = new OrderListRequest();

        // The cast throws ClassCastException if either picker item is not a BaseKeyValue.
        request.setStoreId(Integer.valueOf(((BaseKeyValue) branchPickerItem).getValue()));
        request.setOrderStatus(Integer.valueOf(((BaseKeyValue) deliveryPickerItem).getValue()));
        request.setPage(currentPage);
        request.setStartDate(startDate);
        request.setEndDate(endDate);

        return request;
    }
}
