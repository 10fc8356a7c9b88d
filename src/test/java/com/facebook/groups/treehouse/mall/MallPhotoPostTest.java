package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.simplepicker.SimplePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The composer bar's Photo button: the gallery's photo opens the group's composer, and its post
 * goes up with it, shown on top at once and then as served; an upload that ends before the
 * composer's result reaches the mall leaves the served story on top, with no posting row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallPhotoPostTest {
  /**
   * Set by openComposerWithPickedPhoto. Each test hands the composer's result back to the chrome
   * under this request after that call.
   */
  private ShadowActivity.IntentForResult composerRequest;

  @Test
  public void aPhotoPickedFromTheBarIsPostedToTheGroup() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    ComposerActivity composer = openComposerWithPickedPhoto(hikers);
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    // The server answers one request at a time: holding it keeps the upload on its way.
    synchronized (hikers.server.state()) {
      ((ViewGroup) composer.findViewById(R.id.composer_titlebar)).getChildAt(2).performClick();
      // The composer gets 100 ms of looper time to publish and set its result, while the held
      // server keeps the upload from finishing.
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Intent result = shadowOf(composer).getResultIntent();
      assertTrue(result.getBooleanExtra("is_uploading_media", false));
      // The picker handed the composer its request, so the composer's result comes to the chrome.
      shadowOf(hikers.chrome).receiveResult(composerRequest.intent, shadowOf(composer).getResultCode(), result);
      ShadowLooper.idleMainLooper();
      // This is checked inside the lock because once the server can answer, the top story may
      // already be the served one and no longer POSTING.
      assertEquals(FeedOptimisticPublishState.POSTING, ((GraphQLStory) feed.get(0).getFeedUnit()).getPublishState());
    }
    // The served story, with the photo, takes the optimistic one's place.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ((GraphQLStory) feed.get(0).getFeedUnit()).getPublishState() == FeedOptimisticPublishState.NONE;
      }
    });
    // The photo goes to the photos endpoint, where a text post goes to feed.
    assertTrue(hikers.server.getReceived().contains("POST 1/photos"));
    assertServedPhotoStoryOnTop(feed);
    assertEquals("Ada Park", hikers.texts(R.id.groups_rows_header_title).get(0));
  }

  @Test
  public void anUploadEndingBeforeTheComposersResultLeavesTheServedStory() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    ComposerActivity composer = openComposerWithPickedPhoto(hikers);
    final FeedUnitCollection feed = hikers.mall.feedPager.getFeedUnitCollection();
    // The top story's id is read before the upload starts, so the wait below can tell when the
    // served story has replaced it.
    final String shownFirst = ((GraphQLStory) feed.get(0).getFeedUnit()).getLegacyApiStoryId();
    ((ViewGroup) composer.findViewById(R.id.composer_titlebar)).getChildAt(2).performClick();
    // The server answers the upload at once, as a fast network does.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return !shownFirst.equals(((GraphQLStory) feed.get(0).getFeedUnit()).getLegacyApiStoryId());
      }
    });
    // This result reaches the chrome only after the served story is on top, which is the order
    // this test is about.
    shadowOf(hikers.chrome).receiveResult(composerRequest.intent, shadowOf(composer).getResultCode(),
        shadowOf(composer).getResultIntent());
    ShadowLooper.idleMainLooper();
    assertServedPhotoStoryOnTop(feed);
    // Every row is checked, so a POSTING story anywhere in the feed fails, not only one on top.
    for (int i = 0; i < feed.size(); i++) {
      assertFalse(((GraphQLStory) feed.get(i).getFeedUnit()).getPublishState() == FeedOptimisticPublishState.POSTING);
    }
  }

  /** Taps the mall's Photo button and picks a photo in the device's gallery; the picker opens the composer. */
  private ComposerActivity openComposerWithPickedPhoto(GroupMall mall) throws Exception {
    mall.mall.getView().findViewById(R.id.composer_bar_photo).performClick();
    composerRequest = shadowOf(mall.chrome).getNextStartedActivityForResult();
    // This pins the request code the Photo button starts the picker with; the composer's result
    // later comes back under the same request.
    assertEquals(1756, composerRequest.requestCode);
    SimplePickerActivity picker = Robolectric.buildActivity(SimplePickerActivity.class, composerRequest.intent).setup().get();
    ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
    // The picker gets a real JPEG, an 8x8 bitmap at quality 90 in its cache dir, so the composer
    // and the upload have actual bytes to read.
    File photo = new File(picker.getCacheDir(), "trail.jpg");
    FileOutputStream out = new FileOutputStream(photo);
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    out.close();
    shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

    Intent composerIntent = shadowOf(picker).getNextStartedActivity();
    // The picker must finish and forward the result. With FLAG_ACTIVITY_FORWARD_RESULT, the
    // composer answers the chrome's original request, so the tests deliver its result with
    // composerRequest.intent.
    assertTrue(picker.isFinishing() && (composerIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
    ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, composerIntent).setup().get();
    // This runs one draw pass of the composer's window onto an offscreen 480x800 bitmap before the
    // test clicks in it.
    composer.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return composer;
  }

  /**
   * The top story must be the served one: publish state NONE, with media "1000" in its first
   * attachment's first subattachment. An empty attachment list fails with an index error, not an
   * assertion.
   */
  private static void assertServedPhotoStoryOnTop(FeedUnitCollection feed) {
    GraphQLStory served = (GraphQLStory) feed.get(0).getFeedUnit();
    assertEquals(FeedOptimisticPublishState.NONE, served.getPublishState());
    GraphQLStoryAttachment album = served.getNotNullAttachments().get(0);
    assertEquals("1000", album.getNotNullSubattachments().get(0).getMedia().getId());
  }
}
