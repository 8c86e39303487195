package com.rallemex.terminus.ui.messagelist.adapter;

import android.view.View;
import android.widget.TextView;

import com.lolaflora.terminus.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import androidx.annotation.StringRes;

/**
 * Section header of the chat list: one line of text from a string resource.
 */
@EpoxyModelClass(layout = R.layout.message_list_section_item_view)
public abstract class MessageListSectionHolder extends EpoxyModelWithHolder<MessageListSectionHolder.SectionHolder> {

    @EpoxyAttribute
    @StringRes
    public int textResId;

    @Override public void bind(final SectionHolder holder) {
        holder.mTextView.setText(textResId);
    }

    public static class SectionHolder extends EpoxyHolder {
        public TextView mTextView;

        @Override protected void bindView(final View view) {
            mTextView = view.findViewById(R.id.section_tv);
        }
    }
}
