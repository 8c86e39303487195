/*
 * Shows either LoginFragment or HomeFragment in the container, chosen by isLogin() and chosen
 * again on each login, logout or refresh callback from the fragments. afterOnCreate must run
 * before that choice, since it sets fragmentManager. onResume starts a force-update check held in
 * disposable until the next check or onDestroy, and the back key exits only on a second press
 * within EXIT_INTERVAL_MS.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.ui.home.homefragment.AbsHomeFragment;
import com.rallemex.terminus.ui.home.homefragment.HomeFragment;
import com.rallemex.terminus.ui.home.loginfragment.LoginFragment;
import com.lolaflora.terminus.R;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseHomeActivity extends BaseActivity
        implements LoginFragment.LoginListener, AbsHomeFragment.HomeNavigator {

    public static final int EXIT_INTERVAL_MS = 2000;
    public FragmentManager fragmentManager;
    public long lastBackPressTime;

    public Disposable disposable;

    @Inject
    public SpHelper spHelper;


    @Override
    public void setupView() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    private void showInitialFragment() {
        // The transaction uses replace rather than add, so the container holds a single fragment
        // after each call, whatever was shown before.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (!isLogin()) {
            transaction.replace(R.id.container, LoginFragment.newInstance());
        } else { // go to homepage
            transaction.replace(R.id.container, HomeFragment.createOrderListIntent());
        }

        transaction.commit();
        startServices();
    }

    private void observeForceUpdate() {
        // The previous check's subscription is disposed before the field is overwritten, so
        // repeated onResume calls leave no earlier subscription unreachable.
        RxUtils.dispose(disposable);
        disposable = ForceUpdateChecker.check(mDataManager, this);

    }

    @Override
    public void onLoginComplete() {
        showInitialFragment();
    }

    @Override
    public void onBranchChanged() {
    }

    @Override
    public void onLogout() {
        showInitialFragment();
    }

    @Override
    public void onRefresh() {
        showInitialFragment();
        checkPermission();
    }

    @Override
    public void afterOnCreate() {
        fragmentManager = getSupportFragmentManager();

        // When the stored flag is not yet set, user data is cleared and the flag is set, so later
        // launches skip the clearing while it stays set.
        if (!spHelper.isRequireLogout()) {
            spHelper.clearUserData();
            spHelper.setRequireLogout();
        }


        Bundle bundle = getExtras();
        // A bundle that fails validation counts as not asking, and the && keeps getBoolean from
        // running on it.
        boolean askForGps = ExtrasValidator.isValid(bundle) && bundle.getBoolean("ASK_FOR_GPS");
        if (askForGps)
            onLogout();
        else showInitialFragment();
    }

    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms stores that time; a second press at 11500 ms gives
        // 12000 > 11500 and exits, while one at 12500 ms shows the toast again and restarts the
        // window.
        if (lastBackPressTime + EXIT_INTERVAL_MS > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            int messageID = R.string.press_once_more_to_exit;
            Toast.makeText(this, getString(messageID), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs when isForceUpdate() is null or true; false skips it.
        if (isForceUpdate() == null) {
            observeForceUpdate();
        } else if (isForceUpdate() != null && isForceUpdate()) {
            observeForceUpdate();
        }
    }
}
