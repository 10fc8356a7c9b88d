package com.facebook.photos.mediagallery.tagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.photos.mediagallery.MediaGalleryChromeTest;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * In the gallery opened on a story's photo (served with the group's feed), the tag button shows the
 * photo's tags; a tap on the photo opens the typeahead, and the person picked there is tagged on
 * the server and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryTaggingTest {
  @Test
  public void tagAddedInTheGalleryShowsAndReachesTheServer() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    final StandInServer server = SandboxSetting.pointAtStandIns(app);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MediaGalleryDialogFragment.show(activity, MediaGalleryChromeTest.storyPhotos(app, "2").build(), null);
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    final View gallery = activity.getSupportFragmentManager().findFragmentByTag("media_gallery").getView();
    final View tagButton = gallery.findViewById(R.id.tag_button);
    waitFor(new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return tagButton.getVisibility() == View.VISIBLE;
      }
    });
    tagButton.performClick();
    assertEquals("[Ben Ortiz]", tagNames(gallery).toString());

    ZoomableImageView photo = find(gallery, ZoomableImageView.class).get(0);
    long now = SystemClock.uptimeMillis();
    photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
    photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, photo.getWidth() / 2f, photo.getHeight() / 2f, 0));
    final ListView typeahead = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
    waitFor(new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return typeahead.getAdapter().getCount() == 2;
      }
    });
    for (int i = 0; i < typeahead.getAdapter().getCount(); i++) {
      if (((TaggingProfile) typeahead.getAdapter().getItem(i)).getName().getDisplayName().equals("Cleo Ward")) {
        typeahead.performItemClick(null, i, i);
      }
    }
    waitFor(new Supplier<Boolean>() {
      @Override
      public Boolean get() {
        return tagNames(gallery).size() == 2;
      }
    });
    assertTrue(server.getReceived().contains("POST 31/tags"));
    assertEquals("[Ben Ortiz, Cleo Ward]", tagNames(gallery).toString());
    assertEquals("9", server.state().path("photos").get(0).path("tags").get(1).path("id").asText());
  }

  private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
    for (long deadline = System.currentTimeMillis() + 10000; !condition.get() && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
  }

  private static List<String> tagNames(View root) {
    List<String> names = new ArrayList<String>();
    for (TagView tag : find(root, TagView.class)) {
      names.add(((TextView) tag.getChildAt(0)).getText().toString());
    }
    return names;
  }

  private static <T> List<T> find(View view, Class<T> type) {
    List<T> found = new ArrayList<T>();
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(find(((ViewGroup) view).getChildAt(i), type));
      }
    }
    return found;
  }
}
