/*
 * Shows a franchise footer with two text lines: a total order count and a total order price. Every
 * constructor runs init, which inflates the layout into this view and then binds the two TextView
 * fields. Call setTotalOrderCount and setTotalOrderPrice only after construction; each formats its
 * number through a string resource and writes the result to its field.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import androidx.annotation.RequiresApi;
import unnamed.ViewHelper;

public class BottomInfoFranchiseView extends LinearLayout
{
    @BindView(R.id.tv_total_order) public TextView mTvTotalOrder;
    @BindView(R.id.tv_total_order_price) public TextView mTvTotalOrderPrice;

    public BottomInfoFranchiseView(Context context)
    {
        super(context);
        init();
    }

    public BottomInfoFranchiseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BottomInfoFranchiseView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomInfoFranchiseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation must come first, because binding looks the child views up by id and fails if they
     * are not yet in this view.
     */
    private void init()
    {
        inflate(getContext(), R.layout.bottom_info_view_franchise, this);
        ButterKnife.bind(this);
    }

    public void setTotalOrderCount(int count)
    {
        ViewHelper.setText(mTvTotalOrder, getContext().getString(R.string.bottom_info_franchise_total_order, count));
    }

    public void setTotalOrderPrice(double price)
    {
        ViewHelper.setText(mTvTotalOrderPrice, getContext().getString(R.string.bottom_info_franchise_total_price, price));
    }
}
