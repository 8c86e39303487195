package com.rallemex.terminus.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Model for one titled section of the order detail screen. titleRes must hold a string resource id
 * before bind is run, since the text is set from it with no check.
 */
@EpoxyModelClass(layout = R.layout.order_detail_section_view)
public abstract class OrderSectionAdapterModel extends EpoxyModelWithHolder<OrderSectionAdapterModel.SectionHolder>
{
    @EpoxyAttribute
    @StringRes
    public int titleRes;

    @EpoxyAttribute
    public boolean visible = true;

    @EpoxyAttribute
    public boolean hasMargins = true;

    @Override
    public void bind(SectionHolder holder)
    {
        // titleRes is read as a string resource id. An id that resolves to nothing throws
        // Resources.NotFoundException here.
        holder.mTextView.setText(titleRes);

        if(!visible) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }

        // This cast needs mView's parent to be a LinearLayout. Under any other parent it throws
        // ClassCastException.
        if(!hasMargins) {
            ((LinearLayout.LayoutParams)holder.mView.getLayoutParams()).setMargins(0,0,0,0);
        }
    }

    public static class SectionHolder extends EpoxyHolder
    {
        @BindView(R.id.order_list_title)
        public TextView mTextView;

        @BindView(R.id.order_list_top)
        public LinearLayout mView;

        @Override
        public void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
