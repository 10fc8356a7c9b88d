/*
 * Checks group "1"'s member picker, opened from an intent, against the server. The test waits
 * until the friend list loads, then checks that an existing member's row shows the member label
 * and a non-member's does not. It selects the non-member with an item click and submits with the
 * right text button. It then waits until the server's group has the new member key and that row
 * shows the label. The private helpers find a row by display name, rebuild it from the adapter,
 * and poll a condition while idling the main looper.
 */
package com.facebook.groups.treehouse.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * A group's member picker lists the viewer's friends, those in the group as members; an admin picks
 * a friend and adds them, the server makes them a member and the picker shows them as one.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPickerRouteTest {
  @Test
  public void adminAddsAFriend() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        MemberPickerIntentBuilder.getInstance(app.getFbInjector()).createIntent("1")).setup().get();
    final MemberPickerFragment picker = (MemberPickerFragment)
        GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    // R.id.listView is looked up in the picker fragment's view, not the activity's.
    final ListView list = (ListView) picker.getView().findViewById(R.id.listView);
    // Dana Reed's row appears only once the friends have loaded.
    waitFor(new Callable<Boolean>() {
      public Boolean call() {
        return position(list, "Dana Reed") >= 0;
      }
    });
    assertEquals(View.VISIBLE, row(list, "Ben Ortiz").findViewById(R.id.existing_member_text).getVisibility());
    assertEquals(View.GONE, row(list, "Dana Reed").findViewById(R.id.existing_member_text).getVisibility());
    int dana = position(list, "Dana Reed");
    // The position is passed as both the position and the id of the clicked item.
    list.performItemClick(row(list, "Dana Reed"), dana, dana);
    // The right text button submits the picked friends.
    picker.getView().findViewById(R.id.right_text_button).performClick();
    waitFor(new Callable<Boolean>() {
      public Boolean call() {
        // Both the server's members and the rebuilt row must reflect the add.
        return server.state().path("groups").get(0).path("members").has("10")
            && row(list, "Dana Reed").findViewById(R.id.existing_member_text).getVisibility() == View.VISIBLE;
      }
    });
  }

  /**
   * Scans the adapter in order and matches only SimpleUserToken items, so other rows are skipped;
   * returns -1 if no name matches.
   */
  private static int position(ListView list, String name) {
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      if (item instanceof SimpleUserToken && name.equals(((SimpleUserToken) item).getDisplayText())) {
        return i;
      }
    }
    return -1;
  }

  private static View row(ListView list, String name) {
    // Builds a fresh row from the adapter's current data. A name that is absent gives position -1,
    // which the adapter is not given a guard for.
    return list.getAdapter().getView(position(list, name), null, list);
  }

  /**
   * Polls every 50 ms for up to 20000 ms and runs queued main-looper tasks between checks. The
   * closing assertTrue calls the condition once more, so a timeout fails the test here.
   */
  private static void waitFor(Callable<Boolean> condition) throws Exception {
    long deadline = System.currentTimeMillis() + 20000;
    while (!condition.call() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(condition.call());
  }
}
