/*
 * Static setters that assign a ChangeLanguageFragment's SpHelper and ChangeLanguagePresenter
 * fields directly. Each one writes a single field and does not check for null.
 */
package unnamed;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.ui.home.changelanguage.ChangeLanguageFragment;

/**
 * Sets the injected members of ChangeLanguageFragment (spHelper, presenter).
 */
public final class ChangeLanguageFragment_MembersInjector {
    public static void injectSp(ChangeLanguageFragment instance, SpHelper spHelper) {
        instance.spHelper = spHelper;
    }

    public static void injectPresenter(ChangeLanguageFragment instance, ChangeLanguagePresenter presenter) {
        instance.presenter = presenter;
    }
}
