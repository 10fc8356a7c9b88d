/*
 * Reads a photo id and an optional set token from the launching intent, picks the query that will
 * feed the gallery, and shows the gallery dialog starting at that photo. Nothing is done on
 * recreation, and a missing photo id ends the activity at once.
 */
package com.facebook.photos.mediagallery;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.SetTokenMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams$Builder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * Opens a photo link (photo/{photo_fbid}/, optionally ?set={photoset_token}) in the media
 * gallery: the photo's set when the link names one, else the photo alone. The gallery ends the
 * activity when it is closed.
 */
public class MediaGalleryActivity extends FragmentActivity {
  /**
   * Intent extra keys, package-visible so that code in this package can build matching intents.
   */
  static final String PHOTO_FBID = "photo_fbid";
  static final String PHOTOSET_TOKEN = "photoset_token";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // The gallery of a recreated activity restores itself (and closes, ending the activity).
      return;
    }
    String photoId = getIntent().getStringExtra(PHOTO_FBID);
    // Without a photo there is no start media, so the activity closes without showing anything.
    if (Strings.isNullOrEmpty(photoId)) {
      finish();
      return;
    }
    String setToken = getIntent().getStringExtra(PHOTOSET_TOKEN);
    // Example: photo_fbid "123" with no token builds a nodes query over ["123"]; with a token, the
    // set token query gets the token and the photo only decides where the gallery starts.
    MediaFetcherConstructionRule rule = Strings.isNullOrEmpty(setToken)
        ? MediaFetcherConstructionRule.create(
            NodesMediaQueryProvider.class, new MultiIdQueryParam(ImmutableList.of(photoId)))
        : MediaFetcherConstructionRule.create(
            SetTokenMediaQueryProvider.class, new IdQueryParam(setToken));
    MediaGalleryDialogFragment.show(
        this, new MediaGalleryLauncherParams$Builder(rule).setStartMediaId(photoId).build(), null);
  }
}
