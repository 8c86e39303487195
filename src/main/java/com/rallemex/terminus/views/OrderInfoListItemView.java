/*
 * A horizontal row of two labels, a name and a value, both bound right after inflation.
 * setNameAndValue fills both labels and can also add fixed horizontal padding. All four
 * constructors share initView, so both labels exist before any setter runs.
 */
package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import unnamed.DimensionUtils;
import unnamed.ViewHelper;

public class OrderInfoListItemView extends LinearLayout {

    @BindView(R.id.order_info_list_name)
    public TextView mOrderRecipeName;
    @BindView(R.id.order_info_list_value)
    public TextView mOrderRecipeValue;

    public OrderInfoListItemView(final Context context) {
        super(context);
        initView(context);
    }

    public OrderInfoListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderInfoListItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public OrderInfoListItemView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                 final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        inflate(context, R.layout.order_info_list_item_view, this);
        ButterKnife.bind(this);
        // Orientation is set after binding here; since layout happens later, the order relative to
        // inflation does not change the result.
        setOrientation(HORIZONTAL);
    }

    /**
     * Padding is applied only when activatePadding is true. Passing false does not remove padding
     * set by an earlier call, so a reused row keeps it.
     */
    public void setNameAndValue(final String name, final String value, boolean activatePadding) {
        ViewHelper.setText(mOrderRecipeName, name);
        ViewHelper.setText(mOrderRecipeValue, value);

        if (activatePadding) {
            int padding = DimensionUtils.dpToPx(getContext(), 16);
            // Vertical padding is forced to 0, replacing any top or bottom padding the row had.
            setPadding(padding, 0, padding, 0);
        }
    }
}
