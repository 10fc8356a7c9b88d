/*
 * Builds action strings scoped to this app's package, and keeps one shared factory created lazily
 * from an injector.
 */
package com.facebook.content;

import android.content.Context;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes intent actions that only this app uses, by prefixing the name with the app's package.
 */
@Singleton
public class FacebookOnlyIntentActionFactory {
  private static volatile FacebookOnlyIntentActionFactory instance;
  private final String packageName;

  @Inject
  public FacebookOnlyIntentActionFactory(Context context) {
    this.packageName = context.getPackageName();
  }

  /**
   * Joins package and name with a dot, so package p.q and name X give p.q.X.
   */
  public final String getAction(String name) {
    return this.packageName + "." + name;
  }

  /**
   * Double-checked locking on a volatile field; with a null injector and no instance yet it
   * returns null and leaves creation to a later call.
   */
  public static FacebookOnlyIntentActionFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FacebookOnlyIntentActionFactory.class) {
        if (instance == null && injector != null) {
          instance = new FacebookOnlyIntentActionFactory(injector.getApplicationInjector().getInstance(Context.class));
        }
      }
    }
    return instance;
  }
}
