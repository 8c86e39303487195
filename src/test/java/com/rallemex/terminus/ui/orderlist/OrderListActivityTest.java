/*
 * Checks the order list for store 11, reached either by building OrderListActivity directly with
 * extras in open or by clicking a card or button on HomeActivity in openFromHome. Rows are read
 * from the RecyclerView's attached children, so only laid-out rows can be seen; layOutTall lays
 * the list out tall enough to show every florist row. listCalls counts list requests in the
 * server's request log to check paging. idle drains the main looper after each step.
 */
package com.rallemex.terminus.ui.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;
import com.rallemex.terminus.ui.orderdetail_driver.OrderDetailDriverActivity;
import com.rallemex.terminus.views.OrderListItemView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's count cards and florist button open the order list of the app's store (11) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Status 2 yields one order; the action bar title comes from the WEB_SITE_TEXT extra.
     */
    @Test
    public void branchUserOpensStatusListAndSeesItsOrders() {
        OrderListActivity activity = open("branch", "branch123", 2);

        assertEquals("Example Florist", activity.getSupportActionBar().getTitle().toString());
        assertEquals("[#5002 / 90002 1/2]", numbers(activity).toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() {
        // Status 0 sends no status extras, so the list is not filtered by status.
        OrderListActivity activity = open("branch", "branch123", 0);
        assertTrue(numbers(activity).get(0).startsWith("#5004 /"));
        // Opening makes exactly one list request.
        assertEquals(1, listCalls());

        RecyclerView list = activity.findViewById(R.id.order_list_rv);
        // Scrolling to the last item makes the list ask for the next page, so a second request
        // appears in the log.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();

        assertEquals(2, listCalls());
        // A second scroll reaches the newly added rows: the passive orders header and order 5009.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(text(list).contains(activity.getString(R.string.passive_orders)));
        assertTrue(numbers(activity).toString().contains("#5009"));
        // The list text is the failure message, so a mismatch shows what was on screen.
        assertTrue(text(list), text(list).contains("Time left: 47:")); // 5009 is due in two days
    }

    @Test
    public void driversTapOnARowOpensTheDriverDetail() {
        OrderListActivity activity = open("driver1", "driver123", 0);

        // With no status filter, order 5004 is the first row.
        rows(activity).get(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailDriverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5004, next.getIntExtra("ORDER_PRODUCT_ID", 0));
    }

    @Test
    public void deliveredCardListsTheDeliveredOrders() {
        // The delivered count card on the branch home shows exactly one order, 5004.
        OrderListActivity activity = openFromHome(R.id.order_count_view_delivered);

        assertEquals(1, rows(activity).size());
        assertTrue(numbers(activity).get(0).startsWith("#5004 /"));
    }

    @Test
    public void floristButtonListsFloristOrdersFilteredByStatusAndOpensOne() {
        OrderListActivity activity = openFromHome(R.id.home_florist_btn);
        // Rows are read only after layOutTall, since florist rows are tall and would otherwise not
        // all be attached.
        assertEquals(List.of("#5007 / 90007 1/1", "#5008 / 90008 1/1"), numbers(layOutTall(activity)));

        // Changing the florist status selection filters the list once the looper runs; the list is
        // laid out again before reading.
        activity.floristStatus.setSelection(1); // Preparing: 5007
        idle();
        assertEquals(List.of("#5007 / 90007 1/1"), numbers(layOutTall(activity)));
        rows(activity).get(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5007, next.getIntExtra("ORDER_PRODUCT_ID", 0));
        assertTrue(next.getBooleanExtra("IS_FLORIST_ORDER", false));
    }

    /** The branch user's home, then a tap on its card or button with the given id. */
    private static OrderListActivity openFromHome(int id) {
        // Grants both location permissions before the home screen starts.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.dataManager.login("branch", "branch123", false).blockingFirst();
        app.getAppComponent().getSp().setLanguage("en");
        // Language is set to "en" before the home screen is built.
        app.getAppComponent().getSp().setRequireLogout(); // not the first start, which logs out
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View button = home.findViewById(id);
        // A count card holds a clickable order_count_ll child; the florist button has none, so the
        // button itself is clicked when the lookup returns null.
        View card = button.findViewById(R.id.order_count_ll);
        (card == null ? button : card).performClick();
        idle();
        // Builds the list from the intent home recorded.
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    private static OrderListActivity open(String user, String password, int statusId) {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.dataManager.login(user, password, false).blockingFirst();
        Intent intent = new Intent(app, OrderListActivity.class)
                .putExtra("WEB_SITE_TEXT", "Example Florist")
                .putExtra("STORE_ID", 11);
        // Status 0 means no filter, so STATUS_ID and STATUS_TEXT are left out.
        if (statusId != 0) {
            intent.putExtra("STATUS_ID", statusId).putExtra("STATUS_TEXT", "Preparing");
        }
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Florist rows are tall: a screen long enough to show them all. */
    private static OrderListActivity layOutTall(OrderListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.order_list_rv);
        // An exact 1080×6000 measure and layout makes the RecyclerView attach every row that fits
        // in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return activity;
    }

    /**
     * Counts logged requests whose path ends with AppGetOrderItemList; the log keeps growing for
     * the whole test.
     */
    private static long listCalls() {
        return TestApplication.server().requestLog().stream()
                .filter(call -> call.endsWith("AppGetOrderItemList")).count();
    }

    /**
     * Keeps only attached OrderListItemView children, which skips headers such as the passive
     * orders one and any rows scrolled out.
     */
    private static List<OrderListItemView> rows(OrderListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.order_list_rv);
        List<OrderListItemView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof OrderListItemView) {
                rows.add((OrderListItemView) list.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Each row's order number text, in on-screen order.
     */
    private static List<String> numbers(OrderListActivity activity) {
        List<String> numbers = new ArrayList<>();
        for (OrderListItemView row : rows(activity)) {
            numbers.add(row.mOrderListItemTvOrderNumber.getText().toString());
        }
        return numbers;
    }

    /**
     * Depth-first text of a view tree: each TextView's text plus a newline; views that are neither
     * a TextView nor a ViewGroup add nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
