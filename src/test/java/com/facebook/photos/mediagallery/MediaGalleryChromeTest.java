package com.facebook.photos.mediagallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.inject.FbInjector;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams$Builder;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** A photo opened in the gallery shows who posted it and its menu offers what the viewer may do. */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryChromeTest {
  @Test
  public void galleryShowsAttributionAndMenu() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    PhotosMetadataGraphQLModels$MediaMetadataModel photo = FbObjectMapper.getInstance(FbInjector.get(app)).readValue(
        "{\"id\":\"501\",\"created_time\":1500000000,\"can_viewer_delete\":true,\"can_viewer_export\":true,"
            + "\"image\":{\"uri\":\"http://localhost/p.jpg\",\"width\":10,\"height\":10},"
            + "\"owner\":{\"__type__\":{\"name\":\"User\"},\"id\":\"7\",\"name\":\"Ann Hiker\"}}",
        PhotosMetadataGraphQLModels$MediaMetadataModel.class);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MediaGalleryDialogFragment.show(activity, new MediaGalleryLauncherParams$Builder(
            MediaFetcherConstructionRule.create(NodesMediaQueryProvider.class, new MultiIdQueryParam(ImmutableList.of("501"))))
        .setMediaMetadata(ImmutableList.of(photo)).setStartMediaId("501").build(), null);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    MediaGalleryDialogFragment gallery = (MediaGalleryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("media_gallery");
    assertEquals("Ann Hiker", ((TextView) gallery.getView().findViewById(R.id.media_gallery_attribution_name)).getText().toString());
    gallery.getView().findViewById(R.id.media_gallery_menu_button).performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    Menu menu = popup.getMenu();
    assertNotNull(menu.findItem(2003));
    assertEquals(activity.getString(R.string.view_photo_save), menu.findItem(2006).getTitle().toString());
    assertEquals(null, menu.findItem(2002));
  }
}
