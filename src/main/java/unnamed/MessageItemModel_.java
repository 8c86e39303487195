/*
 * Concrete row model for one chat message, with one setter per field inherited from
 * MessageItemModel: the text, the sender, the own, read and selected flags, the click listener,
 * the position and the attached files. Each setter marks the model as changed, writes its field
 * and returns the model, so calls can chain while the row is being built.
 */
package unnamed;

import android.view.View;

import com.rallemex.terminus.models.messagedetail.dto.ChatFile;
import com.lolaflora.terminus.R;

import java.util.List;

import androidx.annotation.LayoutRes;

/**
 * The concrete MessageItemModel with chainable attribute setters, in the form Epoxy generates.
 */
public class MessageItemModel_ extends MessageItemModel {

    /**
     * Epoxy asks for this layout when the model sets no other one, and inflates it for the row.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        return R.layout.message_item_model;
    }

    public MessageItemModel_ messageText(String messageText) {
        // Runs before every write so Epoxy can catch a change to a model it already holds.
        onMutation();
        this.messageText = messageText;
        return this;
    }

    public MessageItemModel_ sender(String sender) {
        onMutation();
        this.sender = sender;
        return this;
    }

    public MessageItemModel_ isOwn(boolean isOwn) {
        onMutation();
        this.isOwn = isOwn;
        return this;
    }

    public MessageItemModel_ isRead(boolean isRead) {
        onMutation();
        this.isRead = isRead;
        return this;
    }

    public MessageItemModel_ isSelected(boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public MessageItemModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public MessageItemModel_ position(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    public MessageItemModel_ files(List<ChatFile> files) {
        onMutation();
        // The list is stored as given, so later changes to that list show up in this model.
        this.files = files;
        return this;
    }
}
