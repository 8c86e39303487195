/*
 * Chainable setters for the extra product row model that binds to OrderAdditionalListItemView.
 * They set the name, value and URL the row shows, and Epoxy listeners for bind, unbind and
 * visibility changes. Each setter returns the builder.
 */
package unnamed;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.rallemex.terminus.views.additionallistview.OrderAdditionalListItemView;

/**
 * Setters of the generated extra product row model.
 */
public interface OrderAdditionalListItemModelBuilder {
    OrderAdditionalListItemModelBuilder setName(String name);

    OrderAdditionalListItemModelBuilder setValue(String value);

    OrderAdditionalListItemModelBuilder setUrl(String url);

    /**
     * Listener callbacks receive both the model and its view, so a callback can read the row's
     * data and reach the view together.
     */
    OrderAdditionalListItemModelBuilder setBoundListener(OnModelBoundListener<OrderAdditionalListItemModel, OrderAdditionalListItemView> listener);

    OrderAdditionalListItemModelBuilder setUnbindListener(OnModelUnboundListener<OrderAdditionalListItemModel, OrderAdditionalListItemView> listener);

    OrderAdditionalListItemModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<OrderAdditionalListItemModel, OrderAdditionalListItemView> listener);

    OrderAdditionalListItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<OrderAdditionalListItemModel, OrderAdditionalListItemView> listener);
}
