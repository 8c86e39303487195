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
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import unnamed.ToolbarHelper;

/**
 * Base for fragments. It owns a disposables container that is cleared in Q0, the toolbar title
 * helpers, and the single-login dialog.
 */
public abstract class BaseFragment extends AppFragment implements BaseView {

    @Inject public DataManager dataManager;

    @Nullable @BindView(R.id.toolbar) public Toolbar mToolbar;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void Q0() {
        // Disposed before the superclass call, so no subscription outlives the teardown.
        disposables.a();
        super.Q0();
    }

    public void setPageTitleRes(@StringRes int title) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, d(title));
    }

    public void setPageTitle(String title) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, title);
    }

    @Override
    public void onSingleLogin() {
        // A NullPointerException while building the dialog is logged instead of crashing.
        // refreshChats below still runs.
        try {
            new MaterialDialog.Builder(m1())
                .P(R.string.warning_info)
                .i(R.string.warning_single_login)
                .O(R.string.warning_okay)
                .b(false)
                .d((dialog, which) -> {
                    dataManager.clearSession();
                    Intent intent = new Intent(R(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("CHECK_VERSION", false);
                    dataManager.refreshChats();
                    startActivity(intent);
                })
                .i();
        } catch (NullPointerException e) {
            ErrorLogger.log(e);
        }

        dataManager.refreshChats();
    }

    public ActivityComponent getActivityComponent2() {
        // The cast throws ClassCastException unless K() returns a BaseActivity.
        return ((BaseActivity) K()).getActivityComponent();
    }

    public void addDisposable(Disposable disposable) {
        disposables.b(disposable);
    }

    public void setPageTitleWithTint(@StringRes int title, @ColorRes int color) {
        ToolbarHelper.setToolbar(this, mToolbar, color);
        ToolbarHelper.setTitle(this, d(title));
    }

    private void showRetryDialog(final MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(m1())
            .c()
            .b(false)
            .P(R.string.warning_info)
            .i(R.string.warning_retry_message)
            .O(R.string.warning_retry)
            .d(callback)
            .i();
    }

}
