/*
 * Keeps one shared instance of this handler, created lazily. The injector can build it through the
 * public no-argument constructor, or getInstance can build it once under the injector's singleton
 * scope. The handler has no fields or state.
 */
package com.facebook.cdn.handler;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CdnHttpRequestHandler {

  @Inject
  public CdnHttpRequestHandler() {}
  
  private static volatile CdnHttpRequestHandler INSTANCE;
  
  public static CdnHttpRequestHandler getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking. The volatile field lets this unsynchronized check see only a fully
    // built instance. The second check inside the lock stops two threads that both saw null from
    // each creating one.
    if (INSTANCE == null) {
      synchronized (CdnHttpRequestHandler.class) {
        if (INSTANCE == null) {
          // If the injector is null and no instance exists yet, nothing is built and null is
          // returned.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte flags = scopeSet.saveFlags();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getScopedInjector();
                INSTANCE = newInstance();
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restoreFlags(flags);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  private static CdnHttpRequestHandler newInstance() {
    return new CdnHttpRequestHandler();
  }
}
