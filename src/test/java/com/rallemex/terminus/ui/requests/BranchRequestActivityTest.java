/*
 * Exercises the branch request list opened from the home drawer. setUp logs in as the branch user
 * and creates one more open request through dataManager, so the list holds NEW_REQUEST as well as
 * the request already on the server. The main test answers NEW_REQUEST in MessageDetailActivity
 * and cancels NO_STOCK_REQUEST through a chain of dialogs, then rereads both rows. row finds a row
 * by its description text after laying the list out, and confirm presses each dialog's positive
 * button between looper drains.
 */
package com.rallemex.terminus.ui.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.models.demand.DemandCreateModel;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Branch requests: the list, answering one and cancelling another, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BranchRequestActivityTest {
    /**
     * Row lookups match on these exact description texts; NO_STOCK_REQUEST must equal the text of
     * a request the server already has.
     */
    private static final String NEW_REQUEST = "Is the house number 12 or 21?";
    private static final String NO_STOCK_REQUEST = "Seasonal bouquet flowers are out of stock; white roses offered instead.";

    @Before
    public void setUp() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.dataManager.login("branch", "branch123", false).blockingFirst();
        app.getAppComponent().getSp().setLanguage("en");
        app.getAppComponent().getSp().setRequireLogout(); // not the first start, which logs out
        // a second open request (subject 2: confirm the address), made as the order screen makes it
        app.dataManager.createDemand(new DemandCreateModel(5002, 2, NEW_REQUEST)).blockingFirst();
    }

    @Test
    public void branchUserAnswersOneRequestAndCancelsAnother() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Clicking the drawer entry starts the request list, which is then built from home's
        // recorded intent.
        home.findViewById(R.id.left_menu_requests).performClick(); // in the drawer
        BranchRequestActivity requests = Robolectric.buildActivity(BranchRequestActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();

        // Tapping a row opens its message thread, which is built and used to send a reply.
        row(requests, NEW_REQUEST).performClick();
        Intent detail = shadowOf(requests).getNextStartedActivity();
        MessageDetailActivity chat = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        idle();
        ((TextView) chat.findViewById(R.id.et_message)).setText("It is number 12.");
        chat.findViewById(R.id.btn_send).performClick();
        idle();

        // The cancel button lives inside the row, so it is looked up there.
        row(requests, NO_STOCK_REQUEST).findViewById(R.id.branch_request_cancel).performClick();
        confirm(); // no stock: continue?
        confirm(); // cancel the request?
        idle();
        // After both confirmations the result dialog reports the cancel.
        assertEquals("The request was cancelled.",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        confirm(); // done: the list is loaded again
        idle();

        // row lays the list out again, so the rows read here reflect the reloaded list.
        View answered = row(requests, NEW_REQUEST);
        // Two messages: the request itself and the reply sent above.
        assertEquals("Messages: 2", text(answered, R.id.branch_request_message_count));
        View cancelled = row(requests, NO_STOCK_REQUEST);
        assertEquals("Cancelled by the branch.", text(cancelled, R.id.branch_request_info));
        // A cancelled request hides its cancel button.
        assertEquals(View.GONE, cancelled.findViewById(R.id.branch_request_cancel).getVisibility());
    }

    @Test
    public void upArrowGoesBackToHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.left_menu_requests).performClick();
        BranchRequestActivity requests = Robolectric.buildActivity(BranchRequestActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();

        // Pressing the home menu item finishes the request screen.
        shadowOf(requests).clickMenuItem(android.R.id.home);
        assertTrue(requests.isFinishing());
    }

    /**
     * Idles before pressing so the dialog exists, and after so the button's action and any next
     * dialog run.
     */
    private static void confirm() {
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /**
     * Measures and lays out a 1080×6000 list so every row is attached, then returns the first
     * whose description equals the text; if none matches it throws an AssertionError naming it.
     */
    private static View row(BranchRequestActivity activity, String description) {
        RecyclerView list = activity.findViewById(R.id.requestRv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (description.equals(text(list.getChildAt(i), R.id.branch_request_description))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no request row \"" + description + "\"");
    }

    /**
     * Fails with a NullPointerException if the row has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
