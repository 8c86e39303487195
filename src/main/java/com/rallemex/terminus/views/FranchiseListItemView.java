/*
 * Displays one franchise order as four text lines: customer, description, price and creation date.
 * Every constructor inflates the layout and binds the four TextView fields. setData then copies
 * the order's values into them, formatting price and date through string resources.
 */
package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.terminus.models.orderlist.dto.FranchiseOrder;
import com.lolaflora.terminus.R;

import androidx.annotation.Nullable;
import unnamed.ViewHelper;

public class FranchiseListItemView extends LinearLayout
{
    @BindView(R.id.franchise_order_name_tv) public TextView mFranchiseOrderNameTv;
    @BindView(R.id.franchise_order_description_tv) public TextView mFranchiseOrderDescriptionTv;
    @BindView(R.id.franchise_order_price_tv) public TextView mFranchiseOrderPriceTv;
    @BindView(R.id.franchise_order_date) public TextView mFranchiseOrderDate;

    public FranchiseListItemView(Context context)
    {
        super(context);
        init(context);
    }

    public FranchiseListItemView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public FranchiseListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FranchiseListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflation must precede binding, since binding looks the child views up by id.
     */
    private void init(Context context)
    {
        inflate(context, R.layout.franchise_list_item_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Neither the order nor its price may be null, because toString is called on getPrice
     * directly. Customer and description are set without formatting, while the date goes through
     * ViewHelper.
     */
    public void setData(FranchiseOrder order)
    {
        mFranchiseOrderNameTv.setText(order.getCustomer());
        mFranchiseOrderDescriptionTv.setText(order.getDescription());
        mFranchiseOrderPriceTv.setText(getContext().getString(R.string.franchise_price_placeholder, order.getPrice().toString()));
        ViewHelper.setText(mFranchiseOrderDate,getContext().getString(R.string.franchise_create_date_placeholder, order.getDate()));
    }
}
