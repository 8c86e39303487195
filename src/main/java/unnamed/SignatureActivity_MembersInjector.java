package unnamed;

import com.rallemex.terminus.ui.signature.SignatureActivity;

/**
 * Sets the injected members of SignatureActivity (presenter).
 */
public final class SignatureActivity_MembersInjector {
    public static void injectPresenter(SignatureActivity instance, SignaturePresenter presenter) {
        instance.presenter = presenter;
    }
}
