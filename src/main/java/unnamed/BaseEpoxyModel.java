package unnamed;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.rallemex.terminus.views.additionallistview.OrderAdditionalListItemView;

/**
 * One extra product row: its name, quantity text and image url.
 */
public abstract class BaseEpoxyModel extends EpoxyModel<OrderAdditionalListItemView> {

    @EpoxyAttribute
    public String name;

    @EpoxyAttribute
    public String value;

    @EpoxyAttribute
    public String url;

    @Override
    public void bind(OrderAdditionalListItemView view) {
        view.setItemData(name, value, url);
    }
}
