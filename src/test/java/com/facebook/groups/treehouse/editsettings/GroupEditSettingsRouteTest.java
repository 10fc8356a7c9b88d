package com.facebook.groups.treehouse.editsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * An admin's edit settings name their rows (a recycled row takes its own title); the admin turns off
 * join approval, which the server stores; the close button closes its popover.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupEditSettingsRouteTest {
  @Test
  public void adminTurnsOffJoinApproval() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder group =
        new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder();
    group.id = "1";
    Intent intent = TreehouseInfoIntentBuilder.getInstance(app.getFbInjector()).getEditSettingsIntent(group.build());
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, intent).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(GroupEditSettingsFragment.class, shown.getClass());
    ListView list = (ListView) shown.getView().findViewById(R.id.edit_settings_list);
    String title = app.getString(R.string.admin_approve_requests_setting);
    ArrayList<View> rows = new ArrayList<View>();
    long deadline = System.currentTimeMillis() + 20000;
    while (rows.isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list.layout(0, 0, 480, 4000);
      list.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
    }
    ArrayList<View> rename = new ArrayList<View>();
    list.findViewsWithText(rename, app.getString(R.string.edit_name_description_setting), View.FIND_VIEWS_WITH_TEXT);
    ArrayList<View> cover = new ArrayList<View>();
    list.findViewsWithText(cover, app.getString(R.string.add_cover_photo_setting), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, rename.size());
    assertEquals(1, cover.size());
    View recycled = list.getAdapter().getView(list.getPositionForView(rename.get(0)), (View) cover.get(0).getParent(), list);
    cover.clear();
    recycled.findViewsWithText(cover, app.getString(R.string.add_cover_photo_setting), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(0, cover.size());
    ((View) rows.get(0).getParent()).performClick();
    deadline = System.currentTimeMillis() + 20000;
    while (!server.state().path("groups").get(0).has("join_approval_setting") && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertEquals("ANYONE", server.state().path("groups").get(0).path("join_approval_setting").asText());
    shown.getView().findViewById(R.id.left_image_button_container).performClick();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertNull(GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()));
  }
}
