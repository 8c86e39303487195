package unnamed;

import android.view.View;

import com.rallemex.terminus.views.LanguageItemView;
import com.lolaflora.terminus.R;

/**
 * Item model for a language row: text, a selected flag and a click listener, plus optional bind,
 * unbind and visibility callbacks. Setters return this so calls can be chained.
 */
public class LanguageItemModel extends LanguageAdapterModel implements EpoxyModelBuilder<LanguageItemView>, LanguageAdapterModelBuilder {

    public OnBindListener<LanguageItemModel, LanguageItemView> boundListener;

    public OnUnbindListener<LanguageItemModel, LanguageItemView> unboundListener;

    public OnVisibilityChangedListener<LanguageItemModel, LanguageItemView> visibilityChangedListener;

    public OnVisibilityStateChangedListener<LanguageItemModel, LanguageItemView> visibilityStateChangedListener;

    /**
     * Listeners count only by being null or not. Replacing one non-null listener with another
     * leaves two models equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LanguageItemModel)) return false;
        if (!super.equals(obj)) return false;
        LanguageItemModel that = (LanguageItemModel) obj;
        if (((this.boundListener == null) != (that.boundListener == null)))
            return false;
        if (((this.unboundListener == null) != (that.unboundListener == null)))
            return false;
        if (((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)))
            return false;
        if (((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)))
            return false;
        // Null-safe: two null texts are equal.
        if ((this.text != null ? !this.text.equals(that.text) : that.text != null)) return false;
        if (this.selected != that.selected) return false;
        if ((this.clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    /**
     * Uses the same fields as equals, with listeners hashed by nullness only, so equal models
     * always hash the same.
     */
    @Override
    public int hashCode() {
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

    /**
     * Every setter calls onMutation() before writing the field. Bind checks report a model changed
     * after it was added to the controller.
     */
    @Override
    public LanguageItemModel setSelected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }


    @Override
    public LanguageItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LanguageItemModel setText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    @Override
    public LanguageItemModel show() {
        super.show();
        return this;
    }

    @Override
    public LanguageItemModel setShown(boolean shown) {
        super.setShown(shown);
        return this;
    }

    /**
     * Clears every field, including selected back to false, before the parent reset.
     */
    @Override
    public LanguageItemModel reset() {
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
    public LanguageItemModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * A null listener clears the click listener. Otherwise it is wrapped, so getClickListener
     * returns the wrapper, not the listener passed in.
     */
    @Override
    public LanguageItemModel setClickListener(OnModelClickListener<LanguageItemModel, LanguageItemView> listener) {
        onMutation();
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedClickListener<>(listener);
        }
        return this;
    }

    /**
     * The parent add runs before the debug validation.
     */
    @Override
    public void addTo(ModelInfo modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void checkBindState(BindContext bindChecker, LanguageItemView object, int modelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", modelPosition);
    }

    /**
     * The bound listener runs before validation, so a listener that changes this model during bind
     * is reported.
     */
    @Override
    public void bind(LanguageItemView object, int modelPosition) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, modelPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
    }

    @Override
    public LanguageItemModel setOnBoundListener(
            OnBindListener<LanguageItemModel, LanguageItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public LanguageItemModel setOnUnboundListener(
            OnUnbindListener<LanguageItemModel, LanguageItemView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * The listener is told before the parent handles the change. The same order holds for
     * visibility state changes.
     */
    @Override
    public void onVisibilityChanged(int id, LanguageItemView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, id);
        }
        super.onVisibilityChanged(id, view);
    }

    @Override
    public LanguageItemModel setOnVisibilityChangedListener(
            OnVisibilityChangedListener<LanguageItemModel, LanguageItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(float visibleHeightPercentage, float visibleWidthPercentage, int visibleHeight, int visibleWidth, LanguageItemView itemView) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, itemView, visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth);
        }
        super.onVisibilityStateChanged(visibleHeightPercentage, visibleWidthPercentage, visibleHeight, visibleWidth, itemView);
    }

    @Override
    public LanguageItemModel setOnVisibilityStateChangedListener(
            OnVisibilityStateChangedListener<LanguageItemModel, LanguageItemView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.language_item_model;
    }

    /**
     * These id, key and layout overrides only call the parent and return this, so chained calls
     * keep the LanguageItemModel type.
     */
    @Override
    public LanguageItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LanguageItemModel ids(@Nullable Number... ids) {
        super.ids(ids);
        return this;
    }

    @Override
    public LanguageItemModel idPair(long id1, long id2) {
        super.idPair(id1, id2);
        return this;
    }

    @Override
    public LanguageItemModel keyId(@Nullable CharSequence keyId) {
        super.keyId(keyId);
        return this;
    }

    @Override
    public LanguageItemModel keyIds(@Nullable CharSequence keyId, @Nullable CharSequence... keyIds) {
        super.keyIds(keyId, keyIds);
        return this;
    }

    @Override
    public LanguageItemModel keyIdPair(@Nullable CharSequence keyId, long id) {
        super.keyIdPair(keyId, id);
        return this;
    }

    @Override
    public LanguageItemModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LanguageItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
