package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.codebase.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Base activity of the codebase: sets the layout, binds the views, lets the subclass inject its
 * dependencies and attaches the presenter to this screen until it is destroyed.
 */
public abstract class AppActivity extends AppCompatActivity implements BaseView {

    @Inject public SpHelper sp;

    private Unbinder unbinder;

    /** The layout set as content view in onCreate. */
    public abstract int getLayoutId();

    /** The presenter attached to this screen, or null for a screen without one. */
    public abstract BasePresenter getPresenter();

    /** Injects this activity's members; runs after the views are bound. */
    public abstract void initializeInject();

    /** Runs once the activity is created, injected and attached (called by the subclass). */
    public abstract void afterOnCreate();

    /** Fills the views; runs after afterOnCreate (called by the subclass). */
    public abstract void setupView();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initializeInject();

        if (getPresenter() != null) getPresenter().attachView(this);
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null) getPresenter().detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /** True while a user session token is stored. */
    public boolean isLogin() {
        return StringUtils.isNotEmpty(sp.getToken());
    }

    /** The intent extras; null when the screen was started without any. */
    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    @Override
    public void showMessage(String message) {
        showMessage(message, null, null);
    }

    public void showMessage(String message,
                            @Nullable MaterialDialog.SingleButtonCallback onPositive,
                            @Nullable MaterialDialog.SingleButtonCallback onNegative) {
        DialogFactory.showMessage(this, message, onPositive, onNegative);
    }
}
