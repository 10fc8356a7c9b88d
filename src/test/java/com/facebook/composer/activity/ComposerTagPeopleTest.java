package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** Tag people lists the viewer's friends from the server; the one picked is tagged on the post. */
@RunWith(RobolectricTestRunner.class)
public class ComposerTagPeopleTest {
  @Test
  public void taggedFriendGoesOnThePost() throws Exception {
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    ComposerActivity composer = GroupComposer.open();
    composer.findViewById(R.id.tag_people).performClick();
    ListView people = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    long deadline = System.currentTimeMillis() + 20000;
    while (people.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(server.getReceived().contains("FetchBootstrapEntities"));
    View ben = people.getAdapter().getView(0, null, people);
    assertEquals("Ben Ortiz", ((TextView) ben).getText().toString());
    people.performItemClick(ben, 0, 0);
    ShadowLooper.idleMainLooper();

    PublishPostParams post = GroupComposer.publish(composer);
    assertEquals(ImmutableList.of(8L), post.taggedIds);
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
