/*
 * Exercises the messaging screens with the branch user already logged in through the data manager,
 * so that HomeActivity opens with a session in place. setUp routes RxJava's computation scheduler
 * to the clock field, so the chat sync only ticks when syncChats() advances it by one 30-second
 * period; tearDown restores the scheduler. The tests move from home's unread badge to
 * MessageListActivity and on to MessageDetailActivity, building each activity from the intent the
 * previous one started. row() and laidOut() give the lists a fixed large size, so their rows exist
 * as children that can be searched by chat id.
 */
package com.rallemex.terminus.ui.messagelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lolaflora.terminus.R;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;
import com.rallemex.terminus.views.MessageListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import unnamed.EventBus;
import unnamed.MessageDetailPresenter;

/** Messages: home's unread badge, the chat list and one chat, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    // runs the app's sync timers (Observable.interval) on demand
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set in setUp and shared by the tests for the data manager and preferences.
     */
    private BaseApplication app;

    @Before
    public void setUp() {
        // The handler must be in place before any activity subscribes to its interval timers, or
        // those timers would run on the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        EventBus.reset(); // static: it outlives the previous test's application
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.dataManager.login("branch", "branch123", false).blockingFirst();
        app.getAppComponent().getSp().setLanguage("en");
        app.getAppComponent().getSp().setRequireLogout(); // not the first start, which logs out
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void branchUserOpensAChatAndSendsAMessageTheNextLoadShows() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View badge = syncChats(home);
        assertEquals(View.VISIBLE, badge.findViewById(R.id.messages_iv_unread).getVisibility()); // 3 unread

        badge.performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        row(list.findViewById(R.id.message_list_rv), "c-1001").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        MessageDetailActivity chat = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        idle();
        ((Spinner) chat.findViewById(R.id.branchReasonsSpinner)).setSelection(2); // "Product question"
        idle();
        ((TextView) chat.findViewById(R.id.et_message)).setText("The note is on the card.");
        chat.findViewById(R.id.btn_send).performClick();
        idle();

        MessageDetailActivity again = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        idle();
        RecyclerView messages = laidOut(again.findViewById(R.id.messages_rv));
        // The last laid-out child is taken as the newest message.
        View last = messages.getChildAt(messages.getChildCount() - 1);
        assertEquals("The note is on the card.", ((TextView) last.findViewById(R.id.message_item_text)).getText().toString());
    }

    @Test
    public void reasonWithoutAnIdIsListedAndChoosesNoReason() {
        ChatResponse response = app.dataManager.getChat("c-1001", true).blockingFirst();
        response.getBranchReason().get(0).setReasonId(null);
        MessageDetailActivity chat = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent(app, MessageDetailActivity.class).putExtra(MessageDetailActivity.EXTRA_CHAT_ID, "c-1001")
                        .putExtra(MessageDetailActivity.EXTRA_UPSERT_REQ, response)).setup().get();
        idle();

        ((Spinner) chat.findViewById(R.id.branchReasonsSpinner)).setSelection(1);
        idle();

        assertEquals(MessageDetailPresenter.NO_REASON, chat.presenter.getSelectedReasonId());
    }

    @Test
    public void badgeGoesOutWhenEveryChatIsRead() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        syncChats(home);
        // After both chats are fetched with getChat(..., true), the next sync tick finds nothing
        // unread and the dot turns INVISIBLE rather than GONE.
        app.dataManager.getChat("c-1001", true).blockingFirst();
        app.dataManager.getChat("c-1002", true).blockingFirst();

        View badge = syncChats(home);

        assertEquals(View.INVISIBLE, badge.findViewById(R.id.messages_iv_unread).getVisibility());
    }

    @Test
    public void chatRowShowsTheCustomersSegment() {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        idle();

        TextView segment = row(list.findViewById(R.id.message_list_rv), "c-1001").findViewById(R.id.tv_customer_segmentation);

        assertEquals(View.VISIBLE, segment.getVisibility());
        assertEquals("A", segment.getText().toString());
    }

    /** Lets the seed's chat sync period (30 s) pass and returns the badge. */
    private View syncChats(HomeActivity home) {
        // Idling first lets timers set up during activity creation subscribe before time moves.
        idle();
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        idle();
        // The badge is read from the toolbar's menu item action view.
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_messages).getActionView();
    }

    private static MessageListItemView row(RecyclerView list, String chatId) {
        // Only children of the laid-out list are searched, so a row outside the 6000 px height
        // counts as missing and the method throws.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof MessageListItemView && chatId.equals(((MessageListItemView) v).getMessageId())) {
                return (MessageListItemView) v;
            }
        }
        throw new AssertionError("no row for " + chatId);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force a 1080 x 6000 size, so many rows bind at once without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
