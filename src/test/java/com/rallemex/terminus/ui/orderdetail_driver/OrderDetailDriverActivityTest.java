/*
 * Drives the driver's order detail screen for order 5003 through the UI and checks both the
 * screens it starts and the order record read back from TestApplication.server(). logInAsDriver
 * runs first for every test. open builds the detail screen from an intent. Robolectric records
 * started activities but never launches them, so next and the explicit buildActivity calls build
 * each following screen from the recorded intent, and receiveResult hands results back by hand.
 * idle drains the main looper after each step, so queued callbacks run and dialogs exist before
 * getLatestDialog reads them.
 */
package com.rallemex.terminus.ui.orderdetail_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.ui.orderdelivery.OrderDeliveryActivity;
import com.rallemex.terminus.ui.signature.SignatureActivity;
import com.rallemex.terminus.ui.thanks.ThanksActivity;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A driver delivers an order (receiver, signature, thanks) or marks it undelivered, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailDriverActivityTest {

    /**
     * Logs in synchronously; blockingFirst waits for the first emission, so the session exists
     * before any screen is built.
     */
    @Before
    public void logInAsDriver() {
        // Robolectric treats runtime permissions as denied until granted, so location is granted
        // before the screen can ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((BaseApplication) RuntimeEnvironment.getApplication()).dataManager
                .login("driver1", "driver123", false).blockingFirst();
    }

    @Test
    public void driverDeliversOrderWithReceiverAndSignatureAndSeesThanks() {
        OrderDetailDriverActivity detail = open(5003);
        detail.findViewById(R.id.order_detail_driver_delivery_btn).performClick();
        OrderDeliveryActivity delivery = next(detail, OrderDeliveryActivity.class);

        RecyclerView types = delivery.findViewById(R.id.order_delivery_receiver_types);
        // Clicking the holder's itemView goes through the adapter's own click handling, which a
        // bare selection call would skip.
        types.findViewHolderForAdapterPosition(1).itemView.performClick(); // "A relative"
        idle();
        ((EditText) delivery.findViewById(R.id.order_delivery_receiver_name)).setText("Ayse Arslan");
        delivery.findViewById(R.id.order_delivery_btn).performClick();
        // The delivery screen asks for the signature with startActivityForResult, so its intent
        // comes from the for-result record, and the same intent is passed to receiveResult below
        // to match that request.
        Intent toSignature = shadowOf(delivery).getNextStartedActivityForResult().intent;
        // setup runs create, start and resume; the idle that follows lets the hint dialog appear
        // so its positive button can be pressed.
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, toSignature).setup().get();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick(); // signature hint

        // Strokes are drawn before saving so the pad holds a signature to upload.
        draw(signature.findViewById(R.id.signature_pad));
        signature.findViewById(R.id.signature_btn_save).performClick();
        // Lets the save confirmation dialog appear; its positive button sets the result and
        // finishes the screen, which the assertion checks.
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(signature.isFinishing());
        // Feeds the signature screen's result code and intent back to the delivery screen as if
        // the system had returned them, which continues the delivery.
        shadowOf(delivery).receiveResult(toSignature, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        idle();

        // next asserts that the thanks screen was the one started.
        ThanksActivity thanks = next(delivery, ThanksActivity.class);
        assertTrue(((TextView) thanks.findViewById(R.id.order_delivered_tv_message)).getText().toString().contains("5003"));
        // Server-side checks: the stored status, the receiver name typed above, and the first
        // image's type and stored bytes.
        JsonObject order = TestApplication.server().order(5003);
        assertEquals(7, order.get("OrderStatus").getAsInt());
        assertEquals("Ayse Arslan", order.getAsJsonObject("DeliveryInfo").get("DeliveredName").getAsString());
        JsonObject image = order.getAsJsonArray("_Images").get(0).getAsJsonObject();
        assertEquals(2, image.get("ImageType").getAsInt());
        // file returns the stored bytes for the path; a non-empty array shows the drawn signature
        // was uploaded.
        assertTrue(TestApplication.server().file(image.get("Path").getAsString()).length > 0);
    }

    @Test
    public void driverMarksOrderUndeliveredWithReason() {
        OrderDetailDriverActivity detail = open(5003);
        markUndelivered(detail, 1, "No such number"); // "Address not found"

        JsonObject order = TestApplication.server().order(5003);
        assertEquals(8, order.get("OrderStatus").getAsInt());
        assertEquals("Address not found: No such number", order.get("UndeliveredReason").getAsString());
        // After marking, the whole action button row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.order_detail_driver_ll_buttons).getVisibility());
    }

    @Test
    public void reasonNeedingPhotoTakesPhotoBeforeMarkingUndelivered() throws Exception {
        // Camera permission is granted only here, because only this reason starts the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        OrderDetailDriverActivity detail = open(5003);
        markUndelivered(detail, 0, "Nobody answered"); // "Receiver not at the address" asks for a photo

        // The camera is started for a result with ACTION_IMAGE_CAPTURE.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera app runs, so the test writes a 40×30 JPEG at quality 80 to detail.imagePath,
        // the file the screen expects the camera to fill.
        try (FileOutputStream out = new FileOutputStream(detail.imagePath)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result carries no data intent, so the screen must read the photo from imagePath; the
        // upload then follows with image type 3.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        idle();

        JsonObject order = TestApplication.server().order(5003);
        assertEquals("Receiver not at the address: Nobody answered", order.get("UndeliveredReason").getAsString());
        assertEquals(3, order.getAsJsonArray("_Images").get(0).getAsJsonObject().get("ImageType").getAsInt());
    }

    @Test
    public void callingTheReceiverDialsTheNumberTheServerResolves() {
        // CALL_PHONE is granted so the screen may start ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderDetailDriverActivity detail = open(5003);
        detail.findViewById(R.id.order_detail_driver_call_btn).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick(); // "Receiver"
        idle();

        // The call is a plain start, not for a result, so getNextStartedActivity is used.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+905559990003", call.getDataString());
    }

    /**
     * Clicks the undelivered button, picks reason `reason` in the list dialog and confirms, then
     * types `note` into the follow-up dialog and confirms; each idle lets the next dialog appear
     * so getLatestDialog returns it.
     */
    private static void markUndelivered(OrderDetailDriverActivity detail, int reason, String note) {
        detail.findViewById(R.id.order_detail_driver_undelivered_btn).performClick();
        idle();
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView list = reasons.getCustomView().findViewById(R.id.lv);
        // performItemClick needs a row view, so the adapter builds one for the position; the
        // position is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(reason, null, list), reason, reason);
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        MaterialDialog noteDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) noteDialog.getCustomView().findViewById(R.id.infoEt)).setText(note);
        noteDialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /**
     * Builds the detail screen for one order as a non-florist order with PAGE_COUNT 1, then idles
     * so the order loads.
     */
    private static OrderDetailDriverActivity open(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailDriverActivity.class);
        intent.putExtra("ORDER_PRODUCT_ID", orderId);
        intent.putExtra("IS_FLORIST_ORDER", false);
        intent.putExtra("PAGE_COUNT", 1);
        OrderDetailDriverActivity activity = Robolectric.buildActivity(OrderDetailDriverActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Idles first so pending starts are recorded, asserts the started class, then builds and
     * resumes that screen. If nothing was started the intent is null and the test fails on
     * getComponent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * One stroke: down at (20,20), ten moves 20 ms apart stepping +15 in x and +8 in y, so i=10
     * reaches (170,100) at t+200, then up there at t+220.
     */
    private static void draw(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 8 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 170, 100, 0));
        idle();
    }

    /**
     * Runs every task queued on the main looper, including posted callbacks and delayed work now
     * due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
