package com.facebook.photos.mediagallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.feed.controller.ServedGroupFeed;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.mall.GroupMall;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams$Builder;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.server.StandInServer;

/**
 * A story's photo, as the group's feed serves it, opens the gallery on the photo that the server
 * serves: its chrome shows who posted it, and its menu offers what the viewer may do, a delete
 * going to the server and taking the photo out of the gallery; a story's only photo deleted closes
 * the gallery and leaves the story in the mall without its album.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryChromeTest {
  @Test
  public void galleryShowsAttributionAndMenuAndDeletes() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    // The viewer posted the first of the Hikers' two photos.
    ((ObjectNode) server.state().path("photos").get(1)).put("author", "7");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Group 1's newest story with photos, opened on its first photo.
    MediaGalleryDialogFragment.show(activity, storyPhotos(app, "1").build(), null);
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    MediaGalleryDialogFragment gallery = (MediaGalleryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("media_gallery");
    TextView name = (TextView) gallery.getView().findViewById(R.id.media_gallery_attribution_name);
    for (long deadline = System.currentTimeMillis() + 10000; name.getText().length() == 0 && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertEquals("Ada Park", name.getText().toString());

    gallery.getView().findViewById(R.id.media_gallery_menu_button).performClick();
    Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
    // The menu is checked by item id: 2000 must be absent, and 2006 must carry the save title.
    assertNull(menu.findItem(2000));
    assertEquals(activity.getString(R.string.view_photo_save), menu.findItem(2006).getTitle().toString());
    menu.performIdentifierAction(2003, 0);
    // The delete goes ahead only through the confirm dialog's positive button.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    for (long deadline = System.currentTimeMillis() + 10000; !server.getReceived().contains("DELETE 32") && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertTrue(server.getReceived().contains("DELETE 32"));
    // Two photos remain on the server, and index 1 now holds 33, so the deleted one was taken out
    // of the list.
    assertEquals(2, server.state().path("photos").size());
    assertEquals("33", server.state().path("photos").get(1).path("id").asText());
    // The deleted photo leaves the open gallery.
    View view = gallery.getView();
    // Follows first children down to the pager, so the pager must sit on the first-child path of
    // the gallery's view.
    while (!(view instanceof ViewPager)) {
      view = ((ViewGroup) view).getChildAt(0);
    }
    ViewPager pager = (ViewPager) view;
    // One page is left once the deleted photo has gone.
    for (long deadline = System.currentTimeMillis() + 10000; pager.getAdapter().getCount() != 1 && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertEquals(1, pager.getAdapter().getCount());
  }

  @Test
  @Config(qualifiers = "h2000dp")
  public void deletingAStorysOnlyPhotoClosesTheGalleryAndDropsTheAlbum() throws Exception {
    // The viewer's Bakers story has one photo: a tap on it opens the gallery over the mall.
    GroupMall bakers = GroupMall.open(1);
    View album = bakers.rows(R.id.feed_story_image_attachments).get(0);
    long now = SystemClock.uptimeMillis();
    // A down and an up 50 ms apart at (50, 50) make a tap on the album.
    album.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
    album.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
    ShadowLooper.idleMainLooper();
    FragmentManager fragments = bakers.chrome.getSupportFragmentManager();
    View gallery = fragments.findFragmentByTag("media_gallery").getView();
    TextView name = (TextView) gallery.findViewById(R.id.media_gallery_attribution_name);
    for (long deadline = System.currentTimeMillis() + 10000; name.getText().length() == 0 && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    gallery.findViewById(R.id.media_gallery_menu_button).performClick();
    ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2003, 0);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Waits both for the gallery to close and for the album row to leave the mall.
    for (long deadline = System.currentTimeMillis() + 10000; (fragments.findFragmentByTag("media_gallery") != null
        || !bakers.rows(R.id.feed_story_image_attachments).isEmpty()) && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertTrue(bakers.server.getReceived().contains("DELETE 31"));
    assertNull(fragments.findFragmentByTag("media_gallery"));
    assertTrue(bakers.rows(R.id.feed_story_image_attachments).isEmpty());
    // The mall opened again shows the story as served, without the album.
    assertTrue(GroupMall.open(bakers.server, 1).rows(R.id.feed_story_image_attachments).isEmpty());
  }

  /** The photos of the group's newest story with photos, opened on the first as a tap on its album opens them (SnowflakeLauncherHelper). */
  public static MediaGalleryLauncherParams$Builder storyPhotos(GroupsApplication app, String groupId) throws Exception {
    // The group's served "Photo" attachment. Its first subattachment is where the gallery starts.
    GraphQLStoryAttachment album = ServedGroupFeed.attachment(app, groupId, "Photo");
    return MediaGalleryLauncherParamsFactory.forSubattachments(album)
        .setStartMediaId(album.getNotNullSubattachments().get(0).getMedia().getId());
  }
}
