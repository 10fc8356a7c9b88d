/*
 * A lazy handle to the ProfilePicCoverPhotoEditHelper instance that defers the lookup until the
 * first get. It records the scope-aware injector and scope set key that are current at
 * construction. The first get re-enters that scope and context, resolves the helper through the
 * scope-unaware injector, then nulls scopeAwareInjector to mark it resolved. Later gets return the
 * cached instance without locking.
 */
package com.facebook.photos.albums;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_ProfilePicCoverPhotoEditHelper__com_facebook_photos_albums_ProfilePicCoverPhotoEditHelper__INJECTED_BY_TemplateInjector implements Lazy<ProfilePicCoverPhotoEditHelper> {
  private ProfilePicCoverPhotoEditHelper instance;
  @Nullable
  private volatile ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike injector;
  private final byte scopeSetKey;

  @Override
  public final ProfilePicCoverPhotoEditHelper get() {
    return resolve();
  }

  public Lazy_ProfilePicCoverPhotoEditHelper__com_facebook_photos_albums_ProfilePicCoverPhotoEditHelper__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getApplicationInjector().getCurrentScopeAwareInjector();
    this.scopeSetKey = ScopeSet.get().current();
  }

  private ProfilePicCoverPhotoEditHelper resolve() {
    if (this.scopeAwareInjector != null) {
      synchronized (this) {
        if (this.scopeAwareInjector != null) {
          ScopeUnawareInjector scopeUnawareInjector = this.injector.getApplicationInjector().getScopeUnawareInjector();
          ScopeAwareInjector theScopeAwareInjector = this.scopeAwareInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte prevScopeSetState = scopeSet.enter(this.scopeSetKey);
          Object oldContextAttribute = theScopeAwareInjector.enterContext();
          try {
            this.instance = ProfilePicCoverPhotoEditHelper.getInstance(scopeUnawareInjector);
            // Cleared only after getInstance returns, so if that call throws, the next get tries
            // again.
            this.scopeAwareInjector = null;
          } finally {
            theScopeAwareInjector.exitContext(oldContextAttribute);
            scopeSet.restore(prevScopeSetState);
          }
        }
      }
    }
    return instance;
  }
}
