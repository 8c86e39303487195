package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.orderlist.OrderListRequest;
import com.rallemex.terminus.models.orderlist.OrderListResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through one order list. fromWhere tells the screen where the list came from: 0 home, 1 a
 * status of home, 2 search, 3 the florist orders.
 */
public class OrderListPresenter extends BasePresenter<OrderListView> {
    public final DataManager dataManager;
    public OrderListRequest request;
    public boolean deliveredOrder;
    public boolean floristOrder;
    public int fromWhere;
    public int page;
    public int pageCount;
    public boolean loading;
    public Disposable loadDisposable;

    @Inject
    public OrderListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setDeliveredOrder(boolean deliveredOrder) {
        this.deliveredOrder = deliveredOrder;
    }

    /**
     * Starts at the first page.
     */
    public void start() {
        page = 0;
        pageCount = 1;
        loading = false;
    }

    public void initialize(int storeId, int statusId, boolean fromSearch, boolean florist,
                           String startDate, String endDate) {
        floristOrder = florist;
        request = new OrderListRequest();
        request.setStoreId(storeId);
        // The delivered card's list holds the delivered orders, whatever status home had chosen.
        request.setOrderStatus(deliveredOrder ? OrderDetailDriverPresenter.STATUS_DELIVERED : statusId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);

        fromWhere = fromSearch ? 2 : florist ? 3 : statusId != 0 ? 1 : 0;
        getView().setupList(fromWhere, deliveredOrder);

        if (florist) {
            loadFloristSelections();
        }
    }

    private void loadFloristSelections() {
        addDisposable(dataManager.getFloristSelections()
                .compose(RxUtils.applySchedulers())
                .subscribe(florists -> {
                    int selected = 0;
                    for (int i = 0; i < florists.size(); i++) {
                        if (florists.get(i).isSelected()) {
                            selected = i;
                        }
                    }
                    getView().showFloristSelection(florists, selected);
                }, ErrorLogger::log));
    }

    /**
     * Loads the next page, unless one is loading or the last one is shown. An empty first page
     * shows the no-data text.
     */
    public void loadOrders() {
        if (loading || page >= pageCount) {
            return;
        }
        loading = true;
        getView().showListLoading();
        request.setPage(page + 1);
        loadDisposable = orders(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onOrdersLoaded, throwable -> {
                    ErrorLogger.log(throwable);
                    loading = false;
                    getView().hideListLoading();
                    if (page == 0) {
                        getView().showNoData();
                    }
                });
        addDisposable(loadDisposable);
    }

    /**
     * getOrderListCached reads the florist orders (AppFloristOrderList), getOrderList the others
     * (AppGetOrderItemList).
     */
    private Observable<OrderListResponse> orders(OrderListRequest request) {
        return floristOrder ? dataManager.getOrderListCached(request) : dataManager.getOrderList(request);
    }

    private void onOrdersLoaded(OrderListResponse response) {
        loading = false;
        getView().hideListLoading();
        page++;
        pageCount = response.getPageCount();
        List<OrderListItem> items = response.getOrderListItems();
        if (page == 1 && (items == null || items.isEmpty())) {
            getView().showNoData();
        } else if (items != null) {
            getView().showOrderList();
            getView().addOrderListItems(items);
        }
    }

    /**
     * Drops the shown list and loads it again from the first page.
     */
    public void refresh() {
        RxUtils.dispose(loadDisposable);
        start();
        getView().setupList(fromWhere, deliveredOrder);
    }

    public void selectFlorist(int floristStatus) {
        request.setOrderStatus(floristStatus);
        refresh();
    }

    public int getPageCount() {
        return pageCount;
    }
}
