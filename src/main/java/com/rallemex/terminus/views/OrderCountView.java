/*
 * A card that inflates its own layout and binds three child views: a title label, a count label
 * and a clickable row. Callers then set the text of either label and attach a click handler. Every
 * constructor ends in the same inflate-then-bind step, so the bound fields are filled by the time
 * construction returns.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import unnamed.StringUtils;
import unnamed.ViewHelper;
import androidx.annotation.StringRes;

public class OrderCountView extends CardView {

    @BindView(R.id.order_count_tv_title)
    public TextView mOrderCountTvTitle;
    @BindView(R.id.order_count_tv_count)
    public TextView mOrderCountTvCount;
    @BindView(R.id.order_count_ll)
    public LinearLayout mOrderCountLl;

    public OrderCountView(Context context) {
        super(context);
        initView(context);
    }

    public OrderCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to the card, which is
        // where the binding looks them up.
        inflate(context, R.layout.order_count_view, this);
        // Binding must follow inflation, because the required-view lookup fails when the ids are
        // not yet in the hierarchy.
        ButterKnife.bind(this);
    }

    /**
     * A resource id of 0 is skipped, so the title keeps whatever text it already had.
     */
    public void setTitle(@StringRes final int title) {
        if (title != 0) {
            setTitle(getContext().getString(title));
        }
    }

    /**
     * When StringUtils.isNotEmpty rejects the title, the label is left unchanged rather than
     * cleared.
     */
    public void setTitle(final String title) {
        if (StringUtils.isNotEmpty(title)) {
            ViewHelper.setText(mOrderCountTvTitle, title);
        }
    }

    public void setCount(String count) {
        ViewHelper.setText(mOrderCountTvCount, count);
    }

    /**
     * The listener goes on the inner row, not on the card, so this call never sets the card's own
     * click listener.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        mOrderCountLl.setOnClickListener(listener);
    }
}
