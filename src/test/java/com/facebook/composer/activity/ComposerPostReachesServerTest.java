package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.R;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** The group composer's post, published as the group feed publishes it, reaches the server with its place. */
@RunWith(RobolectricTestRunner.class)
public class ComposerPostReachesServerTest {
  @Test
  public void checkedInPostIsStoredWithItsPlace() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    ComposerActivity composer = GroupComposerButtonsTest.openGroupComposer(1L);
    composer.findViewById(R.id.tag_place).performClick();
    ShadowActivity.IntentForResult checkIn = shadowOf(composer).getNextStartedActivityForResult();
    shadowOf(composer).receiveResult(checkIn.intent, Activity.RESULT_OK,
        new Intent().putExtra(ComposerFragment.EXTRA_PLACE, new FacebookPlace(777L, "Trailhead", null, 0, 0, 0, null)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    GroupComposerButtonsTest.publish(composer);

    ComposerPublishServiceHelper.getInstance(FbInjector.get(app))
        .publishFromResult(shadowOf(composer).getResultIntent());
    long deadline = System.currentTimeMillis() + 20000;
    while (!server.getReceived().contains("POST 1/feed") && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    JsonNode stories = server.state().path("stories");
    JsonNode story = stories.get(stories.size() - 1);
    assertEquals("Trail walk", story.path("message").asText());
    assertEquals("777", story.path("place").asText());
  }
}
