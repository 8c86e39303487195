package unnamed;

import com.rallemex.terminus.models.language.LanguageResponse;

/**
 * Language picker as ChangeLanguagePresenter drives it.
 */
public interface ChangeLanguageView extends BaseView {
    void onLanguagesLoaded(LanguageResponse response);

    void onLanguageSaved();
}
