/*
 * An Epoxy model that binds a message view in a list, passing its attribute fields to
 * MessageItemView.bind in one call.
 */
package unnamed;

import android.view.View;

import com.rallemex.terminus.models.messagedetail.dto.ChatFile;
import com.rallemex.terminus.views.message.MessageItemView;
import com.lolaflora.terminus.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;

import java.util.Collections;
import java.util.List;

/**
 * MessageItemView model to be used in a recycler view.
 */
@EpoxyModelClass(layout = R.layout.message_item_model)
public abstract class MessageItemModel extends EpoxyModel<MessageItemView> {

    @EpoxyAttribute public String messageText;
    @EpoxyAttribute public String sender;
    @EpoxyAttribute public boolean isOwn;
    @EpoxyAttribute public boolean isRead;
    @EpoxyAttribute public boolean isSelected;
    /**
     * With hash = false this field and position are left out of the model's equality and hash, so
     * changing only them does not count as a model change.
     */
    @EpoxyAttribute(hash = false) public View.OnClickListener clickListener;
    @EpoxyAttribute(hash = false) public int position;
    @EpoxyAttribute public List<ChatFile> files;

    @Override public void bind(MessageItemView view) {
        // Replaces a null list with an empty one on the field itself, so the view never receives
        // null.
        if (files == null) {
            files = Collections.emptyList();
        }

        view.bind(messageText,
                sender,
                isOwn,
                isRead,
                isSelected,
                clickListener,
                position,
                files
        );
    }
}
