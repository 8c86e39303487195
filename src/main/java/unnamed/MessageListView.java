/*
 * Lets MessageListPresenter clear the chat rows, add a page of rows with the next-page flag, or
 * show the passive state when chat is off.
 */
package unnamed;

import com.rallemex.terminus.models.messagelist.dto.ChatListItem;

import java.util.List;

/**
 * The chat list screen.
 */
public interface MessageListView extends BaseView {
    void clearMessages();

    void showMessages(List<ChatListItem> items, boolean hasNextPage);

    void showPassiveState();
}
