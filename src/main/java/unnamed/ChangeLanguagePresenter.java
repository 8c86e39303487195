package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;

import javax.inject.Inject;

/**
 * Loads the server's languages. The chosen language travels with every request, so a logged-in
 * user's choice reaches the server with the next call.
 */
public class ChangeLanguagePresenter extends BasePresenter<ChangeLanguageView> {
    public final DataManager dataManager;

    @Inject
    public ChangeLanguagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadLanguages() {
        addDisposable(dataManager.getLanguages()
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> getView().onLanguagesLoaded(response), ErrorLogger::log));
    }

    /**
     * Asks the server for the languages again in the stored language, so the change is sent
     * before the screen restarts.
     */
    public void updateLanguage() {
        addDisposable(dataManager.getLanguages()
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> getView().onLanguageSaved(), throwable -> {
                    ErrorLogger.log(throwable);
                    getView().onLanguageSaved();
                }));
    }

    /**
     * Cached branch data holds texts in the old language; it is fetched again after the restart.
     */
    public void onLanguageApplied() {
        dataManager.refreshBranchInformation();
    }
}
