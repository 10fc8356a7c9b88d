/*
 * Delays building ErrorMessageGenerator until the first get(), then returns the same instance on
 * later calls. The constructor captures the scope-aware injector and the scope key that were
 * current at creation. getInstance re-enters that scope while building, using double-checked
 * locking on the volatile scopeAwareInjector field.
 */
package com.facebook.ui.errordialog;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_ErrorMessageGenerator__com_facebook_ui_errordialog_ErrorMessageGenerator__INJECTED_BY_TemplateInjector implements Lazy {

  private final InjectorLike injector;
  @Nullable
  private volatile ScopeAwareInjector scopeAwareInjector;
  private final byte scopeKey;
  /**
   * This is written before scopeAwareInjector is set to null. The volatile write therefore
   * publishes it to threads that later see the null.
   */
  private ErrorMessageGenerator instance;

  @Override
  public final Object get() {
    return getInstance();
  }

  public Lazy_ErrorMessageGenerator__com_facebook_ui_errordialog_ErrorMessageGenerator__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    scopeKey = ScopeSet.get().getScope();
  }

  private ErrorMessageGenerator getInstance() {
    if (scopeAwareInjector != null) {
      synchronized (this) {
        if (scopeAwareInjector != null) {
          ScopeUnawareInjector unscoped = injector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector sai = scopeAwareInjector;
          ScopeSet ss = ScopeSet.get();
          // The saved scope is restored in finally even if construction throws. In that case
          // scopeAwareInjector stays set and the next get() tries again.
          byte oldScope = ss.enterScope(scopeKey);
          Object savedScopeState = sai.enterScope();
          try {
            instance = ErrorMessageGenerator.getInstance(unscoped);
            scopeAwareInjector = null;
          } finally {
            sai.exitScope(savedScopeState);
            ss.restoreScope(oldScope);
          }
        }
      }
    }
    return instance;
  }

}
