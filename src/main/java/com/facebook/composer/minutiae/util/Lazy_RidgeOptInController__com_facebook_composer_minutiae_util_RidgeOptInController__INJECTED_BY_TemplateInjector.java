/*
 * Defers building a RidgeOptInController until the first get, and returns that same instance on
 * every later get. The constructor records the scope-aware injector and the scope current at that
 * moment. resolve enters that recorded scope around the build. It uses double-checked locking,
 * with the volatile scopedInjector serving as the not-yet-built marker.
 */
package com.facebook.composer.minutiae.util;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_RidgeOptInController__com_facebook_composer_minutiae_util_RidgeOptInController__INJECTED_BY_TemplateInjector
  implements Lazy<RidgeOptInController> {

	/**
	 * Kept after resolution. The scope-aware injector, by contrast, is dropped once the instance
	 * exists.
	 */
	private final InjectorLike injector;
	@Nullable
  private volatile ScopeAwareInjector scopedInjector;
	/**
	 * Scope captured at construction, so resolve builds the instance in the creating scope, not
	 * the caller's.
	 */
	private final byte $__mScopeHandle;
  private RidgeOptInController instance;

  @Override
  public final RidgeOptInController get() {
  	return resolve();
  }

  public Lazy_RidgeOptInController__com_facebook_composer_minutiae_util_RidgeOptInController__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopedInjector = injector.getInjector().getScopeAwareInjector();
    ScopeSet $ss = ScopeSet.getInstance();
    byte $is = $ss.getScope();
    $__mScopeHandle = $is;
  }

    // Creates the instance once, under the scope that was current when this lazy was built.
    private RidgeOptInController resolve() {
        // A non-null scopedInjector means not yet resolved; it is cleared only after a successful
        // build, so a failed build is retried on the next get.
        if (scopedInjector != null) {
          // The second null check under the lock stops two threads that both saw a non-null value
          // from building the instance twice.
          synchronized (this) {
            if (scopedInjector != null) {
              // The instance is built through the scope-unaware injector while the recorded scope
              // is entered explicitly. So the scope comes from this lazy, not from the thread
              // calling get.
              ScopeUnawareInjector nonScopeAwareInjector = injector.getInjector().getScopeUnawareInjector();
              ScopeAwareInjector scopeAwareInjector = scopedInjector;
              ScopeSet $ss = ScopeSet.getInstance();
              byte $is = $ss.enterScope($__mScopeHandle);
              Object memento = scopeAwareInjector.enterScope();
              try {
                instance = RidgeOptInController.getInstance(nonScopeAwareInjector);
                // Set to null only after the instance is assigned; this volatile write publishes
                // the instance to threads that skip the lock.
                scopedInjector = null;
              } finally {
                // Exited in reverse order of entry, even if getInstance throws.
                scopeAwareInjector.exitScope(memento);
                $ss.exit($is);
              }
            }
          }
        }
      // On the fast path, this read follows the volatile read that saw null, which makes the
      // instance assigned before that null write visible.
      return instance;
    }
}
