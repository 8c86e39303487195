/*
 * Collects the delivery details for one order product and hands them to OrderDeliveryPresenter.
 * afterOnCreate reads the id, receiver name and florist flag from the extras and wires the views.
 * setupView starts the presenter with those values, and the presenter drives the screen back
 * through the OrderDeliveryView callbacks. The deliver button validates the input against the
 * selected type, then either delivers at once or goes through SignatureActivity, whose result
 * decides whether delivery goes ahead.
 */
package com.rallemex.terminus.ui.orderdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAdapter;
import com.google.android.gms.location.LocationServices;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;
import com.rallemex.terminus.ui.signature.SignatureActivity;
import com.rallemex.terminus.ui.thanks.ThanksActivity;
import com.lolaflora.terminus.R;

import java.util.List;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.ExtrasValidator;
import unnamed.OrderDeliveryPresenter;
import unnamed.OrderDeliveryView;
import unnamed.ReceiverTypeItemModel;
import unnamed.StringUtils;
import unnamed.ViewHelper;

/**
 * Delivery of one order by its driver: who took it, the delivery code when one is asked for, the
 * receiver's signature when the settings ask for it (SignatureActivity), then ThanksActivity.
 */
public class OrderDeliveryActivity extends BaseActivity implements OrderDeliveryView {

    /**
     * Matched in onActivityResult to recognise the signature screen's result.
     */
    public static final int SIGNATURE_REQUEST_CODE = 1002;

    @Inject
    public OrderDeliveryPresenter presenter;

    public RecyclerView receiverTypesRv;
    public EditText receiverNameEt;
    public EditText deliveryCodeEt;
    public final ReceiverTypeAdapter adapter = new ReceiverTypeAdapter();

    public int orderProductId;
    public String receiverName = "";
    public boolean isFloristOrder;

    @Override
    public int getLayoutId() {
        return R.layout.order_delivery_activity;
    }

    @Override
    public BasePresenter<OrderDeliveryView> getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void afterOnCreate() {
        setPageName(R.string.order_delivery_title);
        Bundle extras = getExtras();
        // When the extras fail ExtrasValidator the fields keep their defaults: id 0, an empty
        // receiver name and false.
        if (ExtrasValidator.isValid(extras)) {
            orderProductId = extras.getInt("ORDER_PRODUCT_ID");
            // The "" default keeps receiverName non-null when the key is missing or maps to null.
            receiverName = extras.getString("RECEIVER_NAME", "");
            isFloristOrder = extras.getBoolean("IS_FLORIST_ORDER");
        }
        receiverTypesRv = findViewById(R.id.order_delivery_receiver_types);
        receiverNameEt = findViewById(R.id.order_delivery_receiver_name);
        deliveryCodeEt = findViewById(R.id.order_delivery_code);
        receiverTypesRv.setLayoutManager(new LinearLayoutManager(this));
        receiverTypesRv.setAdapter(adapter);
        findViewById(R.id.order_delivery_btn).setOnClickListener(view -> onClickDeliver());
    }

    @Override
    public void setupView() {
        // Passes the values afterOnCreate read from the extras, so afterOnCreate must have run
        // first.
        presenter.start(orderProductId, receiverName, isFloristOrder);
    }

    /**
     * Checks what the receiver gave, then takes the signature first when one is needed.
     */
    public void onClickDeliver() {
        // The checks stop at the first failure: no type selected, then an empty required field,
        // then signature routing. For example, a type with isShowText true and a name of only
        // spaces trims to empty and shows the required-field warning.
        if (presenter.getSelectedType() == null) {
            showMessage(getString(R.string.order_delivery_select_receiver_type));
        } else if ((presenter.getSelectedType().isShowText() && !StringUtils.isNotEmpty(receiverNameEt.getText().toString().trim()))
                || (presenter.isDeliveryCodeNeeded() && !StringUtils.isNotEmpty(deliveryCodeEt.getText().toString().trim()))) {
            showMessage(getString(R.string.required_field_warning));
        } else if (presenter.isSignatureNeeded()) {
            // The signature screen gets the receiver name that currentReceiverName chooses;
            // delivery waits for its result.
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra("ORDER_PRODUCT_ID", orderProductId);
            intent.putExtra("RECEIVER_NAME", currentReceiverName());
            startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
        } else {
            deliver();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delivery goes ahead only for this request code with RESULT_OK and a KEY_SUCCESS extra of
        // true; a cancelled or failed signature leaves the form as it was.
        if (requestCode == SIGNATURE_REQUEST_CODE && resultCode == RESULT_OK
                && data != null && data.getBooleanExtra("KEY_SUCCESS", false)) {
            deliver();
        }
    }

    private void deliver() {
        // Both fields are read and trimmed whether or not they are shown.
        presenter.deliver(receiverNameEt.getText().toString().trim(), deliveryCodeEt.getText().toString().trim());
    }

    private String currentReceiverName() {
        // Returns the typed name when the selected type shows the name field, otherwise the name
        // from the extras. It dereferences getSelectedType, so it is only reached after a type is
        // chosen.
        return presenter.getSelectedType().isShowText() ? receiverNameEt.getText().toString().trim() : receiverName;
    }

    @Override
    public void showReceiverTypes(List<ReceiverTypeItem> receiverTypes) {
        adapter.setItems(receiverTypes, presenter::selectReceiverType);
    }

    @Override
    public void setReceiverNameVisible(boolean visible) {
        ViewHelper.setVisible(receiverNameEt, visible);
    }

    @Override
    public void setDeliveryCodeVisible(boolean visible) {
        ViewHelper.setVisible(deliveryCodeEt, visible);
    }

    /**
     * Reports where the driver stands (the last known location), then moves on.
     */
    @Override
    @SuppressWarnings("MissingPermission")
    public void onDelivered() {
        try {
            // Each path ends in one reportDelivered call: the location on success (which is null
            // when none is known), null on failure, and null when a missing location permission
            // raises SecurityException.
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(location -> presenter.reportDelivered(location))
                    .addOnFailureListener(e -> presenter.reportDelivered(null));
        } catch (SecurityException e) {
            ErrorLogger.log(e);
            presenter.reportDelivered(null);
        }
    }

    @Override
    public void openThanks() {
        Intent intent = new Intent(this, ThanksActivity.class);
        intent.putExtra("ORDER_PRODUCT_ID", orderProductId);
        intent.putExtra("IS_FLORIST_ORDER", isFloristOrder);
        startActivity(intent);
        // finish removes this screen, so going back from ThanksActivity does not return to the
        // delivery form.
        finish();
    }

    /**
     * The receiver types, one ReceiverTypeItemModel each; a tap selects that type.
     */
    public static class ReceiverTypeAdapter extends EpoxyAdapter {

        public interface OnTypeSelected {
            void onSelected(ReceiverTypeItem item);
        }

        /**
         * Clears the previous models first, so a second call replaces the list instead of
         * appending to it.
         */
        public void setItems(List<ReceiverTypeItem> items, OnTypeSelected listener) {
            removeAllModels();
            for (ReceiverTypeItem item : items) {
                addModel(new ReceiverTypeItemModel()
                        .data(item)
                        .clickListener((View.OnClickListener) view -> listener.onSelected(item)));
            }
        }
    }
}
