package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new MessageListPresenter for each call.
 */
public final class MessageListPresenter_Factory {
    public static MessageListPresenter newInstance(DataManager dataManager) {
        return new MessageListPresenter(dataManager);
    }
}
