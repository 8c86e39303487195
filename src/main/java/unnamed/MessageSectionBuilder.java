/*
 * Chainable calls for configuring a chat-list section header model, whose holder is
 * MessageListSectionHolder.SectionHolder. Each call returns the builder. The four listener calls
 * hook Epoxy's bind, unbind and visibility callbacks for the header.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.rallemex.terminus.ui.messagelist.adapter.MessageListSectionHolder;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Builder calls of MessageListSectionModel, in the form Epoxy generates for a model class.
 */
public interface MessageSectionBuilder {
    MessageSectionBuilder onBind(OnModelBoundListener<MessageListSectionModel, MessageListSectionHolder.SectionHolder> listener);

    MessageSectionBuilder onUnbind(OnModelUnboundListener<MessageListSectionModel, MessageListSectionHolder.SectionHolder> listener);

    MessageSectionBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageListSectionModel, MessageListSectionHolder.SectionHolder> listener);

    MessageSectionBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageListSectionModel, MessageListSectionHolder.SectionHolder> listener);

    /**
     * Takes a string resource id, not text; MessageListAdapter passes the same id here and as the
     * model id.
     */
    MessageSectionBuilder text(@StringRes int textResId);

    /**
     * Each id overload turns numbers or keys into the model's stable id, which Epoxy's diffing
     * uses to match a header across rebuilds.
     */
    MessageSectionBuilder id(long id);

    MessageSectionBuilder id(@Nullable Number... ids);

    MessageSectionBuilder id(long id1, long id2);

    MessageSectionBuilder id(@Nullable CharSequence key);

    MessageSectionBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MessageSectionBuilder id(@Nullable CharSequence key, long id);

    MessageSectionBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lets a grid layout give the header a different span than its rows.
     */
    MessageSectionBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
