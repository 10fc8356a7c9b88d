/*
 * Checks that an admin can approve group "1"'s pending post from the post approvals route, and
 * that an unknown group "99" raises the generic error toast. The test builds the chrome activity
 * from the pending-posts intent and takes the feed list from the popover's content fragment. It
 * waits until a laid-out row shows an approve button, clicks the button, and then polls the server
 * state until the story record at index 3 is no longer pending.
 */
package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The post approvals route lists the group's pending post from the server; the admin approves it.
 * A group the server no longer has shows the generic error toast.
 */
@RunWith(RobolectricTestRunner.class)
public class PostApprovalsRouteTest {
  @Test
  public void adminApprovesAPendingPost() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseMallIntentBuilder.getInstance(app.getFbInjector()).getPendingPostsIntent("1", true, false)).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    final ListView list = (ListView) shown.getView().findViewById(R.id.groups_feed_list);
    // A one-slot array lets the anonymous condition store the button it finds.
    final View[] approve = new View[1];
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        // A ListView creates child views only during layout, so each poll lays it out 4000 px tall
        // to create rows for the loaded items.
        list.layout(0, 0, 480, 4000);
        // Stops at the first row that has an approve button.
        for (int i = 0; i < list.getChildCount() && approve[0] == null; i++) {
          approve[0] = list.getChildAt(i).findViewById(R.id.approval_bar_primary_button);
        }
        return approve[0] != null;
      }
    });
    approve[0].performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        // A missing "pending" field reads as false, because path returns a missing node and
        // asBoolean on it gives false.
        return !server.state().path("stories").get(3).path("pending").asBoolean();
      }
    });
    assertFalse(server.state().path("stories").get(3).path("pending").asBoolean());

    Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseMallIntentBuilder.getInstance(app.getFbInjector()).getPendingPostsIntent("99", true, false)).setup();
    final String error = app.getString(R.string.generic_error_message);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ShadowToast.showedToast(error);
      }
    });
    assertTrue(ShadowToast.showedToast(error));
  }
}
