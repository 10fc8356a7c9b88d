/*
 * Checks the member requests route for group "1" end to end. It points the app at the local
 * server, signs in, and builds the chrome activity from the membership-requests intent. It then
 * reads rows through the adapter of the list that is the popover content's first child. Accept
 * must change the row's text before any server round trip, and the server's members for the first
 * group must then gain key "10". Undo must reload the list down to its single footer row. A second
 * activity opened for group "99" must raise the generic error toast.
 */
package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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
 * The member requests route lists the group's requests from the server; an admin's Accept makes the
 * person a member there and the row says so at once; Undo shows the server's requests again. A group the server no longer has shows the
 * generic error toast.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRequestsRouteTest {
  @Test
  public void adminAcceptsAMemberRequest() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseMallIntentBuilder.getInstance(app.getFbInjector()).getMembershipRequestsIntent("1", false)).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    // Relies on the list being the content view's first child; any other layout makes this cast
    // fail.
    final ListView list = (ListView) ((ViewGroup) shown.getView()).getChildAt(0);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return list.getAdapter().getCount() > 0;
      }
    });
    // A null convertView makes the adapter build a new row from its current data, not reuse an
    // on-screen one.
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("Dana Reed", ((TextView) row.findViewById(R.id.treehouse_member_request_user_name)).getText().toString());
    row.findViewById(R.id.accept_member_request_button).performClick();
    // Asserted with no wait, so the accepted text must come from local state before the server
    // answers.
    assertEquals("Dana Reed was added to the group.", ((TextView) list.getAdapter().getView(0, null, list)
        .findViewById(R.id.treehouse_request_accept_text)).getText().toString());
    // The server's copy changes asynchronously after the click, so its members are polled.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return server.state().path("groups").get(0).path("members").has("10");
      }
    });
    assertEquals("member", server.state().path("groups").get(0).path("members").path("10").asText());
    // Undo shows the requests as the server has them: none left, only the list's footer.
    list.getAdapter().getView(0, null, list).findViewById(R.id.treehouse_request_undo_text).performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return list.getAdapter().getCount() == 1;
      }
    });
    // Re-checked after the wait so the test fails here if the count never reached one.
    assertEquals(1, list.getAdapter().getCount());

    // The second activity is not kept; only the toast its failed load raises is checked.
    Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseMallIntentBuilder.getInstance(app.getFbInjector()).getMembershipRequestsIntent("99", false)).setup();
    final String error = app.getString(R.string.generic_error_message);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ShadowToast.showedToast(error);
      }
    });
    assertTrue(ShadowToast.showedToast(error));
  }
}
