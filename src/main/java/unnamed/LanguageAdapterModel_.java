/*
 * Builds an Epoxy list model for a LanguageItemView that holds a text, a selected flag and a click
 * listener, plus optional bound, unbound and visibility callbacks. Each setter calls onMutation
 * before writing and returns this for chaining. addTo registers the model with the controller, and
 * the two bind hooks then check that its state has not changed since it was added. equals and
 * hashCode compare text and selected by value, but they compare the listeners only by whether each
 * one is set.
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

import com.rallemex.terminus.views.LanguageItemView;
import com.lolaflora.terminus.R;

public class LanguageAdapterModel_ extends LanguageAdapterModel implements GeneratedModel<LanguageItemView>, LanguageAdapterModelBuilder {

    /**
     * Called from handlePostBind after each bind, before the post-bind state check.
     */
    public OnModelBoundListener<LanguageAdapterModel_, LanguageItemView> boundListener;

    /**
     * Called from unbind after the parent's unbind has run.
     */
    public OnModelUnboundListener<LanguageAdapterModel_, LanguageItemView> unboundListener;

    /**
     * Holds the OnModelVisibilityStateChangedListener; onVisibilityStateChanged passes it this
     * model, the view and the state id.
     */
    public OnModelVisibilityStateChangedListener<LanguageAdapterModel_, LanguageItemView> visibilityChangedListener;

    /**
     * Holds the OnModelVisibilityChangedListener; onVisibilityChanged passes it the visible
     * percentages and pixel sizes.
     */
    public OnModelVisibilityChangedListener<LanguageAdapterModel_, LanguageItemView> visibilityStateChangedListener;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LanguageAdapterModel_)) return false;
        if (!super.equals(obj)) return false;
        LanguageAdapterModel_ that = (LanguageAdapterModel_) obj;
        // Listeners count only by presence, so two models with different non-null bound listeners
        // can still be equal.
        if (((this.boundListener == null) != (that.boundListener == null)))
            return false;
        if (((this.unboundListener == null) != (that.unboundListener == null)))
            return false;
        if (((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)))
            return false;
        if (((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)))
            return false;
        // This is a null-safe text comparison: two null texts match, while a null text never
        // matches a non-null one.
        if ((this.text != null ? !this.text.equals(that.text) : that.text != null)) return false;
        if (this.selected != that.selected) return false;
        // Like the other listeners, the click listener is compared only by whether it is set.
        if ((this.clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash equally. With parent hash h, every listener
        // null, text null and selected true, the result is 31^7·h + 31.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // The bound, unbound and visibility listeners are left out, and the parent's toString is
        // appended at the end.
        return "LanguageAdapterModel_{" +
                "text=" + text +
                ", isSelected=" + selected +
                ", onClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void unbind(LanguageItemView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public LanguageAdapterModel_ setSelected(boolean selected) {
        // onMutation runs before the field is written, so a change that is not allowed fails
        // before any state moves.
        onMutation();
        this.selected = selected;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }


    @Override
    public LanguageAdapterModel_ hide() {
        // hide and the two show overloads only delegate to the parent and narrow the return type
        // for chaining.
        super.hide();
        return this;
    }

    @Override
    public LanguageAdapterModel_ setText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    @Override
    public LanguageAdapterModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LanguageAdapterModel_ show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public LanguageAdapterModel_ reset() {
        // Sets every listener, the text, the selected flag and the click field back to their
        // defaults, then lets the parent reset its own state.
        boundListener = null;
        unboundListener = null;
        visibilityChangedListener = null;
        visibilityStateChangedListener = null;
        text = null;
        selected = false;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public LanguageAdapterModel_ setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public LanguageAdapterModel_ setClickListener(OnModelClickListener<LanguageAdapterModel_, LanguageItemView> listener) {
        onMutation();
        // A null argument clears the click handler. Otherwise the model-aware listener is wrapped
        // in WrappedEpoxyModelClickListener so it fits the same View.OnClickListener field.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The parent adds the model first; the state recorded here is what the later bind checks
        // compare against.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder bindChecker, LanguageItemView object, int modelPosition) {
        // Fails if any setter changed the model after addTo and before this bind; modelPosition is
        // passed along to the check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }

    @Override
    public void handlePostBind(LanguageItemView object, int modelPosition) {
        // The bound listener runs before the check, so if it mutates the model, the check that
        // follows catches that.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, modelPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
    }

    @Override
    public LanguageAdapterModel_ setOnBoundListener(
            OnModelBoundListener<LanguageAdapterModel_, LanguageItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public LanguageAdapterModel_ setOnUnboundListener(
            OnModelUnboundListener<LanguageAdapterModel_, LanguageItemView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int id, LanguageItemView view) {
        // The listener is told about the new state before the parent handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, id);
        }
        super.onVisibilityStateChanged(id, view);
    }

    @Override
    public LanguageAdapterModel_ setOnVisibilityChangedListener(
            OnModelVisibilityStateChangedListener<LanguageAdapterModel_, LanguageItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, LanguageItemView itemView) {
        // The listener receives the view before the percentages and sizes, and the parent is
        // called afterwards with the original argument order.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, itemView, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, itemView);
    }

    @Override
    public LanguageAdapterModel_ setOnVisibilityStateChangedListener(
            OnModelVisibilityChangedListener<LanguageAdapterModel_, LanguageItemView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Epoxy uses this layout when no layout was set through layout(int).
        return R.layout.language_item_model;
    }

    /**
     * These id, key and layout overrides only call the parent and return this, so chained calls
     * keep the LanguageAdapterModel_ type.
     */
    @Override
    public LanguageAdapterModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LanguageAdapterModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LanguageAdapterModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LanguageAdapterModel_ id(@Nullable CharSequence keyId) {
        super.id(keyId);
        return this;
    }

    @Override
    public LanguageAdapterModel_ id(@Nullable CharSequence keyId, @Nullable CharSequence... keyIds) {
        super.id(keyId, keyIds);
        return this;
    }

    @Override
    public LanguageAdapterModel_ id(@Nullable CharSequence keyId, long id) {
        super.id(keyId, id);
        return this;
    }

    @Override
    public LanguageAdapterModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LanguageAdapterModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to the parent as well and returns this for chaining.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
