package unnamed;

import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;

/**
 * Sets the injected members of MessageDetailActivity (presenter).
 */
public final class MessageDetailActivity_MembersInjector {
    public static void injectPresenter(MessageDetailActivity instance, MessageDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
