package com.facebook.groups.treehouse.search.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsDiskCache;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageSyncTest;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult$GroupSource;
import com.facebook.http.prefs.SandboxSetting;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The toolbar's search finds the viewer's groups by the typed name, and below them the other groups
 * that the server finds.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsSearchFragmentTest {
  @Test
  public void typedNameFindsTheViewersGroup() throws Exception {
    // The groups are stored on another thread, and get() blocks until the store finishes, so they
    // are in the cache before the chrome opens; any failure is rethrown here as an
    // ExecutionException.
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // Stores Hikers and Bakers, removes none (the empty list), under version number 2.
        return GroupsDiskCache.getInstance(app.getFbInjector()).updateGroupsWithVersion(
            ImmutableList.of(group("1", "Hikers"), group("2", "Bakers")), ImmutableList.<String>of(), 2);
      }
    }).get();
    // "Bak" is a prefix of Bakers only, so Hikers must not be listed.
    ListView list = search(Robolectric.buildActivity(GroupsChromeActivity.class).setup().get(), "Bak");
    waitForResults(list, GroupsSearchResult$GroupSource.YOUR_GROUPS);
    assertEquals(ImmutableList.of("Bakers"), names(list, GroupsSearchResult$GroupSource.YOUR_GROUPS));
  }

  @Test
  public void serverFindsOtherGroupsBelowTheViewersOwn() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    SandboxSetting.pointAtStandIns(app);
    // The viewer's Hikers starts with "h"; the server's search also finds Chess Club, which holds it.
    ListView list = search(GroupsLandingPageSyncTest.openChromeAndSync(null), "h");
    // Server results are awaited first, then the viewer's own, so both lists are filled before the
    // asserts run.
    waitForResults(list, GroupsSearchResult$GroupSource.ALL_GROUPS);
    waitForResults(list, GroupsSearchResult$GroupSource.YOUR_GROUPS);
    assertEquals(ImmutableList.of("Hikers"), names(list, GroupsSearchResult$GroupSource.YOUR_GROUPS));
    assertEquals(ImmutableList.of("Chess Club"), names(list, GroupsSearchResult$GroupSource.ALL_GROUPS));
  }

  /** Opens the chrome's toolbar search and types the text; the list of what it finds. */
  private static ListView search(GroupsChromeActivity chrome, String text) {
    // Opening the search screen comes before typing, since the edit text and list belong to that
    // screen.
    chrome.findViewById(R.id.groups_toolbar_search).performClick();
    // Lets the search screen lay out its list, as a frame would.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ((EditText) chrome.findViewById(R.id.groups_search_edit_text)).setText(text);
    // Returns the list straight away; callers wait for its rows to fill.
    return (ListView) chrome.findViewById(R.id.groups_search_list_view);
  }

  /**
   * Polls for up to 20 seconds, each round running 50 ms of main-looper work and then sleeping 50
   * ms so background fetches can post results. On timeout it returns quietly, and the caller's
   * assertEquals then fails.
   */
  private static void waitForResults(ListView list, GroupsSearchResult$GroupSource source) throws Exception {
    long deadline = System.currentTimeMillis() + 20000;
    while (names(list, source).isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
  }

  /** The names of the listed groups found in the source, top first. */
  private static List<String> names(ListView list, GroupsSearchResult$GroupSource source) {
    // Returns an empty list while the adapter is still null, so waitForResults keeps polling.
    List<String> found = new ArrayList<String>();
    ListAdapter adapter = list.getAdapter();
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      // Header rows are not GroupsSearchResult, so they are skipped.
      if (adapter.getItem(i) instanceof GroupsSearchResult
          && ((GroupsSearchResult) adapter.getItem(i)).getGroupSource() == source) {
        GroupsSearchResult result = (GroupsSearchResult) adapter.getItem(i);
        // A result from the viewer's groups holds a stored group model, while any other source
        // holds a server edge, so the name is read from whichever one the result has.
        found.add(source == GroupsSearchResult$GroupSource.YOUR_GROUPS
            ? result.getGroupModel().getName() : result.getEdges().getNode().getName());
      }
    }
    return found;
  }

  /**
   * Builds a stored group with only an id and a name, setting the id through the builder's public
   * field.
   */
  private static GroupsCommonDataModels$GroupCommonDataModel group(String id, String name) {
    GroupsCommonDataModels$GroupCommonDataModel$Builder builder = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
    builder.groupId = id;
    return builder.setGroupName(name).build();
  }
}
