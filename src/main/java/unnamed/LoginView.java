package unnamed;

/**
 * Login screen as LoginPresenter drives it.
 */
public interface LoginView extends BaseView {
    void setLoginEnabled(Boolean isLoginEnabled);

    void onLoginResult(Boolean isSuccess);

    void goToHome();

    void fillSavedUsername(String username);
}
