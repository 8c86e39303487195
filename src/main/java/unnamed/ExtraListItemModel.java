package unnamed;

import com.rallemex.terminus.models.orderlist.dto.ExtraProductItem;

import java.util.List;

/**
 * The extra products of an order as one row, drawn by OrderAdditionalListView.
 */
public class ExtraListItemModel extends ListItemModel {
    public final List<ExtraProductItem> items;

    public ExtraListItemModel(List<ExtraProductItem> items) {
        this.items = items;
    }

    @Override
    public int getViewType() {
        return TYPE_EXTRA;
    }
}
