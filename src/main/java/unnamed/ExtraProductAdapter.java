/*
 * Epoxy adapter that rebuilds its models from extra products, showing each item's name, its
 * quantity as text and its image URL.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyAdapter;
import com.rallemex.terminus.models.orderlist.dto.ExtraProductItem;

import java.util.List;

/**
 * Horizontal list of an order's extra products, one OrderAdditionalListItemModel each.
 */
public class ExtraProductAdapter extends EpoxyAdapter {

    public void setItems(List<ExtraProductItem> items) {
        // Existing models are removed first, so each call replaces the list.
        removeAllModels();
        for (ExtraProductItem item : items) {
            addModel(new OrderAdditionalListItemModel()
                    .setName(item.getName())
                    .setValue(String.valueOf(item.getQuantity()))
                    .setUrl(item.getImage()));
        }
    }
}
