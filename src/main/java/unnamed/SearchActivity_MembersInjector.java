package unnamed;

import com.rallemex.terminus.ui.search.SearchActivity;

/**
 * Sets the injected members of SearchActivity (presenter).
 */
public final class SearchActivity_MembersInjector {
    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }
}
