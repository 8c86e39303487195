/*
 * Shows one order's detail screen and turns taps into requests to the injected presenter, which
 * calls back through the OrderDetailView methods to show or hide headers, the change-status
 * button, the driver picker, the cargo form and dialogs. afterOnCreate stores the order id and
 * florist flag from the launch extras and builds the list, and setupView hands those stored values
 * to the presenter's init. The top summary fragment sits in order_detail_root under the tag
 * ONE_FRAGMENT or TWO_FRAGMENT, and the tag is checked before a swap. Phone calls and the camera
 * go through a generated permissions dispatcher, and a captured photo comes back through
 * onActivityResult to the presenter's upload.
 */
package com.rallemex.terminus.ui.orderdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.widgets.MaterialLoader;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.demand.DemandSubjectItem;
import com.rallemex.terminus.models.login.dto.DriverListItem;
import com.rallemex.terminus.models.orderlist.dto.FloristCargoDetailModel;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.ui.camera.CaptureActivity;
import com.rallemex.terminus.ui.orderdetail.topsummary.OrderDetailTopSummaryFragment;
import com.rallemex.terminus.views.OrderAssignCarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lolaflora.terminus.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ExtrasValidator;
import unnamed.OrderDetailView;
import unnamed.OrderDetailPresenter;
import unnamed.DialogFactory;
import unnamed.StringUtils;
import androidx.core.content.ContextCompat;
import unnamed.ViewHelper;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.ListChecks;
import androidx.fragment.app.FragmentTransaction;
import unnamed.KeyValueSpinnerAdapter;
import unnamed.DetailItemAdapter;
import unnamed.RefreshMenu;
import unnamed.ResourceHelper;
import unnamed.PermissionDialogs;
import unnamed.ValueSubject;
import unnamed.ErrorLogger;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OrderDetailActivity extends BaseActivity
        implements OrderDetailTopSummaryFragment.RetakeListener, OrderDetailView {

    public static final String PHOTOS_KEY = "photos";
    /**
     * Request code for the capture screen; onActivityResult acts only on results that carry it.
     */
    public static final int CAPTURE_REQUEST_CODE = 1001;
    public static final long TWO_HOURS_MILLIS = TimeUnit.HOURS.toMillis(2);

    @BindView(R.id.order_detail_in_transport_header)
    public LinearLayout mOrderDetailInTransportHeaderLl;

    @BindView(R.id.order_detail_tv_change_status)
    public BaseButton mChangeStatusButton;

    @BindView(R.id.order_detail_order_status)
    public TextView mOrderDetailOrderStatusText;

    @BindView(R.id.order_detail_order_in_process)
    public TextView mOrderDetailOrderInProcess;

    @BindView(R.id.order_detail_order_delivered_header_tv)
    public TextView mOrderDetailDeliveredHeaderTv;

    /**
     * Its visibility works as state: onButtonClick submits the chosen driver while it is visible
     * and asks the presenter for drivers while it is hidden, and showDrivers is what makes it
     * visible.
     */
    @BindView(R.id.order_detail_order_car_assign)
    public OrderAssignCarView mOrderAssignCarView;

    @BindView(R.id.order_detail_quick_order_header)
    public LinearLayout mQuickOrderHeader;

    @BindView(R.id.order_detail_rv)
    public RecyclerView mOrderDetailRv;

    /**
     * Position 0 counts as no company chosen in onButtonClick; the spinner's adapter is set only
     * once, by showCargoCompanies.
     */
    @BindView(R.id.order_cargo_sp)
    public AppCompatSpinner mCargoSpinner;

    @BindView(R.id.order_cargo_number_et)
    public TextInputEditText mCargoNumber;

    @BindView(R.id.order_cargo_ll)
    public LinearLayout mCargoView;

    @BindView(R.id.order_cargo_number_til)
    public TextInputLayout mCargoTextInputLayout;

    /**
     * Filled by initializeInject and returned by getPresenter.
     */
    @Inject
    public OrderDetailPresenter presenter;

    /**
     * Header backgrounds that showDeliveredHeader picks for order types 1, 2 and 3.
     */
    @BindColor(R.color.energized)
    public int mEnergizedColor;

    @BindColor(R.color.assertive)
    public int mAssertiveColor;

    @BindColor(R.color.balanced)
    public int mBalanceColor;

    /**
     * Set from the launch extras in afterOnCreate; when the extras fail ExtrasValidator.isValid,
     * the id stays 0 and the flag stays false.
     */
    public int orderProductId;
    /**
     * Chooses between the two branches of onButtonClick and is passed to every summary fragment.
     */
    public boolean isFloristOrder;
    public FragmentManager fragmentManager;

    /**
     * Order-not-found dialog, built on the first call and shown again on later calls.
     */
    public MaterialDialog dialog;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    public MaterialLoader loader;
    /**
     * Created in initRecyclerView; setItems uses it, so the list has to be set up before data
     * arrives.
     */
    public DetailItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.order_detail_activity;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void afterOnCreate() {
        fragmentManager = getSupportFragmentManager();

        Bundle extras = getExtras();
        // Both keys are read only after the extras pass the validity check.
        if (ExtrasValidator.isValid(extras)) {
            orderProductId = extras.getInt("ORDER_PRODUCT_ID");
            isFloristOrder = extras.getBoolean("IS_FLORIST_ORDER");
        }

        initRecyclerView();
    }

    @Override
    public BasePresenter<OrderDetailView> getPresenter() {
        return presenter;
    }

    @Override
    public void setupView() {
        // The resource helper and all handler setups come first, and init runs last with the
        // stored order id and florist flag.
        presenter.setResourceHelper(new ResourceHelper(this));
        presenter.buildInfoItems();
        presenter.setupButtonHandlers();
        presenter.setupDeliveryHandlers();
        presenter.setupStatusHandlers();
        presenter.setupActionHandlers();
        presenter.setupUpdateHandlers();
        presenter.init(orderProductId, isFloristOrder);
    }

    @Override
    public void showLoading() {
        // hideLoading before any showLoading finds no loader and does nothing.
        if (loader == null) {
            loader = new MaterialLoader(this);
        }
        loader.show();
    }

    @Override
    public void hideLoading() {
        if (loader != null) {
            loader.dismiss();
        }
    }

    private void initRecyclerView() {
        mOrderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailItemAdapter();
        // With nested scrolling off, the list does not start a nested scroll with its parent.
        mOrderDetailRv.setNestedScrollingEnabled(false);
        mOrderDetailRv.setAdapter(adapter);
    }

    /**
     * Handles the change-status button. Florist orders submit or load drivers unless the current
     * status code is 4. Other orders with delivery type 2 or 11 go through a flow chosen by the
     * status code, and every other delivery type sends an empty OrderItemUpdateRequest.
     */
    @OnClick(R.id.order_detail_tv_change_status)
    public void onButtonClick() {
        if (isFloristOrder) {

            // At status 4 the button is hidden and nothing is sent.
            if (presenter.getCurrentStatusCode() != 4) {
                mChangeStatusButton.setVisibility(View.VISIBLE);
                // A visible picker means drivers were already shown by showDrivers, so this tap
                // submits; while it is hidden, the tap only loads the driver list.
                if (mOrderAssignCarView.getVisibility() == View.VISIBLE) {
                    mOrderAssignCarView.getData();
                    String errorMessage = mOrderAssignCarView.validateDriverSelection();
                    // The selection is submitted only when the validation message passes
                    // the empty check. Otherwise the message is shown in a warning dialog and
                    // nothing is sent.
                    if (!StringUtils.isNotEmpty(errorMessage)) {
                        presenter.updateOrderItem(mOrderAssignCarView.getData());
                    } else {
                        new MaterialDialog.Builder(OrderDetailActivity.this)
                                .title(R.string.warning_info)
                                .content(errorMessage)
                                .cancelable(true)
                                .positiveText(R.string.warning_okay)
                                .show();
                    }
                } else {
                    presenter.loadDriverData();
                }
            } else {
                mChangeStatusButton.setVisibility(View.GONE);
            }
        } else {
            // Only delivery types 2 and 11 take the staged flow below.
            if (presenter.getDeliveryType() == 2 ||
                    presenter.getDeliveryType() == 11) {

                int statusCode = presenter.getStatusCode();
                // With cargo enabled but no cargo firm flag, the tap opens the camera through
                // onRetake and sends no update, whatever the status code.
                if (presenter.isCargoEnabled() && !presenter.hasCargoFirmFlag()) {
                    onRetake();
                    return;
                }

                // Status 3 repeats the driver picker flow of florist orders.
                if (statusCode == 3) {
                    if (mOrderAssignCarView.getVisibility() == View.VISIBLE) {
                        mOrderAssignCarView.getData();
                        String errorMessage = mOrderAssignCarView.validateDriverSelection();
                        if (!StringUtils.isNotEmpty(errorMessage)) {
                            presenter.updateOrderItem(mOrderAssignCarView.getData());
                        } else {
                            new MaterialDialog.Builder(OrderDetailActivity.this)
                                    .title(R.string.warning_info)
                                    .content(errorMessage)
                                    .cancelable(true)
                                    .positiveText(R.string.warning_okay)
                                    .show();
                        }
                    } else {
                        presenter.loadDriverData();
                    }
                } else if (statusCode == 5) {
                    // At status 5 with the next-status flag, both a cargo company and a shipment
                    // number are required; without the flag an empty request is sent.
                    if (presenter.hasNextStatusFlag()) {
                        // No company is chosen yet, so the dropdown is opened instead of
                        // submitting.
                        if (mCargoSpinner.getSelectedItemPosition() == 0) {
                            mCargoSpinner.performClick();
                        } else {
                            if (!TextUtils.isEmpty(mCargoNumber.getText())) {
                                // The selected item's value holds the company id as text;
                                // Integer.valueOf throws NumberFormatException if that text is not
                                // a decimal integer.
                                String id = ((BaseKeyValue) mCargoSpinner.getSelectedItem()).getValue();
                                OrderItemUpdateRequest item = new OrderItemUpdateRequest();
                                item.setCargoBusinessId(Integer.valueOf(id));
                                item.setShipmentNumber(mCargoNumber.getText().toString());
                                presenter.updateOrderItem(item);
                            } else {
                                // An empty shipment number focuses the field, opens the keyboard
                                // and shows an error on its layout, and nothing is sent.
                                mCargoNumber.requestFocus();
                                showKeyboard();
                                mCargoTextInputLayout.setErrorEnabled(true);
                                mCargoTextInputLayout.setError(getString(R.string.valid_require_field));
                            }
                        }
                    } else {
                        presenter.updateOrderItem(new OrderItemUpdateRequest());
                    }
                } else {
                    presenter.updateOrderItem(new OrderItemUpdateRequest());
                }
            } else {
                presenter.updateOrderItem(new OrderItemUpdateRequest());
            }
        }
    }

    private void showKeyboard() {
        InputMethodManager imm =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm != null) {
            // toggleSoftInput flips the keyboard's current state; with SHOW_FORCED the keyboard
            // opens when it is hidden.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        }
    }


    /**
     * Titles the page with the cargo status name and replaces the summary with a new ONE_FRAGMENT
     * on every call, without the tag check used by switchSummaryFragment. For example, with
     * isFullyRefundable false, isActionEnabled true and cargo status 3, the third and fourth
     * fragment arguments are both true.
     */
    @Override
    public void showOrderDetail(FloristCargoDetailModel cargoDetail, int status, boolean isFullyRefundable, Boolean isGreaterOrInvoiced, boolean isActionEnabled, String nextStatusAction, String partnerOrderCode) {
        setPageName(cargoDetail.getFloristCargoStatusCodeName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OrderDetailTopSummaryFragment fragment = OrderDetailTopSummaryFragment.newInstance(
                orderProductId,
                false,
                !isFullyRefundable && isActionEnabled,
                !isFullyRefundable && (cargoDetail.getFloristCargoStatusCode() == 2 || cargoDetail.getFloristCargoStatusCode() == 3),
                isFloristOrder
        );

        transaction.replace(R.id.order_detail_root, fragment, "ONE_FRAGMENT");
        transaction.commit();

        // The button shows partnerOrderCode only when the order is not fully refundable, the code
        // is non-empty and the cargo status is 1 or 2; cargo status 3 hides it.
        if(isGreaterOrInvoiced){
            int cargoStatus = cargoDetail.getFloristCargoStatusCode();
            if(isFullyRefundable || TextUtils.isEmpty(partnerOrderCode) || (cargoStatus != 1 && cargoStatus != 2)){
                ViewHelper.setVisible(mChangeStatusButton, false);
            }else {
                ViewHelper.setText(mChangeStatusButton, partnerOrderCode);
                ViewHelper.setVisible(mChangeStatusButton, true);
            }
            // The in-process label follows isFullyRefundable here, not a payment flag.
            ViewHelper.setVisible(mOrderDetailOrderInProcess, isFullyRefundable);
        }else {
            ViewHelper.setVisible(mOrderDetailOrderInProcess, false);
            ViewHelper.setVisible(mChangeStatusButton, false);
        }

    }

    @Override
    public void applyOrderState(int statusCode, boolean isPaymentNeeded, boolean isActionEnabled,
                                boolean enablePaymentNeededFragment, String status, String orderNumber) {

        // The cargo firm flag is passed as the fragment's cargo argument, and
        // enablePaymentNeededFragment is passed as its action argument.
        switchSummaryFragment(statusCode, presenter.hasCargoFirmFlag(), status,
                enablePaymentNeededFragment, isPaymentNeeded);

        if(isActionEnabled){
            // Example with actions enabled and order number A1: status 2 with cargo enabled and no
            // firm flag shows the order_ready text; status 2 with the firm flag shows A1; status 3
            // hides the button.
            if(TextUtils.isEmpty(orderNumber) || (statusCode != 1 && statusCode != 2 && statusCode != 11)){
                ViewHelper.setVisible(mChangeStatusButton, false);
            }else {
                ViewHelper.setText(mChangeStatusButton,
                        (statusCode == 2 && presenter.isCargoEnabled() && !presenter.hasCargoFirmFlag()) ?
                        getString(R.string.order_ready) : orderNumber);
                ViewHelper.setVisible(mChangeStatusButton, true);
            }
            ViewHelper.setVisible(mOrderDetailOrderInProcess, isPaymentNeeded);
        }else {
            ViewHelper.setVisible(mOrderDetailOrderInProcess, false);
            ViewHelper.setVisible(mChangeStatusButton, false);
        }

        updatePageName(statusCode, status);
    }

    @Override
    public void hideDeliveredHeader() {
        ViewHelper.setVisible(mOrderDetailDeliveredHeaderTv, false);
    }

    /**
     * Keeps one summary fragment in the container: the two-part one, tagged TWO_FRAGMENT, for
     * status 1 or 2 with the flag set, and otherwise ONE_FRAGMENT. A replace happens only when the
     * wanted tag is absent, so repeated calls in the same state keep the current fragment. For
     * example, status 2 with the flag while ONE_FRAGMENT is attached brings in TWO_FRAGMENT, and a
     * later status 5 brings ONE_FRAGMENT back.
     */
    private void switchSummaryFragment(int statusCode, boolean isCargoEnabled, String status,
                                       boolean isActionEnabled, boolean isPaymentNeeded) {
        updatePageName(statusCode, status);
        boolean isShowTwoFragment = false;

        // Status 1 or 2 with the flag set shows the two-part summary
        if ((statusCode == 2 || statusCode == 1) && isCargoEnabled) {
            isShowTwoFragment = true;
        }

        // When neither branch commits, the transaction is left unused and nothing changes.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (isShowTwoFragment && isFragmentAbsent("TWO_FRAGMENT")) {
            // The third argument enables actions only when action is allowed and no payment is
            // needed.
            transaction.replace(R.id.order_detail_root,
                    OrderDetailTopSummaryFragment.newInstance(orderProductId, true, isActionEnabled && !isPaymentNeeded, false, isFloristOrder),
                    "TWO_FRAGMENT");
            transaction.commit();
        } else if ((!isShowTwoFragment && isFragmentAbsent("ONE_FRAGMENT"))) {
            OrderDetailTopSummaryFragment fragment = OrderDetailTopSummaryFragment.newInstance(
                    orderProductId,
                    isShowTwoFragment,
                    isActionEnabled && !isPaymentNeeded,
                    false,
                    isFloristOrder
            );
            transaction.replace(R.id.order_detail_root, fragment, "ONE_FRAGMENT");
            transaction.commit();
        }
    }

    /**
     * Status 2 with the cargo firm flag shows the order_ready text instead of the given status
     * text.
     */
    private void updatePageName(int statusCode, String status) {
        if (statusCode == 2) {
            setPageName(presenter.hasCargoFirmFlag() ? getString(R.string.order_ready) : status);
        } else {
            setPageName(status);
        }
    }

    // True when no attached fragment carries the given tag
    private boolean isFragmentAbsent(String tag) {
        // An empty fragment list counts as absent, and the first fragment with a matching tag ends
        // the search with false.
        if (ListChecks.isNotEmpty(fragmentManager.getFragments())) {
            for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                // Null entries are skipped before their tag is compared.
                if (ExtrasValidator.isNotNull(fragmentManager.getFragments().get(i))) {
                    if (fragmentManager.getFragments().get(i).getTag().equals(tag))
                        return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void hideQuickOrderHeader() {
        ViewHelper.setVisible(mQuickOrderHeader, false);
    }

    @Override
    public void showOrderNotFoundDialog() {
        // The dialog cannot be cancelled, and its button closes the activity through finish.
        if(ExtrasValidator.isNotNull(dialog)) {
            dialog.show();
        } else {
            dialog = new MaterialDialog.Builder(this)
                    .title(R.string.search)
                    .content(R.string.search_not_found_order)
                    .cancelable(false)
                    .positiveText(R.string.warning_okay)
                    .onPositive((dialog, which) -> finish())
                    .show();
        }

    }

    public void onClickFloristDemand() {
        presenter.loadCargoInfo();
    }

    /**
     * Two steps: pick a subject, then enter a description in florist_demand_reason_layout. On
     * confirm, the chosen subject's value and the typed text go to createDemand.
     */
    @Override
    public void showDemandDialog(List<DemandSubjectItem> demandSubjectItems) {
        // Rows keep the order of demandSubjectItems, so the chosen index which points back to the
        // same item when createDemand is called.
        List<String> listDemand = new ArrayList<>();
        for (DemandSubjectItem demandSubjectItem : demandSubjectItems) {
            listDemand.add(demandSubjectItem.getText());
        }

        new MaterialDialog.Builder(OrderDetailActivity.this)
                .title("Talep sebebi se\u00e7iniz")
                .items(listDemand)
                .positiveText(R.string.warning_okay)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    // Row 0 is preselected, and returning true accepts the selection and lets the
                    // first dialog close.
                    new MaterialDialog.Builder(OrderDetailActivity.this)
                            .title("A\u00e7\u0131klama")
                            .cancelable(false)
                            .positiveText(R.string.warning_okay)
                            .negativeText(R.string.warning_cancel)
                            .customView(R.layout.florist_demand_reason_layout, false)
                            .onPositive((dialog1, which1) -> {
                                // The description text is sent as typed, even when it is empty.
                                EditText infoEt = (EditText) dialog1.getCustomView().findViewById(R.id.infoEt);
                                presenter.createDemand(
                                        demandSubjectItems.get(which).getValue(),
                                        infoEt.getText().toString());
                            })
                            .show();
                    return true;
                })
                .show();
    }

    public void onClickFloristRefund() {
        presenter.loadRefundReasons();
    }

    @Override
    public void showFloristSelectionDialog(final List<FloristSelectionModel> floristSelectionModelList) {
        // Rows keep the list order, so which selects the refund reason whose value goes to
        // requestRefund.
        List<String> listFloristRefund = new ArrayList<>();
        for (FloristSelectionModel selectionModel : floristSelectionModelList) {
            listFloristRefund.add(selectionModel.getName());
        }

        new MaterialDialog.Builder(OrderDetailActivity.this)
                .title("\u0130ade sebebi se\u00e7iniz")
                .items(listFloristRefund)
                .positiveText(R.string.warning_okay)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    presenter.requestRefund(floristSelectionModelList.get(which).getValue());
                    return true;
                })
                .show();
    }

    @Override
    public void showCargoCompanies(List<BaseKeyValue> cargoList) {
        mCargoView.setVisibility(View.VISIBLE);

        // The adapter is set only on the first call; later lists make the view visible but do not
        // replace the items.
        if (mCargoSpinner.getAdapter() == null) {
            mCargoSpinner.setAdapter(new KeyValueSpinnerAdapter(this, cargoList));
        }
    }

    @Override
    public void hideCargoView() {
        mCargoView.setVisibility(View.GONE);
    }

    @Override
    public void showQuickOrderHeader() {
        ViewHelper.setVisible(mQuickOrderHeader, true);
    }

    @Override
    public void hideCarAssign() {
        ViewHelper.setVisible(mOrderAssignCarView, false);
    }

    @Override
    public void showInTransportHeader() {
        ViewHelper.setVisible(mOrderDetailInTransportHeaderLl, true);
        ViewHelper.setText(mOrderDetailOrderStatusText, getString(R.string.order_status_on_transport,
                orderProductId, getString(R.string.on_transport)
                ));
    }

    @Override
    public void hideInTransportHeader() {
        ViewHelper.setVisible(mOrderDetailInTransportHeaderLl, false);
    }

    @Override
    public void showDrivers(List<DriverListItem> driverListItems) {
        ViewHelper.setVisible(mOrderAssignCarView, true);
        mOrderAssignCarView.setData(driverListItems);
    }

    @Override
    public void showDeliveredHeader(String status, int orderType) {
        ViewHelper.setVisible(mOrderDetailDeliveredHeaderTv, true);
        // Any order type other than 1, 2 or 3 keeps the header's current background.
        if(orderType == 1){
            mOrderDetailDeliveredHeaderTv.setBackgroundColor(mEnergizedColor);
        }else if(orderType == 2){
            mOrderDetailDeliveredHeaderTv.setBackgroundColor(mBalanceColor);
        }else if(orderType == 3){
            mOrderDetailDeliveredHeaderTv.setBackgroundColor(mAssertiveColor);
        }
        ViewHelper.setText(mOrderDetailDeliveredHeaderTv, status);
    }

    @Override
    public void onRetake() {
        // The camera permission is checked first; once it is granted, showCamera runs.
        OrderDetailActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture result is used; the image path is required, and the product
        // description extra is passed on as it is, null or not.
        if (requestCode == CAPTURE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data.getStringExtra("IMAGE_PATH") != null) {
                presenter.uploadImage(data.getStringExtra("IMAGE_PATH"),
                        data.getStringExtra("SAME_PRODUCT_DESC"));
            }
        }
    }

    public void onClickCall() {
        presenter.showPhones();
    }

    @Override
    public void showTelephones(List<String> telephoneList) {
        // The tapped row index is handed to the permissions dispatcher. callPhoneAt takes the same index.
        DialogFactory.showList(this, R.string.telephones, R.string.call,
                telephoneList, (dialog, itemView, which, text) -> {
                    OrderDetailActivityPermissionsDispatcher.callPhoneAtWithPermissionCheck(this, which);
                    return true;
                });
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhoneAt(int index) {
        // Checks the permission again before the presenter places the call at this index.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            presenter.callCustomer(index);
        }
    }

    @Override
    public void setItems(Collection data) {
        adapter.setItems(data);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void dialPhone(String phone) {
        // ACTION_CALL places the call without a dialer screen and needs CALL_PHONE at runtime; the
        // lint check for that is silenced on this method.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(callIntent);
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    public void showCamera() {
        presenter.loadBranchInfo();
    }

    @Override
    public void openCapture(Boolean isSpecialProduct, Boolean isProductState) {
        Intent captureIntent = new Intent(this, CaptureActivity.class);
        captureIntent.putExtra("CAPTURE_IS_WIDE", isSpecialProduct);
        captureIntent.putExtra("SAME_PRODUCT_PERMISSION", isProductState);
        // The result comes back to onActivityResult under CAPTURE_REQUEST_CODE.
        startActivityForResult(captureIntent, CAPTURE_REQUEST_CODE);
    }

    /**
     * Gives callers the presenter's order detail subject directly.
     */
    public ValueSubject<OrderDetailItem> getOrderDetailSubject() {
        return presenter.getOrderDetailSubject();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // Every event from this menu reloads the order detail. Errors go to ErrorLogger.log, and the
        // subscription is passed to add.
        this.add(RefreshMenu.clicks(this, menu)
                .subscribe(o -> presenter.reloadOrderDetail(), ErrorLogger::log));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // super runs first, then the permissions dispatcher gets the request code and results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale({Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA})
    @SuppressLint("NoCorrespondingNeedsPermission")
    public void showPermissionRationale(PermissionRequest request) {
        // The rationale dialog gets the PermissionRequest, so the user can go on with the request
        // or cancel it.
        PermissionDialogs.showPermissionsRationale(this, R.string.permissions_text, request);
    }

    @OnNeverAskAgain({Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA})
    public void onPermissionNeverAskAgain() {
        // The never-ask-again and denied cases show the same info dialog.
        PermissionDialogs.showPermissionsInfo(this, R.string.permissions_text);
    }

    @OnPermissionDenied({Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA})
    public void onPermissionDenied() {
        PermissionDialogs.showPermissionsInfo(this, R.string.permissions_text);
    }

}
