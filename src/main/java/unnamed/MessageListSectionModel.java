/*
 * Adds Epoxy model plumbing to MessageListSectionHolder: every setter returns this for chaining,
 * the four optional listeners are stored in fields and called from the bind, unbind and visibility
 * hooks, and the text resource id is the only content value. Setters call onMutation before
 * writing so the base model can react to the change, and addTo plus the pre- and post-bind checks
 * compare the model's state against what it had when added to a controller.
 */
package unnamed;

import com.rallemex.terminus.ui.messagelist.adapter.MessageListSectionHolder;
import com.lolaflora.terminus.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class MessageListSectionModel extends MessageListSectionHolder implements GeneratedModel<MessageListSectionHolder.SectionHolder>, MessageSectionBuilder {
    /**
     * Listener fields; equals and hashCode look only at whether each is null, never at which
     * instance is set.
     */
    public OnModelBoundListener<MessageListSectionModel, SectionHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<MessageListSectionModel, SectionHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<MessageListSectionModel, SectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<MessageListSectionModel, SectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public MessageListSectionModel() {
        super();
    }

    @Override
    public MessageListSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageListSectionModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MessageListSectionModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MessageListSectionModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageListSectionModel id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MessageListSectionModel id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MessageListSectionModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MessageListSectionModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback tag) {
        super.spanSizeOverride(tag);
        return this;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return R.layout.message_list_section_item_view;
    }

    @Override
    public SectionHolder createNewHolder() {
        return new SectionHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder context, SectionHolder object,
        int previousModelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", previousModelPosition);
    }

    @Override
    public void handlePostBind(SectionHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MessageListSectionModel onBind(
        OnModelBoundListener<MessageListSectionModel, SectionHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageListSectionModel onUnbind(
        OnModelUnboundListener<MessageListSectionModel, SectionHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, SectionHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MessageListSectionModel onVisibilityChanged(
        OnModelVisibilityChangedListener<MessageListSectionModel, SectionHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SectionHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MessageListSectionModel onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MessageListSectionModel, SectionHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MessageListSectionModel show() {
        super.show();
        return this;
    }

    @Override
    public MessageListSectionModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageListSectionModel hide() {
        super.hide();
        return this;
    }

    @StringRes
    public int getText() {
        return textResId;
    }

    @Override
    public MessageListSectionModel text(@StringRes int textResId) {
        onMutation();
        this.textResId = textResId;
        return this;
    }

    @Override
    public MessageListSectionModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        textResId = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageListSectionModel)) return false;
        if (!super.equals(o)) return false;
        MessageListSectionModel that = (MessageListSectionModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (textResId != that.textResId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + textResId;
        return result;
    }

    @Override
    public String toString() {
        return "MessageListSectionHolder_{"
            + "text=" + textResId
            + "}"
            + super.toString();
    }

    @Override
    public void unbind(SectionHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
}
