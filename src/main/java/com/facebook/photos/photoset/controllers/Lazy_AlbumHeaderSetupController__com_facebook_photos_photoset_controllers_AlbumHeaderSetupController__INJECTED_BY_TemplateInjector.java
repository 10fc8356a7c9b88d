/*
 * Holds only the injector, so building this object costs nothing and resolution waits until get().
 * Whether repeated calls share one instance is decided by getInstance, not here.
 */
package com.facebook.photos.photoset.controllers;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import javax.inject.Provider;

/**
 * Lazy view of AlbumHeaderSetupController: each get() asks AlbumHeaderSetupController.getInstance.
 */
public class Lazy_AlbumHeaderSetupController__com_facebook_photos_photoset_controllers_AlbumHeaderSetupController__INJECTED_BY_TemplateInjector implements Lazy<AlbumHeaderSetupController> {
  private final InjectorLike injector;

  /**
   * Package-private, so only code in this package can construct it.
   */
  Lazy_AlbumHeaderSetupController__com_facebook_photos_photoset_controllers_AlbumHeaderSetupController__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final AlbumHeaderSetupController get() {
    return AlbumHeaderSetupController.getInstance(injector);
  }
}
