/*
 * Callbacks through which HomePresenter updates the home screen: the user name, the driver or
 * branch mode, option visibility, the store and status lists, order counts, the WhatsApp link and
 * the drawer's messages item. loadOrderCounts and onRefreshRequested hand control back to the
 * screen, to reload counts and after a session switch.
 */
package unnamed;

import android.view.Menu;

import com.rallemex.terminus.models.BaseKeyValue;

import java.util.List;

/**
 * Home screen as HomePresenter drives it.
 */
public interface HomeView extends BaseView {
    void setLoading(boolean loading);

    void setWelcomeName(String name);

    void setDriverMode(boolean isDriverMode);

    void setContentVisible(boolean visible);

    void setChangeToBranchVisible(Boolean isVisible);

    void setChangeToDriverVisible(boolean isVisible);

    void setStatusList(List<BaseKeyValue> statusList);

    void onOrdersLoaded(List<BaseKeyValue> storeList);

    void loadOrderCounts();

    void setFloristButtonVisible(boolean isVisible);

    void setFranchiseButtonVisible(boolean isVisible);

    void updateDriverTitles(boolean isVisiblePresent);

    void setOrderCount(int orderCount);

    void setDeliveredOrderCount(int deliveredOrderCount);

    void onRefreshRequested();

    void hideImageView();

    void showWhatsAppLink(String url);

    void showDriverList(List<String> nameList, List<Integer> idList);

    void setMessagesMenuVisible(boolean isVisible, Menu menu);
}
