package com.facebook.groups.treehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.groups.widget.preferenceview.GeneralPreferenceView;
import com.facebook.http.prefs.SandboxSetting;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * An admin renames the group from its edit settings' name page; a name without letters or digits
 * can't be saved, and a rename that the server refuses leaves the page open with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class TreehouseEditNameDescriptionTest {
  @Test
  public void adminRenamesTheGroup() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder group =
        new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder();
    group.id = "1";
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseInfoIntentBuilder.getInstance(app.getFbInjector()).getEditSettingsIntent(group.build())).setup().get();
    ListView list = (ListView) chrome.findViewById(R.id.edit_settings_list);
    View nameRow = null;
    long deadline = System.currentTimeMillis() + 20000;
    while (nameRow == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list.layout(0, 0, 480, 4000);
      for (int i = 0; i < list.getChildCount() && nameRow == null; i++) {
        nameRow = list.getChildAt(i) instanceof GeneralPreferenceView ? list.getChildAt(i) : null;
      }
    }
    nameRow.performClick();
    GroupsChromeActivity namePage = Robolectric.buildActivity(GroupsChromeActivity.class,
        shadowOf(chrome).getNextStartedActivity()).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(namePage.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(TreehouseEditNameDescriptionFragment.class, shown.getClass());
    EditText name = (EditText) shown.getView().findViewById(R.id.edit_text);
    assertEquals("Hikers", name.getText().toString());
    View done = shown.getView().findViewById(R.id.right_text_button);
    name.setText(" !! ");
    assertFalse(done.isEnabled());
    name.setText("Hill walkers");
    // The server refuses a viewer who is no longer an admin: the page stays and says so.
    ObjectNode members = (ObjectNode) server.state().path("groups").get(0).path("members");
    members.put("7", "member");
    done.performClick();
    deadline = System.currentTimeMillis() + 20000;
    while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals(app.getString(R.string.generic_error_message), ShadowToast.getTextOfLatestToast());
    members.put("7", "admin");
    done.performClick();
    deadline = System.currentTimeMillis() + 20000;
    while (!"Hill walkers".equals(server.state().path("groups").get(0).path("name").asText()) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals("Hill walkers", server.state().path("groups").get(0).path("name").asText());
    assertEquals("Weekend walks in the hills", server.state().path("groups").get(0).path("description").asText());
  }
}
