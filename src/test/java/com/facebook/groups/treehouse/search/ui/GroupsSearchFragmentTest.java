package com.facebook.groups.treehouse.search.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsDiskCache;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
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

/** The toolbar's search finds the viewer's groups by the typed name. */
@RunWith(RobolectricTestRunner.class)
public class GroupsSearchFragmentTest {
  @Test
  public void typedNameFindsTheViewersGroup() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        return GroupsDiskCache.getInstance(app.getFbInjector()).updateGroupsWithVersion(
            ImmutableList.of(group("1", "Hikers"), group("2", "Bakers")), ImmutableList.<String>of(), 2);
      }
    }).get();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    chrome.findViewById(R.id.groups_toolbar_search).performClick();
    // Lets the search screen lay out its list, as a frame would.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ((EditText) chrome.findViewById(R.id.groups_search_edit_text)).setText("Bak");
    ListView list = (ListView) chrome.findViewById(R.id.groups_search_list_view);
    List<String> found = new ArrayList<String>();
    long deadline = System.currentTimeMillis() + 20000;
    while (found.isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
      ListAdapter adapter = list.getAdapter();
      for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
        if (adapter.getItem(i) instanceof GroupsSearchResult) {
          found.add(((GroupsSearchResult) adapter.getItem(i)).getGroupModel().getName());
        }
      }
    }
    assertEquals(ImmutableList.of("Bakers"), found);
  }

  private static GroupsCommonDataModels$GroupCommonDataModel group(String id, String name) {
    GroupsCommonDataModels$GroupCommonDataModel$Builder builder = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
    builder.groupId = id;
    return builder.setGroupName(name).build();
  }
}
