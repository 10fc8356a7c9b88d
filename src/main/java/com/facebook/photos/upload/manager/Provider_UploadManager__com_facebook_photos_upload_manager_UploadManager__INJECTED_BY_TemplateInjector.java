/*
 * Resolves the UploadManager singleton for Lazy and Provider callers each time get runs.
 * Resolution probes getInstance with null, which never constructs anything, and on a miss calls it
 * again with the scope-unaware injector.
 */
package com.facebook.photos.upload.manager;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_UploadManager__com_facebook_photos_upload_manager_UploadManager__INJECTED_BY_TemplateInjector implements Lazy<UploadManager>, Provider<UploadManager> {

  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeInjector;

  @Override
  public final UploadManager get() {
    return resolve();
  }

  Provider_UploadManager__com_facebook_photos_upload_manager_UploadManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeInjector = injector.getInjector().getScopeAwareInjector();
  }

  // Returns the existing singleton, or creates it outside of the caller's scope.
  private UploadManager resolve() {
    UploadManager target = UploadManager.getInstance(null);
    if (target == null) {
      ScopeUnawareInjector realInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeInjector != null) {
        // Keeps the token of the previously active scope so the finally block can put it back
        // whether or not getInstance throws.
        Object previous = scopeInjector.enterScope();
        try {
          target = UploadManager.getInstance(realInjector);
        } finally {
          scopeInjector.exitScope(previous);
        }
      } else {
        // Taken when no scope-aware injector was found at construction.
        target = UploadManager.getInstance(realInjector);
      }
    }
    return target;
  }
}
