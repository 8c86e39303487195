/*
 * Epoxy model for ReceiverTypeItemView that holds a ReceiverTypeItem and a click listener and
 * inflates order_delivered_receiver_item_view by default. Builder-style setters call onMutation
 * before changing any state and return this for chaining. The bind, unbind and visibility hooks
 * forward to optional listeners, and the pre-bind and post-bind checks confirm that the model's
 * state has not changed since it was added to a controller. equals and hashCode compare data and
 * the click listener by value, but only whether each of the four lifecycle listeners is present.
 */
package unnamed;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;
import com.rallemex.terminus.views.ReceiverTypeItemView;
import com.lolaflora.terminus.R;

public class ReceiverTypeItemModel extends ReceiverTypeAdapterModel implements GeneratedModel<ReceiverTypeItemView>, ReceiverTypeItemModelBuilder {

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Epoxy uses this layout unless another one is set through layout().
        return R.layout.order_delivered_receiver_item_view;
    }

    @Override
    public void handlePostBind(ReceiverTypeItemView view, int position) {
        // The listener is read into a local once, so the null check and the call see the same
        // reference.
        OnModelBoundListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        // The check runs after the bound listener, so a listener that changes the model during
        // bind is caught here.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, ReceiverTypeItemView object) {
        OnModelVisibilityStateChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener = this.onVisibilityStateChanged;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }

        // Model listeners are notified before the superclass visibility handling;
        // onVisibilityChanged below uses the same order.
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float viewWidthPercentage, int left, int top, ReceiverTypeItemView object) {
        OnModelVisibilityChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener = this.onVisibilityChanged;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, visibilityPercentage, viewWidthPercentage, left, top);
        }

        super.onVisibilityChanged(visibilityPercentage, viewWidthPercentage, left, top, object);
    }

    @Override
    public void unbind(ReceiverTypeItemView view) {
        // Unbinding runs the superclass first and then the listener, the reverse of bind, where
        // the listener comes before validation.
        super.unbind(view);
        OnModelUnboundListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    @Override
    public ReceiverTypeItemModel data(ReceiverTypeItem data) {
        // onMutation runs before the field changes, so Epoxy can reject edits to a model that is
        // already added to a controller.
        this.onMutation();
        this.data = data;
        return this;
    }

    public ReceiverTypeItem getData() {
        return this.data;
    }

    @Override
    public ReceiverTypeItemModel clickListener(View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ReceiverTypeItemModel clickListener(OnModelClickListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener) {
        this.onMutation();
        // Null clears the listener; otherwise the model-aware listener is wrapped so it can be
        // stored as a plain View.OnClickListener in the same field as the other overload.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public String toString() {
        // Prints data and the click listener, then appends the superclass string.
        return "ReceiverTypeAdapterModel_{mData=" + this.data + ", mListener=" + this.clickListener + "}" + super.toString();
    }

    /**
     * Null means no callback. Only non-null versus null matters in equals and hashCode.
     */
    public OnModelBoundListener<ReceiverTypeItemModel, ReceiverTypeItemView> onBindListener;
    public OnModelUnboundListener<ReceiverTypeItemModel, ReceiverTypeItemView> onUnbindListener;
    public OnModelVisibilityStateChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> onVisibilityStateChanged;
    public OnModelVisibilityChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> onVisibilityChanged;

    @Override
    public ReceiverTypeItemModel id(long id) {
        // Each id overload delegates to the superclass and narrows the return type so chained
        // calls keep this builder type; layout, spanSizeOverride, show and hide follow the same
        // pattern.
        super.id(id);
        return this;
    }

    @Override
    public ReceiverTypeItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReceiverTypeItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReceiverTypeItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReceiverTypeItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReceiverTypeItemModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ReceiverTypeItemModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ReceiverTypeItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ReceiverTypeItemModel onBind(OnModelBoundListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener) {
        // Setting a listener counts as a mutation because its presence is part of equals and
        // hashCode.
        this.onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ReceiverTypeItemModel onUnbind(OnModelUnboundListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener) {
        this.onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ReceiverTypeItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener) {
        this.onMutation();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    @Override
    public ReceiverTypeItemModel onVisibilityChanged(OnModelVisibilityChangedListener<ReceiverTypeItemModel, ReceiverTypeItemView> listener) {
        this.onMutation();
        this.onVisibilityChanged = listener;
        return this;
    }

    @Override
    public ReceiverTypeItemModel show() {
        super.show();
        return this;
    }

    @Override
    public ReceiverTypeItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReceiverTypeItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ReceiverTypeItemModel reset() {
        // Clears every field this model sets, including the inherited data and click listener,
        // before the superclass resets its own state.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChanged = null;
        this.onVisibilityStateChanged = null;
        this.data = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the controller and the model's state at add time, which
        // the later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ReceiverTypeItemView object, int position) {
        // Catches changes made between adding the model to the controller and its first bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ReceiverTypeItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ReceiverTypeItemModel that = (ReceiverTypeItemModel)o;
            // Listeners are compared by presence only, so replacing one non-null bind listener
            // with another leaves two models equal.
            if ((this.onBindListener == null) != (that.onBindListener == null)) {
                return false;
            } else if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
                return false;
            } else if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
                return false;
            } else if ((this.onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
                return false;
            } else {
                // Data uses its own equals, and null matches only null: two models with equal
                // ReceiverTypeItem data and the same click listener compare equal.
                if (this.data != null) {
                    if (!this.data.equals(that.data)) {
                        return false;
                    }
                } else if (that.data != null) {
                    return false;
                }

                return this.clickListener != null ? this.clickListener.equals(that.clickListener) : that.clickListener == null;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not. With superclass hash h, only
        // the bind listener set, and data and clickListener null, the result is
        // (h*31+1)*31*31*31*31*31.
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
        result = 31 * result + (this.clickListener != null ? this.clickListener.hashCode() : 0);
        return result;
    }
}
