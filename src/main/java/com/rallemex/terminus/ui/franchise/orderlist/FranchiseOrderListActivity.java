/*
 * Screen listing franchise orders above a summary bar of totals, filled by an injected presenter.
 * setupView hides the summary and asks the presenter to load orders. The presenter then calls back
 * showOrders with the list, and showTotalOrderCount and showTotalOrderPrice with the totals. The
 * list's adapter is created lazily on the first showOrders and reused afterwards.
 */
package com.rallemex.terminus.ui.franchise.orderlist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.orderlist.dto.FranchiseOrder;
import com.rallemex.terminus.views.BottomInfoFranchiseView;
import com.lolaflora.terminus.R;

import java.util.ArrayList;

import unnamed.FranchiseOrderAdapter;
import unnamed.FranchiseOrderListPresenter;
import unnamed.FranchiseOrderListView;
import androidx.recyclerview.widget.DividerItemDecoration;
import javax.inject.Inject;

public class FranchiseOrderListActivity extends BaseActivity implements FranchiseOrderListView {

    @Inject
    public FranchiseOrderListPresenter presenter;

    @BindView(R.id.franchise_order_list_rv)
    public RecyclerView mRecyclerView;

    @BindView(R.id.franchise_bottom_info)
    public BottomInfoFranchiseView mBottomInfoFranchiseView;

    /**
     * Stays null until the first showOrders, which marks that the list has not been configured
     * yet.
     */
    public FranchiseOrderAdapter adapter;

    @Override
    public void afterOnCreate() {
        setPageName(R.string.franchise_order_list);
    }

    @Override
    public void setupView() {
        // The bottom info view is hidden at setup and shown once the totals arrive.
        mBottomInfoFranchiseView.setVisibility(View.GONE);
        presenter.loadOrders();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showOrders(ArrayList<FranchiseOrder> franchiseOrders) {

        // The layout manager, divider and adapter are set up only once; without this check, each
        // repeated call would add another divider decoration.
        if (adapter == null) {
            adapter = new FranchiseOrderAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mRecyclerView.setAdapter(adapter);
        }
        // Later calls only replace the adapter's data, keeping the existing list setup.
        adapter.setOrders(franchiseOrders);
    }

    @Override
    public void showTotalOrderCount(Integer integer) {
        mBottomInfoFranchiseView.setTotalOrderCount(integer);
        // Only the count callback reveals the bar; the price callback just updates its value, so
        // the bar appears once a count has been shown.
        mBottomInfoFranchiseView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotalOrderPrice(Double aDouble) {
        mBottomInfoFranchiseView.setTotalOrderPrice(aDouble);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_franchise_order_list;
    }
}
