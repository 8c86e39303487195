/*
 * Shows a paged list of orders, filtered by values from the launching intent, and opens the
 * matching detail screen when a row is tapped. afterOnCreate copies the intent extras into fields,
 * and setupView hands them to OrderListPresenter. The presenter then drives the screen back
 * through the OrderListView methods. setupList builds the adapter and endless-scroll listener and
 * requests the first page. addOrderListItems and the loading-footer calls fill the list, while
 * showNoData or showOrderList switch between the list and the empty message. The scroll listener
 * requests further pages, and the refresh menu item restarts paging.
 */
package com.rallemex.terminus.ui.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;
import com.rallemex.terminus.ui.orderdetail_driver.OrderDetailDriverActivity;
import com.rallemex.terminus.views.OrderListItemView;
import com.lolaflora.terminus.R;

import java.util.List;

import unnamed.ExtrasValidator;
import unnamed.StringUtils;
import unnamed.OrderListView;
import unnamed.ViewHelper;
import unnamed.OrderListPresenter;
import unnamed.EndlessScrollListener;
import unnamed.FloristSpinnerAdapter;
import javax.inject.Inject;
import unnamed.OrderListAdapter;
import unnamed.ErrorLogger;
import unnamed.OrderListItemDecoration;
import unnamed.RefreshMenu;
import unnamed.RecyclerViewUtils;

public class OrderListActivity extends BaseActivity implements OrderListView, View.OnClickListener {

    /**
     * These are the intent extra keys read by afterOnCreate; the florist flag is also passed on to
     * both detail screens.
     */
    public static final String EXTRA_IS_FLORIST_ORDER = "IS_FLORIST_ORDER";

    public static final String EXTRA_IS_DELIVERED_ORDER = "IS_DELIVERED_ORDER";
    public static final String EXTRA_START_DATE = "START_DATE";
    public static final String EXTRA_END_DATE = "END_DATE";
    public static final String EXTRA_STORE_ID = "STORE_ID";
    public static final String EXTRA_STATUS_ID = "STATUS_ID";

    /**
     * These two keys are read only when setupList is called with fromWhere 1, to build the title
     * and the empty-list message.
     */
    public static final String EXTRA_WEB_SITE_TEXT = "WEB_SITE_TEXT";
    public static final String EXTRA_STATUS_TEXT = "STATUS_TEXT";

    @BindView(R.id.order_list_rv)
    public RecyclerView mOrderListRv;

    @BindView(R.id.order_list_no_data_text)
    public TextView mOrderListNoDataTv;

    @BindView(R.id.order_list_no_data_ll)
    public LinearLayout mOrderListNoDataLl;

    @BindView(R.id.florist_status)
    public AppCompatSpinner floristStatus;


    @Inject
    public OrderListPresenter presenter;

    /**
     * Built on first use by showInfoDialog and reused afterwards.
     */
    public MaterialDialog infoDialog;
    public boolean isFromSearch;
    public boolean isDeliveredOrder;
    public boolean isFloristOrder;
    public OrderListAdapter adapter;
    /**
     * Set by setupRecyclerView. The refresh menu handler calls reset on it, so setupList must have
     * run before refresh is tapped.
     */
    public EndlessScrollListener scrollListener;
    public int statusId, storeId;
    /**
     * statusText stays null unless updatePageName took the fromWhere 1 branch; showNoData uses it
     * to choose its message.
     */
    public String statusText, startDate, endDate;

    @Override
    public void afterOnCreate() {
        Bundle extras = getExtras();
        // If the extras fail validation, every filter keeps its default: false flags, zero ids and
        // null dates. A missing int key also yields 0 from getInt.
        if (ExtrasValidator.isValid(extras)){
            isDeliveredOrder = extras.getBoolean(EXTRA_IS_DELIVERED_ORDER, false);
            isFloristOrder = extras.getBoolean(EXTRA_IS_FLORIST_ORDER, false);
            // The search flag uses a literal key, and the same literal is written when the branch
            // detail screen is opened.
            isFromSearch = extras.getBoolean("IS_FROM_SEARCH", false);
            storeId = extras.getInt(EXTRA_STORE_ID);
            statusId = extras.getInt(EXTRA_STATUS_ID);

            startDate = extras.getString(EXTRA_START_DATE);
            endDate = extras.getString(EXTRA_END_DATE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_orderlist, menu);

        // Search results cannot be refreshed, so the refresh item is hidden there. Otherwise each
        // refresh click makes the presenter restart and the scroll listener reset its paging
        // state, and errors in the click stream go to ErrorLogger.
        if (isFromSearch) {
            menu.findItem(R.id.action_refresh).setVisible(false);
        } else {
            add(RefreshMenu.clicks(this, menu).subscribe(o -> {
                presenter.refresh();
                scrollListener.reset();
            }, ErrorLogger::log));
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void showInfoDialog() {
        // The dialog is created and shown on the first call; later calls show the same instance
        // again.
        if (infoDialog == null) {
            infoDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.order_list_item_status_view, false)
                    .title(R.string.orderlist_badge_title)
                    .positiveText(R.string.close)
                    .show();
        } else {
            infoDialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            showInfoDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter subscriptions are disposed after the base activity's own teardown.
        presenter.disposeAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_list_activity;
    }

    @Override
    public BasePresenter<OrderListView> getPresenter() {
        return presenter;
    }

    @Override
    public void setupView() {
        // The delivered flag is handed over before start and initialize. Every argument comes from
        // fields filled in afterOnCreate.
        presenter.setDeliveredOrder(isDeliveredOrder);
        presenter.start();
        presenter.initialize(storeId, statusId, isFromSearch, isFloristOrder, startDate, endDate);
    }

    @Override
    public void hideListLoading() {
        adapter.removeLoadingFooter();
    }

    @Override
    public void showListLoading() {
        adapter.addLoadingFooter();
    }

    @Override
    public void showOrderList() {
        ViewHelper.setVisible(mOrderListRv, true);
        ViewHelper.setVisible(mOrderListNoDataLl, false);
    }

    @Override
    public void showNoData() {
        ViewHelper.setVisible(mOrderListNoDataLl, true);
        ViewHelper.setVisible(mOrderListRv, false);

        // With a status text, the no_data string is formatted from it and two other strings;
        // without one, only the generic message is shown.
        if (StringUtils.isNotEmpty(statusText)) {
            ViewHelper.setText(mOrderListNoDataTv, getString(R.string.no_data, statusText
                    , getString(R.string.statu_message), getString(R.string.nodata_message)));
        } else {
            ViewHelper.setText(mOrderListNoDataTv, getString(R.string.nodata_message));
        }
    }

    @Override
    public void addOrderListItems(List<OrderListItem> orderListItems) {
        adapter.addItems(orderListItems);
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View view) {
        // Only taps on order rows are handled; any other view passed here is ignored.
        if (view instanceof OrderListItemView) {
            OrderListItemView orderListItemView = (OrderListItemView) view;
            int orderProductId = orderListItemView.getOrderProductId();

            Intent intent;
            // Branch orders open OrderDetailActivity with the search flag. All other orders open
            // the driver detail screen, which gets no search flag. Both screens receive the order
            // product id, the florist flag and the presenter's current page count.
            if (orderListItemView.isBranch()) {
                intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("ORDER_PRODUCT_ID", orderProductId);
                intent.putExtra("IS_FROM_SEARCH", isFromSearch);
                intent.putExtra(EXTRA_IS_FLORIST_ORDER, isFloristOrder);
            } else {
                intent = new Intent(this, OrderDetailDriverActivity.class);
                intent.putExtra("ORDER_PRODUCT_ID", orderProductId);
                intent.putExtra(EXTRA_IS_FLORIST_ORDER, isFloristOrder);
            }

            intent.putExtra("PAGE_COUNT", presenter.getPageCount());
            startActivity(intent);
        }
    }

    private void setupRecyclerView(boolean isDeliveredOrder) {
        // A new adapter and scroll listener are built on every call, so calling setupList again
        // drops the rows already loaded into the previous adapter.
        adapter = new OrderListAdapter(this, isDeliveredOrder, isFloristOrder);
        LinearLayoutManager linearLayoutManager = RecyclerViewUtils.setupLinear(this, mOrderListRv);
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pageId) {
                // The page number supplied by the listener is ignored; the presenter decides which
                // page to load next.
                presenter.loadOrders();
            }
        };
        // The decoration is added only when none exists, so repeated setup does not stack extra
        // spacing.
        if (mOrderListRv.getItemDecorationCount() == 0)
            mOrderListRv.addItemDecoration(new OrderListItemDecoration(this));
        adapter.setLoadingFooter(false);
        mOrderListRv.setAdapter(adapter);
        // Old scroll listeners are removed first, so a listener from an earlier setup cannot
        // trigger extra loads.
        mOrderListRv.clearOnScrollListeners();
        mOrderListRv.addOnScrollListener(scrollListener);
    }

    private void updatePageName(int fromWhere) {
        // fromWhere 0 and 3 give the plain order-list title, and 1 builds the title from the web
        // site and status extras. Any other value, such as 2, gives the search-result title.
        if (fromWhere == 0) {
            setPageName(getString(R.string.order_list));
        } else if (fromWhere == 1) {
            Bundle b = getExtras();

            String webSiteText = b.getString(EXTRA_WEB_SITE_TEXT);
            String statusText = b.getString(EXTRA_STATUS_TEXT);
            // For example, extras "A" and "B" give statusText "A B", which showNoData later
            // formats into its message.
            this.statusText = webSiteText + " " + statusText;

            setPageName(webSiteText, statusText);
        } else if (fromWhere == 3) {
            setPageName(getString(R.string.order_list));
        } else {
            setPageName(getString(R.string.search_result));
        }

        // Every branch ends by requesting orders, which relies on the adapter from
        // setupRecyclerView already being in place.
        presenter.loadOrders();
    }

    @Override
    public void setupList(int fromWhere, boolean isDeliveredOrder) {
        // The recycler is set up before updatePageName because the load it triggers fills the
        // adapter built here.
        setupRecyclerView(isDeliveredOrder);
        updatePageName(fromWhere);
    }

    @Override
    public void showFloristSelection(List<FloristSelectionModel> florists, int defaultIndex) {
        floristStatus.setVisibility(View.VISIBLE);
        floristStatus.setAdapter(new FloristSpinnerAdapter(this, florists));
        // The default index is selected before the listener is attached.
        floristStatus.setSelection(defaultIndex);
        floristStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The spinner fires once for the initial selection; that call is ignored.
            public boolean initialSelection = true;

            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view,
                                       final int position, final long id) {
                if (!initialSelection)
                    presenter.selectFlorist(Integer.parseInt(florists.get(position).getValue()));
                // The flag is cleared after the first call whatever happened, so every later
                // selection reaches the presenter.
                initialSelection = false;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }
}
