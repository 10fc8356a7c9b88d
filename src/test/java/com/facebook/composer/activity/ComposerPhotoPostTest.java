package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.R;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/** A photo picked in the group composer is uploaded with the post's text and place, and the post shows in the group. */
@RunWith(RobolectricTestRunner.class)
public class ComposerPhotoPostTest {
  @Test
  public void pickedPhotoIsUploadedWithThePost() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    File photo = new File(app.getCacheDir(), "trail.jpg");
    FileOutputStream out = new FileOutputStream(photo);
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    out.close();
    // The device has a gallery that picks photos.
    ResolveInfo gallery = new ResolveInfo();
    gallery.activityInfo = new ActivityInfo();
    gallery.activityInfo.packageName = "gallery";
    gallery.activityInfo.name = "Gallery";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
    ComposerActivity composer = GroupComposerButtonsTest.openGroupComposer(1L);

    composer.findViewById(R.id.add_photo).performClick();
    ShadowActivity.IntentForResult picker = shadowOf(composer).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
    shadowOf(composer).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    composer.findViewById(R.id.tag_place).performClick();
    shadowOf(composer).receiveResult(shadowOf(composer).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().putExtra(ComposerFragment.EXTRA_PLACE, new FacebookPlace(777L, "Trailhead", null, 0, 0, 0, null)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    GroupComposerButtonsTest.publish(composer);
    assertTrue(shadowOf(composer).getResultIntent().getBooleanExtra(ComposerFragment.EXTRA_IS_UPLOADING_MEDIA, false));

    long deadline = System.currentTimeMillis() + 20000;
    while (!server.getReceived().contains("POST 1/photos") && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    JsonNode photos = server.state().path("photos");
    JsonNode uploaded = photos.get(photos.size() - 1);
    assertEquals("Trail walk", uploaded.path("caption").asText());
    JsonNode stories = server.state().path("stories");
    JsonNode story = stories.get(stories.size() - 1);
    assertEquals("Trail walk", story.path("message").asText());
    assertEquals("777", story.path("place").asText());
    assertEquals(uploaded.path("id").asText(), story.path("photos").get(0).asText());
  }
}
