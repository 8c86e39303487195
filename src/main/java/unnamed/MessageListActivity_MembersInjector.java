package unnamed;

import com.rallemex.terminus.ui.messagelist.MessageListActivity;

/**
 * Sets the injected members of MessageListActivity (presenter).
 */
public final class MessageListActivity_MembersInjector {
    public static void injectPresenter(MessageListActivity instance, MessageListPresenter presenter) {
        instance.presenter = presenter;
    }
}
