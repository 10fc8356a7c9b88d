/*
 * Defers creating an ImageMediaDownloader until the first get() and returns that same instance on
 * later calls. The constructor records the scope-aware injector and the scope bits active at that
 * moment. The first get() re-enters those scopes, wraps the lookup in beginInjection/endInjection
 * and stores the result. Clearing the volatile scopeAwareInjector marks the value as built, so
 * later reads skip the lock.
 */
package com.facebook.ui.images.fetch;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_ImageMediaDownloader__com_facebook_ui_images_fetch_ImageMediaDownloader__INJECTED_BY_TemplateInjector
  implements Lazy
{
  /**
   * Written before scopeAwareInjector is cleared, so a thread that reads the cleared volatile also
   * sees this value.
   */
  private ImageMediaDownloader imageMediaDownloader;
  @Nullable
  private volatile ScopeAwareInjector scopeAwareInjector;
  private final byte scopes;
  private final InjectorLike injector;
  
  @Override
  public final Object get()
  {
    return getImageMediaDownloader();
  }
  
  public Lazy_ImageMediaDownloader__com_facebook_ui_images_fetch_ImageMediaDownloader__INJECTED_BY_TemplateInjector(InjectorLike injector)
  {
    this.injector = injector;
    scopeAwareInjector = this.injector.getInjector().getScopeAwareInjector();
    // Recorded so the deferred creation runs under the caller's scopes, not under whatever scopes
    // the first get() thread has active.
    scopes = ScopeSet.get().getScopes();
  }
  
  private ImageMediaDownloader getImageMediaDownloader()
  {
    // Created once, under the scopes captured at construction; a null scopeAwareInjector marks it as done.
    if (scopeAwareInjector != null) {
      synchronized (this)
      {
        // Checked again under the lock, since another thread may have finished creation in the
        // meantime.
        if (scopeAwareInjector != null)
        {
          ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector scopedInjector = scopeAwareInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter(scopes);
          Object injectionToken = scopedInjector.beginInjection();
          try
          {
            imageMediaDownloader = ImageMediaDownloader.getInstance(unscopedInjector);
            // Cleared only after a lookup succeeds; if getInstance throws, the field stays set and
            // the next get() tries again.
            scopeAwareInjector = null;
          }
          finally
          {
            scopedInjector.endInjection(injectionToken);
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return imageMediaDownloader;
  }
}
