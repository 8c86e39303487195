/*
 * Builds an order's summary rows in two steps: InfoRowMapper turns the detail into row data,
 * reading strings through a ResourceHelper, and ListItemFactory wraps that data as list items.
 */
package unnamed;

import android.content.Context;

import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;

import java.util.List;

/**
 * The summary rows of an order (see InfoRowMapper.orderRows).
 */
public final class OrderSummaryItems {

    private OrderSummaryItems() {
    }

    public static List<InfoListItemModel> create(Context context, OrderDetailItem item) {
        return ListItemFactory.items(InfoRowMapper.orderRows(new ResourceHelper(context), item));
    }
}
