package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;

import javax.inject.Inject;

import androidx.annotation.Nullable;

/**
 * Watches the web panel's navigation. The web app ends the request form by going to a URL that
 * carries the order item id; the app then takes over with that order's chat.
 */
public class ContentWebViewPresenter extends BasePresenter<ContentWebViewContract> {
    public static final String PARAM_ORDER_ITEM_ID = "orderItemId";

    public final DataManager dataManager;

    @Inject
    public ContentWebViewPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Returns true when the URL ends the web task, so the web view does not load it.
     */
    public boolean handleUrl(@Nullable Uri uri) {
        String orderItemId = uri == null || !uri.isHierarchical() ? null : uri.getQueryParameter(PARAM_ORDER_ITEM_ID);
        if (TextUtils.isEmpty(orderItemId)) {
            return false;
        }
        addDisposable(dataManager.getChatHistory(orderItemId, true)
                .subscribe(response -> getView().openMessageDetail(response), ErrorLogger::log));
        return true;
    }
}
