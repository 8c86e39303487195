/*
 * Base home screen with a navigation drawer, order-count panels and a status filter spinner;
 * subclasses supply only the selected store. loadInitialData fires every presenter load, and the
 * presenter answers through the HomeView callbacks here, which toggle visibility, fill the status
 * list and set counts and names. Order-list screens are opened through createOrderListIntent,
 * which combines the selected store with the spinner's status when filtering is on. Location
 * permission is requested after views are set up through the generated dispatcher, which routes
 * results back to the annotated handlers. Menu clicks are subscribed through addDisposable, and
 * the hosting activity must implement HomeNavigator.
 */
package com.rallemex.terminus.ui.home.homefragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseFragment;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.ui.franchise.FranchiseActivity;
import com.rallemex.terminus.ui.messagelist.MessageListActivity;
import com.rallemex.terminus.ui.orderlist.OrderListActivity;
import com.rallemex.terminus.ui.search.SearchActivity;
import com.rallemex.terminus.views.LeftMenuItemView;
import com.rallemex.terminus.views.OrderCountView;
import com.lolaflora.terminus.R;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AbsHomeFragmentPermissionsDispatcher;
import unnamed.ChangeEndpointActivity;
import unnamed.Checks;
import unnamed.DateHelper;
import unnamed.DialogFactory;
import unnamed.ErrorLogger;
import unnamed.HomePresenter;
import unnamed.HomeView;
import unnamed.KeyValueSpinnerAdapter;
import unnamed.LocationPermission;
import unnamed.MenuItemClicks;
import unnamed.PermissionDialogs;
import unnamed.ViewHelper;

/**
 * PermissionsDispatcher generates AbsHomeFragmentPermissionsDispatcher from this annotation, and
 * the annotated methods below must stay non-private so it can call them.
 */
@RuntimePermissions
public abstract class AbsHomeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.home_tv_name) public TextView mWelcomeName;
    @BindView(R.id.home_tv_welcome_text) public TextView mWelcomeText;
    @BindView(R.id.home_drawer) public DrawerLayout mDrawerLayout;
    @BindView(R.id.left_menu_changeto_branch) public LeftMenuItemView mChangeToBranchLl;
    @BindView(R.id.left_menu_changeto_driver) public LeftMenuItemView mChangeToDriverLl;
    @BindView(R.id.left_menu_search) public LeftMenuItemView mSearchLl;
    @BindView(R.id.order_count_view) public OrderCountView mOrderCountView;
    @BindView(R.id.order_count_view_delivered) public OrderCountView mOrderCountViewDelivered;
    @BindView(R.id.home_florist_btn) public BaseButton mHomeFloristBtn;
    @BindView(R.id.home_franchise_btn) public BaseButton franchiseBtn;
    @BindView(R.id.home_sp_order_status_list) public AppCompatSpinner mStatusListSpinner;
    @BindView(R.id.whatsapp) public AppCompatImageView mImageView;
    @Inject public HomePresenter presenter;
    /**
     * Set from the hosting context in onAttach and cleared in onDestroyView.
     */
    public HomeNavigator listener;
    public int storePosition;
    /**
     * Last spinner position used for counts; it starts at 0, so an initial selection at position 0
     * does not call loadOrderCounts.
     */
    public int statusPosition;

    @OnShowRationale({
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    })
    public void requestLocation(PermissionRequest request) {
        // The PermissionRequest is passed to the rationale dialog so the pending request can be
        // resumed or cancelled from there.
        PermissionDialogs.showPermissionsRationale(getContext(), R.string.permissions_location, request);
    }

    @NeedsPermission({
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    })
    public void enableLocation() {
        // Runs only when both location permissions are granted, whether already held or accepted
        // after the prompt.
        LocationPermission.setGranted(true);
    }

    @OnPermissionDenied({
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    })
    public void showLocationDenied() {
        // Denial and never-ask-again show the same info dialog.
        PermissionDialogs.showPermissionsInfo(getContext(), R.string.permissions_location);
    }

    @OnNeverAskAgain({
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    })
    public void showLocationNeverAskAgain() {
        PermissionDialogs.showPermissionsInfo(getContext(), R.string.permissions_location);
    }

    @OnClick({
            R.id.left_menu_changeto_driver,
            R.id.left_menu_changeto_branch,
            R.id.left_menu_search,
            R.id.left_menu_logout,
            R.id.left_menu_change_endpoint,
    }) public void OnLeftMenuClick(View v) {
        switch (v.getId()) {
            case R.id.left_menu_changeto_branch:
                presenter.changeToBranch();
                break;
            case R.id.left_menu_changeto_driver:
                presenter.changeToDriver();
                break;
            case R.id.left_menu_search:
                openSearch();
                break;
            case R.id.left_menu_logout:
                // The presenter is told first, then the host activity through the listener.
                presenter.logout();
                listener.onLogout();
                break;
            case R.id.left_menu_change_endpoint:
                startActivity(new Intent(getContext(), ChangeEndpointActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * STORE_ID is parsed with Integer.valueOf, so a store value that is not numeric throws
     * NumberFormatException. Status extras are added only when the filter is on, and then the
     * spinner must hold a selected BaseKeyValue.
     */
    private Intent createOrderListIntent() {
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        intent.putExtra("WEB_SITE_TEXT", getSelectedStore().getName());
        intent.putExtra("STORE_ID", Integer.valueOf(getSelectedStore().getValue()));

        // Uses the same filter check as loadOrderCounts, so the opened list matches the status
        // shown in the counts.
        if (presenter.isStatusFilterEnabled()) {
            intent.putExtra("STATUS_ID", Integer.valueOf(((BaseKeyValue)
                    mStatusListSpinner.getSelectedItem()).getValue()));
            intent.putExtra("STATUS_TEXT", ((BaseKeyValue)
                    mStatusListSpinner.getSelectedItem()).getName());
        }
        return intent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting context does not implement
        // HomeNavigator.
        listener = Checks.checkNotNull((HomeNavigator) context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
        // The inflated menu goes to the presenter before the click streams are attached; action
        // clicks reach the presenter, message clicks open the message list, and errors are only
        // logged.
        presenter.setupMenu(menu);
        addDisposable(MenuItemClicks.actionClicks(this, menu)
                .subscribe(o -> presenter.onMenuActionClicked(), ErrorLogger::log));
        addDisposable(MenuItemClicks.messageClicks(this, menu)
                .subscribe(o -> openMessages(), ErrorLogger::log));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void onInitViews() {
        setPageTitleWithTint(R.string.home, R.drawable.vc_menu);
        ViewHelper.setText(mWelcomeText, getString(R.string.welcome,
            DateHelper.formatDate(new Date())));
        // Requests both location permissions through the generated dispatcher, which calls
        // enableLocation directly when they are already granted.
        AbsHomeFragmentPermissionsDispatcher.enableLocationWithPermissionCheck(this);
    }

    @Override
    public BasePresenter<HomeView> getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call enableLocation or the denied or
        // never-ask-again handler.
        AbsHomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setWelcomeName(String name) {
        ViewHelper.setText(mWelcomeName, name);
    }

    @Override
    public void loadInitialData() {
        // Fires every presenter load in turn; results come back through setters such as
        // setStatusList, setDriverMode and setWelcomeName.
        presenter.loadUserRole();
        presenter.loadUserName();
        presenter.loadStatusList();
        presenter.loadBranchOption();
        presenter.loadWhatsAppLink();
        presenter.loadDriverOption();
        presenter.loadFloristOption();
        presenter.loadFranchiseOption();
        presenter.loadMessagesOption();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ViewHelper.openDrawer(mDrawerLayout, GravityCompat.START);
            return true;
        } else if (item.getItemId() == R.id.action_search) {
            openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadOrderCounts() {
        if (presenter.canOpenOrders()) {
            // With filtering off, "0" is sent as the status. With filtering on and a selected
            // status of value 3, "3" is sent, and the count title is built from the store and
            // status names.
            String statusId = String.valueOf(0);
            BaseKeyValue selectedStore = getSelectedStore();

            if (presenter.isStatusFilterEnabled()) {
                // The spinner must hold a selection here, because getSelectedItem returns null on
                // an empty spinner.
                BaseKeyValue key = (BaseKeyValue) mStatusListSpinner.getSelectedItem();
                statusId = key.getValue();
                mOrderCountView.setTitle(getString(
                        R.string.status_website_placeholder,
                        selectedStore.getName(),
                        key.getName()
                ));
            }
            presenter.loadOrderCounts(statusId, selectedStore.getValue());
        }
    }

    /**
     * Must not return null. Its value must parse as an int for createOrderListIntent.
     */
    public abstract BaseKeyValue getSelectedStore();

    @Override
    public void setDriverMode(boolean isDriverMode) {
        // In driver mode, search is shown; otherwise it is hidden. The delivered count is shown in
        // both modes.
        ViewHelper.setVisible(mSearchLl, isDriverMode);
        ViewHelper.setVisible(mOrderCountViewDelivered, true);
        if (isDriverMode) {
            // Driver data is loaded only in driver mode; otherwise the change-to-driver entry is
            // hidden.
            presenter.loadDriverData();
        } else {
            setChangeToDriverVisible(false);
        }
    }

    @Override
    public void setChangeToBranchVisible(Boolean isVisible) {
        ViewHelper.setVisible(mChangeToBranchLl, isVisible);
    }

    @Override
    public void setChangeToDriverVisible(boolean isVisible) {
        ViewHelper.setVisible(mChangeToDriverLl, isVisible);
    }

    @Override
    public void setStatusList(List<BaseKeyValue> statusList) {
        mStatusListSpinner.setAdapter(new KeyValueSpinnerAdapter(getContext(), statusList));
    }

    @Override
    public void setFloristButtonVisible(boolean isVisible) {
        ViewHelper.setVisible(mHomeFloristBtn, isVisible);
    }

    @Override
    public void setFranchiseButtonVisible(boolean isVisible) {
        ViewHelper.setVisible(franchiseBtn, isVisible);
    }

    /**
     * The status filter is hidden where it does not apply (driver sessions).
     */
    @Override
    public void setContentVisible(boolean visible) {
        ViewHelper.setVisible(mStatusListSpinner, visible);
    }

    @Override
    public void updateDriverTitles(boolean isVisiblePresent) {
        if (!isVisiblePresent) {
            // Only a false flag switches both titles to driver wording and loads driver counts;
            // true leaves the titles unchanged.
            mOrderCountViewDelivered.setTitle(R.string.driver_delivered_order);
            mOrderCountView.setTitle(R.string.driver_to_be_delivered_order);
            presenter.loadDriverOrderCounts();
        }
    }

    @Override
    public void setOrderCount(int orderCount) {
        mOrderCountView.setCount(String.valueOf(orderCount));
    }

    @Override
    public void setDeliveredOrderCount(int deliveredOrderCount) {
        mOrderCountViewDelivered.setCount(String.valueOf(deliveredOrderCount));
    }

    @OnItemSelected(R.id.home_sp_order_status_list)
    public void onStatusSelected(int position) {
        // Reload only for a new, valid selection
        if (statusPosition != position) {
            // -1 is the spinner's no-selection position.
            if (position != -1) {
                statusPosition = position;
                loadOrderCounts();
            }
        }
    }

    @OnClick(R.id.order_count_view) public void onClickShowOrder() {
        // Each order-opening action is gated by canOpenOrders, the same check loadOrderCounts
        // uses.
        if (presenter.canOpenOrders()) {
            startActivity(createOrderListIntent());
        }
    }

    @OnClick(R.id.order_count_view_delivered) public void onClickDeliveredOrder() {
        if (presenter.canOpenOrders()) {
            Intent intent = createOrderListIntent();
            // Same intent as the plain count view, plus the delivered flag.
            intent.putExtra("IS_DELIVERED_ORDER", true);
            startActivity(intent);
        }
    }

    @OnClick(R.id.home_florist_btn) public void onClickFlorist() {
        if (presenter.canOpenOrders()) {
            Intent florist = createOrderListIntent();
            florist.putExtra("IS_FLORIST_ORDER", true);
            startActivity(florist);
        }
    }

    @Override
    public void onRefreshRequested() {
        listener.onRefresh();
    }

    @Override
    public void hideImageView() {
        mImageView.setVisibility(View.GONE);
    }

    @Override
    public void showWhatsAppLink(String number) {
        mImageView.setVisibility(View.VISIBLE);
        // The number is parsed as a URI unchanged, so it must already be a link that some app can
        // open; failures such as no matching activity are logged instead of thrown.
        mImageView.setOnClickListener(view -> {
            try {
                final String url = number;
                final Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        });
    }

    private void openMessages() {
        startActivity(new Intent(getContext(), MessageListActivity.class));
    }

    @Override
    public void onPause() {
        // The presenter hooks wrap the base calls: it is paused before super.onPause and resumed
        // after super.onResume.
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void showDriverList(List<String> nameList, List<Integer> idList) {
        // The click handler passes the list index i to the presenter, not an id; idList is handed
        // to the dialog alongside the names.
        DialogFactory.showListDialog(getContext(),
                R.string.driver_list,
                R.string.warning_okay,
                nameList, (dialog, v, i, text) -> presenter.onDriverSelected(i), idList);
    }

    @Override
    public void setMessagesMenuVisible(boolean isVisible, Menu menu) {
        // The menu must be the one inflated from menu_home, which is where action_messages is
        // defined.
        menu.findItem(R.id.action_messages).setVisible(isVisible);
    }

    @OnClick(R.id.home_franchise_btn) public void onClickFranchise() {
        startActivity(new Intent(getActivity(), FranchiseActivity.class));
    }

    private void openSearch() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    /**
     * Implemented by the hosting activity; only onLogout and onRefresh are called in this class.
     */
    public interface HomeNavigator {
        void onSessionEnded();

        void onLogout();

        void onRefresh();

        void onBranchChanged();
    }
}
