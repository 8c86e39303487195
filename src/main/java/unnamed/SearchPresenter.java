/*
 * Each public method subscribes to one DataManager stream, runs it on io with results delivered on
 * the main thread, reports to SearchView and registers the subscription with addDisposable. The
 * information, status and user type streams are cut to their first value with take(1). refresh
 * reloads dates, statuses and date-range visibility together. A number search resolves the order
 * id and the user type before choosing a detail screen. A range search opens the list only when
 * the returned page counts orders.
 */
package unnamed;

import androidx.core.util.Pair;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.orderlist.OrderListRequest;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Finds an order by its number, or checks that a date range and status hold orders before the
 * list opens.
 */
public class SearchPresenter extends BasePresenter<SearchView> {
    public final DataManager dataManager;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Both calendars open on the server's day and reach DateBuffer days back and ahead.
     */
    public void prepareDates() {
        addDisposable(dataManager.getInformation()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(info -> {
                    // When parsing yields null, the device clock supplies today.
                    Date today = DateParser.parseServerTime(info.getServerUtcTime());
                    if (today == null) {
                        today = new Date();
                    }
                    // Example: with DateBuffer 7 and today on the 10th, the pickers span the 3rd
                    // to the 17th and open on the 10th.
                    getView().setupDatePickers(addDays(today, -info.getDateBuffer()), addDays(today, info.getDateBuffer()), today);
                    getView().setSearchDates(today);
                    // Only reached on success, so an error leaves filter search as the view had
                    // it.
                    getView().enableFilterSearch();
                }, ErrorLogger::log));
    }

    /**
     * Calendar.add carries across month ends and counts back for negative days. Adding 3 days to
     * the 30th of a 31-day month gives the 2nd of the next month.
     */
    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public void loadOrderStatuses() {
        addDisposable(dataManager.getWebSitesAndOrderStatuses()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(lists -> getView().setOrderStatuses(lists), ErrorLogger::log));
    }

    /**
     * Drivers search their own orders by number only.
     */
    public void checkDateRangeVisibility() {
        addDisposable(dataManager.getUserType()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(type -> getView().setDateRangeVisible(type != HomePresenter.DRIVER_TYPE), ErrorLogger::log));
    }

    public void searchByOrderNumber(Integer orderNumber) {
        // concatMap pairs the fetched detail's id with the first user type, so both reach the main
        // thread in one Pair.
        addDisposable(dataManager.fetchOrderDetail(orderNumber)
                .concatMap(detail -> dataManager.getUserType()
                        .take(1)
                        .map(type -> Pair.create(detail.getId(), type == HomePresenter.DRIVER_TYPE)))
                .compose(RxUtils.applySchedulers())
                .subscribe(found -> {
                    // Drivers get their own detail screen; every other user type opens the regular
                    // one.
                    if (found.second) {
                        getView().openOrderDetailDriver(found.first);
                    } else {
                        getView().openOrderDetail(found.first);
                    }
                }, throwable -> {
                    // Any error, from the detail fetch or from the user type lookup, is shown as
                    // order not found.
                    ErrorLogger.log(throwable);
                    getView().showOrderNotFound();
                }));
    }

    public void searchByRange(OrderListRequest request) {
        addDisposable(dataManager.getOrderListPage(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(page -> {
                    // A total count of zero and a failed request end in the same not-found
                    // message.
                    if (page.getTotalCount() > 0) {
                        getView().openOrderList();
                    } else {
                        getView().showRangeNotFound();
                    }
                }, throwable -> {
                    ErrorLogger.log(throwable);
                    getView().showRangeNotFound();
                }));
    }

    public void refresh() {
        prepareDates();
        loadOrderStatuses();
        checkDateRangeVisibility();
    }
}
