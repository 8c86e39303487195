/*
 * Home screen that first makes sure a language is chosen: with no stored language it shows the
 * language fragment, and otherwise it runs the base home setup. The language fragment reports back
 * through onLanguageChanged, which restarts this activity in a fresh task. The showBack flag links
 * showChangeLanguage and onBackPressed. It lets back from a language screen opened later return to
 * the home content instead of leaving.
 */
package com.rallemex.terminus.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.ui.home.changelanguage.ChangeLanguageFragment;
import com.rallemex.terminus.ui.requests.BranchRequestActivity;
import com.lolaflora.terminus.R;

import unnamed.BaseHomeActivity;
import unnamed.EventBus;
import javax.inject.Inject;
import androidx.fragment.app.FragmentTransaction;

public class HomeActivity extends BaseHomeActivity implements ChangeLanguageFragment.ChangeLanguageListener {

    @Inject
    public SpHelper spHelper2;

    public static final String BACK_KEY = "SHOW_BACK";

    /**
     * True only while a language fragment opened with back enabled is showing; it is cleared on
     * the first back press.
     */
    public boolean showBack;

    @Override
    public void onSessionEnded() {
        // Opens the language screen with back enabled, so the user can return to home without
        // choosing.
        showChangeLanguage(true);
    }

    @Override
    public void onBranchChanged() {
        startActivity(new Intent(this, BranchRequestActivity.class));
    }

    @Override
    public void afterOnCreate() {

        // Set before either branch because showChangeLanguage builds its transaction from this
        // manager.
        fragmentManager = getSupportFragmentManager();

        if (TextUtils.isEmpty(spHelper2.getLanguage())) {
            showChangeLanguage(false);
        } else {
            super.afterOnCreate();
        }
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onLanguageChanged(boolean checkVersion) {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task drops every existing activity, so the restarted home screen is the
        // only one left; the flag passed in is forwarded as the CHECK_VERSION extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("CHECK_VERSION", checkVersion);
        startActivity(intent);
        finish();
    }

    // Leaving the language screen opened from home brings the home content back
    @Override
    public void onBackPressed() {
        if (showBack) {
            showBack = false;
            // The shared state is reset before the base setup rebuilds the home content.
            EventBus.reset();
            super.afterOnCreate();
        } else {
            super.onBackPressed();
        }
    }

    private void showChangeLanguage(boolean showBack) {

        this.showBack = showBack;

        FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
        Fragment changeLanguageFragment = ChangeLanguageFragment.newInstance();
        Bundle args = new Bundle();
        // Passes the same back flag to the fragment under BACK_KEY.
        args.putBoolean(BACK_KEY, showBack);
        changeLanguageFragment.setArguments(args);
        // The replace is not added to the back stack, so a back press reaches onBackPressed here
        // instead of popping the fragment.
        fragmentTransaction.replace(R.id.container, changeLanguageFragment);
        fragmentTransaction.commit();
    }
}
