/*
 * Runs a driver's order detail screen as the view half of a presenter pair, showing the order
 * image, receiver and driver detail lists, and the delivery, undelivered, call, navigation and
 * florist buttons. afterOnCreate reads the order id and florist flag from the extras, and
 * setupView uses them to start the presenter's observers and load the order. The presenter then
 * drives the screen through the view methods, which mostly toggle visibility. An undelivered
 * report goes from the reason list to a note dialog, and from there either straight to the
 * presenter or through a photo capture that onActivityResult uploads. selectedIndex,
 * undeliveredReason, imagePath and usingPhotoFile carry that flow across the camera round trip and
 * are saved with the instance state.
 */
package com.rallemex.terminus.ui.orderdetail_driver;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.demand.DemandSubjectItem;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.rallemex.terminus.models.orderlist.dto.OrderItemUpdate;
import com.rallemex.terminus.models.orderlist.dto.UndeliveryModel;
import com.rallemex.terminus.ui.camera.CaptureActivity;
import com.rallemex.terminus.ui.orderdelivery.OrderDeliveryActivity;
import com.lolaflora.terminus.R;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ResourceHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.CameraSupport;
import androidx.core.content.ContextCompat;
import unnamed.DetailItemAdapter;
import unnamed.DialogFactory;
import unnamed.ExtrasValidator;
import unnamed.ErrorLogger;
import unnamed.OrderDetailDriverPermissions;
import unnamed.OrderDetailDriverPresenter;
import unnamed.OrderDetailDriverView;
import unnamed.PermissionDialogs;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.OnPermissionDenied;
import unnamed.RefreshMenu;
import com.afollestad.materialdialogs.GravityEnum;
import permissions.dispatcher.RuntimePermissions;
import unnamed.ViewHelper;
import javax.inject.Inject;
import androidx.annotation.NonNull;

@RuntimePermissions
public class OrderDetailDriverActivity extends BaseActivity implements OrderDetailDriverView {

    /**
     * Made visible by showContent once the presenter has content to show.
     */
    @BindView(R.id.linearLayoutRoot)
    public LinearLayout mLinearLayoutRoot;
    @BindView(R.id.order_detail_image)
    public FrescoImageView mOrderImageView;
    @BindView(R.id.order_detail_receiver)
    public RecyclerView mOrderDetailOrderReceiverRv;
    @BindView(R.id.order_detail_driver_rv)
    public RecyclerView mOrderDetailDriverRv;
    @BindView(R.id.order_detail_driver_tv_active)
    public TextView mOrderDetailDriverTvActive;
    @BindView(R.id.order_detail_driver_cancel_request_btn)
    public BaseButton cancelRequestBtn;
    @BindView(R.id.order_detail_driver_ll_delivered)
    public LinearLayout mOrderDetailDriverLlDelivered;
    @BindView(R.id.order_detail_driver_undelivered_btn)
    public BaseButton mOrderDetailDriverUndeliveredBtn;
    @BindView(R.id.order_detail_driver_delivery_btn)
    public BaseButton mOrderDetailDriverDeliveryBtn;
    @BindView(R.id.order_detail_driver_call_btn)
    public BaseButton mOrderDetailDriverCallBtn;
    @BindView(R.id.order_detail_order_in_process)
    public View mOrderDetailOrderInProcess;
    @BindView(R.id.order_detail_driver_ll_buttons)
    public LinearLayout mOrderDetailDriverLlButtons;
    @BindView(R.id.driver_navigation_btn)
    public BaseButton mNavigationBtn;
    @BindView(R.id.florist_btn_container)
    public LinearLayout mFloristBtnContainer;

    @Inject
    public OrderDetailDriverPresenter presenter;

    /**
     * Created in setupRecyclerViews; setDriverItems and showReceivers call setItems on these
     * adapters, so both need setupRecyclerViews to have run first.
     */
    public DetailItemAdapter driverAdapter;

    public DetailItemAdapter receiverAdapter;

    /**
     * Note typed in the reason dialog, held while the camera runs so onActivityResult can pass it
     * to uploadPhoto; kept across recreation through the saved state.
     */
    public String undeliveredReason;

    /**
     * Set by the presenter; a null value counts as false, because the check uses
     * Boolean.TRUE.equals.
     */
    public Boolean undeliveredConfirmable;

    /**
     * Read from the "ORDER_PRODUCT_ID" extra; stays 0 when the extras fail validation.
     */
    public int orderProductId;

    /**
     * Shared by the system camera path and the CaptureActivity path, so onActivityResult matches
     * either result with this one code.
     */
    public static final int REQUEST_CODE_IMAGE_CAPTURE = 1001;

    /**
     * Absolute path of the file the system camera is asked to write; it is only updated once
     * startActivityForResult has returned without throwing.
     */
    public String imagePath;

    /**
     * Tells onActivityResult where the photo is: true means the imagePath file, false means the
     * IMAGE_PATH extra returned by CaptureActivity.
     */
    public boolean usingPhotoFile;

    /**
     * Subfolder of the app's internal files directory that receives captured photos.
     */
    public static final String PHOTOS_DIR_NAME = "photos";

    /**
     * Read from the extras; decides whether the florist buttons are shown and whether the
     * undelivered button is hidden.
     */
    public boolean isFloristOrder;

    /**
     * Holds the latest error dialog so that its own positive callback can dismiss it.
     */
    public MaterialDialog dialog;

    /**
     * Checked by isPackageInstalled; also builds the store link opened when neither navigation app
     * is present.
     */
    public String googleMapsPackage = "com.google.android.apps.maps";
    public String yandexNavigationPackage = "ru.yandex.yandexnavi";

    /**
     * Index into the undelivered reasons list. It is reset to 0 when the list opens, changed by
     * taps, and passed to markUndelivered or uploadPhoto.
     */
    public int selectedIndex;

    @OnClick(R.id.order_detail_driver_undelivered_btn)
    public void OnClickUndelivered() {
        presenter.onUndeliveredClick();
    }

    @NeedsPermission(permission.CAMERA)
    public void takePhoto() {
        // Picks between the system camera writing to our own file and the in-app CaptureActivity,
        // which returns a path of its own.
        if (CameraSupport.useSystemCamera()) {
            usingPhotoFile = true;
            // The name has one-second resolution, for example IMG_yyyyMMdd_HHmmss_.jpeg, so two
            // captures within the same second share a file name.
            String photoFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_.jpeg";
            File photoFile = new File(new File(getFilesDir(), PHOTOS_DIR_NAME), photoFileName);
            // A same-named leftover is deleted so the camera writes a fresh file; otherwise the
            // photos folder is created on first use.
            if (photoFile.exists()) {
                photoFile.delete();
            } else {
                photoFile.getParentFile().mkdirs();
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app cannot open a path inside our private files directory, so it gets a
            // content URI; the authority must match a FileProvider declared for this app.
            Uri apkURI = FileProvider.getUriForFile(this,
                    "com.example.terminus.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, apkURI);
            // Let the camera app write to the output URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop on, the platform copies EXTRA_OUTPUT of an image capture intent
                // into its ClipData, so setting the write grant flag is enough.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // On Jelly Bean to KitKat the grant flags only cover the data URI and ClipData, so
                // the output URI is placed in ClipData by hand.
                intent.setClipData(ClipData.newUri(getContentResolver(), photoFileName, apkURI));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // On older releases each activity that can handle the intent is granted write
                // access to the URI one by one.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, apkURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }

            try {
                // imagePath is assigned after the launch, so when no camera app exists the
                // exception is logged and imagePath keeps its earlier value.
                startActivityForResult(intent, OrderDetailDriverActivity.REQUEST_CODE_IMAGE_CAPTURE);
                imagePath = photoFile.getAbsolutePath();
            } catch (ActivityNotFoundException exception) {
                ErrorLogger.log(exception);
            }
        } else {
            usingPhotoFile = false;
            // CaptureActivity reports the saved file back through the IMAGE_PATH result extra.
            Intent inStartScannerIntent = new Intent(this, CaptureActivity.class);
            startActivityForResult(inStartScannerIntent, OrderDetailDriverActivity.REQUEST_CODE_IMAGE_CAPTURE);
        }
    }

    /**
     * A denial and a never-ask-again answer, handled below, lead to the same information dialog.
     */
    @OnPermissionDenied({permission.CALL_PHONE, permission.CAMERA})
    public void onPermissionsRefused(){
        PermissionDialogs.showPermissionsInfo(this, R.string.permissions_text);
    }

    @OnNeverAskAgain({permission.CALL_PHONE, permission.CAMERA})
    public void showPermissionDenied() {
        PermissionDialogs.showPermissionsInfo(this, R.string.permissions_text);
    }

    @Override
    public void afterOnCreate() {
        setPageName(R.string.order_detail);

        Bundle bundle = getExtras();
        // When the extras fail validation, orderProductId stays 0 and isFloristOrder stays false,
        // so the screen behaves as a non-florist order.
        if (ExtrasValidator.isValid(bundle)) {
            orderProductId = bundle.getInt("ORDER_PRODUCT_ID");
            isFloristOrder = bundle.getBoolean("IS_FLORIST_ORDER");
        }
        if (!isFloristOrder) {
            ViewHelper.setVisible(mFloristBtnContainer, false);
        }

        setupRecyclerViews();
    }

    @Override
    public void loadImage(String image) {
        mOrderImageView.setImageUri(image);
    }

    @Override
    public void showCancelReasons(List<FloristSelectionModel> models){
        ArrayList<String> items = new ArrayList<>();
        for (FloristSelectionModel model : models){
            items.add(model.getName());
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title("İade sebebi seçiniz");
        MaterialDialog dialog = builder.items(items).positiveText(R.string.warning_okay).itemsCallbackSingleChoice(0, (dialog1, itemView, which, text) -> {
            presenter.selectRefundReason(models.get(which).getValue());
            return true;
        }).show();
    }
    @Override
    public void setUndeliveredConfirmable(Boolean confirmable){
        undeliveredConfirmable = confirmable;
    }

    @Override
    public void showContent() {
        mLinearLayoutRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateDeliveryButtons(boolean active){
        ViewHelper.setVisible(mOrderDetailDriverDeliveryBtn, active);
        if (isFloristOrder){
            ViewHelper.setVisible(mOrderDetailDriverUndeliveredBtn, false);
            ViewHelper.setVisible(mFloristBtnContainer, active);
            ViewHelper.setVisible(cancelRequestBtn, active);
        }else {
            ViewHelper.setVisible(cancelRequestBtn, !active);
        }
        ViewHelper.setVisible(mOrderDetailOrderInProcess, !active);
        if (!active){
            ViewHelper.setVisible(mOrderDetailDriverCallBtn, false);
        }
    }

    @Override
    public void showDeliveredState() {
        ViewHelper.setVisible(mOrderDetailDriverLlButtons, false);
        if (isFloristOrder){
            ViewHelper.setVisible(mFloristBtnContainer, false);
        }
        ViewHelper.setVisible(mOrderDetailDriverLlDelivered, true);
    }

    @Override
    public void hideActionButtons(){
        ViewHelper.setVisible(mOrderDetailDriverLlButtons, false);
        ViewHelper.setVisible(mFloristBtnContainer, false);
    }

    @Override
    public BasePresenter<OrderDetailDriverView> getPresenter() {
        return presenter;
    }


    @Override
    public void showReceivers(List list){
        receiverAdapter.setItems(list);
    }
    @Override
    public void setDeliveryActive(Boolean active) {
        ViewHelper.setVisible(mOrderDetailDriverLlButtons, active);
        ViewHelper.setVisible(mOrderDetailDriverTvActive, !active);
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showErrorDialog(String message) {
        dialog = new MaterialDialog.Builder(this).title(R.string.warning_info)
                .content(message)
                .positiveText(R.string.warning_okay)
                .onPositive((dialog1, which) -> {
                    // Confirming the error closes the whole screen, not only the dialog.
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the capture code uploads anything. The in-app path uses the
        // returned extra when it is present and otherwise falls back to imagePath, as the system
        // camera path does.
        if (requestCode == OrderDetailDriverActivity.REQUEST_CODE_IMAGE_CAPTURE &&
                resultCode == Activity.RESULT_OK) {
            if (!usingPhotoFile && data.getStringExtra("IMAGE_PATH") != null) {
                presenter.uploadPhoto(data.getStringExtra("IMAGE_PATH"), selectedIndex, undeliveredReason);
            } else {
                presenter.uploadPhoto(imagePath, selectedIndex, undeliveredReason);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("USING_PHOTO_FILE", usingPhotoFile);
        outState.putString("IMAGE_PATH", imagePath);
        outState.putInt("SELECTED_INDEX", selectedIndex);
        outState.putString("UNDELIVERED_REASON", undeliveredReason);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        usingPhotoFile = savedInstanceState.getBoolean("USING_PHOTO_FILE");
        imagePath = savedInstanceState.getString("IMAGE_PATH");
        selectedIndex = savedInstanceState.getInt("SELECTED_INDEX");
        undeliveredReason = savedInstanceState.getString("UNDELIVERED_REASON");
    }

    @Override
    public void setupView() {
        // The resource bridge is set first, then all observers are started before loadOrder runs
        // with the id and florist flag read in afterOnCreate.
        presenter.setActivityBridge(new ResourceHelper(this));

        presenter.observeImage();
        presenter.observeReceivers();
        presenter.observeDriverItems();
        presenter.observeDeliveryState();
        presenter.observeCallState();
        presenter.observeFloristState();
        presenter.observeNavigation();
        presenter.loadOrder(orderProductId, isFloristOrder);
        if (isFloristOrder)
            ViewHelper.setVisible(mOrderDetailDriverUndeliveredBtn, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_detail_driver_activity;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void callPhone(String phoneNumber) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; the lint warning is
        // suppressed because callPhoneAt checks that permission before calling this.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @OnClick(R.id.order_detail_driver_delivery_btn)
    public void onClick() {
        presenter.onDeliveryClick();
    }

    @OnClick(R.id.order_detail_driver_call_btn)
    public void onClickCall() {
        presenter.onCallClick();
    }

    @OnClick(R.id.order_detail_driver_cancel_request_btn)
    public void onClickCancelRequest() {
        presenter.cancelRequest(orderProductId);
    }

    @OnClick(R.id.driver_navigation_btn)
    public void onClickNavigation() {
        // With both navigation apps installed, a bottom sheet lets the driver choose; with one
        // installed, it opens directly; with neither, the store page for the maps package opens.
        boolean isGoogleInstalled = isPackageInstalled(googleMapsPackage);
        boolean isYandexInstalled = isPackageInstalled(yandexNavigationPackage);
        if (isGoogleInstalled && isYandexInstalled){
            View view = getLayoutInflater().inflate(R.layout.navigation_bottom_dialog, null);
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(view);
            ImageView googleImage = view.findViewById(R.id.google_navigation_img);
            ImageView yandexImage = view.findViewById(R.id.yandex_navigation_img);
            TextView googleText = view.findViewById(R.id.google_text);
            TextView yandexText = view.findViewById(R.id.yandex_text);

            // A lookup that fails yields a null icon or an empty label; on a null icon the sheet
            // keeps the image set in its layout.
            Drawable googleIcon = getPackageIcon(googleMapsPackage);
            Drawable yandexIcon = getPackageIcon(yandexNavigationPackage);
            if (googleIcon != null){
                googleImage.setImageDrawable(googleIcon);
            }
            if (yandexIcon != null){
                yandexImage.setImageDrawable(yandexIcon);
            }
            googleText.setText(getPackageLabel(googleMapsPackage));
            yandexText.setText(getPackageLabel(yandexNavigationPackage));

            view.findViewById(R.id.google_ll).setOnClickListener(view1 -> {
                navigateWithGoogleMaps();
                mBottomSheetDialog.dismiss();
            });
            view.findViewById(R.id.yandex_ll).setOnClickListener(view12 -> {
                navigateWithYandex();
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.show();

        }else if (isGoogleInstalled){
            navigateWithGoogleMaps();
        }else if (isYandexInstalled){
            navigateWithYandex();
        }else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + googleMapsPackage)));
        }



    }

    @OnClick({R.id.florist_demand_btn})
    public void onClickFloristDemand(){
        presenter.onFloristDemandClick();
    }
    @OnClick({R.id.florist_refund_btn})
    public void onClickFloristRefund(){
        presenter.onFloristRefundClick();
    }
    @Override
    public void setCallButtonVisible(Boolean available){
        ViewHelper.setVisible(mOrderDetailDriverCallBtn, available);
    }

    @Override
    public void hideNavigationButton() {
        mNavigationBtn.setVisibility(View.GONE);
    }

    @Override
    public void showNavigationButton() {
        mNavigationBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void confirmDelivery(OrderItemUpdate model){
        // A successful update opens the delivery screen at once; otherwise a yes/no dialog
        // appears, and answering yes still opens the delivery screen.
        if (model.isIsSuccess()){
            startOrderDelivery();
        }else {
            new MaterialDialog.Builder(this)
                    .content(R.string.incorrect_order_delivery)
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText(R.string.yes)
                    .positiveColor(ContextCompat.getColor(this, R.color.green))
                    .negativeColor(ContextCompat.getColor(this, R.color.red))
                    .contentColor(Color.BLACK)
                    .onPositive((dialog, which) -> {
                        startOrderDelivery();
                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .negativeText(R.string.no)
                    .show();
        }
    }

    @Override
    public void setFloristButtonsVisible(boolean active) {
        // The undelivered button is hidden whichever way the florist buttons are toggled.
        ViewHelper.setVisible(mFloristBtnContainer, active);
        ViewHelper.setVisible(mOrderDetailDriverUndeliveredBtn, false);
    }

    @Override
    public void setDriverItems(Collection items) {
        driverAdapter.setItems(items);
    }

    @Override
    public void showDemandReasons(List<DemandSubjectItem> subjectItems) {
        ArrayList<String> items = new ArrayList<>();
        for (DemandSubjectItem model : subjectItems){
            items.add(model.getText());
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title("Talep sebebi seçiniz");
        MaterialDialog materialDialog = builder.items(items).positiveText(R.string.warning_okay).itemsCallbackSingleChoice(0, (dialog1, itemView, which, text) -> {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(OrderDetailDriverActivity.this)
                    .title("Açıklama")
                    .cancelable(false)
                    .positiveText(R.string.warning_okay)
                    .negativeText(R.string.warning_cancel)
                    .customView(R.layout.florist_demand_reason_layout, false)
                    .onPositive((dialog2, which1) -> {
                        EditText infoEt = dialog2.getCustomView().findViewById(R.id.infoEt);
                        presenter.createDemand(subjectItems.get(which).getValue(), infoEt.getText().toString());
                    });
            MaterialDialog dialog = dialogBuilder.show();
            return true;
        }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // Every tap on the refresh item calls presenter.refresh, and errors in the click stream
        // are logged; the subscription is handed to add.
        add(RefreshMenu.clicks(this, menu)
                .subscribe(o -> presenter.refresh(),
                        ErrorLogger::log));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to OrderDetailDriverPermissions, which decides whether the
        // requested takePhoto or callPhoneAt goes ahead or a denial handler runs.
        OrderDetailDriverPermissions.handleResult(this, requestCode, grantResults);
    }

    @NeedsPermission(permission.CALL_PHONE)
    public void callPhoneAt(int position) {
        // Returns silently if the permission is not granted, so a call is never started without
        // it.
        if (ContextCompat.checkSelfPermission(this, permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Phone type 2 means the presenter places the call by a numeric id, and -1 means nothing
        // is done; any other type dials the string. Example: type 2 with phone "15" calls
        // callWithId(15).
        if (presenter.getPhoneType(position) == 2){
            presenter.callWithId(Integer.parseInt(presenter.getPhone(position)));
        }else if (presenter.getPhoneType(position) != -1) {
            callPhone(presenter.getPhone(position));
        }
    }

    @Override
    public void showPhoneChooser(List<String> items) {
        // The tapped index goes through callPhoneAtWithCheck, so the permission is requested
        // before callPhoneAt runs for that position.
        DialogFactory.showList(this, R.string.telephones, R.string.call, items, (dialog, view, which, text) -> {
            OrderDetailDriverPermissions.callPhoneAtWithCheck(this, which);
            return true;
        });
    }
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({permission.CALL_PHONE, permission.CAMERA})
    public void requestCallAndCameraPermissions(PermissionRequest request){
        PermissionDialogs.showPermissionsRationale(this, R.string.permissions_text, request);
    }

    @Override
    public void showUndeliveredList(List<UndeliveryModel> models) {
        // Reasons are listed in the order of models, so selectedIndex also indexes models when OK
        // asks whether a photo is required.
        List<String> undeliveryReasons = new ArrayList<>();
        for (UndeliveryModel model : models) {
            undeliveryReasons.add(model.getName());
        }
        // The list opens with the first item checked
        selectedIndex = 0;
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(R.string.undelivered)
                .positiveText(R.string.warning_okay)
                .customView(R.layout.undelivered_list_layout, false)
                .onPositive((dialog, which) -> showUndeliveredReasonDialog(models.get(selectedIndex).isPhotoRequired()))
                .show();
        // The ListView lives in the dialog's custom view, which is only reachable after show, so
        // the list is filled after the dialog is built.
        ListView listView = materialDialog.getCustomView().findViewById(R.id.lv);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the list scroll inside the dialog's own scrolling content on Lollipop and
            // later.
            listView.setNestedScrollingEnabled(true);
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(this,
                        R.layout.undelivered_list_item, undeliveryReasons);
        listView.setOnItemClickListener((parent, view, position, id) ->
                selectedIndex = position);
        listView.setAdapter(arrayAdapter);
        // Checked after the adapter is set, so the highlighted row matches the selectedIndex of 0
        // reset above.
        listView.setItemChecked(0, true);
    }

    private void showUndeliveredReasonDialog(boolean isPhotoRequired) {
        // A photo is needed only when the presenter marked the order confirmable and the chosen
        // reason requires one. In that case the note is kept in undeliveredReason, the camera is
        // requested, and onActivityResult uploads it; otherwise markUndelivered is sent at once
        // with the index and note.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.undelivered_reason_description_title)
                .cancelable(false)
                .positiveText(R.string.warning_okay)
                .negativeText(R.string.warning_cancel)
                .customView(R.layout.undelivered_reason_layout, false)
                .onPositive((dialog, which) -> {
                    EditText infoEt = dialog.getCustomView().findViewById(R.id.infoEt);

                    if (infoEt == null) {
                        return;
                    }
                    if (Boolean.TRUE.equals(undeliveredConfirmable) && isPhotoRequired) {
                        undeliveredReason = infoEt.getText().toString();
                        OrderDetailDriverPermissions.takePhotoWithCheck(this);
                    } else {
                        presenter.markUndelivered(selectedIndex, infoEt.getText().toString());
                    }
                });
        MaterialDialog dialog = builder.show();
    }

    private void navigateWithYandex(){
        // The location pair is raw, so its first and second values are cast to pick the
        // Serializable putExtra overload; first is sent as latitude and second as longitude.
        Pair latLng = presenter.getLocation();
        Intent intent = new Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP");
        intent.setPackage("ru.yandex.yandexnavi");
        intent.putExtra("lat_to", (Serializable) latLng.first);
        intent.putExtra("lon_to", (Serializable) latLng.second);
        startActivity(intent);
    }

    private void startOrderDelivery(){
        // The delivery screen gets the same order id and florist flag as this one, plus the
        // receiver name from the presenter.
        Intent delivery = new Intent(OrderDetailDriverActivity.this, OrderDeliveryActivity.class);
        delivery.putExtra("ORDER_PRODUCT_ID", orderProductId);
        delivery.putExtra("RECEIVER_NAME", presenter.getReceiverName());
        delivery.putExtra("IS_FLORIST_ORDER", isFloristOrder);
        startActivity(delivery);
    }

    private void navigateWithGoogleMaps(){
        Pair latLng = presenter.getLocation();
        // Example: a location of 41.0 and 29.0 builds
        // "google.navigation:q=41.0,29.0&avoid=tf&mode=d".
        Uri mapUri = Uri.parse("google.navigation:q=" + latLng.first + "," + latLng.second + "&avoid=tf&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void setupRecyclerViews(){
        // Both lists are vertical with nested scrolling turned off, so they scroll with the outer
        // layout rather than on their own.
        mOrderDetailOrderReceiverRv.setLayoutManager(new LinearLayoutManager(this));
        receiverAdapter = new DetailItemAdapter();
        mOrderDetailOrderReceiverRv.setNestedScrollingEnabled(false);
        mOrderDetailOrderReceiverRv.setAdapter(receiverAdapter);

        mOrderDetailDriverRv.setLayoutManager(new LinearLayoutManager(this));
        driverAdapter = new DetailItemAdapter();
        mOrderDetailDriverRv.setNestedScrollingEnabled(false);
        mOrderDetailDriverRv.setAdapter(driverAdapter);
    }

    private boolean isPackageInstalled(String packagename) {
        // A package counts as installed only if it is found and enabled; a disabled app is treated
        // like a missing one.
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            ApplicationInfo ai = pm.getApplicationInfo(packagename, 0);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String getPackageLabel(String packagename){
        // Returns an empty label when the package is missing, so the chooser text is simply left
        // blank.
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = getPackageManager().getApplicationInfo(packagename, 0);
            return getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }

    }

    private Drawable getPackageIcon(String packagename){
        // Returns null when the package is missing; the chooser checks for null before setting the
        // image.
        try {
            return getPackageManager().getApplicationIcon(packagename);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

    }

}
