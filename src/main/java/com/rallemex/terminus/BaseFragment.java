/*
 * Fragment counterpart of BaseActivity: it takes its dependency component from the host activity
 * and sets the toolbar title through ToolbarHelper. Subscriptions follow the view's lifetime, and
 * clear lets the container accept new ones when the view is created again.
 */
package com.rallemex.terminus;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.terminus.di.component.ActivityComponent;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.lolaflora.terminus.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.AppFragment;
import unnamed.ErrorLogger;
import javax.inject.Inject;
import androidx.annotation.Nullable;
import unnamed.BaseView;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import unnamed.ToolbarHelper;

/**
 * Base for fragments. It owns a disposables container that is cleared in onDestroyView, the
 * toolbar title helpers, and the single-login dialog.
 */
public abstract class BaseFragment extends AppFragment implements BaseView {

    /**
     * Read by onSingleLogin, so it must be injected before that is called.
     */
    @Inject public DataManager dataManager;

    @Nullable @BindView(R.id.toolbar) public Toolbar mToolbar;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Cleared before super, so the subscriptions stop while the views they update still exist.
        disposables.clear();
        super.onDestroyView();
    }

    public void setPageTitleRes(@StringRes int title) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, getString(title));
    }

    public void setPageTitle(String title) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, title);
    }

    @Override
    public void onSingleLogin() {
        // Only a NullPointerException from building or showing the dialog is caught and logged;
        // other exceptions propagate.
        try {
            new MaterialDialog.Builder(requireContext())
                .title(R.string.warning_info)
                .content(R.string.warning_single_login)
                .positiveText(R.string.warning_okay)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    // Confirming clears the session, refreshes chats and starts HomeActivity in a
                    // new, cleared task with CHECK_VERSION set to false.
                    dataManager.clearSession();
                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("CHECK_VERSION", false);
                    dataManager.refreshChats();
                    startActivity(intent);
                })
                .show();
        } catch (NullPointerException e) {
            ErrorLogger.log(e);
        }

        // Runs right after the dialog is shown, and also when building the dialog failed.
        dataManager.refreshChats();
    }

    public ActivityComponent getActivityComponent() {
        // The cast throws ClassCastException unless getActivity() returns a BaseActivity.
        return ((BaseActivity) getActivity()).getActivityComponent();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Same as setPageTitleRes, except that the icon is passed to the toolbar setup.
     */
    public void setPageTitleWithTint(@StringRes int title, @DrawableRes int icon) {
        ToolbarHelper.setToolbar(this, mToolbar, icon);
        ToolbarHelper.setTitle(this, getString(title));
    }

    private void showRetryDialog(final MaterialDialog.SingleButtonCallback callback) {
        // The dialog cannot be cancelled, so the retry button, which calls the callback, is the
        // only way to close it.
        new MaterialDialog.Builder(requireContext())
            .alwaysCallSingleChoiceCallback()
            .cancelable(false)
            .title(R.string.warning_info)
            .content(R.string.warning_retry_message)
            .positiveText(R.string.warning_retry)
            .onPositive(callback)
            .show();
    }

}
