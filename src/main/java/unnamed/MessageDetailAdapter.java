package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.rallemex.terminus.models.messagedetail.dto.ChatMessage;

import java.util.List;

/**
 * Message bubbles of one chat, by list index. A message typed here is added at once as pending
 * (not read), then confirmed with its time, or marked failed (selected) so a tap can resend it.
 */
public class MessageDetailAdapter extends EpoxyAdapter {
    /**
     * Sender type of the messages this branch wrote.
     */
    public static final int SENDER_BRANCH = 1;

    public final View.OnClickListener clickListener;

    public MessageDetailAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMessages(List<ChatMessage> messages) {
        removeAllModels();
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            addModel(newModel(message.getMessage(), i)
                    .sender(message.getCreatedOnString())
                    .isOwn(message.getSenderType() == SENDER_BRANCH)
                    .isRead(true)
                    .files(message.getFiles()));
        }
    }

    public void addMessage(String message, int index) {
        MessageItemModel_ model = newModel(message, index).isOwn(true);
        if (index < models.size()) {
            insertModelBefore(model, models.get(index));
        } else {
            addModel(model);
        }
    }

    public void setMessage(String message, String timeText, int index, boolean selected) {
        MessageItemModel_ model = (MessageItemModel_) models.get(index);
        model.messageText(message).sender(timeText).isRead(true).isSelected(selected);
        notifyModelChanged(model);
    }

    public void removeMessage(int index) {
        removeModel(models.get(index));
    }

    /**
     * Marks the message failed to send.
     */
    public void refreshMessage(int index) {
        MessageItemModel_ model = (MessageItemModel_) models.get(index);
        model.isSelected(true);
        notifyModelChanged(model);
    }

    public int getMessageCount() {
        return models.size();
    }

    private MessageItemModel_ newModel(String message, int index) {
        return new MessageItemModel_().messageText(message).position(index).clickListener(clickListener);
    }
}
