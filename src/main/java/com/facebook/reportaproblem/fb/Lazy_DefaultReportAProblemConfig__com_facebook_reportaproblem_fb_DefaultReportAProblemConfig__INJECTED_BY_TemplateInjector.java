/*
 * Puts off building a DefaultReportAProblemConfig until get is first called. It then calls
 * getInstance inside the scope flags and injector scope that were active when the wrapper was
 * made. The volatile scopeAwareInjector field is also the "not yet resolved" marker: non-null
 * means pending, and it is set to null only after a build succeeds. Double-checked locking keeps
 * the build to one thread and lets later calls skip the lock.
 */
package com.facebook.reportaproblem.fb;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;

import javax.annotation.Nullable;

public class Lazy_DefaultReportAProblemConfig__com_facebook_reportaproblem_fb_DefaultReportAProblemConfig__INJECTED_BY_TemplateInjector implements Lazy<DefaultReportAProblemConfig> {
  private DefaultReportAProblemConfig instance;
  private final InjectorLike injector;
  /**
   * Non-null until resolution succeeds; clearing it lets later calls skip the lock and the scope
   * setup.
   */
  @Nullable private volatile ScopeAwareInjector scopeAwareInjector;
  private final byte scopeFlags;

  public Lazy_DefaultReportAProblemConfig__com_facebook_reportaproblem_fb_DefaultReportAProblemConfig__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    // Scopes are captured here, at construction, so the later build sees the caller's scopes and
    // not those of whichever thread calls get.
    scopeFlags = ScopeSet.get().getScopes();
  }

  // Resolves the instance once, inside the scopes captured at construction.
  private DefaultReportAProblemConfig resolveInstance() {
    ScopeAwareInjector injectorThreadData;
    // Fast path: once resolved, the instance is returned without locking. The volatile write of
    // this field happens after instance is assigned, so a thread that sees null also sees the
    // instance.
    if (scopeAwareInjector != null) {
      synchronized (this) {
        // Checked again under the lock so that, when two threads race, only the first builds the
        // instance.
        if (scopeAwareInjector != null) {
          injector.getInjector().verifyInjectionAllowed();
          // A local copy is needed because the field is nulled inside the try, but the finally
          // block still needs it for exitScope.
          injectorThreadData = scopeAwareInjector;
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.swapScopes(scopeFlags);
          Object previousContext = injectorThreadData.enterScope();
          try {
            instance = DefaultReportAProblemConfig.getInstance();
            // Cleared only after getInstance returns; if it throws, the field stays set and the
            // next get tries again.
            scopeAwareInjector = null;
          } finally {
            injectorThreadData.exitScope(previousContext);
            // Restored in the reverse order of entry, so the thread's scopes are back to what they
            // were even on failure.
            scopeSet.restoreScopes(previousScopes);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final DefaultReportAProblemConfig get() {
    return resolveInstance();
  }
}
