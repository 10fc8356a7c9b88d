/*
 * Supplies the shared TreehousePopoverAnimationState on demand for
 * TreehousePopoverAnimationState.getLazy. Each get first asks for the existing instance without an
 * injector, which yields null if none exists yet; only then is it created through the
 * scope-unaware injector, inside the scope-aware injector's scope when there is one.
 */
package com.facebook.groups.treehouse.popover;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TreehousePopoverAnimationState__com_facebook_groups_treehouse_popover_TreehousePopoverAnimationState__INJECTED_BY_TemplateInjector
    implements Lazy<TreehousePopoverAnimationState>, Provider<TreehousePopoverAnimationState> {
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike injector;
  
  @Override
  public final TreehousePopoverAnimationState get() {
    return getOrCreateState();
  }
  
  Provider_TreehousePopoverAnimationState__com_facebook_groups_treehouse_popover_TreehousePopoverAnimationState__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // May be null, in which case getOrCreateState creates the state without entering a scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }
  
  private TreehousePopoverAnimationState getOrCreateState() {
    TreehousePopoverAnimationState state = TreehousePopoverAnimationState.getInstance((InjectorLike) null);
    if (state == null) {
      ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object scopeObject = scopeAwareInjector.enterScope();
        try {
          state = TreehousePopoverAnimationState.getInstance(unscopedInjector);
        } finally {
          // The scope is exited in finally so a failed creation does not leave it entered.
          scopeAwareInjector.exitScope(scopeObject);
        }
      } else {
        state = TreehousePopoverAnimationState.getInstance(unscopedInjector);
      }
    }
    return state;
  }
}
