/*
 * Supplies ListItemRowController through both the Provider and Lazy interfaces without building
 * anything itself: each get() goes to ListItemRowController.getInstance.
 */
package com.facebook.feed.ui.controllers;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * This class provides access to "ListItemRowController" via
 * its "Provider<ListItemRowController>" interface.
 */
public class Provider_ListItemRowController__com_facebook_feed_ui_controllers_ListItemRowController__INJECTED_BY_TemplateInjector implements Lazy<ListItemRowController>, Provider<ListItemRowController> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ListItemRowController get() {
    return createController();
  }

  Provider_ListItemRowController__com_facebook_feed_ui_controllers_ListItemRowController__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
    injector = injectorLike;
    // Read once at construction and may be null; that decides below whether the scope is saved and
    // restored around the lookup.
    scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
  }

  private ListItemRowController createController() {
    // A first lookup with a null injector; the scope-unaware injector is used only when this
    // yields null.
    ListItemRowController controller = ListItemRowController.getInstance(null);
    if (controller == null) {
      ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        // The current scope is saved before the lookup and restored in finally, so scope changes
        // made while obtaining the controller are undone even when it throws.
        Object previousScopeContext = scopeAwareInjector.saveScope();
        try {
          controller = ListItemRowController.getInstance(unscopedInjector);
        } finally {
          scopeAwareInjector.restoreScope(previousScopeContext);
        }
      } else {
        controller = ListItemRowController.getInstance(unscopedInjector);
      }
    }

    return controller;
  }
}
