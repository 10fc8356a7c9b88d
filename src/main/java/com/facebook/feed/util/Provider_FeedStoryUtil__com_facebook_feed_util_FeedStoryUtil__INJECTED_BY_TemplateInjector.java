/*
 * Hands out FeedStoryUtil through both the Lazy and Provider interfaces and caches nothing itself,
 * so each get() goes back to FeedStoryUtil. It first calls FeedStoryUtil.getInstance with no
 * injector. Only if that returns null does it build the instance with the scope-unaware injector.
 * That build runs inside the scope-aware injector's scope when one exists, and otherwise without
 * one.
 */
package com.facebook.feed.util;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_FeedStoryUtil__com_facebook_feed_util_FeedStoryUtil__INJECTED_BY_TemplateInjector implements Lazy<FeedStoryUtil>, Provider<FeedStoryUtil> {
  @Nullable
  private final ScopeAwareInjector  scopeAwareInjector;
  private final InjectorLike  injectorLike ;

  Provider_FeedStoryUtil__com_facebook_feed_util_FeedStoryUtil__INJECTED_BY_TemplateInjector(
    InjectorLike injectorLike) {
    this.injectorLike  = injectorLike;
    // Captured once at construction and may be null, which decides which branch getFeedStoryUtil
    // takes.
    this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
  }

  @Override
  public final FeedStoryUtil get() 
      { return getFeedStoryUtil(); }
  
  private FeedStoryUtil getFeedStoryUtil() {
    FeedStoryUtil instance = FeedStoryUtil.getInstance((InjectorLike)null) ;

    if (instance == null) {
      ScopeUnawareInjector unawareInjector = this.injectorLike.getInjector().getScopeUnawareInjector();
      if (this.scopeAwareInjector != null) {
        // The scope is exited in the finally block, so a throwing getInstance still leaves the
        // scope.
        Object disposable = this.scopeAwareInjector.enterScope();
        try {
          instance = FeedStoryUtil.getInstance(unawareInjector) ;
        } finally {
          this.scopeAwareInjector.exitScope(disposable);
        }
      } else {
        instance = FeedStoryUtil.getInstance(unawareInjector) ;
      }
    }
      
    return instance ;
  }
    
}
