package unnamed;

import com.rallemex.codebase.exceptions.RetrofitException;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.codebase.models.BaseError;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Keeps the typed user name and password, enables login once both are filled and logs in.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    public final DataManager dataManager;
    public final SpHelper sp;
    public String userName = "";
    public String password = "";

    @Inject
    public LoginPresenter(DataManager dataManager, SpHelper sp) {
        this.dataManager = dataManager;
        this.sp = sp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        getView().setLoginEnabled(StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(password));
    }

    public void setPassword(String password) {
        this.password = password;
        getView().setLoginEnabled(StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(password));
    }

    /**
     * login logs in with (user name, password, remember me); with remember me the name
     * is kept for the next start.
     */
    public void login(boolean rememberMe) {
        addDisposable(dataManager.login(userName, password, rememberMe)
                .compose(RxUtils.applySchedulers())
                .subscribe(success -> getView().onLoginResult(success),
                        throwable -> showMessage(errorMessage(throwable))));
    }

    /**
     * Login starts disabled. A stored session goes straight to home; otherwise the remembered
     * name is filled in.
     */
    public void loadInitialData() {
        getView().setLoginEnabled(false);
        if (StringUtils.isNotEmpty(sp.getToken())) {
            getView().goToHome();
        } else if (StringUtils.isNotEmpty(sp.getSavedUsername())) {
            getView().fillSavedUsername(sp.getSavedUsername());
        }
    }

    /**
     * The server explains a refused login in the error body; other failures keep their own text.
     */
    private String errorMessage(Throwable throwable) {
        ErrorLogger.log(throwable);
        if (throwable instanceof RetrofitException) {
            try {
                BaseError error = ((RetrofitException) throwable).getErrorBodyAs(BaseError.class);
                if (error != null && error.getError() != null) {
                    return error.getError().getMessage();
                }
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
        return throwable.getMessage();
    }
}
