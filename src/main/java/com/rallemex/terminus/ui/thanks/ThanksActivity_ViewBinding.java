/*
 * Binds the message and date text views of ThanksActivity and connects its home button to
 * onClickHome. unbind detaches the listener and clears each reference.
 */
package com.rallemex.terminus.ui.thanks;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class ThanksActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ThanksActivity target;

  /**
   * Home button, kept so that unbind can remove its click listener.
   */
  public View view2131231270;

  @UiThread
  public ThanksActivity_ViewBinding(ThanksActivity target) {
    // Looks up views in the activity's decor view when no other source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThanksActivity_ViewBinding(final ThanksActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mOrderDeliveredTvMessage = Utils.findRequiredViewAsType(source, R.id.order_delivered_tv_message, "field 'mOrderDeliveredTvMessage'", TextView.class);
    target.mThanksTvDateTime = Utils.findRequiredViewAsType(source, R.id.thanks_tv_date_time, "field 'mThanksTvDateTime'", TextView.class);
    // Only the method is bound to this view, so it is held here rather than in a field of the
    // activity.
    View view = Utils.findRequiredView(source, R.id.thanks_btn_home, "method 'onClickHome'");
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
  }

  @Override
  public void unbind() {
    ThanksActivity target = this.target;
    // Calling unbind twice fails because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderDeliveredTvMessage = null;
    target.mThanksTvDateTime = null;

    view2131231270.setOnClickListener(null);
    view2131231270 = null;

    super.unbind();
  }
}
