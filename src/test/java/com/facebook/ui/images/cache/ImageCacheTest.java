/*
 * Builds an ImageCache from an injector holding ImageCacheModule and the shared preferences
 * modules, and puts one small bitmap in it. get must first return the very same CachedImage. After
 * the bitmap is recycled, get must return a different image whose bitmap is still usable.
 */
package com.facebook.ui.images.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.prefs.shared.SingleProcessSharedPreferencesModule;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The image cache, as ImageCacheModule provides it to the app's image views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageCacheTest {
  @Test
  public void anImageIsServedFromMemoryAndARecycledOneIsReadBackFromDisk() {
    ImageCache cache = new FbInjectorImpl(RuntimeEnvironment.getApplication(),
        Collections.<Module>singletonList(new SingleProcessSharedPreferencesModule()),
        Arrays.<Class<? extends LibraryModule>>asList(ImageCacheModule.class, FbSharedPreferencesModule.class))
        .getInstance(ImageCache.class);
    ImageCacheKey key = new ImageCacheKey(Uri.parse("https://example.com/group/cover.jpg"));
    // 4 by 4 pixels at 4 bytes each in ARGB_8888 comes to 64 bytes.
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xff3b5998);
    CachedImage image = CachedImage.fromBitmap(bitmap);

    cache.put(key, image);
    assertSame(image, cache.get(key));

    // Recycling the bitmap that the cached image holds leaves the in-memory entry unusable, so the
    // next get is expected to produce a new CachedImage instead of the first one.
    bitmap.recycle();
    CachedImage reloaded = cache.get(key);
    assertNotSame(image, reloaded);
    assertNotNull(reloaded);
    // The returned bitmap has to be live, not the recycled one.
    assertFalse(reloaded.getBitmap().isRecycled());
  }
}
