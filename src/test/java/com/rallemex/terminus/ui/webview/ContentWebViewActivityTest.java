/*
 * Tests the web panel through the app's own screens. It logs in through the data manager, opens an
 * order's detail screen and clicks its create-request button. It then builds the web activity from
 * the intent that click started and checks the URL its WebView loaded. Finally it checks that the
 * Up item finishes the activity.
 */
package com.rallemex.terminus.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.lolaflora.terminus.R;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.TestApplication;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web panel, opened from an order's "create request", against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentWebViewActivityTest {

    @Test
    public void webPanelOpensTheStoredWebUrlWithTheToken() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.dataManager.login("branch", "branch123", false).blockingFirst();
        SpHelper sp = app.getAppComponent().getSp();
        sp.setLanguage("en");
        Intent order = new Intent(app, OrderDetailActivity.class);
        order.putExtra("ORDER_PRODUCT_ID", 5001);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        idle();

        detail.findViewById(R.id.createRequest).performClick();
        // getNextStartedActivity returns the intent that the click started, so the web activity
        // gets the extras set by the detail screen.
        ContentWebViewActivity web = Robolectric.buildActivity(ContentWebViewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();

        assertEquals(TestApplication.server().baseUrl() + "web/#/login?Token=" + sp.getToken()
                        + "&Type=9&redirect=app.demand-create&redirectParams=orderItemId:5001&language=en",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        shadowOf(web).clickMenuItem(android.R.id.home); // Up: back to the order
        assertTrue(web.isFinishing());
    }

    /**
     * Runs the tasks queued on the main looper, so posted work is done before the next step reads
     * views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
