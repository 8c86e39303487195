/*
 * Each loadOrders call fetches the franchise order list once, then passes the orders, total count
 * and total price to the view in that order.
 */
package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the franchise orders and their totals.
 */
public class FranchiseOrderListPresenter extends BasePresenter<FranchiseOrderListView> {
    public final DataManager dataManager;

    @Inject
    public FranchiseOrderListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadOrders() {
        addDisposable(dataManager.getFranchiseOrderList().subscribe(response -> {
            // A null order list becomes an empty one, so showOrders never receives null; the
            // totals are passed on unchanged.
            getView().showOrders(response.getOrders() == null ? new ArrayList<>() : response.getOrders());
            getView().showTotalOrderCount(response.getTotalCount());
            getView().showTotalOrderPrice(response.getTotalPrice());
        }, ErrorLogger::log));
    }
}
