package unnamed;

import android.view.View;

import com.rallemex.terminus.models.messagedetail.dto.ChatFile;
import com.rallemex.terminus.views.message.MessageItemView;
import com.lolaflora.terminus.R;

import java.util.Collections;
import java.util.List;

/**
 * MessageItemView model to be used in a recycler view.
 */
@EpoxyModelClass(layout = R.layout.message_item_model)
public abstract class MessageItemModel extends EpoxyModel<MessageItemView> {

    @ModelAttribute public String messageText;
    @ModelAttribute public String sender;
    @ModelAttribute public boolean isOwn;
    @ModelAttribute public boolean isRead;
    @ModelAttribute public boolean isSelected;
    /**
     * Excluded from the hash, so changing only the listener or the position does not count as a
     * model change.
     */
    @ModelAttribute(hash = false) public View.OnClickListener clickListener;
    @ModelAttribute(hash = false) public int position;
    @ModelAttribute public List<ChatFile> files;

    @Override public void bind(MessageItemView view) {
        // Replaces null with an empty list so the view always gets a non-null list. This also
        // writes back to the field.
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
