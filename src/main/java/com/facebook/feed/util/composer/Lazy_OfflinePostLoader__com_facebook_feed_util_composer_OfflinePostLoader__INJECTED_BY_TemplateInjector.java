/*
 * Resolves an OfflinePostLoader once, on the first get(), and caches it for every later call. The
 * scope-set mask and scope-aware injector present at construction are reapplied around that first
 * resolution. The loader is therefore built under the scopes active when this wrapper was made,
 * not those of the caller. Clearing scopeAwareInjector marks resolution as done, and later calls
 * skip the lock.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_OfflinePostLoader__com_facebook_feed_util_composer_OfflinePostLoader__INJECTED_BY_TemplateInjector implements Lazy<OfflinePostLoader> {

  /**
   * Mask captured at construction and re-entered at resolution time.
   */
  private final byte scopeSetValue;
  /**
   * Written under the lock before scopeAwareInjector is cleared, so a caller that sees the cleared
   * field reads the stored value.
   */
  private OfflinePostLoader value;

  @Nullable
  private volatile ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike  injectorLike ;

  public Lazy_OfflinePostLoader__com_facebook_feed_util_composer_OfflinePostLoader__INJECTED_BY_TemplateInjector(
    InjectorLike injectorLike) {
    this.injectorLike  = injectorLike;
    this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    this.scopeSetValue = ScopeSet.getInstance().getMask();
  }

  @Override
  public final OfflinePostLoader get() 
      { return getOfflinePostLoader(); }
  
  private OfflinePostLoader getOfflinePostLoader() {
    // Unsynchronized volatile read as a fast path for calls after resolution.
    ScopeAwareInjector tempScopeAwareInjector = this.scopeAwareInjector;
    if (tempScopeAwareInjector != null) {
      synchronized (this) {
        // Re-checked inside the lock so that concurrent first callers resolve only once.
        if (this.scopeAwareInjector != null) {
          ScopeUnawareInjector scopeUnawareInjector = this.injectorLike.getInjector().getScopeUnawareInjector();
          tempScopeAwareInjector = this.scopeAwareInjector;
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeSetValue = scopeSet.enter(this.scopeSetValue);
          Object disposable = tempScopeAwareInjector.enterScope();
          try {
            this.value = OfflinePostLoader.getInstance(scopeUnawareInjector) ;
            // Cleared only after getInstance returns, so if it throws, the next get() tries again.
            this.scopeAwareInjector = null;
          } finally {
            // Scopes are left in reverse order of entry: the injector scope first, then the
            // scope-set mask.
            tempScopeAwareInjector.exitScope(disposable);
            scopeSet.restore(scopeSetValue);
          }
        }
      }
    }
      
    return this.value;
  }
}
