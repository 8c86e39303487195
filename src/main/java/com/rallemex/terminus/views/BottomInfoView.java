/*
 * Shows a footer with total and delivered order counts that updates itself from a DataManager
 * stream. init inflates and binds the layout; outside the layout editor it then injects
 * dataManager and subscribes. Each combined emission sets the visibility of the total line and the
 * text of both lines. The subscription is held in disposable, disposed when the view leaves the
 * window and re-created on reattach, so updates arrive only while attached.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;
import com.lolaflora.terminus.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import unnamed.ErrorLogger;
import javax.inject.Inject;
import androidx.annotation.RequiresApi;
import unnamed.RxUtils;
import androidx.core.util.Pair;
import unnamed.ViewHelper;

public class BottomInfoView extends LinearLayout
{
    @BindView(R.id.tv_total_order) public TextView mTvTotalOrder;
    @BindView(R.id.tv_total_delivered_order) public TextView mTvTotalDeliveredOrder;

    /**
     * Filled by the app component in init; it stays null in edit mode, so observeOrderCounts must
     * run only after inject.
     */
    @Inject public DataManager dataManager;

    public Disposable disposable;

    public BottomInfoView(Context context)
    {
        super(context);
        init();
    }

    public BottomInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BottomInfoView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.bottom_info_view, this);
        ButterKnife.bind(this);

        // Edit mode is the layout editor preview; injection and the data stream are skipped there,
        // so only the inflated layout is drawn.
        if(!isInEditMode())
        {
            ((BaseApplication) getContext()
                    .getApplicationContext())
                    .getAppComponent()
                    .inject(this);
            observeOrderCounts();
        }
    }

    /**
     * combineLatest waits until both getUserType and observeOrderItemCount have emitted, then
     * emits a new Pair whenever either emits, always holding the latest value of each.
     */
    private void observeOrderCounts()
    {
        // The user type is combined with each order item count. Errors are only logged, and they
        // end the subscription.
        disposable = Observable.combineLatest(dataManager.getUserType(), dataManager.observeOrderItemCount(), Pair::create)
                .compose(RxUtils.applySchedulers())
                .subscribe(itemCountPair ->
                {
                    // The total order count is only shown when the first value is 1
                    setVisible(itemCountPair);
                }, ErrorLogger::log);
    }

    /**
     * The pair is (user type, counts). Example: a pair of 2 and counts with filter count 5 hides
     * the total line but still writes 5 into it, and the delivered line is updated as usual.
     */
    private void setVisible(Pair<Integer, OrderItemCount> itemCountPair)
    {
        ViewHelper.setVisible(mTvTotalOrder, itemCountPair.first == 1);
        setTotalOrderCount(itemCountPair.second.getFilterCount());
        setDeliveredOrderCount(itemCountPair.second.getDeliveredCount());
    }

    private void setDeliveredOrderCount(int count)
    {
        ViewHelper.setText(mTvTotalDeliveredOrder, getContext().getString(R.string.bottom_info_total_delivered_order, count));
    }

    private void setTotalOrderCount(int count)
    {
        ViewHelper.setText(mTvTotalOrder, getContext().getString(R.string.bottom_info_total_order, count));
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // init has already subscribed, so the null-or-disposed check prevents a second
        // subscription on the first attach; after a detach the disposed handle makes this start a
        // fresh one.
        if(!isInEditMode() && (disposable == null || disposable.isDisposed()))
        {
            observeOrderCounts();
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if(disposable != null)
        {
            disposable.dispose();
        }
    }
}
