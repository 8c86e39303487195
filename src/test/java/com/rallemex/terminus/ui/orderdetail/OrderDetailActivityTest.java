/*
 * Covers a branch user, and in some tests a florist, working on a single order in
 * OrderDetailActivity. Before each test the branch user logs in through the data manager with fine
 * location granted. open() then builds the activity with the extras it reads and idles, and each
 * test clicks and checks both the screen and the order as stored by TestApplication.server().
 * rows() flattens the text of the detail list's visible items into a list for contains checks.
 * takePhoto() runs CaptureActivity on a generated JPEG, hands its result back to the detail
 * screen, and is shared by the photo and driver tests. Dialogs are reached through
 * ShadowDialog.getLatestDialog().
 */
package com.rallemex.terminus.ui.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.ui.camera.CaptureActivity;

import io.fotoapparat.Fotoapparat;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A branch user works on one order in its detail screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Holds the JPEG that takePhoto() writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void logInAsBranch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((BaseApplication) RuntimeEnvironment.getApplication()).dataManager
                .login("branch", "branch123", false).blockingFirst();
    }

    @Test
    public void opensOrderWithItsSections() {
        OrderDetailActivity detail = open(5002);
        assertEquals("Preparing", detail.getSupportActionBar().getTitle().toString());
        List<String> rows = rows(detail);
        for (String shown : new String[]{"Can Ozturk", "Get well soon", "Orchid", "Chocolate box"}) {
            // Passing rows.toString() as the message prints every collected text when the check
            // fails.
            assertTrue(rows.toString(), rows.contains(shown));
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_quick_order_header).getVisibility());
        assertEquals("Order ready", ((TextView) detail.findViewById(R.id.order_detail_tv_change_status)).getText().toString());

        List<String> delivered = rows(open(5004)); // a delivered order has its delivery section
        assertTrue(delivered.toString(), delivered.contains("09:40"));
    }

    @Test
    public void statusButtonMovesOrderToItsNextStatus() {
        OrderDetailActivity detail = open(5001);
        detail.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();
        assertEquals(2, TestApplication.server().order(5001).get("OrderStatus").getAsInt());
        assertEquals("Preparing", detail.getSupportActionBar().getTitle().toString());
        assertFalse(detail.loader.isShowing());
    }

    @Test
    public void refusedStatusChangeShowsTheServersMessage() {
        // Two screens are opened on order 5001, and the second one advances it first. The stale
        // screen's click then asks for a move the server refuses; the refusal text is shown as
        // sent, and the loader is hidden on this failure too.
        OrderDetailActivity stale = open(5001);
        open(5001).findViewById(R.id.order_detail_tv_change_status).performClick(); // another screen was first
        idle();
        stale.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();
        MaterialDialog message = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Order 5001 cannot go from Preparing to Preparing.", message.getContentView().getText().toString());
        assertFalse(stale.loader.isShowing());
    }

    @Test
    public void photoTakenThroughCaptureIsUploadedAndShown() throws Exception {
        OrderDetailActivity detail = open(5002);
        takePhoto(detail, "Same roses, other ribbon");

        JsonObject image = TestApplication.server().order(5002).getAsJsonObject("OrderItemImage");
        assertEquals("Same roses, other ribbon", image.get("BranchDescription").getAsString());
        String url = image.get("ImageUrl").getAsString();
        // The stored file key is the URL text after "files/", which is 6 characters long.
        byte[] uploaded = TestApplication.server().file(url.substring(url.indexOf("files/") + 6));
        // The width of the decoded upload matches the 800 px image that takePhoto() generated.
        assertEquals(800, ImageIO.read(new ByteArrayInputStream(uploaded)).getWidth());
        View taken = detail.findViewById(R.id.order_detail_img_taken);
        // The image view's controller text must include the uploaded URL.
        assertTrue(((SimpleDraweeView) taken).getController().toString().contains(url));
        assertEquals("Same roses, other ribbon", ((TextView) detail.findViewById(R.id.branchDescription)).getText().toString());
    }

    @Test
    public void driverIsAssignedOnceThePhotoIsUp() throws Exception {
        OrderDetailActivity detail = open(5002);
        takePhoto(detail, "");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_order_car_assign).getVisibility());
        detail.findViewById(R.id.order_detail_tv_change_status).performClick(); // no driver chosen yet
        idle();
        assertEquals("Please select a driver.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertEquals(2, TestApplication.server().order(5002).get("OrderStatus").getAsInt());
        detail.<AppCompatSpinner>findViewById(R.id.order_assign_car_driver_sp).setSelection(1);
        detail.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();

        assertEquals(3, TestApplication.server().order(5002).get("OrderStatus").getAsInt());
        assertTrue(rows(detail).toString(), rows(detail).contains("Ali Yilmaz"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_in_transport_header).getVisibility());
    }

    @Test
    public void floristPutsOrderInTheCarOfTheChosenDriver() {
        OrderDetailActivity detail = openFlorist(5007);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_order_car_assign).getVisibility());
        detail.<AppCompatSpinner>findViewById(R.id.order_assign_car_driver_sp).setSelection(2);
        detail.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();

        JsonObject order = TestApplication.server().order(5007);
        assertEquals(3, order.get("OrderStatus").getAsInt());
        assertEquals("Mehmet Kaya", order.getAsJsonObject("CarInfo").get("Driver").getAsString());
        assertEquals("In the florist's car", detail.getSupportActionBar().getTitle().toString());
        assertTrue(rows(detail).toString(), rows(detail).contains("Mehmet Kaya"));
    }

    @Test
    public void callStartsDialerWithNumberFromServer() {
        OrderDetailActivity detail = open(5001);
        detail.findViewById(R.id.order_detail_call_btn).performClick();
        idle();
        MaterialDialog phones = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The second phone row is picked, then confirmed with the positive button.
        phones.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        phones.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // The call first asks for CALL_PHONE. Robolectric does not answer the request, so the test
        // grants the permission and delivers the callback itself, with the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+905551112233", call.getDataString());
    }

    @Test
    public void refreshMenuReloadsTheOrder() {
        OrderDetailActivity detail = open(5001);
        // The status change is made outside the screen, so the title reads Preparing only after
        // the refresh reloads the order.
        OrderItemUpdateRequest prepare = new OrderItemUpdateRequest(); // moved on another terminal
        prepare.setOrderItemId(5001);
        prepare.setOrderItemNextStatusId(2);
        ((BaseApplication) RuntimeEnvironment.getApplication()).dataManager.updateOrderItem(prepare, false).blockingFirst();
        detail.findViewById(R.id.action_refresh).performClick();
        idle();
        assertEquals("Preparing", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void cargoOrderIsHandedToTheChosenFirmWithItsNumber() {
        OrderDetailActivity detail = open(5005);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_cargo_ll).getVisibility());
        assertEquals(1, TestApplication.server().requestLog().stream() // one push of the loaded order
                .filter(call -> call.endsWith("AppGetCargoBusinessListByOrderItemId")).count());
        detail.<AppCompatSpinner>findViewById(R.id.order_cargo_sp).setSelection(2);
        detail.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();
        assertEquals(2, TestApplication.server().order(5005).get("OrderStatus").getAsInt());
        detail.<EditText>findViewById(R.id.order_cargo_number_et).setText("BP-778");
        detail.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();

        JsonObject order = TestApplication.server().order(5005);
        assertEquals(5, order.get("OrderStatus").getAsInt());
        assertEquals("Blue Parcel", order.getAsJsonObject("CargoDetail").get("CargoName").getAsString());
        assertEquals("Handed to cargo", detail.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.order_cargo_ll).getVisibility());
    }

    @Test
    public void floristRefundsOrderWithChosenReason() {
        OrderDetailActivity detail = openFlorist(5007);
        detail.findViewById(R.id.florist_refund_btn).performClick();
        idle();
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        reasons.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        JsonObject order = TestApplication.server().order(5007);
        assertEquals(10, order.get("OrderStatus").getAsInt());
        assertEquals("Delivery area not served", order.get("_RefundReason").getAsString());
    }

    @Test
    public void floristOpensDemandWithSubjectAndText() {
        OrderDetailActivity detail = openFlorist(5007);
        detail.findViewById(R.id.florist_demand_btn).performClick();
        idle();
        MaterialDialog subjects = (MaterialDialog) ShadowDialog.getLatestDialog();
        subjects.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        subjects.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        MaterialDialog text = (MaterialDialog) ShadowDialog.getLatestDialog();
        text.getCustomView().<EditText>findViewById(R.id.infoEt).setText("Deliver after 6 pm");
        text.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        JsonObject order = TestApplication.server().order(5007);
        JsonObject request = TestApplication.server().branchRequest(order.getAsJsonArray("_Demands").get(0).getAsInt());
        assertEquals("Change the delivery time", request.get("OutboundCallReasonText").getAsString());
        assertEquals("Deliver after 6 pm", request.get("Description").getAsString());
    }

    @Test
    public void createRequestOpensTheWebPageForThisOrder() {
        OrderDetailActivity detail = open(5001);
        detail.findViewById(R.id.createRequest).performClick();
        idle();
        Intent web = shadowOf(detail).getNextStartedActivity();
        String url = web.getStringExtra("ContentWebViewActivity.Url");
        assertTrue(url, url.startsWith(TestApplication.server().baseUrl() + "web/#/login?Token="));
        assertTrue(url, url.contains("&Type=9&redirect=app.demand-create&redirectParams=orderItemId:5001&language="));
    }

    @Test
    public void chatButtonOpensTheOrdersChat() {
        OrderDetailActivity detail = open(5001);
        detail.findViewById(R.id.chatWithCustomer).performClick();
        idle();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("c-1001", chat.getStringExtra("CHAT_ID"));
        assertEquals(5001, chat.getIntExtra("ORDER_NO", 0));
    }

    @Test
    public void unknownOrderShowsNotFoundAndCloses() {
        OrderDetailActivity detail = open(4242);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
    }

    // Presses the status button of an order without a photo, takes the picture in CaptureActivity
    // from an image file and hands the result back to the detail screen.
    private void takePhoto(OrderDetailActivity detail, String note) throws Exception {
        // The generated picture is 800 x 600, the width later checked on the upload.
        File image = folder.newFile("roses.jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // The capture path reads its picture from the file named in this property. It is cleared
        // only when the method reaches its end.
        System.setProperty(Fotoapparat.IMAGE_PROPERTY, image.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        detail.findViewById(R.id.order_detail_tv_change_status).performClick();
        idle();
        // The intent and request code are kept so that receiveResult can answer this exact
        // request.
        ShadowActivity.IntentForResult toCapture = shadowOf(detail).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toCapture.intent).setup().get();
        capture.findViewById(R.id.capture_fab).performClick();
        idle();
        // With a note, the same-product box is checked and sending with an empty explanation must
        // keep CaptureActivity open; only then is the note typed. An empty note skips this step
        // entirely.
        if (!note.isEmpty()) {
            capture.<CheckBox>findViewById(R.id.checkBoxSameProduct).setChecked(true);
            capture.findViewById(R.id.send_btn).performClick(); // the explanation is still empty
            idle();
            assertFalse(capture.isFinishing());
            capture.<EditText>findViewById(R.id.explanation).setText(note);
        }
        capture.findViewById(R.id.send_btn).performClick();
        idle();
        assertTrue(capture.isFinishing());
        // Hands CaptureActivity's result code and data back to the detail screen, as the platform
        // would through onActivityResult.
        shadowOf(detail).receiveResult(toCapture.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
        System.clearProperty(Fotoapparat.IMAGE_PROPERTY);
    }

    private static List<String> rows(OrderDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.order_detail_rv);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 x 10000 layout gives room for every
        // item to bind as a child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Walks depth-first. Any TextView, including buttons and edit fields, adds its text; other
        // leaf views add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static OrderDetailActivity open(int orderId) {
        return open(orderId, false);
    }

    private static OrderDetailActivity openFlorist(int orderId) {
        return open(orderId, true);
    }

    private static OrderDetailActivity open(int orderId, boolean florist) {
        // PAGE_COUNT 1 and IS_FROM_SEARCH false are the same for every test; only the order id and
        // the florist flag vary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("ORDER_PRODUCT_ID", orderId);
        intent.putExtra("IS_FROM_SEARCH", false);
        intent.putExtra("IS_FLORIST_ORDER", florist);
        intent.putExtra("PAGE_COUNT", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Drains the main looper so that requests' results reach the screen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
