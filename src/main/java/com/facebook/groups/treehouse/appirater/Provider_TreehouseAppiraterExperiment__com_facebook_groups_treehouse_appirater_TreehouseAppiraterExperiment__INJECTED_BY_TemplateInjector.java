/*
 * Lazily supplies the single TreehouseAppiraterExperiment. It first asks for an already built
 * instance and builds one through the injector only when none exists yet. When the injector has a
 * scope-aware injector, creation runs inside that scope, which is always exited afterwards.
 */
package com.facebook.groups.treehouse.appirater;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TreehouseAppiraterExperiment__com_facebook_groups_treehouse_appirater_TreehouseAppiraterExperiment__INJECTED_BY_TemplateInjector implements Lazy<TreehouseAppiraterExperiment>, Provider<TreehouseAppiraterExperiment> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final TreehouseAppiraterExperiment get() {
    return resolveExperiment();
  }

  Provider_TreehouseAppiraterExperiment__com_facebook_groups_treehouse_appirater_TreehouseAppiraterExperiment__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    // Captured once here; when it is null, resolveExperiment creates the experiment without
    // entering any scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private TreehouseAppiraterExperiment resolveExperiment() {
    // A null injector makes getInstance return the existing singleton, or null, without creating
    // one, so this is a cheap check before any scope work.
    TreehouseAppiraterExperiment treehouseAppiraterExperiment = TreehouseAppiraterExperiment.getInstance(null);
    if (treehouseAppiraterExperiment == null) {
      ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
      if (this.scopeAwareInjector != null) {
        Object scopeState = this.scopeAwareInjector.enterScope();
        try {
          treehouseAppiraterExperiment = TreehouseAppiraterExperiment.getInstance(scopeUnawareInjector);
        } finally {
          // Exited in finally so that a failing creation still leaves the scope.
          this.scopeAwareInjector.exitScope(scopeState);
        }
      } else {
        treehouseAppiraterExperiment = TreehouseAppiraterExperiment.getInstance(scopeUnawareInjector);
      }
    }
    return treehouseAppiraterExperiment;
  }
}
