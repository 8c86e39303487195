package unnamed;

import com.rallemex.terminus.models.messagedetail.dto.Chat;
import com.rallemex.terminus.models.messagedetail.dto.ChatInfo;
import com.rallemex.terminus.models.messagedetail.dto.Reason;

import java.util.List;

import androidx.annotation.Nullable;

/**
 * The chat screen. Messages are addressed by their index in the shown list.
 */
public interface MessageDetailView extends BaseView {
    void addMessage(String message, int messageListIndex);

    void showMessageItem(String message, String timeText, int messageListIndex);

    void removeItem(int itemIndex);

    void updateItem(int itemIndex);

    void showChat(Chat chat, ChatInfo chatInfo, @Nullable List<Reason> branchReasonsList);
}
