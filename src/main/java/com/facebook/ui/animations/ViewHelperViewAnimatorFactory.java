/*
 * Hands out one ViewHelperViewAnimator per View, cached in a static weak-keyed map. Repeated calls
 * for a view return the same animator, with its listener and running count. The factory itself is
 * a singleton built lazily by getInstance inside the singleton scope. getLazyInstance wraps
 * creation in a provider that defers it until get() is called.
 */
package com.facebook.ui.animations;

import android.view.View;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.WeakHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ViewHelperViewAnimatorFactory implements ViewAnimatorFactory {

  private static volatile ViewHelperViewAnimatorFactory instance;
  /**
   * Static, so the cache is shared by every factory instance. Keys are held weakly, and the
   * initial capacity is zero.
   */
  private static final WeakHashMap<View, ViewAnimator> viewAnimators = new WeakHashMap<View, ViewAnimator>(0);

  @Inject
  public ViewHelperViewAnimatorFactory() {}

  @Override
  public ViewAnimator getViewAnimator(View view) {
    // On a miss this creates and stores a new animator, so the second call for the same view
    // returns the first call's animator.
    ViewAnimator viewAnimator = viewAnimators.get(view);
    if (viewAnimator == null) {
      viewAnimator = new ViewHelperViewAnimator(view);
      viewAnimators.put(view, viewAnimator);
    }
    return viewAnimator;
  }

  private static ViewHelperViewAnimatorFactory createInstance() {
    return new ViewHelperViewAnimatorFactory();
  }

  /**
   * Double-checked creation. With a null injector and no instance it returns null, which the lazy
   * provider uses to probe for an existing singleton.
   */
  public static ViewHelperViewAnimatorFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ViewHelperViewAnimatorFactory.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSetType = scopeSet.push();
          try {
            InjectorThreadStack singletonScopeStack = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(singletonScopeStack);
            }
          } finally {
            scopeSet.restore(scopeSetType);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Constructs only the provider. The factory is looked up or created when the provider's get()
   * runs.
   */
  public static Lazy<ViewHelperViewAnimatorFactory> getLazyInstance(InjectorLike injector) {
    return new Provider_ViewHelperViewAnimatorFactory__com_facebook_ui_animations_ViewHelperViewAnimatorFactory__INJECTED_BY_TemplateInjector(injector);
  }
}
