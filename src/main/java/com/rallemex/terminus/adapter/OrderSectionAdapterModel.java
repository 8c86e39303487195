package com.rallemex.terminus.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import unnamed.mz;
import unnamed.tz;
import unnamed.wz;
import unnamed.z1;
import unnamed.zz;

/**
 * Model for one titled section of the order detail screen. titleRes must hold a string resource id
 * before a is run, since the text is set from it with no check.
 */
@wz(layout = R.layout.order_detail_section_view)
public abstract class OrderSectionAdapterModel extends zz<OrderSectionAdapterModel.SectionHolder>
{
    @mz
    @z1
    public int titleRes;

    @mz
    public boolean visible = true;

    @mz
    public boolean hasMargins = true;

    @Override
    public void a(SectionHolder holder)
    {
        // titleRes is read as a string resource id. An id that resolves to nothing throws
        // Resources.NotFoundException here.
        holder.mTextView.setText(titleRes);

        if(!visible) {
            holder.mView.setVisibility(View.GONE);
        }

        // This cast needs mView's parent to be a LinearLayout. Under any other parent it throws
        // ClassCastException.
        if(!hasMargins) {
            ((LinearLayout.LayoutParams)holder.mView.getLayoutParams()).setMargins(0,0,0,0);
        }
    }

    public static class SectionHolder extends tz
    {
        @BindView(R.id.order_list_title)
        public TextView mTextView;

        @BindView(R.id.order_list_top)
        public LinearLayout mView;

        @Override
        public void a(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
