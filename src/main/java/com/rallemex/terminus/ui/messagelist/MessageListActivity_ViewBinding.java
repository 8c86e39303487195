/*
 * Looks up MessageListActivity's list and no-data text by id under a root view and nulls them in
 * unbind. A second unbind throws because the stored target is cleared on the first.
 */
package com.rallemex.terminus.ui.messagelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class MessageListActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MessageListActivity target10;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // The window's decor view serves as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        super(target, source);
        this.target10 = target;
        target.mMessageListRv = Utils.findRequiredViewAsType(source, R.id.message_list_rv, "field 'mMessageListRv'", RecyclerView.class);
        target.mNoDataMessage = Utils.findRequiredViewAsType(source, R.id.messagelist_nodata_text, "field 'mNoDataMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageListActivity target10 = this.target10;
        // A null target means unbind already ran, so a repeat call is rejected.
        if (target10 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target10 = null;
        target10.mMessageListRv = null;
        target10.mNoDataMessage = null;
        super.unbind();
    }
}
