package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsDiskCache;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.treehouse.mall.TreehouseMallFragment;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** The groups kept on the device show on the landing page's grid, in their order; a tap opens the group. */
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
    // The server and the session must be set before the landing page opens, so the mall can fetch
    // the group.
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    AdapterView<?> grid = openLandingPageWithTwoGroups();
    // Clicks the second cell. The started intent must carry that group's id, "2".
    grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
    // Robolectric records the start rather than running it, so the mall's chrome is built from the
    // intent.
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
      // The list is laid out each pass, since the composer bar exists only as an attached header
      // row.
      list.layout(0, 0, 480, 4000);
      composerBar = list.findViewById(R.id.composer_bar_post);
    }
    // The header must have come from the group info query.
    assertTrue(server.getReceived().contains("FetchTreehouseGroupInfo"));
    assertNotNull(composerBar);
  }

  /**
   * The first sync writes the two groups off the UI thread in its transaction of the groups
   * database, as GroupsSyncInfoCache.replaceSyncInfo opens it; the landing page opens meanwhile and
   * its read of the cache waits for the database until the write is in.
   */
  private AdapterView<?> openLandingPageWithTwoGroups() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    // Holds the main thread until the transaction is open, so the landing page's read meets a
    // database already in use.
    final CountDownLatch transactionOpen = new CountDownLatch(1);
    Future<?> sync = Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        GroupsDiskCache cache = GroupsDiskCache.getInstance(app.getFbInjector());
        // The cache's own database (the app keeps one per process, as the sync's transaction uses it).
        Field supplier = GroupsDiskCache.class.getDeclaredField("databaseSupplier");
        supplier.setAccessible(true);
        SQLiteDatabase database = ((AbstractDatabaseSupplier) supplier.get(cache)).getDatabase();
        database.beginTransaction();
        try {
          transactionOpen.countDown();
          // The transaction is held until a cache read is seen waiting (20 s at most), so the
          // write lands while the read waits.
          for (long deadline = System.currentTimeMillis() + 20000; !aCacheReadWaits() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
          }
          // Two groups in grid order, no ids removed, version 2.
          cache.updateGroupsWithVersion(
              ImmutableList.of(group("1", "Hikers"), group("2", "Bakers")), ImmutableList.<String>of(), 2);
          database.setTransactionSuccessful();
        } finally {
          // endTransaction runs in finally, so a failed write still rolls back and frees the
          // database.
          database.endTransaction();
        }
        return null;
      }
    });
    // Fails if the writer's thread never opened the transaction.
    assertTrue(transactionOpen.await(20, TimeUnit.SECONDS));
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    // A read that held the cache while it waited for the database would keep the write out for ever.
    sync.get(20, TimeUnit.SECONDS);
    AdapterView<?> grid = (AdapterView<?>) chrome.findViewById(R.id.groups_landingpage_grid);
    long deadline = System.currentTimeMillis() + 20000;
    // The grid fills once the read gets the written groups.
    while (grid.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    return grid;
  }

  /** Whether a thread waits inside the groups cache, as the landing page's read waits for the database. */
  private static boolean aCacheReadWaits() {
    // Looks for any thread with a GroupsDiskCache frame that is not RUNNABLE, that is, blocked or
    // waiting inside the cache.
    for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
      for (StackTraceElement frame : thread.getValue()) {
        if (frame.getClassName().equals(GroupsDiskCache.class.getName())
            && thread.getKey().getState() != Thread.State.RUNNABLE) {
          return true;
        }
      }
    }
    return false;
  }

  private static GroupsCommonDataModels$GroupCommonDataModel group(String id, String name) {
    // The id is set on the builder's field, and the name through its setter.
    GroupsCommonDataModels$GroupCommonDataModel$Builder builder = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
    builder.groupId = id;
    return builder.setGroupName(name).build();
  }
}
