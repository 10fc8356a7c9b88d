/*
 * Acts as both a Lazy and a Provider, supplying the UploadTempFileManager singleton on each get.
 * It first asks getInstance with a null injector, which only returns an instance that is already
 * built. If none exists, it passes the scope-unaware injector so the instance gets built, entering
 * the scope-aware injector's scope when there is one.
 */
package com.facebook.photos.upload.disk;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_UploadTempFileManager__com_facebook_photos_upload_disk_UploadTempFileManager__INJECTED_BY_TemplateInjector implements Lazy<UploadTempFileManager>, Provider<UploadTempFileManager> {

  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeInjector;

  @Override
  public final UploadTempFileManager get() {
    return resolve();
  }

  Provider_UploadTempFileManager__com_facebook_photos_upload_disk_UploadTempFileManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // May be null; resolve then builds the singleton without entering any scope.
    this.scopeInjector = injector.getInjector().getScopeAwareInjector();
  }

  // Returns the existing singleton, or creates it outside of the caller's scope.
  private UploadTempFileManager resolve() {
    UploadTempFileManager target = UploadTempFileManager.getInstance(null);
    if (target == null) {
      ScopeUnawareInjector realInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeInjector != null) {
        Object previous = scopeInjector.enterScope();
        try {
          target = UploadTempFileManager.getInstance(realInjector);
        } finally {
          // Restores the scope that was active before, even if construction throws.
          scopeInjector.exitScope(previous);
        }
      } else {
        target = UploadTempFileManager.getInstance(realInjector);
      }
    }
    return target;
  }
}
