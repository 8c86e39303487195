package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.branchrequests.PostBranchRequestBody;
import com.rallemex.terminus.models.branchrequests.RequestDetails;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.messagedetail.InsertMessageRequest;
import com.rallemex.terminus.models.messagedetail.MessageResponseItem;
import com.rallemex.terminus.models.messagedetail.UpsertMessageItem;
import com.rallemex.terminus.models.messagedetail.UpsertMessageRequest;
import com.rallemex.terminus.models.messagedetail.dto.Chat;
import com.rallemex.terminus.models.messagedetail.dto.ChatInfo;
import com.rallemex.terminus.models.messagedetail.dto.ChatMessage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * One conversation: a chat by id, the chat of an order (upsert mode, where a branch reason may open
 * it), or a branch request's thread. A message that fails to send is kept, and a tap resends it.
 */
public class MessageDetailPresenter extends BasePresenter<MessageDetailView> {
    /**
     * No branch reason chosen.
     */
    public static final int NO_REASON = -1;

    public final DataManager dataManager;
    public boolean upsertMode;
    public int orderNo;
    public String chatId;
    public ChatResponse chatResponse;
    public BranchRequestExtra branchRequest;
    public int selectedReasonId = NO_REASON;
    public final List<String> failedMessages = new ArrayList<>();
    public final List<Integer> failedIndexes = new ArrayList<>();

    @Inject
    public MessageDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setUpsertMode(boolean upsertMode) {
        this.upsertMode = upsertMode;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatResponse(ChatResponse chatResponse) {
        this.chatResponse = chatResponse;
    }

    public int getSelectedReasonId() {
        return selectedReasonId;
    }

    public void setSelectedReasonId(int selectedReasonId) {
        this.selectedReasonId = selectedReasonId;
    }

    public void loadChat(String chatId) {
        addDisposable(dataManager.getChat(chatId, true).subscribe(this::showChat, ErrorLogger::log));
    }

    /**
     * Shows the given chat's messages, then reloads it. A chat the order does not have yet has no
     * id and is loaded by the order.
     */
    public void refreshChat(String chatId) {
        this.chatId = chatId;
        getView().showChat(chatResponse.getChat(), chatResponse.getInfo(), chatResponse.getBranchReason());
        Observable<ChatResponse> chat = chatId == null
                ? dataManager.getChatHistory(String.valueOf(orderNo), true)
                : dataManager.getChat(chatId, true);
        addDisposable(chat.subscribe(this::showChat, ErrorLogger::log));
    }

    /**
     * A branch request's details are shown as a chat. It can be answered while the request is open;
     * a closed one shows its title instead of the input.
     */
    public void loadBranchRequest(BranchRequestExtra branchRequest) {
        this.branchRequest = branchRequest;
        List<ChatMessage> messages = new ArrayList<>();
        for (RequestDetails detail : branchRequest.getDetails()) {
            int senderType = detail.getBranchDetailType() == null ? 0 : detail.getBranchDetailType();
            messages.add(new ChatMessage(detail.getDescription(), senderType, detail.getCreatedOn(), detail.getCreatedOn(), messages.size(), null));
        }
        Chat chat = new Chat();
        chat.setMessageList(messages);
        ChatInfo info = new ChatInfo();
        info.setChatAvailable(branchRequest.isOpen());
        info.setInfoMessage(branchRequest.getTitle());
        getView().showChat(chat, info, null);
    }

    public void sendMessage(String message, int messageListIndex) {
        getView().addMessage(message, messageListIndex);
        addDisposable(send(message).subscribe(
                item -> getView().showMessageItem(item.getMessage(), item.getCreatedOnString(), messageListIndex),
                throwable -> onSendFailed(message, messageListIndex, throwable)));
    }

    /**
     * Resends the messages that failed, each in its place.
     */
    public void handleClick() {
        if (!failedMessages.isEmpty()) {
            List<String> messages = new ArrayList<>(failedMessages);
            List<Integer> indexes = new ArrayList<>(failedIndexes);
            failedMessages.clear();
            failedIndexes.clear();
            for (int i = 0; i < messages.size(); i++) {
                getView().removeItem(indexes.get(i));
                sendMessage(messages.get(i), indexes.get(i));
            }
        }
    }

    private Observable<MessageResponseItem> send(String message) {
        if (branchRequest != null) {
            return dataManager.postBranchRequest(branchRequest.getRequestId(), new PostBranchRequestBody(message));
        }
        if (upsertMode || selectedReasonId != NO_REASON) {
            Integer reasonId = selectedReasonId == NO_REASON ? null : selectedReasonId;
            // The chat of an order that has none yet is created by the order item id.
            return dataManager.upsertMessage(chatId == null ? "0" : chatId,
                    new UpsertMessageRequest(new UpsertMessageItem(message), String.valueOf(orderNo), reasonId));
        }
        InsertMessageRequest request = new InsertMessageRequest();
        request.setChatId(chatId);
        request.setMessageList(Collections.singletonList(message));
        return dataManager.insertMessage(request);
    }

    private void onSendFailed(String message, int messageListIndex, Throwable throwable) {
        ErrorLogger.log(throwable);
        failedMessages.add(message);
        failedIndexes.add(messageListIndex);
        getView().updateItem(messageListIndex);
    }

    private void showChat(ChatResponse response) {
        getView().showChat(response.getChat(), response.getInfo(), response.getBranchReason());
    }
}
