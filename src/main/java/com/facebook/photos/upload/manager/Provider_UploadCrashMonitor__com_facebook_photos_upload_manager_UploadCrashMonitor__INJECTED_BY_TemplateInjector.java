/*
 * Supplies the UploadCrashMonitor singleton through Lazy and Provider, resolving it on every get
 * call rather than storing it. A getInstance call with a null injector checks for an existing
 * instance without creating one. Only when that yields null does it hand over the scope-unaware
 * injector, wrapped in the scope-aware injector's enter and exit when that injector is present.
 */
package com.facebook.photos.upload.manager;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_UploadCrashMonitor__com_facebook_photos_upload_manager_UploadCrashMonitor__INJECTED_BY_TemplateInjector implements Lazy<UploadCrashMonitor>, Provider<UploadCrashMonitor> {

  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeInjector;

  @Override
  public final UploadCrashMonitor get() {
    return resolve();
  }

  Provider_UploadCrashMonitor__com_facebook_photos_upload_manager_UploadCrashMonitor__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Captured once at construction; a null value sends resolve down the branch without scope
    // handling.
    this.scopeInjector = injector.getInjector().getScopeAwareInjector();
  }

  // Returns the existing singleton, or creates it outside of the caller's scope.
  private UploadCrashMonitor resolve() {
    UploadCrashMonitor target = UploadCrashMonitor.getInstance(null);
    if (target == null) {
      ScopeUnawareInjector realInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeInjector != null) {
        Object previous = scopeInjector.enterScope();
        try {
          target = UploadCrashMonitor.getInstance(realInjector);
        } finally {
          scopeInjector.exitScope(previous);
        }
      } else {
        target = UploadCrashMonitor.getInstance(realInjector);
      }
    }
    return target;
  }
}
