package com.facebook.groups.treehouse.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * Test helper: the signed-in viewer opens a group from the chrome's landing page (served by the
 * server stand-in), as a tap does, and reads its mall's rows.
 */
public final class GroupMall {
  public final StandInServer server;
  public final GroupsChromeActivity chrome;
  final TreehouseMallFragment mall;
  /**
   * Set by writePost and read by returnResult. returnResult before writePost has no request to
   * answer.
   */
  private ShadowActivity.IntentForResult composerRequest;

  /**
   * Kept so cover() can drive the chrome's lifecycle as the system does.
   */
  private final ActivityController<GroupsChromeActivity> chromeController;

  private GroupMall(StandInServer server, ActivityController<GroupsChromeActivity> chromeController,
      TreehouseMallFragment mall) {
    this.server = server;
    this.chromeController = chromeController;
    this.chrome = chromeController.get();
    this.mall = mall;
  }

  /** Opens the group at the landing page's position (Hikers first) and waits for its stories. */
  public static GroupMall open(int position) throws Exception {
    return open(startServer(), position);
  }

  /** Signs the viewer in and starts the server stand-in, which a test may change before opening. */
  static StandInServer startServer() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    return SandboxSetting.pointAtStandIns(app);
  }

  public static GroupMall open(StandInServer server, int position) throws Exception {
    GroupsChromeActivity landing = GroupsLandingPageSyncTest.openChromeAndSync(null);
    AdapterView<?> grid = (AdapterView<?>) landing.findViewById(R.id.groups_landingpage_grid);
    // getChildAt takes a position among the laid-out children. This matches the adapter position
    // only while the grid shows its first item at the top.
    grid.performItemClick(grid.getChildAt(position), position, grid.getAdapter().getItemId(position));
    // The tap starts a new chrome for the group. grid.getContext() is the landing chrome that
    // started it.
    Intent mallIntent = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    ActivityController<GroupsChromeActivity> chrome =
        Robolectric.buildActivity(GroupsChromeActivity.class, mallIntent).setup();
    // Lets the popover's fragment attach before findPopover looks for it.
    ShadowLooper.idleMainLooper();
    final GroupMall mall = new GroupMall(server, chrome, (TreehouseMallFragment)
        GroupsPopoverFragment.findPopover(chrome.get().getSupportFragmentManager()).getCurrentContentFragment());
    // Like containers appear only once story rows are drawn, so this waits for the stories.
    waitFor(new Condition() {
      public boolean holds() {
        return !mall.rows(R.id.feed_feedback_like_container).isEmpty();
      }
    });
    return mall;
  }

  /**
   * A screen the mall opened comes in front of it: the system pauses and stops the mall's chrome.
   */
  void cover() {
    chromeController.pause().stop();
  }

  /** The feed list's rows' views with the id, top first. */
  public List<View> rows(int id) {
    // Only the list's laid-out children are read. Rows scrolled out of view are not returned.
    ListView list = (ListView) mall.getView().findViewById(R.id.groups_feed_list);
    List<View> views = new ArrayList<View>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View view = list.getChildAt(i).findViewById(id);
      if (view != null) {
        views.add(view);
      }
    }
    return views;
  }

  List<String> texts(int id) {
    List<String> texts = new ArrayList<String>();
    for (View view : rows(id)) {
      texts.add(((TextView) view).getText().toString());
    }
    return texts;
  }

  interface Condition {
    boolean holds();
  }

  /** Runs the main looper until the condition holds, for 20 seconds at most. */
  static void waitFor(Condition condition) throws Exception {
    long deadline = System.currentTimeMillis() + 20000;
    while (!condition.holds() && System.currentTimeMillis() < deadline) {
      // Advances the looper's clock 50 ms so delayed messages run. The sleep lets background
      // threads progress.
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
  }

  /** Taps the composer bar's Post button, types the text in the composer it opens and taps Post. */
  ComposerActivity writePost(String text) {
    mall.getView().findViewById(R.id.composer_bar_post).performClick();
    // Kept so returnResult can route the composer's result to the request that opened it.
    composerRequest = shadowOf(chrome).getNextStartedActivityForResult();
    ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, composerRequest.intent).setup().get();
    // Lets work the composer posted on setup run before the text is typed.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ((EditText) composer.findViewById(R.id.composer_status_text)).setText(text);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    // The Post button is found by its text anywhere in the composer's window.
    findButton(composer.getWindow().getDecorView(), composer.getString(R.string.composer_publish_button_text)).performClick();
    return composer;
  }

  /** The finished composer's result reaches the chrome that opened it, as the system returns it. */
  void returnResult(ComposerActivity composer) {
    // The chrome matches the result to its pending request by that request's intent.
    shadowOf(chrome).receiveResult(composerRequest.intent, shadowOf(composer).getResultCode(),
        shadowOf(composer).getResultIntent());
  }

  /**
   * Depth-first, children in order. Returns the first button whose text equals the given text, or
   * null if none does.
   */
  private static Button findButton(View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      Button found = findButton(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
