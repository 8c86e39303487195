/*
 * Collects a customer's signature for one order product and hands it to the presenter as a bitmap.
 * The pad's listener callbacks drive the save button, so saving is possible only after a stroke is
 * drawn, and clearing the pad turns saving off again. afterOnCreate reads the order id and
 * receiver name from the extras and starts the presenter. On success the presenter calls
 * showSuccessDialog, which sets an OK result and closes the screen once the dialog is confirmed.
 */
package com.rallemex.terminus.ui.signature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lolaflora.terminus.R;

import unnamed.ExtrasValidator;
import javax.inject.Inject;
import unnamed.SignatureContract;
import unnamed.SignaturePresenter;
import unnamed.ViewHelper;

public class SignatureActivity extends BaseActivity implements SignatureContract, SignaturePad.OnSignedListener {

  @Inject
  public SignaturePresenter presenter;

  @BindView(R.id.signature_pad)
  public SignaturePad mSignaturePad;
  @BindView(R.id.signature_btn_save)
  public BaseButton mSignatureBtnSave;
  @BindView(R.id.signature_tv_receiver_name)
  public TextView mSignatureTvReceiverName;

  /**
   * Zero until afterOnCreate reads it from valid extras, and sent to the presenter on every save.
   */
  public int orderProductId;
  public MaterialDialog dialog;

  @Override
  public int getLayoutId() {
    return R.layout.signature_activity;
  }

  @Override
  public BasePresenter<SignatureContract> getPresenter() {
    return presenter;
  }

  @Override
  public void initializeInject() {
    getActivityComponent().inject(this);
  }

  @OnClick({R.id.signature_btn_cancel, R.id.signature_btn_clear})
  public void onClick(View view) {
    // The clear and cancel buttons share this handler and are told apart by the id of the clicked
    // view.
    switch (view.getId()) {
      case R.id.signature_btn_clear:
        mSignaturePad.clear();
        break;
      case R.id.signature_btn_cancel:
        onBackPressed();
        break;
    }
  }

  @OnClick(R.id.signature_btn_save)
  public void onClickSaveSignature() {
    // Sends whatever the pad currently holds; the button is enabled only after onSigned, so this
    // normally follows at least one stroke.
    presenter.saveSignature(orderProductId, mSignaturePad.getSignatureBitmap());
  }

  @Override
  public boolean getOrientationVertical() {
    return false;
  }

  @Override
  public void afterOnCreate() {
    showMessage(getString(R.string.signature_warning_message), null, null);

    Bundle extras = getExtras();
    mSignaturePad.setOnSignedListener(this);
    // Only when the validator accepts the extras are the id, presenter and receiver label set;
    // otherwise orderProductId keeps its default of 0.
    if (ExtrasValidator.isValid(extras)) {
      orderProductId = extras.getInt("ORDER_PRODUCT_ID", 0);

      // The id is handed to the presenter before start so that it is in place when the presenter
      // begins its work.
      presenter.setOrderProductId(orderProductId);
      presenter.start();

      // Fills the label with the id and the receiver name, for example id 42 with name "Ann"; a
      // missing name falls back to an empty string.
      ViewHelper.setText(
        mSignatureTvReceiverName,
        getString(
          R.string.signature_receiver_name,
          orderProductId,
          extras.getString("RECEIVER_NAME", "")
        )
      );
    }

    // Runs whether or not the extras were valid, so the screen always opens with saving disabled
    // until onSigned fires.
    disableSaveButton();

  }

  @Override
  public void setupView() {

  }

  @Override
  public void onDataReady() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Detaching the listener stops the pad from calling back into an activity that is being
    // destroyed.
    mSignaturePad.setOnSignedListener(null);
  }

  @Override
  public void onStartSigning() {

  }

  @Override
  public void onSigned() {
    enableSaveButton();
  }

  @Override
  public void onClear() {
    disableSaveButton();
  }

  @Override
  public void enableSaveButton() {
    ViewHelper.setEnabled(mSignatureBtnSave, true);
  }

  @Override
  public void disableSaveButton() {
    ViewHelper.setEnabled(mSignatureBtnSave, false);
  }

  @Override
  public void showSuccessDialog() {
    Intent data = new Intent();
    data.putExtra("KEY_SUCCESS", true);
    // The result is set before the dialog is shown, so the caller receives KEY_SUCCESS even if the
    // screen closes some other way.
    setResult(RESULT_OK, data);

    dialog =
      new MaterialDialog.Builder(this)
        .title(R.string.info)
        .content(R.string.signature_received)
        .positiveText(R.string.warning_okay)
        .onPositive((dialog, which) -> dismissDialogAndFinish())
        .show();
  }

  /**
   * Dismisses the dialog before finishing so it is not left attached to a finishing activity.
   */
  private void dismissDialogAndFinish() {
    dialog.dismiss();
    finish();
  }
}
