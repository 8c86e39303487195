/*
 * Binds one receiver type row: each bind pushes the item data and the tap listener into the view.
 */
package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;
import com.rallemex.terminus.views.ReceiverTypeItemView;

/**
 * One receiver type choice on the delivery screen and its tap listener.
 */
public abstract class ReceiverTypeAdapterModel extends EpoxyModel<ReceiverTypeItemView> {

    @EpoxyAttribute
    public ReceiverTypeItem data;

    /**
     * DoNotHash leaves the listener out of the model's equality, so a new lambda on each build is
     * not a changed row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public View.OnClickListener clickListener;

    @Override
    public void bind(ReceiverTypeItemView view) {
        view.setData(data);
        view.setOnClickListener(clickListener);
    }
}
