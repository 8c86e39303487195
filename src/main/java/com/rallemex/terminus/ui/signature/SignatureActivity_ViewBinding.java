/*
 * Connects a SignatureActivity to its layout by looking up the pad, the receiver label and the
 * three buttons, and attaches click listeners that forward to the activity's handlers. The
 * clickable views are kept in fields so that unbind can remove their listeners and clear every
 * reference.
 */
package com.rallemex.terminus.ui.signature;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class SignatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SignatureActivity target;

  /**
   * Save button, kept so that unbind can detach its listener.
   */
  public View view2131231207;

  public View view2131231206;

  public View view2131231205;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // When no source view is given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    // The base binding runs first, so its views are bound before this screen's views.
    super(target, source);

    this.target = target;

    View view;
    target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
    // One lookup serves both the field and the click target; a layout without this id makes
    // binding fail.
    view = Utils.findRequiredView(source, R.id.signature_btn_save, "field 'mSignatureBtnSave' and method 'onClickSaveSignature'");
    target.mSignatureBtnSave = Utils.castView(view, R.id.signature_btn_save, "field 'mSignatureBtnSave'", BaseButton.class);
    view2131231207 = view;
    // A debouncing listener drops a click that arrives too soon after another, so a double tap
    // cannot save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveSignature();
      }
    });
    target.mSignatureTvReceiverName = Utils.findRequiredViewAsType(source, R.id.signature_tv_receiver_name, "field 'mSignatureTvReceiverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signature_btn_clear, "method 'onClick'");
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_btn_cancel, "method 'onClick'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignaturePad = null;
    target.mSignatureBtnSave = null;
    target.mSignatureTvReceiverName = null;

    // Listeners are removed before the view references are dropped so the views no longer hold the
    // activity.
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    // The base bindings are released last, the reverse of the order in which they were set up.
    super.unbind();
  }
}
