/*
 * Form screen that collects a customer name, product name and price for a new franchise order and
 * passes them to the injected presenter. afterOnCreate reads the launch extras first. It stores
 * the order parameter and QR code and shows an optional image from a file path. Those stored
 * values are passed along unchanged when the complete button triggers onViewClicked. onViewClicked
 * validates with isFormValid, parses the price and calls presenter.createOrder. The presenter
 * answers through onOrderCreated, whose dialog returns RESULT_OK and closes the screen.
 */
package com.rallemex.terminus.ui.franchise.neworder;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.BaseActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lolaflora.terminus.R;

import java.io.File;

import unnamed.FranchiseNewOrderPresenter;
import unnamed.FranchiseNewOrderView;
import javax.inject.Inject;

public class FranchiseNewOrderActivity extends BaseActivity implements FranchiseNewOrderView {

    @Inject
    public FranchiseNewOrderPresenter presenter;

    @BindView(R.id.franchise_et_name_surname) public TextInputEditText mFranchiseEtNameSurname;
    @BindView(R.id.franchise_et_price) public TextInputEditText mFranchiseEtPrice;
    @BindView(R.id.franchise_et_product_name) public TextInputEditText mFranchiseEtProductName;
    @BindView(R.id.franchise_order_image) public FrescoImageView mFranchiseOrderImage;
    @BindView(R.id.franchise_til_product_name) public TextInputLayout mFranchiseTilProductName;
    @BindView(R.id.franchise_til_surname) public TextInputLayout mFranchiseTilSurname;
    @BindView(R.id.franchise_order_complate) public BaseButton mFranchiseOrderComplate;

    /**
     * Both start empty; qrCode keeps that value unless a non-empty QR code extra is supplied, and
     * both are forwarded to createOrder as they stand.
     */
    public String newOrderParam = "";
    public String qrCode = "";

    @Override
    public void afterOnCreate() {
        setPageName(R.string.franchise_new_order_title);

        Bundle bundle = getExtras();
        newOrderParam = bundle.getString("FRANCHISE_NEW_ORDER","");

        // The image is loaded only when a non-empty file path was passed, wrapped as a file URI
        // for the image view.
        if (!TextUtils.isEmpty(bundle.getString("IMAGE_PATH","")) ) {
            Uri uri = Uri.fromFile(new File(bundle.getString("IMAGE_PATH","")));
            mFranchiseOrderImage.setImageURI(uri);
        }

        if (!TextUtils.isEmpty(bundle.getString("FRANCHISE_QRCODE","")) ) {
            qrCode = bundle.getString("FRANCHISE_QRCODE","");
        }
    }

    @Override
    public void setupView() {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_franchise_new_order;
    }

    @OnClick(R.id.franchise_order_complate)
    public void onViewClicked() {
        if(isFormValid()) {
            double price;
            try {
                // A comma is accepted as the decimal separator: "12,5" becomes "12.5" and parses
                // to 12.5, while "1,2,3" becomes "1.2.3", fails to parse, and shows the
                // required-field message without creating an order.
                price = Double.parseDouble(mFranchiseEtPrice.getText().toString().replace(',', '.'));
            } catch (NumberFormatException e) {
                showMessage(getString(R.string.franchise_valid_require_field));
                return;
            }
            presenter.createOrder(mFranchiseEtNameSurname.getText().toString(),mFranchiseEtProductName.getText().toString(),
                    price,newOrderParam,qrCode);
        }
    }

    @Override
    public void onOrderCreated(String s) {


        // The dialog can't be dismissed by back or an outside touch, so the screen finishes with
        // RESULT_OK only after the user confirms the presenter's message.
        new MaterialDialog.Builder(this)
                .title(R.string.info)
                .content(s)
                .positiveText(R.string.warning_okay)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    setResult(RESULT_OK);
                    finish();
                }).show();

    }

    // All fields are required and the name must have at least 5 characters
    public boolean isFormValid() {
        // Lengths are measured on the raw text without trimming; for example "Ann B" (5
        // characters) passes, while "Ann" sets the error on the surname layout.
        if(mFranchiseEtNameSurname.getText().toString().length() > 0
                && mFranchiseEtProductName.getText().toString().length() > 0
                && mFranchiseEtPrice.getText().toString().length() > 0 ) {
            if(mFranchiseEtNameSurname.getText().toString().length() < 5) {
                mFranchiseTilSurname.setErrorEnabled(true);
                mFranchiseTilSurname.setError(getString(R.string.franchise_add_validation_message));
                return false;
            }else{
                mFranchiseTilSurname.setErrorEnabled(false);
                return true;
            }

        }else{
            // When any field is empty, a general message is shown instead of a field error, and
            // the name layout's error state is left as it was.
            showMessage(getString(R.string.franchise_valid_require_field));
            return false;
        }
    }

}
