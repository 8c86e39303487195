/*
 * Runs the franchise screens against BackendStub after a branch login in each test. scan writes
 * the QR text as a PNG, opens CaptureActivity from the intent FranchiseActivity started, and waits
 * for it to finish. handBack then ends the child screen and delivers its result back. Each test
 * checks the dialog, counts and list rows that follow, and the orders and files the server
 * recorded.
 */
package com.rallemex.terminus.ui.franchise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.ui.camera.CaptureActivity;
import com.rallemex.terminus.ui.franchise.neworder.FranchiseNewOrderActivity;
import com.rallemex.terminus.ui.franchise.orderlist.FranchiseOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** The franchise jobs against the backend stand-in: QR check, new-order photo, order list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // reads the QR image's pixels; the native mode has no Linux Arm build
public class FranchiseActivityTest {
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The branch login runs before each test so the screens start logged in.
        app.dataManager.login("branch", "branch123", false).blockingFirst();
        // With the camera permission already granted, the new-order button opens the camera
        // without asking; one test denies it first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Cleared so a later test can't pick up this test's QR image.
        System.clearProperty("fotoapparat.image");
    }

    @Test
    public void scannedQrCodeShowsTheServersAnswer() throws Exception {
        FranchiseActivity activity = open();
        // The server starts with two orders for the branch; the later tests expect that count too.
        assertEquals("2", text(activity, R.id.order_count_tv_count));

        MaterialDialog dialog = scan(activity, "$qr_card_id=QR-10-0001");

        assertEquals("Campaign voucher: one free bouquet", dialog.getTitleView().getText().toString());
    }

    @Test
    public void usedQrCodeShowsTheServersRefusal() throws Exception {
        MaterialDialog dialog = scan(open(), "$qr_card_id=QR-10-0003");

        assertEquals("This QR code was already used.", dialog.getContentView().getText().toString());
    }

    @Test
    public void cameraOpensOnceThePermissionIsGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        FranchiseActivity activity = open();
        activity.findViewById(R.id.franchise_new_order).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The permission request also shows up as a started activity, so it is dropped here and
        // the next started activity is the camera.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Plays the system's answer: the grant first, then the callback with the request's own
        // code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("FRANCHISE_QRCODE", false));
    }

    @Test
    public void newOrderPhotoIsUploadedAndListed() throws Exception {
        FranchiseActivity activity = open();
        // Accepting the scan dialog opens the camera again, this time to take the order photo.
        scan(activity, "$qr_card_id=QR-10-0002").getActionButton(DialogAction.POSITIVE).performClick();
        Intent captureIntent = shadowOf(activity).getNextStartedActivity();
        ActivityController<CaptureActivity> camera = Robolectric.buildActivity(CaptureActivity.class, captureIntent).setup();
        // capture_fab takes the photo; idle lets it finish before send hands it back.
        camera.get().findViewById(R.id.capture_fab).performClick();
        idle();
        camera.get().findViewById(R.id.send_btn).performClick();
        handBack(activity, captureIntent, camera);

        Intent newOrderIntent = shadowOf(activity).getNextStartedActivity();
        ActivityController<FranchiseNewOrderActivity> form = Robolectric.buildActivity(FranchiseNewOrderActivity.class, newOrderIntent).setup();
        // The price uses a decimal comma.
        fill(form.get(), "Deniz Yurt", "Orchid pot", "310,5");
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        handBack(activity, newOrderIntent, form);
        // One more order than the two the server started with.
        assertEquals("3", text(activity, R.id.order_count_tv_count));

        List<JsonObject> orders = TestApplication.server().franchiseOrders();
        JsonObject created = orders.get(orders.size() - 1);
        assertEquals("QR-10-0002", created.get("_QrCode").getAsString());
        // The server must hold a file under the path the form was given in the FRANCHISE_NEW_ORDER
        // extra, which shows the photo was uploaded.
        assertNotNull(TestApplication.server().file(newOrderIntent.getStringExtra("FRANCHISE_NEW_ORDER")));

        activity.findViewById(R.id.order_count_ll).performClick();
        idle();
        FranchiseOrderListActivity list = Robolectric.buildActivity(FranchiseOrderListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.franchise_order_list_rv);
        // The RecyclerView creates its rows only after measure and layout; 1080×1920 leaves room
        // for the rows read below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The new order is expected as the third row, after the two the server started with.
        assertEquals("Deniz Yurt", ((TextView) rows.getChildAt(2).findViewById(R.id.franchise_order_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.franchise_bottom_info).getVisibility());
        assertEquals("Total price: 1481.00", text(list, R.id.tv_total_order_price));
    }

    @Test
    public void shortCustomerNameIsRefusedBeforeSaving() {
        // Opens the form directly, without a scan or photo, so only its checks run.
        Intent intent = new Intent(app, FranchiseNewOrderActivity.class)
                .putExtra("IMAGE_PATH", "").putExtra("FRANCHISE_NEW_ORDER", "franchise/10/none.jpg");
        FranchiseNewOrderActivity form = Robolectric.buildActivity(FranchiseNewOrderActivity.class, intent).setup().get();

        fill(form, "Ana", "Orchid pot", "310");

        TextInputLayout name = form.findViewById(R.id.franchise_til_surname);
        // The name check must refuse the name on the field itself, and the order count stays at
        // two, so nothing was sent.
        assertEquals("Please enter the name and surname.", name.getError().toString());
        assertEquals(2, TestApplication.server().franchiseOrders().size());

        fill(form, "Deniz Yurt", "Orchid pot", "."); // no digits in the price
        // A price with no digits fails the required-fields check, shown in a dialog.
        assertEquals("Please fill in all required fields.", latestDialog().getContentView().getText().toString());
        assertEquals(2, TestApplication.server().franchiseOrders().size());
    }

    /** Points the camera stand-in at a QR code of the text, scans it and hands the result back. */
    private MaterialDialog scan(FranchiseActivity activity, String qrText) throws Exception {
        // The QR text is encoded as a 300×300 matrix, and each module is written as a pixel: black
        // for set, white for clear.
        BitMatrix matrix = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        // The scan helper's doc has the camera read the image this property names.
        System.setProperty("fotoapparat.image", file.getPath());

        activity.findViewById(R.id.franchise_new_order).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<CaptureActivity> camera = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        // Polls up to 200 times at 50 ms, about ten seconds, and runs main-looper work each time
        // until CaptureActivity finishes.
        for (int i = 0; i < 200 && !camera.get().isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        handBack(activity, intent, camera);
        return latestDialog();
    }

    /** Ends the started screen as the system would and hands its result to the franchise screen. */
    private static void handBack(FranchiseActivity activity, Intent started, ActivityController<? extends Activity> child) {
        // Pause, stop and destroy are run in the order the system uses before the result goes
        // back.
        child.pause().stop().destroy();
        // receiveResult calls the franchise screen's result callback with the child's result code
        // and data.
        shadowOf(activity).receiveResult(started, shadowOf(child.get()).getResultCode(), shadowOf(child.get()).getResultIntent());
        idle();
    }

    private static void fill(FranchiseNewOrderActivity form, String name, String product, String price) {
        ((TextView) form.findViewById(R.id.franchise_et_name_surname)).setText(name);
        ((TextView) form.findViewById(R.id.franchise_et_product_name)).setText(product);
        ((TextView) form.findViewById(R.id.franchise_et_price)).setText(price);
        // The complete button saves the form; idle lets its checks, dialogs and requests run.
        form.findViewById(R.id.franchise_order_complate).performClick();
        idle();
    }

    private static FranchiseActivity open() {
        FranchiseActivity activity = Robolectric.buildActivity(FranchiseActivity.class).setup().get();
        idle();
        return activity;
    }

    private static MaterialDialog latestDialog() {
        // Throws ClassCastException if the latest dialog is not a MaterialDialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
