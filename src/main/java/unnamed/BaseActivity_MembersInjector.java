package unnamed;

import com.rallemex.codebase.helper.SpHelper;

/**
 * Sets the injected members of AppActivity (sp).
 */
public final class BaseActivity_MembersInjector {
    public static void injectSp(AppActivity instance, SpHelper sp) {
        instance.sp = sp;
    }
}
