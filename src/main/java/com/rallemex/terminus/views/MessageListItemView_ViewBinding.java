/*
 * Fills twelve view fields of MessageListItemView from children of a source view matched by id,
 * and unbind clears the same twelve fields. The lookup list in the constructor and the null list
 * in unbind must be kept in step: a field added only to the first keeps its view after unbind, and
 * a field added only to the second is never set.
 */
package com.rallemex.terminus.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.FrescoImageView;
import com.lolaflora.terminus.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MessageListItemView_ViewBinding implements Unbinder {
  public MessageListItemView target;

  /**
   * Uses the item view as its own source, so its layout must already be inflated before this runs.
   */
  @UiThread public MessageListItemView_ViewBinding(MessageListItemView target) {
    this(target, target);
  }

  @UiThread
  public MessageListItemView_ViewBinding(MessageListItemView target, View source) {
    this.target = target;

    // Looked up as a FrescoImageView, so the view with id ml_order_image must be that class or a
    // subclass, or the lookup fails.
    target.mMlOrderImage =
        Utils.findRequiredViewAsType(source, R.id.ml_order_image, "field 'mMlOrderImage'",
            FrescoImageView.class);
    target.mMlOrderProductId =
        Utils.findRequiredViewAsType(source, R.id.ml_order_product_id, "field 'mMlOrderProductId'",
            TextView.class);
    target.mMlOrderProductName =
        Utils.findRequiredViewAsType(source, R.id.ml_order_product_name,
            "field 'mMlOrderProductName'", TextView.class);
    target.mMlOrderProductDate =
        Utils.findRequiredViewAsType(source, R.id.ml_order_product_date,
            "field 'mMlOrderProductDate'", TextView.class);
    target.mMlOrderMessageDate =
        Utils.findRequiredViewAsType(source, R.id.ml_order_message_date,
            "field 'mMlOrderMessageDate'", TextView.class);
    target.mMlOrderStatus =
        Utils.findRequiredViewAsType(source, R.id.ml_order_status, "field 'mMlOrderStatus'",
            TextView.class);
    target.mMlOrderProductAddress =
        Utils.findRequiredViewAsType(source, R.id.ml_order_product_address,
            "field 'mMlOrderProductAddress'", TextView.class);
    // Each lookup checks against its own declared class, so the arrow must be an
    // AppCompatImageView, while chatTypeImage below only needs to be a plain ImageView.
    target.mArrowIv =
        Utils.findRequiredViewAsType(source, R.id.ml_arrow_right, "field 'mArrowIv'",
            AppCompatImageView.class);
    target.mMsgCount =
        Utils.findRequiredViewAsType(source, R.id.ml_unread_count, "field 'mMsgCount'",
            TextView.class);
    target.mCustomerSegmentation =
        Utils.findRequiredViewAsType(source, R.id.tv_customer_segmentation,
            "field 'mCustomerSegmentation'", TextView.class);
    target.chatTypeImage = Utils.findRequiredViewAsType(source, R.id.chat_type_img,"field 'chatTypeImage'",
        ImageView.class);
    target.chatTypeText = Utils.findRequiredViewAsType(source, R.id.chat_type_text,"field 'chatTypeText'",
        TextView.class);
  }

  @Override @CallSuper public void unbind() {
    MessageListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first sends any later unbind call into the exception above instead of
    // clearing the fields a second time.
    this.target = null;

    // Fields are released in the order they were bound, so the item view no longer refers to these
    // child views after unbind.
    target.mMlOrderImage = null;
    target.mMlOrderProductId = null;
    target.mMlOrderProductName = null;
    target.mMlOrderProductDate = null;
    target.mMlOrderMessageDate = null;
    target.mMlOrderStatus = null;
    target.mMlOrderProductAddress = null;
    target.mArrowIv = null;
    target.mMsgCount = null;
    target.mCustomerSegmentation = null;
    target.chatTypeImage = null;
    target.chatTypeText = null;

  }
}
