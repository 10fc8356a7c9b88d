/*
 * Hands the injector the menu options from TreehouseMallModule.provideMediaGalleryMenuOptions().
 * The injector argument is never read.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.media.MediaGalleryMenuOptions;

import javax.inject.Provider;

/**
 * The media gallery's menu items in this app, from TreehouseMallModule.
 */
public final class MediaGalleryMenuOptionsMethodAutoProvider extends AbstractProvider<MediaGalleryMenuOptions> {
  @Override
  public final MediaGalleryMenuOptions get() {
    return TreehouseMallModule.provideMediaGalleryMenuOptions();
  }

  public static MediaGalleryMenuOptions getInstance(InjectorLike injector) {
    return TreehouseMallModule.provideMediaGalleryMenuOptions();
  }

  public static Provider<MediaGalleryMenuOptions> getProvider(final InjectorLike injector) {
    // The returned provider keeps the injector and calls getInstance on each get, caching nothing
    // itself.
    return new Provider<MediaGalleryMenuOptions>() {
      @Override
      public MediaGalleryMenuOptions get() {
        return getInstance(injector);
      }
    };
  }
}
