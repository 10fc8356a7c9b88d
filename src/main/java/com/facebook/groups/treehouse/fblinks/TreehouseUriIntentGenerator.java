/*
 * Turns a URI string into an Intent aimed at the ComponentName that the
 * FragmentChromeActivity-qualified provider returns, with the parsed URI as its data. A single
 * instance is created lazily through getInstance and shared through a static volatile field.
 * getLazyInstance defers even that lookup until first use.
 */
package com.facebook.groups.treehouse.fblinks;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.intent.ufiservices.UriIntentGenerator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class TreehouseUriIntentGenerator implements UriIntentGenerator {

  /**
   * The provider is queried for each intent, so the target component is resolved when the intent
   * is built.
   */
  private final Provider<ComponentName> componentNameProvider;

  @Inject
  public TreehouseUriIntentGenerator(
      @FragmentChromeActivity Provider<ComponentName> componentNameProvider) {
    this.componentNameProvider = componentNameProvider;
  }


  @Override
  public Intent createIntentForUri(String uri) {
    // No action is set, so the component alone decides which activity receives the URI.
    return new Intent()
        .setComponent(componentNameProvider.get())
        .setData(Uri.parse(uri));
  }

  public static Lazy<TreehouseUriIntentGenerator> getLazyInstance(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<TreehouseUriIntentGenerator>() {
      @Override
      public TreehouseUriIntentGenerator get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  private static TreehouseUriIntentGenerator create(InjectorLike injector) {
    return new TreehouseUriIntentGenerator(
        injector.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
  }

  private static volatile TreehouseUriIntentGenerator sInstance = null;

  /**
   * Double-checked locking: the volatile read skips the lock once the instance exists. A null
   * injector before creation returns null. Creation runs inside the singleton scope with a
   * scope-aware injector, and the finally blocks restore scope state even if create throws,
   * leaving sInstance null so the next call tries again.
   */
  public static TreehouseUriIntentGenerator getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (TreehouseUriIntentGenerator.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeOldState = scopeSet.enter();
          try {
            final InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike scopeAwareInjector = injector.getScopeAwareInjector();
              sInstance = create(scopeAwareInjector);
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(scopeOldState);
          }
        }
      }
    }
    return sInstance;
  }

}
