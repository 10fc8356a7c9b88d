package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.places.checkin.activity.SelectAtTagActivity;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The group composer shows the group's fixed audience; its check-in button opens the place picker,
 * and the post, published as the group feed publishes it, reaches the server with the place.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerPostReachesServerTest {
  @Test
  public void checkedInPostIsStoredWithItsPlace() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    ComposerActivity composer = GroupComposer.open(1L);
    // The group fixes the audience, which the composer shows.
    ViewGroup privacy = (ViewGroup) composer.findViewById(R.id.composer_privacy_container);
    assertEquals(View.VISIBLE, privacy.getVisibility());
    assertEquals(composer.getString(R.string.composer_fixed_privacy_group),
        ((TextView) privacy.getChildAt(1)).getText().toString());
    composer.findViewById(R.id.tag_place).performClick();
    ShadowActivity.IntentForResult checkIn = shadowOf(composer).getNextStartedActivityForResult();
    assertEquals(SelectAtTagActivity.class.getName(), checkIn.intent.getComponent().getClassName());
    shadowOf(composer).receiveResult(checkIn.intent, Activity.RESULT_OK,
        new Intent().putExtra(ComposerFragment.EXTRA_PLACE, new FacebookPlace(777L, "Trailhead", null, 0, 0, 0, null)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    GroupComposer.publish(composer);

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
