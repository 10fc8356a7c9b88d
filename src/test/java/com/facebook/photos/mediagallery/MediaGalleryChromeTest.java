package com.facebook.photos.mediagallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.inject.FbInjector;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.server.StandInServer;

/**
 * A story's photo opens the gallery on the photo that the server serves: its chrome shows who
 * posted it, and its menu offers what the viewer may do, a delete going to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryChromeTest {
  @Test
  public void galleryShowsAttributionAndMenuAndDeletes() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    // As PhotoGalleryLauncherHelper opens it for a story's photo.
    GraphQLStoryAttachment attachment = FbObjectMapper.getInstance(FbInjector.get(app)).readValue(
        "{\"media\":{\"__type__\":{\"name\":\"Photo\"},\"id\":\"31\"}}", GraphQLStoryAttachment.class);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MediaGalleryDialogFragment.show(activity, MediaGalleryLauncherParamsFactory.forStoryAttachment(attachment).build(), null);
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
    assertNull(menu.findItem(2000));
    assertEquals(activity.getString(R.string.view_photo_save), menu.findItem(2006).getTitle().toString());
    menu.performIdentifierAction(2003, 0);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    for (long deadline = System.currentTimeMillis() + 10000; !server.getReceived().contains("DELETE 31") && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertTrue(server.getReceived().contains("DELETE 31"));
    assertEquals(0, server.state().path("photos").size());
  }
}
