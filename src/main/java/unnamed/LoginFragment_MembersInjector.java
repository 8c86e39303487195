package unnamed;

import com.rallemex.terminus.ui.home.loginfragment.LoginFragment;

/**
 * Sets the injected members of LoginFragment (presenter).
 */
public final class LoginFragment_MembersInjector {
    public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
