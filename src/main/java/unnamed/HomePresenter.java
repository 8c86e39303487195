/*
 * Feeds HomeView from DataManager streams and SpHelper preferences. Each load applies the RxUtils
 * schedulers, registers its subscription through addDisposable and sends errors to ErrorLogger.
 * Whether the session is a driver's decides which counts are loaded and which options are shown.
 * loadStatusList sets statusListLoaded, which gates canOpenOrders and the timed count refresh that
 * onViewResumed starts and onViewPaused stops. The drawer's messages item needs both setupMenu and
 * loadMessagesOption to have run, in either order.
 */
package unnamed;

import android.view.Menu;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.orderlist.OrderListRequest;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Loads what the home screen shows: the user, the status list, the order counts and the drawer
 * options, and switches between the branch session and a driver's.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Value stored under userTypeKey for a driver session; any other value is treated as a branch
     * session.
     */
    public static final int DRIVER_TYPE = 3;

    public final DataManager dataManager;
    public final SpHelper sp;
    /**
     * Written by loadDriverOption and changeToDriver; onDriverSelected needs a position inside
     * this list, which starts empty.
     */
    public List<DriverListItem> drivers = new ArrayList<>();
    /**
     * Null until setupMenu runs; showMessagesOption does nothing while it is null.
     */
    public Menu menu;
    /**
     * Boxed so that null means the settings have not arrived yet, which differs from false.
     */
    public Boolean chatActive;
    /**
     * Set when the first status list arrives and never cleared here, so later sessions keep it
     * true.
     */
    public boolean statusListLoaded;
    /**
     * True only for a branch session whose status list has at least one entry.
     */
    public boolean statusFilterEnabled;
    /**
     * Timer of the latest resume; a new one replaces this reference on each onViewResumed.
     */
    public Disposable syncDisposable;

    @Inject
    public HomePresenter(DataManager dataManager, SpHelper sp) {
        this.dataManager = dataManager;
        this.sp = sp;
    }

    /**
     * Reads the preference on every call, so a session switch takes effect without rebuilding the
     * presenter.
     */
    private boolean isDriver() {
        return sp.getInt(SpHelper.Keys.userTypeKey) == DRIVER_TYPE;
    }

    public void loadUserName() {
        addDisposable(sp.getUserNameObservable()
                .compose(RxUtils.applySchedulers())
                .subscribe(name -> getView().setWelcomeName(name), ErrorLogger::log));
    }

    /**
     * The spinner ignores its first selection, so the counts for the first status are asked for
     * here.
     */
    public void loadStatusList() {
        // Only the first emission is used: the pair's first list goes to onOrdersLoaded as the
        // stores, and the second becomes the statuses.
        addDisposable(dataManager.getWebSitesAndOrderStatuses()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(lists -> {
                    statusListLoaded = true;
                    // A driver never gets the filter, and a branch with no statuses gets false as
                    // well.
                    statusFilterEnabled = !isDriver() && !lists.second.isEmpty();
                    getView().onOrdersLoaded(lists.first);
                    getView().setStatusList(lists.second);
                    // Counts are asked for only after both lists have reached the view.
                    refreshCounts();
                }, ErrorLogger::log));
    }

    /**
     * Runs synchronously, so the role is set before any loaded option reaches the view.
     */
    public void loadUserRole() {
        boolean driver = isDriver();
        getView().setDriverMode(driver);
        getView().setContentVisible(!driver);
    }

    public void loadBranchOption() {
        // A driver session that replaced a branch session can go back to it.
        addDisposable(sp.getOldUserTypeObservable()
                .compose(RxUtils.applySchedulers())
                .subscribe(oldType -> getView().setChangeToBranchVisible(isDriver() && oldType != 0),
                        ErrorLogger::log));
    }

    public void loadDriverOption() {
        // take(1) comes before the filter, so a driver session gets no emission and the view's
        // driver option is never touched.
        addDisposable(dataManager.getDrivers()
                .take(1)
                .filter(list -> !isDriver())
                .compose(RxUtils.applySchedulers())
                .subscribe(list -> {
                    drivers = list;
                    // An empty driver list hides the option.
                    getView().setChangeToDriverVisible(!list.isEmpty());
                }, ErrorLogger::log));
    }

    public void loadDriverData() {
        getView().updateDriverTitles(statusFilterEnabled);
    }

    public void loadWhatsAppLink() {
        addDisposable(dataManager.getInformation()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(info -> {
                    // A null or empty URL hides the image instead of showing a link.
                    if (StringUtils.isNotEmpty(info.getWhatsAppUrl())) {
                        getView().showWhatsAppLink(info.getWhatsAppUrl());
                    } else {
                        getView().hideImageView();
                    }
                }, ErrorLogger::log));
    }

    public void loadFloristOption() {
        addDisposable(dataManager.getInformation()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(info -> getView().setFloristButtonVisible(
                        !isDriver() && info.isFloristCargoDeliverIsActive()), ErrorLogger::log));
    }

    public void loadFranchiseOption() {
        addDisposable(dataManager.getInformation()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(info -> getView().setFranchiseButtonVisible(
                        !isDriver() && info.isHasFranchiseQrCodePermission()), ErrorLogger::log));
    }

    public void loadMessagesOption() {
        addDisposable(dataManager.getInformation()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(info -> {
                    // Stored before showing, so a later setupMenu can still apply it.
                    chatActive = info.isIsChatActive();
                    showMessagesOption();
                }, ErrorLogger::log));
    }

    /**
     * The menu may be created before or after the settings arrive; whichever comes second shows
     * the messages item.
     */
    public void setupMenu(Menu menu) {
        this.menu = menu;
        showMessagesOption();
    }

    private void showMessagesOption() {
        if (menu != null && chatActive != null) {
            getView().setMessagesMenuVisible(chatActive, menu);
        }
    }

    public boolean isStatusFilterEnabled() {
        return statusFilterEnabled;
    }

    public boolean canOpenOrders() {
        return statusListLoaded;
    }

    /**
     * Both ids arrive as strings; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException before any request is made.
     */
    public void loadOrderCounts(String statusId, String storeId) {
        OrderListRequest request = new OrderListRequest();
        request.setStoreId(Integer.parseInt(storeId));
        request.setOrderStatus(Integer.parseInt(statusId));
        addDisposable(dataManager.getOrderItemCount(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(count -> {
                    // Branch counts use filterCount, whereas showDriverCounts uses
                    // undeliveredCount.
                    getView().setOrderCount(count.getFilterCount());
                    getView().setDeliveredOrderCount(count.getDeliveredCount());
                }, ErrorLogger::log));
    }

    /**
     * A driver's counts cover all his orders; the data manager refreshes them periodically.
     */
    public void loadDriverOrderCounts() {
        // Keeps listening for count updates and also asks once at once through loadDriverCount, so
        // the numbers show without waiting for the first update.
        addDisposable(dataManager.observeOrderItemCount()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::showDriverCounts, ErrorLogger::log));
        loadDriverCount();
    }

    private void loadDriverCount() {
        // The request has neither a store nor a status set.
        addDisposable(dataManager.getOrderItemCount(new OrderListRequest())
                .compose(RxUtils.applySchedulers())
                .subscribe(this::showDriverCounts, ErrorLogger::log));
    }

    private void showDriverCounts(OrderItemCount count) {
        getView().setOrderCount(count.getUndeliveredCount());
        getView().setDeliveredOrderCount(count.getDeliveredCount());
    }

    private void refreshCounts() {
        // Drivers fetch their totals directly; for a branch session the view's loadOrderCounts is
        // called, and it calls back with its selection.
        if (isDriver()) {
            loadDriverCount();
        } else {
            getView().loadOrderCounts();
        }
    }

    public void onMenuActionClicked() {
        refreshCounts();
    }

    /**
     * While the screen is in front, the counts are reloaded every OrdersSyncInterval seconds,
     * and at once when the statuses are already there (coming back from another screen).
     */
    public void onViewResumed() {
        if (statusListLoaded) {
            refreshCounts();
        }
        // The interval comes from the first getInformation emission and is floored at 1, so 30
        // gives a refresh every 30 seconds, while 0 or a negative value gives one every second.
        // Ticks that arrive before the status list are dropped.
        syncDisposable = dataManager.getInformation()
                .take(1)
                .concatMap(info -> Observable.interval(Math.max(1, info.getOrdersSyncInterval()), TimeUnit.SECONDS))
                .filter(tick -> statusListLoaded)
                .compose(RxUtils.applySchedulers())
                .subscribe(tick -> refreshCounts(), ErrorLogger::log);
        addDisposable(syncDisposable);
    }

    public void onViewPaused() {
        // Each resume builds a new timer, so without this dispose the old timers would keep
        // running alongside it.
        RxUtils.dispose(syncDisposable);
    }

    public void changeToDriver() {
        addDisposable(dataManager.getDrivers()
                .take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(list -> {
                    drivers = list;
                    // Names and ids are built in the same order as drivers, so the position picked
                    // in the dialog maps straight back in onDriverSelected.
                    List<String> names = new ArrayList<>();
                    List<Integer> ids = new ArrayList<>();
                    for (DriverListItem driver : list) {
                        names.add(driver.getName());
                        ids.add(driver.getUserId());
                    }
                    getView().showDriverList(names, ids);
                }, ErrorLogger::log));
    }

    /**
     * changeUser switches the session to the given user (AppChangeUser) and keeps the branch
     * session for changeToBranch.
     */
    public void onDriverSelected(int position) {
        // The position indexes the drivers list from the most recent getDrivers result.
        addDisposable(dataManager.changeUser(drivers.get(position).getUserId())
                .compose(RxUtils.applySchedulers())
                .subscribe(changed -> getView().onRefreshRequested(), ErrorLogger::log));
    }

    public void changeToBranch() {
        // Puts back the branch session kept at the switch, and then the view reloads.
        addDisposable(sp.restoreOldUserSession()
                .compose(RxUtils.applySchedulers())
                .subscribe(restored -> getView().onRefreshRequested(), ErrorLogger::log));
    }

    public void logout() {
        // Runs synchronously, and no view callback follows.
        dataManager.clearSession();
    }
}
