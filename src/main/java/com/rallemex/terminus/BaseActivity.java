/*
 * Base activity that applies the stored locale, builds the activity's dependency component and,
 * for driver users, watches GPS state and mock locations. onCreate builds the component before
 * super.onCreate, then runs afterOnCreate, setupView, checkPermission and startServices in that
 * order. startServices subscribes to the user type. A driver registers the provider receiver,
 * starts the location service through checkProviderEnabled and checks again on each GPS state
 * change while the screen is resumed; any other type stops the service. onResume repeats the
 * provider and mock checks for drivers, and onDestroy disposes the subscriptions and unregisters
 * the receiver.
 */
package com.rallemex.terminus;

import android.annotation.SuppressLint;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.terminus.di.component.ActivityComponent;
import com.rallemex.terminus.di.component.DaggerActivityComponent;
import com.rallemex.terminus.di.module.ActivityModule;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.service.FusedLocationService;
import com.rallemex.terminus.service.GpsProviderReceiverService;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.lolaflora.terminus.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import unnamed.AppActivity;
import unnamed.AppApplication;
import unnamed.BaseView;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import unnamed.DialogFactory;
import unnamed.ExtrasValidator;
import javax.inject.Inject;
import unnamed.LocationChecks;
import com.google.android.gms.location.LocationServices;
import unnamed.LocationNotifications;
import unnamed.ErrorLogger;
import unnamed.LocaleContextWrapper;
import unnamed.LocaleUtils;
import androidx.annotation.Nullable;
import unnamed.RxUtils;
import unnamed.ServiceUtils;
import androidx.annotation.StringRes;
import unnamed.ToolbarHelper;
import unnamed.HomePresenter;

public abstract class BaseActivity extends AppActivity implements BaseView {

    /**
     * It must be injected before startServices runs at the end of onCreate, or that call throws
     * NullPointerException.
     */
    @Inject public DataManager mDataManager;

    /**
     * Stays null when the layout has no view with the toolbar id; the subtitle overload checks for
     * that.
     */
    @Nullable @BindView(R.id.toolbar) public Toolbar mToolbar;

    /**
     * Stays null until setForceUpdate is called, so isForceUpdate can report "not yet known" apart
     * from false.
     */
    public Boolean mForce = null;

    public ActivityComponent mActivityComponent;

    /**
     * True between onResume and onPause; GPS state events are dropped while it is false.
     */
    public boolean mBindResume;
    /**
     * Set once the location permission dialog has been shown, so later checkPermission calls do
     * not show another.
     */
    public boolean mDialogDisplayed;
    public boolean mIsDriver;
    /**
     * Guards registerLocationReceiver against registering twice and tells onDestroy whether to
     * unregister.
     */
    public boolean mIsReceiverRegistered;

    public Intent mLocationServiceIntent;
    public MaterialDialog mMockDialog;
    public MaterialDialog mProviderDialog;
    public BroadcastReceiver mBroadcastReceiver;
    /**
     * Holds the user-type subscription from startServices apart from mCompositeDisposable, so
     * startServices can dispose just this one.
     */
    public Disposable mDisposable;

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachBaseContext(Context newBase) {
        // The stored locale is read from the app component's preferences before any resources
        // load, so every string in the activity uses it; newBase's application context must be a
        // BaseApplication.
        Locale locale = LocaleUtils.getLocale(((BaseApplication) newBase.getApplicationContext())
            .getAppComponent()
            .getSp());
        Context context = LocaleContextWrapper.wrap(newBase, locale);

        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // A subclass that returns false from getOrientationVertical keeps the default orientation.
        if (getOrientationVertical()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Built before super.onCreate, so code that runs during super.onCreate can already find
        // the component.
        mActivityComponent = DaggerActivityComponent
            .builder()
            .activityModule(new ActivityModule(this))
            .appComponent(((BaseApplication) getApplication()).getAppComponent())
            .build();

        super.onCreate(savedInstanceState);

        afterOnCreate();

        setupView();

        checkPermission();

        startServices();
    }

    @Override
    public void onResume() {
        super.onResume();

        mBindResume = true;

        // mIsDriver is set inside the startServices subscription, so a resume before the user type
        // arrives skips these checks.
        if (mIsDriver) {
            checkProviderEnabled();
            // Null asks for the last known fused location asynchronously; that result only drives
            // the mock-location dialog.
            isUseMockLocation(null);
        }
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        RxUtils.dispose(mDisposable);

        if (mIsReceiverRegistered) {
            unregisterLocationReceiver();
            mIsReceiverRegistered = false;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBindResume = false;
    }

    /**
     * No screen names a parent in the manifest, so the Up arrow that a screen shows takes the user
     * back to the screen that opened it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public boolean getOrientationVertical() {
        return true;
    }

    public void checkPermission() {
        // The else branch also runs when the dialog was already shown or no one is logged in, so
        // the warning notification is dismissed in those cases too.
        if (!AppApplication.isLocationGranted() && !mDialogDisplayed && isLogin()) {
            mDialogDisplayed = true;

            // Confirming clears the session and starts HomeActivity in a new, cleared task,
            // passing CHECK_VERSION as false.
            showMessage(getString(R.string.permissions_location), (dialog, which) -> {
                mDataManager.clearSession();
                Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("CHECK_VERSION", false);
                startActivity(intent);
            }, null);
        } else {
            LocationNotifications.dismissWarning(this);
        }
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public void onSingleLogin() {
        // The dialog cannot be cancelled, so its positive button is the only way out; that button
        // logs out and restarts HomeActivity in a new, cleared task.
        new MaterialDialog.Builder(this)
            .title(R.string.warning_info)
            .content(R.string.warning_single_login)
            .positiveText(R.string.warning_okay)
            .cancelable(false)
            .onPositive((dialog, which) -> {
                mDataManager.clearSession();
                Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("CHECK_VERSION", false);
                startActivity(intent);
            })
            .show();

        // Runs right after the dialog is shown, not after the user confirms.
        mDataManager.refreshChats();
    }

    public Boolean isForceUpdate() {
        return mForce;
    }

    public void setForceUpdate(boolean force) {
        this.mForce = force;
    }

    @SuppressLint("MissingPermission")
    public boolean isUseMockLocation(@Nullable Location location) {
        // With null, the answer comes later through the listener, so false is returned whether or
        // not the location is mocked; only a location passed in gives a real result.
        if (location == null) {
            LocationServices
                .getFusedLocationProviderClient(this)
                .getLastLocation()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        checkLocation(task.getResult());
                    } else {
                        if (!task.isCanceled()) task.getException().printStackTrace();
                    }
                });

            return false;
        }

        return checkLocation(location);
    }

    private boolean checkLocation(Location location) {
        if (LocationChecks.isMockLocation(location, BaseActivity.this)) {
            // The dialog is created once and reused, and it is shown only when it is not already
            // showing, so repeated checks do not stack copies.
            if (ExtrasValidator.isNull(mMockDialog)) {
                mMockDialog = DialogFactory
                    .create(
                        BaseActivity.this,
                        getString(R.string.warning_mock_provider),
                        (dialog, which) -> LocationChecks.openMockSettings(BaseActivity.this),
                        null);
            }

            if (!mMockDialog.isShowing()) {
                mMockDialog.show();
            }

            return true;
        } else if (mMockDialog != null) {
            mMockDialog.dismiss();
        }

        return false;
    }

    public void setPageName(@StringRes int title) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, getString(title));
    }

    public void setPageName(String title) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, title);
    }

    public void setPageName(String title, String subtitle) {
        ToolbarHelper.setToolbar(this, mToolbar);
        ToolbarHelper.setTitle(this, title);

        if (mToolbar != null) {
            // Set through post, so the subtitle takes effect on a later turn of the looper, after
            // the calls above.
            mToolbar.post(() -> mToolbar.setSubtitle(subtitle));
        }

    }

    public void setPageName(@StringRes int title, @DrawableRes int icon) {
        ToolbarHelper.setToolbar(this, mToolbar, icon);
        ToolbarHelper.setTitle(this, getString(title));
    }

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void startServices() {
        // Rebuilt on each call so that stopLocationService has an intent to stop.
        mLocationServiceIntent = new Intent(this, FusedLocationService.class);

        // Each login, logout and refresh runs this again; the earlier user's subscription goes.
        RxUtils.dispose(mDisposable);
        // concatMap handles each user type only after the previous inner stream completes.
        mDisposable = mDataManager
            .getUserType()
            .compose(RxUtils.applySchedulers())
            .concatMap(userType -> {
                // Only the driver type switches driver mode on. Any other type stops the location
                // service and emits nothing.
                if (userType == HomePresenter.DRIVER_TYPE) {
                    registerLocationReceiver();
                    checkProviderEnabled();
                    isUseMockLocation(null);
                    mIsDriver = true;
                    return mDataManager
                        .observeGpsProviderState()
                        .filter(aBoolean -> mBindResume);
                } else {
                    mIsDriver = false;
                    stopLocationService();
                    return Observable.empty();
                }
            })
            .subscribe(aBoolean -> checkProviderEnabled(), throwable -> stopLocationService());
    }

    private void checkProviderEnabled() {
        // Posted to the calling thread's looper, so the dialog work runs after the current step,
        // such as onResume, returns.
        new Handler().post(() -> {
            if (LocationChecks.isGpsProviderEnabled(this)) {
                if (ExtrasValidator.isNotNull(mProviderDialog))
                    mProviderDialog.dismiss();

                LocationNotifications.dismissWarning(this);
                startLocationService();
            } else {
                if (ExtrasValidator.isNull(mProviderDialog)) {
                    try {
                        mProviderDialog = DialogFactory
                            .create(
                                BaseActivity.this,
                                getString(R.string.warning_provider_disabled),
                                (dialog, which) -> LocationChecks.openProviderSettings(BaseActivity.this),
                                null);
                    } catch (Exception e) {
                        // When creation fails, the lifecycle state name is logged with the cause;
                        // mProviderDialog then stays null and nothing is shown.
                        ErrorLogger.log(new Throwable("Current Lifecycle" + getLifecycle().getCurrentState().name(), e));
                    }
                }

                if (ExtrasValidator.isNotNull(mProviderDialog))
                    mProviderDialog.show();
            }
        });
    }

    private void startLocationService() {
        if (!ServiceUtils.isServiceRunning(BaseActivity.this, FusedLocationService.class)
            && !ServiceUtils.isServiceRunning(BaseActivity.this, FusedLocationService.class)) {
            try {
                // From API 31 the system can refuse a foreground service start; only that refusal
                // is logged, and other exceptions are swallowed.
                ContextCompat.startForegroundService(BaseActivity.this, mLocationServiceIntent);
            } catch (Exception e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e instanceof ForegroundServiceStartNotAllowedException) {
                    ErrorLogger.log(e);
                }
            }
        }
    }

    private void stopLocationService() {
        if (ServiceUtils.isServiceRunning(BaseActivity.this, FusedLocationService.class)) {
            stopService(mLocationServiceIntent);
        }
    }

    /**
     * The GPS on/off broadcast reaches no manifest receiver from API 26 on, so a driver's screen
     * registers one while it lives.
     */
    private void registerLocationReceiver() {
        if (!mIsReceiverRegistered) {
            mBroadcastReceiver = new GpsProviderReceiverService();
            registerReceiver(mBroadcastReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            mIsReceiverRegistered = true;
        }
    }

    private void unregisterLocationReceiver() {
        // Setting the receiver to null makes a second call a no-op instead of a second
        // unregisterReceiver call.
        if (ExtrasValidator.isNotNull(mBroadcastReceiver)) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }
}
