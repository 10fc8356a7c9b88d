/*
 * Provides the UploadNotificationManager singleton on demand through Lazy and Provider. Each get
 * runs resolve, which returns an existing instance from a getInstance probe with a null injector.
 * Otherwise it asks getInstance to build the instance with the scope-unaware injector, and the
 * scope-aware injector cached by the constructor, if any, brackets that call.
 */
package com.facebook.photos.upload.manager;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_UploadNotificationManager__com_facebook_photos_upload_manager_UploadNotificationManager__INJECTED_BY_TemplateInjector implements Lazy<UploadNotificationManager>, Provider<UploadNotificationManager> {

  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeInjector;

  @Override
  public final UploadNotificationManager get() {
    return resolve();
  }

  Provider_UploadNotificationManager__com_facebook_photos_upload_manager_UploadNotificationManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeInjector = injector.getInjector().getScopeAwareInjector();
  }

  // Returns the existing singleton, or creates it outside of the caller's scope.
  private UploadNotificationManager resolve() {
    // A null injector makes getInstance return the current instance or null and never construct
    // one, so a hit here skips all injector and scope work.
    UploadNotificationManager target = UploadNotificationManager.getInstance(null);
    if (target == null) {
      ScopeUnawareInjector realInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeInjector != null) {
        Object previous = scopeInjector.enterScope();
        try {
          target = UploadNotificationManager.getInstance(realInjector);
        } finally {
          scopeInjector.exitScope(previous);
        }
      } else {
        target = UploadNotificationManager.getInstance(realInjector);
      }
    }
    return target;
  }
}
