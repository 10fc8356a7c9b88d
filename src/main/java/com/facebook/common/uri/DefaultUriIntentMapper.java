/*
 * Turns a URI string into an Intent by asking a set of UriIntentBuilder objects in turn and taking
 * the first non-null answer. The set comes from a Provider that is queried on every lookup, so
 * each call sees whatever set the provider returns at that moment. The shared mapper is built
 * lazily by getInstance, which passes in a multibind provider over the injector.
 */
package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class DefaultUriIntentMapper implements UriIntentMapper {
  private final Provider<Set<UriIntentBuilder>> intentBuilders;

  @Inject
  public DefaultUriIntentMapper(Provider<Set<UriIntentBuilder>> intentBuilders) {
    this.intentBuilders = intentBuilders;
  }

  @Override
  public final Intent getIntentForUri(Context context, String uri) {
    // Builders are asked in the set's iteration order, so when two builders accept the same URI
    // the earlier one wins; an empty set yields null.
    for (UriIntentBuilder intentBuilder : intentBuilders.get()) {
      Intent intent = intentBuilder.buildIntent(context, uri);
      if (intent != null) {
        return intent;
      }
    }
    // Null means no builder recognised the URI, and callers must check for it.
    return null;
  }

  private static volatile DefaultUriIntentMapper instance = null;

  public static DefaultUriIntentMapper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultUriIntentMapper.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope, which is always left again.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }

    return instance;
  }

  private static DefaultUriIntentMapper createInstance(InjectorLike injector) {
    return new DefaultUriIntentMapper(STATICDI_MULTIBIND_PROVIDER$UriIntentBuilder.create(injector));
  }

  /**
   * Returns a lazy handle bound to the injector instead of building the mapper now.
   */
  public static Lazy<DefaultUriIntentMapper> getLazy(InjectorLike injector) {
    return new Provider_DefaultUriIntentMapper__com_facebook_common_uri_DefaultUriIntentMapper__INJECTED_BY_TemplateInjector(injector);
  }

}
