/*
 * Screen for franchise orders: it shows an order count and starts a camera capture or QR scan that
 * leads into a new-order screen. A presenter drives it through the FranchiseView callbacks.
 * Results from the capture and new-order screens come back in onActivityResult, which stores the
 * image path or scanned code and passes it to the presenter. The new-order button goes through the
 * permission dispatcher, so capture starts only once camera permission is granted.
 */
package com.rallemex.terminus.ui.franchise;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.ui.camera.CaptureActivity;
import com.rallemex.terminus.ui.franchise.neworder.FranchiseNewOrderActivity;
import com.rallemex.terminus.ui.franchise.orderlist.FranchiseOrderListActivity;
import com.rallemex.terminus.views.OrderCountView;
import com.lolaflora.terminus.R;

import unnamed.FranchisePresenter;
import unnamed.FranchiseView;
import permissions.dispatcher.NeedsPermission;
import javax.inject.Inject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FranchiseActivity extends BaseActivity implements FranchiseView {
    /**
     * Request codes that tell onActivityResult which screen returned: plain capture, new order or
     * QR scan.
     */
    public static final int REQUEST_CODE_CAPTURE = 1001;
    public static final int REQUEST_CODE_NEW_ORDER = 1002;
    public static final int REQUEST_CODE_FRANCHISE_QRCODE = 1003;

    @Inject
    public FranchisePresenter presenter;
    @BindView(R.id.franchise_count_view)
    public OrderCountView mFranchiseCountView;
    @BindView(R.id.franchise_new_order)
    public BaseButton newOrderBtn;

    /**
     * Last captured image path, passed to the new-order screen; it stays empty until a capture
     * succeeds.
     */
    public String imagePath = "";
    /**
     * Last scanned QR code; it is added to the new-order intent only when non-empty.
     */
    public String barcodeCode = "";
    public MaterialDialog dialog;

    @Override
    public void afterOnCreate() {
        setPageName(R.string.franchise_title);
    }


    @Override
    public void showCount(Integer count) {
        mFranchiseCountView.setCount(count.toString());
    }

    @Override
    public void showQrDialog(String title) {

        // Not cancelable, so it closes only through its buttons; the positive button starts a
        // plain image capture.
        dialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title(title)
                .customView(R.layout.franchise_qr_dialog, false)
                .positiveText(R.string.warning_okay)
                .onPositive((dialog, which) -> {
                    Intent captureIntent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
                })
                .negativeText(R.string.warning_cancel)
                .onNegative((dialog, which) -> {
                    this.dialog.hide();
                })
                .build();

        dialog.show();
    }

    @Override
    public void openNewOrder(String barcodeCode) {
        // The parameter and the field differ: the parameter goes under FRANCHISE_NEW_ORDER, while
        // the stored scan goes under FRANCHISE_QRCODE.
        Intent intent = new Intent(this, FranchiseNewOrderActivity.class);
        intent.putExtra("IMAGE_PATH", imagePath);
        intent.putExtra("FRANCHISE_NEW_ORDER", barcodeCode);
        if (!TextUtils.isEmpty(this.barcodeCode))
            intent.putExtra("FRANCHISE_QRCODE", this.barcodeCode);

        startActivityForResult(intent, REQUEST_CODE_NEW_ORDER);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @NeedsPermission(android.Manifest.permission.CAMERA)
    public void startCameraCapture() {
        // With QR permission the capture screen opens in QR mode and returns BARCODE_CODE;
        // otherwise it returns IMAGE_PATH.
        if (presenter.hasFranchiseQrPermission()) {
            Intent captureIntent = new Intent(this, CaptureActivity.class);
            captureIntent.putExtra("FRANCHISE_QRCODE", true);
            startActivityForResult(captureIntent, REQUEST_CODE_FRANCHISE_QRCODE);
        } else {
            Intent captureIntent = new Intent(this, CaptureActivity.class);
            startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch requires RESULT_OK, so a cancelled screen leaves the stored path and code
        // unchanged.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK
                && data.getStringExtra("IMAGE_PATH") != null) {
            imagePath = data.getStringExtra("IMAGE_PATH");
            presenter.onImageCaptured(imagePath);
        }

        else if(requestCode == REQUEST_CODE_NEW_ORDER && resultCode == RESULT_OK)
            presenter.refreshCount();

        else if(requestCode == REQUEST_CODE_FRANCHISE_QRCODE && resultCode == RESULT_OK
                && data.getStringExtra("BARCODE_CODE") != null) {
            barcodeCode = data.getStringExtra("BARCODE_CODE");
            presenter.onBarcodeScanned(barcodeCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher call startCameraCapture once the camera permission has been granted.
        FranchiseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.franchise_count_view)
    public void onClickFranchiseList() {
        startActivity(new Intent(this, FranchiseOrderListActivity.class));
    }

    @OnClick(R.id.franchise_new_order)
    public void onClickNewOrder() {
        // checks the camera permission before starting the capture
        FranchiseActivityPermissionsDispatcher.startCameraCaptureWithPermissionCheck(this);
    }

    @Override
    public void setupView() {
        // The count is requested before the title is set and before the presenter is told the view
        // is ready.
        presenter.refreshCount();
        mFranchiseCountView.setTitle(R.string.franchise_count_title);
        presenter.onViewReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.franchise_activity;
    }
}
