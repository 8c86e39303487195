/*
 * Collects a username, password and remember-me choice, and starts login only after location
 * permission is granted. Each keystroke pushes the current text to the presenter, so
 * presenter.login gets only the remember-me flag and relies on the values already pushed. A click
 * on the login button checks that both fields are non-empty, then goes through the permissions
 * dispatcher. The dispatcher either calls onLocationPermissionGranted at once or requests
 * permission and routes the outcome back through onRequestPermissionsResult to one of the
 * annotated callbacks. Completion is reported to the host activity through LoginListener.
 */
package com.rallemex.terminus.ui.home.loginfragment;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.lolaflora.terminus.R;

import javax.inject.Inject;
import unnamed.Checks;
import unnamed.LoginFragmentPermissionsDispatcher;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import permissions.dispatcher.NeedsPermission;
import androidx.annotation.NonNull;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import unnamed.PermissionDialogs;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import unnamed.LocationPermission;

@RuntimePermissions
public class LoginFragment extends BaseFragment implements LoginView {
    /**
     * Set from the host context in onAttach and dropped in onDestroyView.
     */
    public LoginListener listener;
    @BindView(R.id.login_et_username)
    public TextInputEditText mUserNameEditText;
    @BindView(R.id.login_et_password)
    public TextInputEditText mPasswordEditText;
    @BindView(R.id.login_chb_remember_me)
    public AppCompatCheckBox mRememberMe;
    @BindView(R.id.login_btn_login)
    public BaseButton mLoginButton;
    @Inject
    public LoginPresenter presenter;

    public static LoginFragment newInstance() {
        final LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    /**
     * Login starts only after both location permissions are granted. The grant is recorded in
     * LocationPermission first, and the remember-me state is read at that moment.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationPermissionGranted() {
        LocationPermission.setGranted(true);
        presenter.login(mRememberMe.isChecked());
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationPermissionDenied() {
        // Denial and never-ask-again show the same information dialog, and login does not go ahead
        // in either case.
        PermissionDialogs.showPermissionsInfo(getContext(), R.string.permissions_location);
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationNeverAskAgain() {
        PermissionDialogs.showPermissionsInfo(getContext(), R.string.permissions_location);
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showLocationRationale(PermissionRequest request) {
        // The request is handed to the dialog so the user's answer can continue or cancel the
        // pending permission request.
        PermissionDialogs.showPermissionsRationale(getContext(), R.string.permissions_location, request);
    }

    @Override
    public void onDestroyView() {
        listener = null;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result must be forwarded here; without it the dispatcher never learns the outcome,
        // and neither the granted nor the denied callback runs.
        LoginFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onInitViews() {
    }

    @Override
    public void setLoginEnabled(Boolean isLoginEnabled) {
        mLoginButton.setEnabled(isLoginEnabled);
    }

    @Override
    public void onLoginResult(Boolean isSuccess) {
        // A failed login is not reported to the listener, so the screen stays as it is.
        if (isSuccess)
            listener.onLoginComplete();
    }

    @Override
    public void goToHome() {
        // Unlike onLoginResult, this notifies the listener without any condition.
        listener.onLoginComplete();
    }

    @OnClick(R.id.login_btn_login)
    public void onLoginClick() {
        // Length is checked on the raw text, so input made only of whitespace counts as filled. If
        // either field is empty, the click does nothing and no permission is requested.
        if (mUserNameEditText.getText() != null && mUserNameEditText.getText().toString().length() > 0
                && mPasswordEditText.getText() != null && mPasswordEditText.getText().toString().length() > 0)
            LoginFragmentPermissionsDispatcher.onLocationPermissionGrantedWithPermissionCheck(this);
    }

    @OnTextChanged(R.id.login_et_password)
    public void onPasswordChanged(CharSequence sequence, int i, int i1, int i2) {
        // The whole current text is sent each time; the change range arguments are unused.
        presenter.setPassword(sequence.toString());
    }

    @OnTextChanged(R.id.login_et_username)
    public void onUserNameChanged(CharSequence sequence, int i, int i1, int i2) {
        presenter.setUserName(sequence.toString());
    }

    @Override
    public BasePresenter<LoginView> getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadInitialData() {
        presenter.loadInitialData();
    }

    @Override
    public void fillSavedUsername(String username) {
        mRememberMe.setChecked(true);
        // setText fires the username watcher, so the presenter also receives the saved name
        // through onUserNameChanged.
        mUserNameEditText.setText(username);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement LoginListener, or the cast fails with a
        // ClassCastException.
        listener = Checks.checkNotNull((LoginListener) context);
    }

    /** Implemented by the host activity to be told when login has finished. */
    public interface LoginListener {
        void onLoginComplete();
    }
}
