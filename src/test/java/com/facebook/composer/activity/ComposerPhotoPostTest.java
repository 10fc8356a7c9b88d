package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;
import android.net.Uri;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.server.StandInServer;

/**
 * A photo picked in the composer is uploaded with the post: its text, place and album go with it,
 * and a group's post shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerPhotoPostTest {
  @Test
  public void pickedPhotoIsUploadedWithThePost() throws Exception {
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    ComposerActivity composer = pickPhoto(GroupComposer.open(1L));
    GroupComposer.checkIn(composer);
    GroupComposer.publish(composer);
    // The result intent flags that media is still uploading, since the photo goes out with the
    // post.
    assertTrue(shadowOf(composer).getResultIntent().getBooleanExtra(ComposerFragment.EXTRA_IS_UPLOADING_MEDIA, false));

    // awaitUpload returns the newest photo in the server's state whether or not the request
    // arrived in time.
    JsonNode uploaded = awaitUpload(server, "POST 1/photos");
    assertEquals("Trail walk", uploaded.path("caption").asText());
    JsonNode stories = server.state().path("stories");
    JsonNode story = stories.get(stories.size() - 1);
    assertEquals("Trail walk", story.path("message").asText());
    // The stored story must hold the place checkIn set and point at the uploaded photo's id.
    assertEquals("777", story.path("place").asText());
    assertEquals(uploaded.path("id").asText(), story.path("photos").get(0).asText());
    awaitNotification(R.string.upload_complete_notification_title, "Your photos were posted. Tap to tag them.");
  }

  /** A group where only the admins post refuses a member's photo; its notification says why. */
  @Test
  public void refusedUploadsNotificationSaysWhy() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    ((ObjectNode) server.state().path("groups").get(1)).put("post_permission_setting", "ADMIN_ONLY");
    GroupComposer.publish(pickPhoto(GroupComposer.open(2L)));
    awaitNotification(R.string.upload_notification_failed, "Only the admins of group 2 can post");
  }

  /** In the viewer's own composer (the song widget's), the album picked takes the photos. */
  @Test
  public void albumPickedTakesThePhotos() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // Built by the default builder with the widget source and empty target data, then pointed at
    // ComposerActivity; the upload is expected at viewer 7's photos, the viewer that signIn
    // stores.
    Intent intent = new DefaultComposerIntentBuilder().buildIntent(null, ComposerSourceType.RIDGE_WIDGET,
        new ComposerTargetData$Builder().build()).setClass(app, ComposerActivity.class);
    ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, intent).setup().get();
    composer.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    pickPhoto(composer).findViewById(R.id.add_to_album).performClick();
    ListView albums = (ListView) composer.findViewById(R.id.album_list);
    long deadline = System.currentTimeMillis() + 20000;
    // The album list fills asynchronously; layout is forced each pass so child views exist once
    // rows arrive.
    while (albums.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      albums.layout(0, 0, 480, 800);
    }
    albums.getChildAt(0).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    // The album picked must be on both the published post and the uploaded photo.
    assertEquals("61", GroupComposer.publish(composer).albumId);
    assertEquals("61", awaitUpload(server, "POST 7/photos").path("album_id").asText());
    awaitNotification(R.string.upload_complete_notification_title, "Your photos were posted. Tap to tag them.");
  }

  /** Picks a photo through the composer's photo button and the device's gallery. */
  private static ComposerActivity pickPhoto(ComposerActivity composer) throws Exception {
    // An 8 by 8 JPEG gives the composer a real, decodable file.
    File photo = new File(composer.getCacheDir(), "trail.jpg");
    FileOutputStream out = new FileOutputStream(photo);
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    out.close();
    composer.findViewById(R.id.add_photo).performClick();
    ShadowActivity.IntentForResult picker = shadowOf(composer).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
    // The result carries a file Uri to the photo; receiveResult matches it to the pending request
    // by the picker's intent.
    shadowOf(composer).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return composer;
  }

  private static JsonNode awaitUpload(StandInServer server, String request) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20000;
    // Only the server's received log is polled; the main looper is not run here.
    while (!server.getReceived().contains(request) && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    JsonNode photos = server.state().path("photos");
    // The newest stored photo is the last element of the photos array.
    return photos.get(photos.size() - 1);
  }

  /**
   * Waits for the app's own end of an upload: its notification in the tray, with the given title
   * ("Groups upload complete", "Groups upload failed") and text; an earlier upload's may be there too.
   */
  private static void awaitNotification(int titleFormat, String text) throws InterruptedException {
    Context app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager tray = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    // The title resource takes the app's upload name as its format argument, so both parts come
    // from resources.
    String title = app.getString(titleFormat, app.getString(R.string.upload_application_name));
    long deadline = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < deadline) {
      // Every notification in the tray is checked, so an earlier upload's notification does not
      // hide the one awaited.
      for (Notification shown : tray.getAllNotifications()) {
        if (title.equals(shown.extras.getString(Notification.EXTRA_TITLE))
            && text.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
          return;
        }
      }
      Thread.sleep(50);
    }
    // After 20 seconds the test fails, naming the title and text it waited for.
    throw new AssertionError("no notification \"" + title + ": " + text + "\" in the tray");
  }

  /** The device has a gallery that picks photos, so the composer offers its photo button. */
  @Before
  public void installGallery() {
    ResolveInfo gallery = new ResolveInfo();
    gallery.activityInfo = new ActivityInfo();
    gallery.activityInfo.packageName = "gallery";
    gallery.activityInfo.name = "Gallery";
    // The shadow package manager resolves an image GET_CONTENT intent to this entry, so such an
    // intent has a handler.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
  }
}
