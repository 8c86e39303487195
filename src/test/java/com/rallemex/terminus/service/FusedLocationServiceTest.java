/*
 * Drives driver tracking end to end under Robolectric. Tracking is started by a screen login or by
 * a boot broadcast after a DataManager login; the started FusedLocationService intent is taken
 * from the app's started-service queue and the service is built from it. Locations are fed through
 * the app's shadow LocationManager. A TestScheduler stands in as the computation scheduler, and
 * advancing it 60 seconds lets the service post. The tests then read the locations BackendStub
 * recorded, or the notifications and dialogs shown.
 */
package com.rallemex.terminus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.ui.home.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/** Driver location tracking: started by a driver's login or a boot, fixes posted to the tracking URL. */
@RunWith(RobolectricTestRunner.class)
public class FusedLocationServiceTest {

    /**
     * Timed work on the computation scheduler runs only when a test advances this clock.
     */
    private final TestScheduler clock = new TestScheduler();
    private Application app;

    @Before
    public void setUp() {
        // Installed before the app or service asks for the computation scheduler, so their timers
        // land on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front so the screens and the service can receive
        // locations.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Clears the handler so later tests in the same JVM get the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void driverLoginStartsTrackingAndPostsLocations() {
        loginDriver();

        // Null means the login started no tracking service.
        Intent start = nextTrackingStart();
        assertNotNull(start);
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        Robolectric.buildService(FusedLocationService.class, start).create().startCommand(0, 1);
        idle();
        simulate(41.01, 28.97);
        simulate(41.02, 28.98);
        // Sixty seconds on the test clock is what these tests need for the service to post its
        // stored locations.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();

        // A TreeSet ignores order and repeats, so each simulated point only has to arrive at least
        // once.
        Set<String> points = new TreeSet<>();
        for (JsonObject fix : TestApplication.server().driverLocations()) {
            // Every posted location must carry driver id 1.
            assertEquals(1, fix.get("DriverId").getAsInt());
            points.add(fix.get("Latitude").getAsDouble() + "," + fix.get("Longitude").getAsDouble());
        }
        // The string form comes from double concatenation, so 41.01 and 28.97 give "41.01,28.97".
        assertEquals(Set.of("41.01,28.97", "41.02,28.98"), points);
    }

    @Test
    public void bootStartsTrackingForStoredDriver() {
        FusedLocationService service = trackStoredDriver().get();

        // A foreground notification shows the boot path started the service in the foreground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void endedSessionStopsTrackingWithSingleLoginNotice() {
        ServiceController<FusedLocationService> tracking = trackStoredDriver();
        simulate(41.01, 28.97);
        // From here the server rejects the session, so the post that the clock advance triggers
        // fails.
        TestApplication.server().expireSessions();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();

        // The rejected post must make the service stop itself.
        assertTrue(shadowOf(tracking.get()).isStoppedBySelf());
        tracking.destroy(); // as the system does after stopSelf
        assertTrue(notificationTexts().contains(app.getString(R.string.warning_single_login)));
    }

    @Test
    public void gpsTurnedOffPostsProviderWarningUntilTurnedOn() {
        trackStoredDriver();

        setGps(false);
        assertTrue(notificationTexts().contains(app.getString(R.string.warning_provider_disabled)));
        setGps(true);
        // Turning GPS back on must take the warning away again.
        assertFalse(notificationTexts().contains(app.getString(R.string.warning_provider_disabled)));
    }

    @Test
    public void driverScreenAsksToTurnGpsOnWhenItGoesOff() {
        HomeActivity home = loginDriver();
        // The screen is passed so its own LocationManager also sees GPS go off.
        setGps(false, home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.warning_provider_disabled),
                ((MaterialDialog) dialog).getContentView().getText().toString());
        setGps(true, home);
        // The dialog must close by itself once GPS is back on.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mockFixWarnsTheDriverAndIsNeverSent() {
        // The mock location is fed before login; the screen is expected to show the mock warning
        // right after login.
        simulate(41.01, 28.97, true);
        loginDriver();

        assertEquals(app.getString(R.string.warning_mock_provider),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        Robolectric.buildService(FusedLocationService.class, nextTrackingStart()).create().startCommand(0, 1);
        simulate(41.02, 28.98, true);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        // Nothing may reach the server, even after the clock advance.
        assertTrue(TestApplication.server().driverLocations().isEmpty());
    }

    /**
     * Logs in through HomeActivity's form as driver1, after storing en-US as the app's language,
     * and returns the screen.
     */
    private HomeActivity loginDriver() {
        ((BaseApplication) app).getAppComponent().getSp().setLanguage("en-US");
        // setup runs create, start and resume; idle then runs the work they posted.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((EditText) activity.findViewById(R.id.login_et_username)).setText("driver1");
        ((EditText) activity.findViewById(R.id.login_et_password)).setText("driver123");
        // The click starts the login, and the next idle lets its reply and any service start go
        // through.
        activity.findViewById(R.id.login_btn_login).performClick();
        idle();
        return activity;
    }

    /**
     * Logs driver1 in through DataManager without a screen, then sends the boot broadcast that
     * should start tracking, and starts the service from that intent.
     */
    private ServiceController<FusedLocationService> trackStoredDriver() {
        ((BaseApplication) app).dataManager.login("driver1", "driver123", false).blockingFirst();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        Intent start = nextTrackingStart();
        assertNotNull(start);
        ServiceController<FusedLocationService> tracking = Robolectric.buildService(FusedLocationService.class, start).create().startCommand(0, 1);
        idle();
        return tracking;
    }

    /**
     * Reads each posted notification's text; a missing text becomes the string "null".
     */
    private List<String> notificationTexts() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        return texts;
    }

    /** Each context has its own LocationManager under Robolectric; the device has one GPS state. */
    private void setGps(boolean enabled, Context... screens) {
        for (Context context : screens)
            locationManager(context).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        // The application's own LocationManager is always switched, after any screens' managers.
        locationManager(app).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        idle();
    }

    private static ShadowLocationManager locationManager(Context context) {
        return shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * getNextStartedService removes each intent it returns, so intents for other services are
     * dropped while searching; returns null once the queue is empty.
     */
    private Intent nextTrackingStart() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (FusedLocationService.class.getName().equals(intent.getComponent().getClassName()))
                return intent;
        }
        return null;
    }

    private void simulate(double latitude, double longitude) {
        simulate(latitude, longitude, false);
    }

    /**
     * Builds a GPS location with 5 m accuracy, the current time and the given mock flag, and
     * delivers it through the app's LocationManager.
     */
    private void simulate(double latitude, double longitude, boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setMock(mock);
        location.setTime(System.currentTimeMillis());
        locationManager(app).simulateLocation(location);
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper so posted work has finished before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
