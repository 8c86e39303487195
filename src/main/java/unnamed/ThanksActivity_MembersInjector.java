package unnamed;

import com.rallemex.terminus.ui.thanks.ThanksActivity;

/**
 * Sets the injected members of ThanksActivity (presenter).
 */
public final class ThanksActivity_MembersInjector {
    public static void injectPresenter(ThanksActivity instance, ThanksPresenter presenter) {
        instance.presenter = presenter;
    }
}
