package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsDiskCache;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.treehouse.mall.TreehouseMallFragment;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The groups kept on the device show on the landing page's grid, in their order; a tap opens the
 * group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsLandingPageTest {
  @Test
  public void landingPageShowsTheStoredGroups() throws Exception {
    AdapterView<?> grid = openLandingPageWithTwoGroups();
    assertEquals(2, grid.getAdapter().getCount());
    assertEquals("Hikers", ((GroupsCommonDataModels$GroupCommonDataModel) grid.getAdapter().getItem(0)).getName());
    assertEquals("Bakers", ((GroupsCommonDataModels$GroupCommonDataModel) grid.getAdapter().getItem(1)).getName());
  }

  @Test
  public void tappingAGroupOpensItsMall() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    AdapterView<?> grid = openLandingPageWithTwoGroups();
    grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
    Intent mallIntent = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    assertEquals("2", mallIntent.getStringExtra("group_feed_id"));
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, mallIntent).setup().get();
    ShadowLooper.idleMainLooper();
    // The mall shows in a popover over the chrome.
    Fragment mall = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(TreehouseMallFragment.class, mall.getClass());
    assertEquals("2", mall.getArguments().getString("group_feed_id"));
    // Its header comes from the server: the group's composer bar shows once the group is loaded.
    ListView list = (ListView) mall.getView().findViewById(R.id.groups_feed_list);
    View composerBar = null;
    long deadline = System.currentTimeMillis() + 20000;
    while (composerBar == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list.layout(0, 0, 480, 4000);
      composerBar = list.findViewById(R.id.composer_bar_post);
    }
    assertTrue(server.getReceived().contains("FetchTreehouseGroupInfo"));
    assertNotNull(composerBar);
  }

  private AdapterView<?> openLandingPageWithTwoGroups() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    // The cache is written off the UI thread, as the store's sync does.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        return GroupsDiskCache.getInstance(app.getFbInjector()).updateGroupsWithVersion(
            ImmutableList.of(group("1", "Hikers"), group("2", "Bakers")), ImmutableList.<String>of(), 2);
      }
    }).get();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    long deadline = System.currentTimeMillis() + 20000;
    while (grid.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    return grid;
  }

  private static GroupsCommonDataModels$GroupCommonDataModel group(String id, String name) {
    GroupsCommonDataModels$GroupCommonDataModel$Builder builder = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
    builder.groupId = id;
    return builder.setGroupName(name).build();
  }
}
