/*
 * Keeps one shared binder-to-view map: bind overwrites, unbind removes only a matching entry, and
 * getView wraps the lookup in an Optional. The one instance is made lazily under a lock, inside
 * the singleton scope.
 */
package com.facebook.feed.rows.core;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Which view each binder is bound to right now, so events for a binder reach its current view.
 * Feed unit adapters record a binding when they bind a row and drop it when they unbind it.
 * Binders are compared by identity. Used on the UI thread only.
 */
@Singleton
public class ViewBindingsMap {
  private static volatile ViewBindingsMap instance;

  /**
   * Identity keys, so two binders that are equal by equals still get separate entries.
   */
  private final Map<Binder<?>, View> views = new IdentityHashMap<Binder<?>, View>();

  @Inject
  public ViewBindingsMap() {
  }

  public static ViewBindingsMap getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ViewBindingsMap.class) {
        // With no injector and no instance yet, none is made and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ViewBindingsMap();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return instance;
  }

  public final <V extends View> void bind(Binder<V> binder, V view) {
    // A binder bound to a second view replaces its first entry, so it maps to at most one view.
    views.put(binder, view);
  }

  /** Drops the binding only if the binder is still bound to this view. */
  public final <V extends View> void unbind(Binder<V> binder, V view) {
    // Reference comparison: a late unbind for a view the binder already left keeps its newer
    // binding; bound to A, then B, unbind(A) leaves B.
    if (views.get(binder) == view) {
      views.remove(binder);
    }
  }

  /** The view the binder is bound to now, absent while it is bound to none. */
  @SuppressWarnings("unchecked")
  public final <V extends View> Optional<V> getView(Binder<V> binder) {
    return Optional.fromNullable((V) views.get(binder));
  }
}
