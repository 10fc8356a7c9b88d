/*
 * Sets up an injector for the groups app type with the photos database module, records tag 42 as
 * removed on one of two photos, and polls until the store reports it. It then clears user data on
 * a separate thread and expects no removed tags for either photo. The store and the cleaner are
 * both taken from the same injector.
 */
package com.facebook.photos.tagging.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.common.build.SignatureType;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.Product;
import com.facebook.groups.treehouse.app.GroupsAppConfigModule;
import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.TestApplication;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.db.PhotosDatabaseCleaner;
import com.facebook.photos.db.PhotosDatabaseModule;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A suggested tag that the user takes off a photo stays off: it is kept in the photos provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RemovedPrefilledTagsDataStoreTest {
  @Test
  public void aRemovedSuggestionIsKeptPerPhotoUntilUserDataIsCleared() throws Exception {
    final TestApplication app = (TestApplication) RuntimeEnvironment.getApplication();
    FbAppType appType = new FbAppType("groups", Product.GROUPS, IntendedAudience.PUBLIC, SignatureType.PROD, null);
    // Both getInstance calls below are given app.injector, so it has to be assigned here before
    // either store or cleaner is fetched.
    app.injector = new FbInjectorImpl(app,
        Collections.<Module>singletonList(new GroupsAppConfigModule(appType)),
        Collections.<Class<? extends LibraryModule>>singletonList(PhotosDatabaseModule.class));
    RemovedPrefilledTagsDataStore store = RemovedPrefilledTagsDataStore.getInstance(app.injector);
    PhotoItem beach = new PhotoItem(1L, "/sdcard/DCIM/beach.jpg", null);
    PhotoItem picnic = new PhotoItem(2L, "/sdcard/DCIM/picnic.jpg", null);
    List<MediaItem> photos = ImmutableList.<MediaItem>of(beach, picnic);

    store.addRemovedTag(app, beach, 42L);
    Map<String, List<Long>> removed = null;
    // Polls at most 100 times, 20 ms apart, so about 2 seconds, and stops at the first non-empty
    // result; if the tag never shows up, removed stays null or empty and the assertion below
    // fails.
    for (int i = 0; i < 100 && (removed == null || removed.isEmpty()); i++) {
      Thread.sleep(20);
      removed = store.queryRemovedTags(app, photos);
    }

    // Only the tagged photo's path appears as a key, with a one-element list; the untouched picnic
    // photo has no entry at all.
    assertEquals(Collections.singletonMap("/sdcard/DCIM/beach.jpg", ImmutableList.of(42L)), removed);

    // User data is cleared off the UI thread, as the database allows.
    final PhotosDatabaseCleaner cleaner = PhotosDatabaseCleaner.getInstance(app.injector);
    Thread clearing = new Thread(new Runnable() {
      @Override
      public void run() {
        cleaner.clearUserData();
      }
    });
    clearing.start();
    // join makes the test wait for the clear to finish; without it the query below could run
    // before the data is gone.
    clearing.join();
    // Both photos are queried, so an empty map means the beach entry is gone and nothing else
    // appeared.
    assertTrue(store.queryRemovedTags(app, photos).isEmpty());
  }
}
