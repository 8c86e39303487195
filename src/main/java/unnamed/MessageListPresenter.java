package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.chat.ChatListRequest;
import com.rallemex.terminus.models.messagelist.ChatListResponse;
import com.rallemex.terminus.models.messagelist.dto.ChatListItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the chat list a page at a time, once the branch settings say chat is active.
 */
public class MessageListPresenter extends BasePresenter<MessageListView> {
    public final DataManager dataManager;
    public final List<ChatListItem> items = new ArrayList<>();
    public int page = 1;
    public boolean hasNextPage = true;
    public boolean loading;

    @Inject
    public MessageListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void resetPaging() {
        page = 1;
        hasNextPage = true;
        items.clear();
        getView().clearMessages();
    }

    public void loadMessages() {
        loading = true;
        // The settings stream stays open, so only its current value is used.
        addDisposable(dataManager.getInformation()
                .take(1)
                .concatMap(info -> {
                    if (!info.isIsChatActive()) {
                        getView().showPassiveState();
                        return Observable.<ChatListResponse>empty();
                    }
                    return dataManager.getChatList(new ChatListRequest(page));
                })
                .doFinally(() -> loading = false)
                .subscribe(this::onMessages, error -> {
                    if (page > 1) {
                        page--;
                    }
                    ErrorLogger.log(error);
                }));
    }

    public void loadNextPage() {
        if (hasNextPage && !loading) {
            page++;
            loadMessages();
        }
    }

    /**
     * The server marks the chat read when its detail loads, so the row is shown read at once.
     * The list replaces rows with the same chat id, so showing the kept rows again rebinds it.
     */
    public void markAsRead(String chatId) {
        for (ChatListItem item : items) {
            if (item.getChatId().equals(chatId)) {
                item.setUnreadCount(0);
            }
        }
        getView().showMessages(items, hasNextPage);
    }

    private void onMessages(ChatListResponse response) {
        hasNextPage = page < response.getPageCount();
        List<ChatListItem> pageItems = response.getChatList() == null ? new ArrayList<>() : response.getChatList();
        // An empty later page adds nothing, so the rows already shown stay.
        if (page == 1 || !pageItems.isEmpty()) {
            items.addAll(pageItems);
            getView().showMessages(pageItems, hasNextPage);
        }
    }
}
