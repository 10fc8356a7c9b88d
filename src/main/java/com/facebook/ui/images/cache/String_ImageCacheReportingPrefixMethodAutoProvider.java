/*
 * Provides the reporting prefix string from ImageCacheModule.provideImageCacheReportingPrefix,
 * which takes no arguments. get() asks the module on every call. getReportingPrefix stores the
 * first result process-wide under double-checked locking within a singleton scope. The injector
 * there only gates creation and sets up the scope.
 */
package com.facebook.ui.images.cache;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class String_ImageCacheReportingPrefixMethodAutoProvider extends AbstractProvider<String> {
  /**
   * Volatile so the first published prefix is visible to threads taking the unlocked fast path.
   */
  private static volatile String instance;

  @Override
  public final String get() {
    return String_ImageCacheReportingPrefixMethodAutoProvider.createReportingPrefix();
  }

  private static String createReportingPrefix() {
    return ImageCacheModule.provideImageCacheReportingPrefix();
  }

  private static String loadReportingPrefix() {
    return ImageCacheModule.provideImageCacheReportingPrefix();
  }

  public static String getReportingPrefix(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (String_ImageCacheReportingPrefixMethodAutoProvider.class) {
        // With no injector and no stored prefix, the method returns null instead of calling the
        // module.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // Restored in the outer finally, so the caller's scope state survives a failure in the
          // module call.
          byte currentScopeState = scopeSet.saveScope();
          try {
            SingletonScope scope = injector.getInstance(
                SingletonScope.class);
            InjectorThreadStack stack = scope.enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = String_ImageCacheReportingPrefixMethodAutoProvider.loadReportingPrefix();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(currentScopeState);
          }
        }
      }
    }
    // Once stored, the same string is returned to every caller without locking.
    return instance;
  }
}
