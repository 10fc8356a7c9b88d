/*
 * Opens one of the viewer's photos through the feed's photo intent and waits for the media gallery
 * to fetch it from the StandInServer. It then fires an item of the gallery menu and builds the
 * crop activity from the intent that the item starts. The first test presses OK until the crop
 * finishes, then reads the new profile picture of person 7 from the server state. The second
 * pauses and resumes the activity during the upload and still expects RESULT_OK. Both share
 * openCrop and button, and they poll the main looper for up to 20 seconds.
 */
package com.facebook.photos.crop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.server.StandInServer;

/**
 * The viewer's own photo, opened by its set link, becomes the profile picture from its menu's "Make
 * profile picture": the crop screen that it opens sends the chosen square to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {
  @Test
  public void viewersPhotoFromASetLinkBecomesTheProfilePicture() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    CropImageActivity crop = openCrop(app, server, "a.61").setup().get();
    // button walks the decor view for a Button labelled with the platform ok string; if none
    // matched it would return null, and the first click would throw.
    View done = button(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
    // The served image is downloaded before Done can crop it; the upload's progress shows then.
    for (long deadline = System.currentTimeMillis() + 20000; !crop.isFinishing() && System.currentTimeMillis() < deadline; ) {
      // Done is clicked again only while no "crop_profile_progress" fragment exists, so clicks
      // made before the download finishes are retried, and none lands during an upload.
      if (crop.getSupportFragmentManager().findFragmentByTag("crop_profile_progress") == null) {
        done.performClick();
      }
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
    // path() never returns null, so a missing picture fails the asserts below instead of throwing.
    JsonNode picture = server.state().path("people").path("7").path("profile_picture");
    assertEquals("31", picture.path("photo").asText());
    // Width must equal height × 720 / 960 within 0.01; for example a height of 480 needs a width
    // of 360. A missing node reads as 0 and 0 and would pass here, but the photo check above
    // catches that case.
    assertEquals(picture.path("width").asDouble(), picture.path("height").asDouble() * 720 / 960, 0.01);
  }

  /** Leaving the screen while the upload runs cancels it; coming back uploads the crop again. */
  @Test
  public void anUploadLeftWhileRunningEndsOnReturn() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    // The same photo by its post's set link, which the first case's gallery did not fetch.
    ActivityController<CropImageActivity> controller = openCrop(app, server, "pcb.16").setup();
    CropImageActivity crop = controller.get();
    View done = button(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
    // The viewer leaves right after Done, before the upload can answer.
    for (long deadline = System.currentTimeMillis() + 20000; crop.progressDialog == null && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
      done.performClick();
    }
    // The same instance is paused, saved, stopped, restarted and resumed without being recreated,
    // so crop still refers to the live activity afterwards.
    controller.pause().saveInstanceState(new Bundle()).stop().restart().resume();
    // There is no click in this loop, so the finish has to come from the upload that runs again
    // after resume.
    for (long deadline = System.currentTimeMillis() + 20000; !crop.isFinishing() && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
  }

  /**
   * Returns a controller that has not been set up, so each caller calls setup() itself; the second
   * test needs the controller to drive the activity's lifecycle.
   */
  private static ActivityController<CropImageActivity> openCrop(GroupsApplication app, StandInServer server, String set) throws Exception {
    // The viewer's photo (31, in the album "Hikes", 61, and the post 16), opened by a set link as a
    // story's photo opens it.
    Intent link = DefaultFeedIntentBuilder.getInstance(FbInjector.get(app))
        .buildPhotoIntent(31L, set, PhotoLoggingConstants$FullscreenGallerySource.NEWSFEED);
    // The activity class is read from the intent's component, so whatever activity the builder
    // targets is the one built; the cast is unchecked.
    FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
        (Class<? extends Activity>) Class.forName(link.getComponent().getClassName()), link).setup().get();
    MediaGalleryDialogFragment gallery = (MediaGalleryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("media_gallery");
    TextView name = (TextView) gallery.getView().findViewById(R.id.media_gallery_attribution_name);
    // The attribution name stays empty until the set's media arrives, so a non-empty name is the
    // signal that the gallery is ready.
    for (long deadline = System.currentTimeMillis() + 20000; name.getText().length() == 0 && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    // Confirms that the photo was loaded through the set-token query.
    assertTrue(server.getReceived().contains("MediaFetchFromMediaSetToken"));

    gallery.getView().findViewById(R.id.media_gallery_menu_button).performClick();
    // performIdentifierAction runs the item with id 2001 as if it were tapped; flags 0 asks for no
    // extra behaviour.
    ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2001, 0);
    // getNextStartedActivity removes the intent from the queue of started activities, so it can be
    // read only once.
    return Robolectric.buildActivity(CropImageActivity.class, shadowOf(activity).getNextStartedActivity());
  }

  /**
   * Depth-first search that checks a view before its children and returns the first Button whose
   * text equals text; it returns null when nothing matches.
   */
  private static Button button(View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      Button found = button(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
