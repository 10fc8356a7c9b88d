/*
 * Defers creating a PhotoGalleryLauncherHelper until get is first called, then returns that same
 * object on every later call. The constructor records the scope-aware injector and the scope
 * handle current at that moment. resolve re-enters both around
 * PhotoGalleryLauncherHelper.getInstance, so the helper is built under the scope that was current
 * when this lazy was built, not the one current when get runs.
 */
package com.facebook.feed.rows;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_PhotoGalleryLauncherHelper__com_facebook_feed_rows_PhotoGalleryLauncherHelper__INJECTED_BY_TemplateInjector
  implements Lazy<PhotoGalleryLauncherHelper> {

	private final InjectorLike injector;
	@Nullable
  private volatile ScopeAwareInjector scopedInjector;
	private final byte $__mScopeHandle;
  /**
   * Not volatile; readers on the unlocked path see it because it is written before the volatile
   * write that clears scopedInjector.
   */
  private PhotoGalleryLauncherHelper instance;

  @Override
  public final PhotoGalleryLauncherHelper get() {
  	return resolve();
  }

  public Lazy_PhotoGalleryLauncherHelper__com_facebook_feed_rows_PhotoGalleryLauncherHelper__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopedInjector = injector.getInjector().getScopeAwareInjector();
    ScopeSet $ss = ScopeSet.getInstance();
    byte $is = $ss.getScope();
    $__mScopeHandle = $is;
  }

    // Creates the instance once, under the scope that was current when this lazy was built.
    private PhotoGalleryLauncherHelper resolve() {
        if (scopedInjector != null) {
          synchronized (this) {
            if (scopedInjector != null) {
              ScopeUnawareInjector nonScopeAwareInjector = injector.getInjector().getScopeUnawareInjector();
              ScopeAwareInjector scopeAwareInjector = scopedInjector;
              ScopeSet $ss = ScopeSet.getInstance();
              // Enters the scope handle saved in the constructor. If getInstance throws,
              // scopedInjector is left set and the next get tries again, while the finally block
              // still exits both scopes in reverse order.
              byte $is = $ss.enterScope($__mScopeHandle);
              Object memento = scopeAwareInjector.enterScope();
              try {
                instance = PhotoGalleryLauncherHelper.getInstance(nonScopeAwareInjector);
                scopedInjector = null;
              } finally {
                scopeAwareInjector.exitScope(memento);
                $ss.exit($is);
              }
            }
          }
        }
      return instance;
    }
}
