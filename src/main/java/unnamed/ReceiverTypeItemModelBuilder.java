/*
 * Each setter returns the builder, so a row is set up in one chained expression. data and the
 * click listeners fill the model's attributes, and the other hooks attach callbacks for bind,
 * unbind and visibility events.
 */
package unnamed;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;
import com.rallemex.terminus.views.ReceiverTypeItemView;

/**
 * Setters of the generated receiver type model.
 */
public interface ReceiverTypeItemModelBuilder {
    ReceiverTypeItemModelBuilder data(ReceiverTypeItem data);

    ReceiverTypeItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Unlike the plain View listener above, Epoxy hands this one the model, the view and the row
     * position.
     */
    ReceiverTypeItemModelBuilder clickListener(OnModelClickListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener);

    ReceiverTypeItemModelBuilder onBind(OnModelBoundListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener);

    ReceiverTypeItemModelBuilder onUnbind(OnModelUnboundListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener);

    /**
     * Reports discrete visibility states, as opposed to the visible-fraction callback below.
     */
    ReceiverTypeItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener);

    ReceiverTypeItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener);
}
