/*
 * Exercises order search as the branch user. The @Before method logs in and builds a fresh
 * SearchActivity into the activity field for each test. A number search types into the number
 * field and presses the local search button; a range search sets both dates through calendar
 * dialogs and an optional status, then presses the filter button. A search that finds something
 * starts another screen; otherwise a dialog appears and its text is compared with a string
 * resource.
 */
package com.rallemex.terminus.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lolaflora.terminus.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;
import com.rallemex.terminus.ui.orderlist.OrderListActivity;
import com.rallemex.terminus.views.OrderListItemView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A branch user searches orders by number and by date range and status, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Rebuilt before every test, so no state carries between tests.
     */
    private SearchActivity activity;

    @Before
    public void openSearchAsBranch() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.dataManager.login("branch", "branch123", false).blockingFirst();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
    }

    @Test
    public void existingOrderNumberOpensItsDetail() {
        // Order 5002 exists, so its detail screen opens.
        searchNumber("5002");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5002, next.getIntExtra("ORDER_PRODUCT_ID", 0));
    }

    @Test
    public void missingOrderNumberShowsNotFound() {
        searchNumber("4242");

        assertEquals(activity.getString(R.string.search_not_found_order), dialogContent());
        // A missing number starts no screen, only the not-found dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dateRangeAndStatusOpenTheListOfItsOrders() {
        // The start calendar's minimum and the end calendar's maximum give the widest allowed
        // range.
        pickDate(R.id.search_date_start, activity.startDatePicker, activity.startDatePicker.getMinimumDate());
        pickDate(R.id.search_date_end, activity.endDatePicker, activity.endDatePicker.getMaximumDate());
        ((Spinner) activity.findViewById(R.id.search_sp_order_status_list)).setSelection(2); // Preparing
        activity.findViewById(R.id.search_btn_filter).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("IS_FROM_SEARCH", false));
        // The start date sent to the list is the text shown on the start date card.
        assertEquals(activity.mSearchDateStart.mDateViewDate.getText().toString(), next.getStringExtra("START_DATE"));
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.order_list_rv);
        assertEquals(activity.getString(R.string.search_result), list.getSupportActionBar().getTitle().toString());
        // The child at index 1 is cast to a row; the cast fails if that child is not an order row.
        assertTrue(((OrderListItemView) rows.getChildAt(1)).mOrderListItemTvOrderNumber.getText().toString()
                .startsWith("#5002 /"));
    }

    @Test
    public void dateRangeWithoutOrdersShowsRangeNotFound() {
        pickDate(R.id.search_date_start, activity.startDatePicker, activity.startDatePicker.getMinimumDate());
        // Start and end both at the minimum date give a range that holds no orders.
        pickDate(R.id.search_date_end, activity.endDatePicker, activity.endDatePicker.getMinimumDate());
        activity.findViewById(R.id.search_btn_filter).performClick();
        idle();

        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.search_not_found_range), dialogContent());
    }

    private void searchNumber(String number) {
        ((EditText) activity.findViewById(R.id.search_et_order_number)).setText(number);
        activity.findViewById(R.id.search_btn_local).performClick();
        idle();
    }

    /**
     * Opens the date card's dialog, sets the calendar's selection directly, then confirms so the
     * screen takes the chosen day.
     */
    private void pickDate(int card, MaterialCalendarView calendar, CalendarDay day) {
        activity.findViewById(card).performClick();
        idle();
        calendar.setSelectedDate(day);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /**
     * Text of the most recent MaterialDialog's content.
     */
    private static String dialogContent() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
