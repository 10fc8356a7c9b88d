/*
 * A singleton that holds a provider of controller builders and makes binders from row callbacks.
 * Each binder builds its own controller in attachContext from the callbacks' fetch request and
 * keeps it in a field. It passes that controller to onControllerChanged on bind and passes null on
 * unbind. attachContext has to run before bind; otherwise bind passes a null controller.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.widget.images.DrawableFetchRequest;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Makes binders that show a row's image through a drawable hierarchy controller: the controller is
 * built from the row's fetch request when the binder is attached, handed to the view on bind and
 * taken back on unbind.
 */
@Singleton
public class DrawableHierarchyBinderFactory {
  /**
   * Set once by getInstance while holding the class lock; volatile so the first check, made
   * without the lock, sees a fully built instance.
   */
  private static volatile DrawableHierarchyBinderFactory INSTANCE;

  private final Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;

  @Inject
  public DrawableHierarchyBinderFactory(
      Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider) {
    this.controllerBuilderProvider = controllerBuilderProvider;
  }

  /**
   * Creates the instance lazily with a double check, on the first call that passes a non-null
   * injector. Creation runs in singleton scope, and both finally blocks restore the earlier scope
   * state even if creation throws. A call with a null injector before the instance exists returns
   * null.
   */
  public static DrawableHierarchyBinderFactory getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (DrawableHierarchyBinderFactory.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScope = scopeSet.enterSingleton();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Built from the application injector rather than from the injector passed in.
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(oldScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static DrawableHierarchyBinderFactory createInstance(InjectorLike injector) {
    return new DrawableHierarchyBinderFactory(
        DrawableHierarchyControllerBuilder.getProvider(injector));
  }

  public final <V extends View> Binder<V> createBinder(
      final AnalyticsTagContext analyticsTagContext,
      final DrawableHierarchyBinderFactory$Callbacks callbacks) {
    return new BaseBinder<V>() {
      // One controller per binder, shared by every view this binder binds; it stays null when the
      // row has no fetch request.
      @Nullable private DrawableHierarchyController controller;

      @Override
      public void attachContext(BinderContext binderContext) {
        DrawableFetchRequest request = callbacks.getFetchRequest();
        // Rebuilt on each attachContext from the current fetch request; with no request, bind
        // later hands the view null.
        controller = request == null
            ? null
            : controllerBuilderProvider.get()
                .setAnalyticsTagContext(analyticsTagContext)
                .setImageParams(request.getImageParams())
                .setPlaceholder(request.getPlaceholder())
                .build();
      }

      @Override
      public void bind(V view) {
        callbacks.onControllerChanged(view, controller);
      }

      @Override
      public void unbind(V view) {
        // Null tells the row to detach the controller before the view is reused for another row.
        callbacks.onControllerChanged(view, null);
      }
    };
  }
}
