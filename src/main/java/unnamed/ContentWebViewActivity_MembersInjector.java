package unnamed;

import com.rallemex.terminus.ui.webview.ContentWebViewActivity;

/**
 * Sets the injected members of ContentWebViewActivity (presenter).
 */
public final class ContentWebViewActivity_MembersInjector {
    public static void injectPresenter(ContentWebViewActivity instance, ContentWebViewPresenter presenter) {
        instance.presenter = presenter;
    }
}
