package com.rallemex.terminus.ui.messagelist.adapter;

import com.lolaflora.terminus.R;
import com.rallemex.terminus.ui.orderlist.adapter.OrderListSectionHolder;

import com.airbnb.epoxy.EpoxyModelClass;

/**
 * Section header of the chat list: the order list's section header, on the chat list's layout.
 */
@EpoxyModelClass(layout = R.layout.message_list_section_item_view)
public abstract class MessageListSectionHolder extends OrderListSectionHolder {
}
