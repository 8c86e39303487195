/*
 * Adds a textResId property to OrderListSectionHolder, together with the layout, holder factory
 * and value equality that Epoxy needs to build and diff it.
 */
package com.rallemex.terminus.ui.orderlist.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.lolaflora.terminus.R;

/**
 * Section header of the order list, in the form Epoxy generates for OrderListSectionHolder.
 */
public class OrderListSectionHolder_ extends OrderListSectionHolder {

    public OrderListSectionHolder_ textResId(@StringRes int textResId) {
        // onMutation comes first so that Epoxy can reject changes to a model already added to a
        // list.
        onMutation();
        this.textResId = textResId;
        return this;
    }

    public int textResId() {
        return textResId;
    }

    @Override
    public OrderListSectionHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.order_list_section_item_view;
    }

    @Override
    protected SectionHolder createNewHolder() {
        return new SectionHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderListSectionHolder_)) return false;
        if (!super.equals(o)) return false;
        // textResId takes part in equality, so a header whose text changes is seen as changed and
        // rebound; hashCode mixes it in the same way.
        return textResId == ((OrderListSectionHolder_) o).textResId;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + textResId;
    }

    @Override
    public String toString() {
        return "OrderListSectionHolder_{textResId=" + textResId + "}" + super.toString();
    }
}
