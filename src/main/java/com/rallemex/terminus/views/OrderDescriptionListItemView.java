/*
 * A horizontal row that inflates its layout and shows one value string in a bound label. All four
 * constructors, including the one limited to API 21 and above, end in initView, so the label is
 * bound before setData can be called.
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

import unnamed.ViewHelper;

public class OrderDescriptionListItemView extends LinearLayout {

    @BindView(R.id.order_description_value)
    public TextView mOrderDescriptionValue;

    public OrderDescriptionListItemView(final Context context) {
        super(context);
        initView(context);
    }

    public OrderDescriptionListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderDescriptionListItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public OrderDescriptionListItemView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                        final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        // Orientation is set on the row itself, so the inflated children line up left to right.
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.order_description_list_item_view, this);
        ButterKnife.bind(this);
    }

    public void setData(final String data) {
        // The value is passed straight through with no empty check, unlike
        // OrderCountView.setTitle.
        ViewHelper.setText(mOrderDescriptionValue, data);
    }
}
