/*
 * Looks up the unread-messages image by id under a source view and stores it in
 * MessageBadge.mMessagesIvUnread, while unbind nulls that field and the stored target.
 */
package com.rallemex.terminus.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MessageBadge_ViewBinding implements Unbinder {
  public MessageBadge target;

  @UiThread public MessageBadge_ViewBinding(MessageBadge target) {
    this(target, target);
  }

  @UiThread public MessageBadge_ViewBinding(MessageBadge target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not an AppCompatImageView,
    // and it puts the quoted field name in that error message.
    target.mMessagesIvUnread =
        Utils.findRequiredViewAsType(source, R.id.messages_iv_unread, "field 'mMessagesIvUnread'",
            AppCompatImageView.class);
  }

  @Override @CallSuper public void unbind() {
    MessageBadge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessagesIvUnread = null;
  }
}
