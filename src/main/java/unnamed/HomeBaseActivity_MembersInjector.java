package unnamed;

import com.rallemex.codebase.helper.SpHelper;

/**
 * Sets the injected members of BaseHomeActivity (spHelper).
 */
public final class HomeBaseActivity_MembersInjector {
    public static void injectSp(BaseHomeActivity instance, SpHelper spHelper) {
        instance.spHelper = spHelper;
    }
}
