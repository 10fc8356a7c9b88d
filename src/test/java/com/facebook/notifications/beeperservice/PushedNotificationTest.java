/*
 * Runs one end-to-end scenario against the server the sandbox setting points at: it waits for the
 * push channel to subscribe, publishes stories, and checks the tray, the beeper service, the
 * summary's click handling, and the like action both when the server accepts and when it refuses.
 * Every wait is a poll with a deadline that idles the main looper and sleeps, because work runs on
 * background threads and posts back. Intent services run through handleOnWorker on a separate
 * thread. The server's state is a mutable JSON tree that the test edits between pushes to shape
 * what each push finds.
 */
package com.facebook.notifications.beeperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.base.service.FbIntentService;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.notifications.service.SystemTrayInlineLikingService;
import com.facebook.notifications.systemnotifications.SystemNotificationService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.server.StandInServer;

/**
 * Notifications that the server pushes over the broker while the app is in front show in the
 * tray (once a story, the summary counting them all) and in the beeper; the tray's summary opens the
 * chrome's notifications tab and clears the tray, and the pushed story's like action likes it on the server and turns into an
 * unlike, or back into a like when the server refuses. One test: a process opens the notifications
 * database once.
 */
@RunWith(RobolectricTestRunner.class)
public class PushedNotificationTest {
  @Test
  public void aPushShowsInTheTrayAndBeeperAndItsActionsWork() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    View screen = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get().getWindow().getDecorView();
    ShadowNotificationManager tray = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    // On expiry the loop just ends, and the later waits and asserts then fail.
    long deadline = System.currentTimeMillis() + 30000;
    // The channel subscribes once the after-UI start (after the landing page has drawn its groups)
    // has fetched the broker's address.
    while (server.getBroker().subscriberCount("/notifications_push") == 0 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      // Drawing the decor view into an offscreen 480x800 bitmap runs the draw passes that startup
      // waits on.
      screen.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
      Thread.sleep(50);
    }
    // Two notifications pushed one after the other: the second is new when its push comes.
    ObjectNode second = (ObjectNode) server.state().path("notifications").get(1);
    // Notification index 1 is marked seen only for the first push and set back to unseen before
    // the second.
    second.put("seen_state", "SEEN_AND_READ");
    server.publish("/notifications_push", new ObjectMapper().readTree("{\"story_id\":\"12\"}"));
    // SystemNotification posts each story first; the pushed one's is then replaced by one with Like.
    deadline = System.currentTimeMillis() + 20000;
    // Presence alone is not enough, since the first post without actions is already there; the
    // wait ends once actions appear.
    while ((tray.getNotification("12", 1) == null || tray.getNotification("12", 1).actions == null)
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // Kept so its first action drives the like step later.
    Notification pushed = tray.getNotification("12", 1);
    assertNotNull(pushed);
    second.put("seen_state", "UNSEEN_AND_UNREAD");
    server.publish("/notifications_push", new ObjectMapper().readTree("{\"story_id\":\"11\"}"));
    deadline = System.currentTimeMillis() + 20000;
    while ((tray.getNotification("11", 1) == null || tray.getNotification("11", 1).actions == null)
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // The summary counts both, and each story has its notification.
    assertEquals(app.getResources().getQuantityString(R.plurals.inboxstyle_notification_title, 2, 2),
        tray.getNotification(null, 0).extras.getString(Notification.EXTRA_TITLE));
    // Three entries: the summary plus one per story.
    assertEquals(3, tray.size());
    assertNotNull(tray.getNotification("12", 1));

    // The beeper shows the newest story while the app is in front.
    Intent beeperIntent = null;
    deadline = System.currentTimeMillis() + 20000;
    while (beeperIntent == null && System.currentTimeMillis() < deadline) {
      // getNextStartedService consumes started intents in order, so non-beeper intents are skipped
      // and lost.
      Intent started = shadowOf(app).getNextStartedService();
      if (started == null) {
        Thread.sleep(50);
      } else if (BeeperService.class.getName().equals(started.getComponent().getClassName())) {
        beeperIntent = started;
      }
    }
    assertNotNull(beeperIntent);
    // Builds the service from the captured intent and delivers one start command with flags 0 and
    // start id 1.
    BeeperService beeper = Robolectric.buildService(BeeperService.class, beeperIntent).create().startCommand(0, 1).get();
    deadline = System.currentTimeMillis() + 20000;
    // The story is loaded off the UI thread, which then posts its binding to the UI thread.
    TextView beeperText = (TextView) beeper.beeperView.findViewById(R.id.beeper_text);
    // Empty text means the UI-thread binding has not run yet.
    while (beeperText.getText().length() == 0 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals("Cleo Ward posted in Hikers: Photos from the ridge walk", beeperText.getText().toString());

    // The summary of the two unseen notifications opens the notifications tab.
    Intent summaryClick = shadowOf(tray.getNotification(null, 0).contentIntent).getSavedIntent();
    // Handling the summary's saved intent clears every tray entry and starts an activity; that
    // activity is built from the started intent to check it opens on page 1.
    handleOnWorker(Robolectric.buildIntentService(SystemNotificationService.class, summaryClick).create().get(), summaryClick);
    assertEquals(0, tray.size());
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        shadowOf(app).getNextStartedActivity()).setup().get();
    assertEquals(1, ((ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager)).getCurrentItem());

    // The pushed story's like action likes it on the server.
    Intent like = shadowOf(pushed.actions[0].actionIntent).getSavedIntent();
    handleOnWorker(Robolectric.buildIntentService(SystemTrayInlineLikingService.class, like).create().get(), like);
    deadline = System.currentTimeMillis() + 20000;
    // Only the server's received log is awaited here, so the looper is not idled.
    while (!server.getReceived().contains("POST 12/likes") && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    // The server's state is checked directly: story index 1's likers array must contain the id
    // "7".
    assertTrue(server.state().path("stories").get(1).path("likers").toString().contains("\"7\""));
    assertEquals(app.getString(R.string.ufiservices_unlike), tray.getNotification("12", 1).actions[0].title.toString());

    // A like that the server refuses (the story is gone) puts Like back.
    server.publish("/notifications_push", new ObjectMapper().readTree("{\"story_id\":\"11\"}"));
    deadline = System.currentTimeMillis() + 20000;
    while ((tray.getNotification("11", 1) == null || tray.getNotification("11", 1).actions == null)
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // Iterator.remove drops story 11 from the stories array, with the state's lock held
    // throughout.
    synchronized (server.state()) {
      for (Iterator<JsonNode> stories = server.state().path("stories").iterator(); stories.hasNext(); ) {
        if (stories.next().path("id").asText().equals("11")) {
          stories.remove();
        }
      }
    }
    like = shadowOf(tray.getNotification("11", 1).actions[0].actionIntent).getSavedIntent();
    handleOnWorker(Robolectric.buildIntentService(SystemTrayInlineLikingService.class, like).create().get(), like);
    // Right after handling, the action already reads Unlike, before the server's refusal comes
    // back.
    assertEquals(app.getString(R.string.ufiservices_unlike), tray.getNotification("11", 1).actions[0].title.toString());
    deadline = System.currentTimeMillis() + 20000;
    // Then waits for the refusal to turn the action back into Like.
    while (!app.getString(R.string.ufiservices_like).equals(tray.getNotification("11", 1).actions[0].title.toString())
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(server.getReceived().contains("POST 11/likes"));
    assertEquals(app.getString(R.string.ufiservices_like), tray.getNotification("11", 1).actions[0].title.toString());
  }

  /** An intent service handles its intents on its own worker thread. */
  private static void handleOnWorker(final FbIntentService service, final Intent intent) throws Exception {
    // get() blocks until onHandleIntent finishes, so an exception thrown there reaches the test
    // wrapped in an ExecutionException.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() {
        service.onHandleIntent(intent);
        return null;
      }
    }).get();
  }
}
