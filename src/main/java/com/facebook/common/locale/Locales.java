/*
 * Reads the display locale from an Android Context's resource configuration, falling back to the
 * JVM default. One process-wide instance is created on the first getInstance call, inside the
 * injector's singleton scope, using the application injector's Context.
 */
package com.facebook.common.locale;

import android.content.Context;
import android.content.res.Configuration;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The locale that the app shows its text in: the one in the application's resource
 * configuration, else the JVM default.
 */
@Singleton
public class Locales {
  private static volatile Locales instance;
  private final Context context;

  @Inject
  public Locales(Context context) {
    this.context = context;
  }

  /**
   * Uses double-checked locking; when no instance exists yet and the injector is null, it returns
   * null.
   */
  public static Locales getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (Locales.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The entered scope is restored in finally even if creation throws, after the singleton
          // scope is exited, the reverse of the order they were entered.
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Built from the application injector rather than the caller's, so the singleton
              // never takes a Context bound in a narrower scope.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  private static Locales createInstance(InjectorLike injector) {
    return new Locales(injector.getInstance(Context.class));
  }

  public Locale getLocale() {
    // Read on every call rather than cached, so a change of locale in the configuration shows up
    // at once.
    Configuration configuration = context.getResources().getConfiguration();
    // Both a missing configuration and a null configuration.locale fall back to
    // Locale.getDefault().
    Locale locale = configuration != null ? configuration.locale : null;
    return locale != null ? locale : Locale.getDefault();
  }
}
