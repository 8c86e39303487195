/*
 * Epoxy model for a section header row. Epoxy creates a SectionHolder, and its bindView fills
 * mTextView through ButterKnife; bind then sets that view's text from textResId.
 */
package com.rallemex.terminus.ui.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyAttribute;
import androidx.annotation.StringRes;

@EpoxyModelClass(layout = R.layout.order_list_section_item_view)
public abstract class OrderListSectionHolder extends EpoxyModelWithHolder<OrderListSectionHolder.SectionHolder> {

    /**
     * A string resource id, not literal text, which setText resolves.
     */
    @EpoxyAttribute
    @StringRes
    public int textResId;

    /**
     * Relies on bindView having run first, otherwise mTextView is still null.
     */
    @Override public void bind(final SectionHolder holder) {
        holder.mTextView.setText(textResId);
    }

    public static class SectionHolder extends EpoxyHolder {
        @BindView(R.id.section_tv) public TextView mTextView;

        @Override public void bindView(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
