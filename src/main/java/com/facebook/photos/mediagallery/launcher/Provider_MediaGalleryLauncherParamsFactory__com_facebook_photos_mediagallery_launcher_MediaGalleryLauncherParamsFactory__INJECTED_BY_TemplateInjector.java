/*
 * Supplies the MediaGalleryLauncherParamsFactory singleton through the Lazy and Provider
 * interfaces. get() first asks for an existing instance without an injector. Only when none exists
 * does it create one through the scope-unaware injector, inside the scope-aware injector's scope
 * when there is one.
 */
package com.facebook.photos.mediagallery.launcher;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_MediaGalleryLauncherParamsFactory__com_facebook_photos_mediagallery_launcher_MediaGalleryLauncherParamsFactory__INJECTED_BY_TemplateInjector
  implements
      Lazy<MediaGalleryLauncherParamsFactory>,
      Provider<MediaGalleryLauncherParamsFactory>
{
  private final InjectorLike injector;
  private final @Nullable ScopeAwareInjector scopeAwareInjector;

  @Override
  public final MediaGalleryLauncherParamsFactory get() {
    return getFactory();
  }

  Provider_MediaGalleryLauncherParamsFactory__com_facebook_photos_mediagallery_launcher_MediaGalleryLauncherParamsFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Fetched once at construction and may be null; getFactory then calls getInstance without
    // entering any extra scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private MediaGalleryLauncherParamsFactory getFactory() {
    {
      // Passing null never creates an instance, so this only returns a singleton that has already
      // been built.
      MediaGalleryLauncherParamsFactory copy = com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory.getInstance(null);
      if (copy != null) {
        return copy;
      }
    }

    ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
    if (scopeAwareInjector != null) {
      // The finally block restores the saved scope even if creating the singleton throws.
      Object previousScope = scopeAwareInjector.enterScope();
      try {
        return com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory.getInstance(scopeUnawareInjector);
      } finally {
        scopeAwareInjector.exitScope(previousScope);
      }
    } else {
      return com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory.getInstance(scopeUnawareInjector);
    }
  }
}
