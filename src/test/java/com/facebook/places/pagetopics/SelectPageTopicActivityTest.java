package com.facebook.places.pagetopics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.places.common.SelectPageTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** The category screen (opened from the place suggestion screen) lists the server's categories. */
@RunWith(RobolectricTestRunner.class)
public class SelectPageTopicActivityTest {
  @Test
  public void listsTheServedCategories() throws Exception {
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    SelectPageTopicActivity activity = Robolectric.buildActivity(SelectPageTopicActivity.class).setup().get();
    ListView list = null;
    long deadline = System.currentTimeMillis() + 20000;
    while ((list == null || list.getAdapter() == null || list.getAdapter().getCount() < 2)
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list = findList(activity.getWindow().getDecorView());
    }
    assertTrue(server.getReceived().contains("GET page_topics"));
    // The browse list starts at the top-level categories: Outdoors and Restaurant.
    assertEquals(2, list.getAdapter().getCount());
  }

  private static ListView findList(View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ListView found = findList(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
