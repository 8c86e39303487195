/*
 * Drives HomeActivity under Robolectric against the test application's server, from the
 * first-start language picker through login to the home screen, its drawer and its menu. Each test
 * builds an activity, clicks or types into views, then calls idle() to drain the main looper so
 * that posted work and main-thread Rx results are applied before the asserts. loggedIn() chains
 * launchWithLanguage(), the location grant and the branch credentials, and most tests start from
 * it. next() idles, takes the next started intent and checks its target class. State that outlives
 * one activity, such as language, token, user type and endpoint, is read from the app component's
 * shared preferences through app(). The sync tests swap RxJava's computation scheduler for a
 * TestScheduler and restore it in finally, so interval timers advance only when the test moves
 * virtual time.
 */
package com.rallemex.terminus.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.models.orderstatusupdate.OrderItemUpdateRequest;
import com.rallemex.terminus.ui.franchise.FranchiseActivity;
import com.rallemex.terminus.ui.messagelist.MessageListActivity;
import com.rallemex.terminus.ui.orderlist.OrderListActivity;
import com.rallemex.terminus.ui.requests.BranchRequestActivity;
import com.rallemex.terminus.ui.search.SearchActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChangeEndpointActivity;

/** The launcher: language picker, login and the home screen with its drawer, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * With no language stored, launch() shows the picker. The server returns two languages. Saving
     * restarts the activity, and building the activity from that restart intent shows login.
     * Afterwards the preference holds the locale tag "tr-TR", while the last request's Language
     * header carries "TUR".
     */
    @Test
    public void firstStartShowsServerLanguagesAndSavingOneRestartsInIt() {
        HomeActivity picker = launch();
        RecyclerView rows = picker.findViewById(R.id.lang_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // Türkçe
        idle();
        // Only the clicked row shows its check icon, and the other row's icon is GONE rather than
        // INVISIBLE.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lang_check_iv).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lang_check_iv).getVisibility());
        shadowOf(picker).clickMenuItem(R.id.action_save);

        Intent restart = shadowOf(picker).getNextStartedActivity();
        // Both flags are compared exactly, so the restart must replace the whole task rather than
        // stack on top of the picker.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(picker.isFinishing());
        // Robolectric records started activities without launching them, so the restart intent is
        // built into a new activity by hand.
        HomeActivity login = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        idle();
        assertEquals("tr-TR", app().getAppComponent().getSp().getLanguage());
        assertTrue(login.findViewById(R.id.login_btn_login).isShown());
        assertEquals("TUR", TestApplication.server().lastHeaders().get("Language"));
    }

    @Test
    public void loginIsEnabledWithBothFieldsShowsServerMessageOnWrongPasswordThenOpensHome() {
        HomeActivity home = launchWithLanguage();
        View login = home.findViewById(R.id.login_btn_login);
        assertFalse(login.isEnabled());
        type(home, R.id.login_et_username, "branch");
        assertFalse(login.isEnabled());
        type(home, R.id.login_et_password, "wrong");
        assertTrue(login.isEnabled());
        // Location permission is granted before the click, as loggedIn() also does.
        grantLocation();
        login.performClick();
        idle();
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("The user name or password is wrong.", error.getContentView().getText().toString());
        error.dismiss();
        assertTrue(login.isShown());

        // Only the password is retyped; the username field still holds "branch" from the first
        // attempt.
        type(home, R.id.login_et_password, "branch123");
        login.performClick();
        idle();
        assertEquals("Selin Aksoy", text(home, R.id.home_tv_name));
    }

    @Test
    public void homeShowsWelcomeAndSeededCountsPerStatus() {
        HomeActivity home = loggedIn();
        assertEquals("Selin Aksoy", text(home, R.id.home_tv_name));
        // store 11 (the fixed store): 5001-5004, 5006, 5009; one delivered (5004)
        assertEquals("6", count(home, R.id.order_count_view));
        assertEquals("1", count(home, R.id.order_count_view_delivered));

        selectStatus(home, 1); // Received: 5001, 5009
        assertEquals("2", count(home, R.id.order_count_view));
        // The card title joins the site text and the status name picked at spinner position 1.
        assertEquals("Example Florist - Received", ((TextView) home.findViewById(R.id.order_count_view)
                .findViewById(R.id.order_count_tv_title)).getText().toString());
    }

    @Test
    public void countCardsAndFloristButtonOpenOrderLists() {
        HomeActivity home = loggedIn();
        selectStatus(home, 1);
        // The click goes to the card's inner order_count_ll view, not to the card itself.
        home.findViewById(R.id.order_count_view).findViewById(R.id.order_count_ll).performClick();
        Intent list = next(home, OrderListActivity.class);
        // The extras carry the store id, the site text and the status id and name chosen by
        // selectStatus(home, 1).
        assertEquals(11, list.getIntExtra("STORE_ID", 0));
        assertEquals("Example Florist", list.getStringExtra("WEB_SITE_TEXT"));
        assertEquals(1, list.getIntExtra("STATUS_ID", 0));
        assertEquals("Received", list.getStringExtra("STATUS_TEXT"));

        home.findViewById(R.id.order_count_view_delivered).findViewById(R.id.order_count_ll).performClick();
        // The delivered card opens the same list but flags IS_DELIVERED_ORDER instead of passing a
        // status.
        assertTrue(next(home, OrderListActivity.class).getBooleanExtra("IS_DELIVERED_ORDER", false));
        assertTrue(home.findViewById(R.id.home_florist_btn).isShown());
        home.findViewById(R.id.home_florist_btn).performClick();
        assertTrue(next(home, OrderListActivity.class).getBooleanExtra("IS_FLORIST_ORDER", false));
    }

    @Test
    public void branchChangesToDriverAndBack() {
        HomeActivity home = loggedIn();
        assertEquals(View.GONE, home.findViewById(R.id.left_menu_changeto_branch).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.left_menu_changeto_driver).getVisibility());
        home.findViewById(R.id.left_menu_changeto_driver).performClick();
        idle();
        MaterialDialog drivers = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = drivers.getRecyclerView();
        // The dialog's list is never laid out in a test, so it has no view holders until it is
        // measured and laid out. Without this, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 400);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // Ali Yilmaz (driver1)
        idle();

        // Picking a driver switches USER_TYPE to 3. This also shows the search item and the
        // delivered card and relabels the count card; switching back restores 1 and the branch
        // count of 6.
        assertEquals(3, app().getAppComponent().getSp().getInt("USER_TYPE"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.left_menu_changeto_branch).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.left_menu_search).getVisibility());
        assertEquals("Orders to deliver", ((TextView) home.findViewById(R.id.order_count_view)
                .findViewById(R.id.order_count_tv_title)).getText().toString());
        assertEquals("1", count(home, R.id.order_count_view)); // driver1: 5003 on the way
        assertEquals(View.VISIBLE, home.findViewById(R.id.order_count_view_delivered).getVisibility());

        home.findViewById(R.id.left_menu_changeto_branch).performClick();
        idle();
        assertEquals(1, app().getAppComponent().getSp().getInt("USER_TYPE"));
        assertEquals(View.GONE, home.findViewById(R.id.left_menu_changeto_branch).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.left_menu_changeto_driver).getVisibility());
        assertEquals("6", count(home, R.id.order_count_view));

        // the branch user is neither asked to turn the GPS on nor tracked
        shadowOf(app()).clearStartedServices();
        // Started services were cleared just before, so any service found at the end was started
        // by these GPS toggles.
        setGps(home, false);
        // This passes if no dialog has appeared at all, or if the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        setGps(home, true);
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void syncsGoOnAfterLogoutAndSecondLogin() {
        TestScheduler clock = new TestScheduler();
        // Every Schedulers.computation() lookup now returns the TestScheduler, so interval timers
        // fire only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            HomeActivity home = loggedIn();
            home.findViewById(R.id.left_menu_logout).performClick();
            idle();
            type(home, R.id.login_et_username, "driver1");
            type(home, R.id.login_et_password, "driver123");
            home.findViewById(R.id.login_btn_login).performClick();
            idle();

            // Counting from a baseline leaves out the calls made during both logins.
            long before = calls("AppUnreadMessageCount");
            clock.advanceTimeBy(60, TimeUnit.SECONDS); // ChatSyncTime is 30 s
            idle();
            assertEquals(2, calls("AppUnreadMessageCount") - before);
        } finally {
            // Resetting the handler gives later tests in the same JVM the real computation
            // scheduler again.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void branchInformationIsFetchedAgainEverySettingSyncTime() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            loggedIn();
            long before = calls("AppBranchInformation");
            // Advancing by exactly one period must produce exactly one more AppBranchInformation
            // request.
            clock.advanceTimeBy(300, TimeUnit.SECONDS); // SettingSyncTime
            idle();
            assertEquals(1, calls("AppBranchInformation") - before);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void logoutShowsLoginWithRememberedName() {
        HomeActivity home = loggedIn();
        home.findViewById(R.id.left_menu_logout).performClick();
        idle();
        assertEquals("", app().getAppComponent().getSp().getToken());
        assertEquals("branch", text(home, R.id.login_et_username));
        assertTrue(((CheckBox) home.findViewById(R.id.login_chb_remember_me)).isChecked());
    }

    @Test
    public void drawerOpensLanguagePickerWithBackToHome() {
        HomeActivity home = loggedIn();
        home.findViewById(R.id.left_menu_change_language).performClick();
        idle();
        assertTrue(home.findViewById(R.id.lang_rv).isShown());
        // The up flag is tested with a mask because other display option bits may also be set.
        assertTrue((home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(home).clickMenuItem(android.R.id.home);
        idle();
        assertEquals("Selin Aksoy", text(home, R.id.home_tv_name));
        assertFalse(home.isFinishing());
    }

    @Test
    public void drawerOpensRequests() {
        HomeActivity home = loggedIn();
        home.findViewById(R.id.left_menu_requests).performClick();
        next(home, BranchRequestActivity.class);
    }

    @Test
    public void searchMenuOpensSearch() {
        HomeActivity home = loggedIn();
        // The search item is reached as a view, so the click goes through the rendered toolbar
        // item.
        home.findViewById(R.id.action_search).performClick();
        next(home, SearchActivity.class);
    }

    @Test
    public void changeEndpointStoresNewAddress() {
        HomeActivity home = loggedIn();
        home.findViewById(R.id.left_menu_change_endpoint).performClick();
        Intent intent = next(home, ChangeEndpointActivity.class);
        ChangeEndpointActivity editor = Robolectric.buildActivity(ChangeEndpointActivity.class, intent).setup().get();
        // The editor's views are located by position: the content root's first child holds the
        // address field at index 0 and the save button at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        EditText address = (EditText) form.getChildAt(0);
        // The field is prefilled with the endpoint currently in use, which is the test server's
        // base URL.
        assertEquals(TestApplication.server().baseUrl(), address.getText().toString());
        address.setText("http://127.0.0.1:9/");
        // Saving writes the new address to preferences at once and finishes the editor.
        form.getChildAt(1).performClick();
        assertEquals("http://127.0.0.1:9/", app().getAppComponent().getSp().getEndPoint());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void messagesItemShowsUnreadDotAndOpensMessages() {
        HomeActivity home = loggedIn();
        // The messages item uses a custom action view that holds the unread dot and receives the
        // click.
        View badge = shadowOf(home).getOptionsMenu().findItem(R.id.action_messages).getActionView();
        assertTrue(shadowOf(home).getOptionsMenu().findItem(R.id.action_messages).isVisible());
        // blockingFirst runs one unread check synchronously, and the following idle() delivers its
        // result to the badge.
        app().dataManager.checkUnreadMessages().blockingFirst(); // the chat sync's tick
        idle();
        assertEquals(View.VISIBLE, badge.findViewById(R.id.messages_iv_unread).getVisibility());
        badge.performClick();
        next(home, MessageListActivity.class);
    }

    @Test
    public void refreshMenuReloadsCounts() {
        HomeActivity home = loggedIn();
        selectStatus(home, 1);
        // Order 5001 is moved to status 2 directly through the data manager, outside the screen.
        // The Received count, 2 before (5001 and 5009), reads 1 only because the refresh reloads
        // it.
        OrderItemUpdateRequest prepare = new OrderItemUpdateRequest();
        prepare.OrderItemId = 5001;
        prepare.OrderItemNextStatusId = 2;
        app().dataManager.updateOrderItem(prepare, false).blockingFirst();
        home.findViewById(R.id.action_refresh).performClick();
        idle();
        assertEquals("1", count(home, R.id.order_count_view));
    }

    @Test
    public void whatsAppAndFranchiseOpenTheirTargets() {
        HomeActivity home = loggedIn();
        assertTrue(home.findViewById(R.id.whatsapp).isShown());
        home.findViewById(R.id.whatsapp).performClick();
        // The WhatsApp button starts a plain ACTION_VIEW intent on a web link rather than a
        // component.
        Intent whatsApp = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://wa.me/902125550100", whatsApp.getDataString());
        assertTrue(home.findViewById(R.id.home_franchise_btn).isShown());
        home.findViewById(R.id.home_franchise_btn).performClick();
        next(home, FranchiseActivity.class);
    }

    @Test
    public void backTwiceLeavesHome() {
        HomeActivity home = loggedIn();
        // The first back press only shows a toast; the second, with no time passing between them,
        // finishes the activity.
        home.onBackPressed();
        assertEquals("Press back once more to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void outdatedVersionShowsForcedUpdateDialogLeadingToStore() {
        // With both server version values set to "2.0", launch shows a non-cancelable update
        // dialog. Its positive button opens the store page, yet the dialog stays showing.
        TestApplication.server().setVersions("2.0", "2.0");
        HomeActivity home = launchWithLanguage();
        MaterialDialog update = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is available.", update.getContentView().getText().toString());
        assertFalse(shadowOf(update).isCancelable());
        update.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("market://details?id=com.rallemex.terminus", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(update.isShowing());
    }

    private static HomeActivity loggedIn() {
        // Signs in as the branch user with remember-me checked; the logout test depends on that
        // checkbox.
        HomeActivity home = launchWithLanguage();
        grantLocation();
        type(home, R.id.login_et_username, "branch");
        type(home, R.id.login_et_password, "branch123");
        ((CheckBox) home.findViewById(R.id.login_chb_remember_me)).setChecked(true);
        home.findViewById(R.id.login_btn_login).performClick();
        idle();
        return home;
    }

    private static HomeActivity launchWithLanguage() {
        // Storing a language first skips the picker that launch() shows on a first start.
        app().getAppComponent().getSp().setLanguage("en-US");
        return launch();
    }

    private static HomeActivity launch() {
        // setup() runs create, start and resume; idle() then drains whatever those steps posted.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static long calls(String endpoint) {
        // Counts logged requests whose path ends with the endpoint name; callers subtract a
        // baseline.
        return TestApplication.server().requestLog().stream()
                .filter(call -> call.endsWith(endpoint)).count();
    }

    /** Each context has its own LocationManager under Robolectric; the device has one GPS state. */
    private static void setGps(HomeActivity home, boolean enabled) {
        // Both managers get the same provider state, so whichever context the code queries sees
        // the change; idle() then delivers it.
        for (Context context : new Context[] {home, app()})
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        idle();
    }

    private static void selectStatus(HomeActivity home, int position) {
        ((Spinner) home.findViewById(R.id.home_sp_order_status_list)).setSelection(position);
        idle();
    }

    private static Intent next(Activity from, Class<? extends Activity> type) {
        // Idling first makes sure intents started by posted work are recorded.
        // getNextStartedActivity consumes the intent it returns, so repeated calls walk the
        // started activities in order.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(HomeActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    private static String count(HomeActivity home, int id) {
        // Reads the number from a count card's inner count text view.
        return ((TextView) home.findViewById(id).findViewById(R.id.order_count_tv_count)).getText().toString();
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including Rx results observed on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
