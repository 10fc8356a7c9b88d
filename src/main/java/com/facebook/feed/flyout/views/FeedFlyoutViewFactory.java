/*
 * Supplies the comment views used by the flyout, returning FeedFlyoutCommentView in place of the
 * parent factory's comment view. A single factory is kept in a static field and created lazily by
 * getInstance, using double-checked locking inside the injector's singleton scope.
 */
package com.facebook.feed.flyout.views;

import android.content.Context;

import com.facebook.feed.flyout.FeedFlyoutCommentView;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment;
import com.facebook.ufiservices.flyout.views.DefaultFlyoutViewFactory;
import com.facebook.ufiservices.flyout.views.FlyoutCommentView;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;

@Singleton
public class FeedFlyoutViewFactory extends DefaultFlyoutViewFactory {
  /**
   * Marked volatile so that a thread reading a non-null value outside the lock also sees a fully
   * constructed factory.
   */
  private static volatile FeedFlyoutViewFactory instance;

  private static FeedFlyoutViewFactory createInstance() {
    return new FeedFlyoutViewFactory();
  }

  /**
   * The flyout type is ignored. Every request returns a new FeedFlyoutCommentView, which sets its
   * own type to the news feed.
   */
  public final FlyoutCommentView createCommentView(Context context, UFIFlyoutFragment$FlyoutType flyoutType) {
    return new FeedFlyoutCommentView(context);
  }

  @Inject
  public FeedFlyoutViewFactory() {
  }

  public static FeedFlyoutViewFactory getInstance(@Nullable InjectorLike injectorLike) {
    // If no instance exists yet and the injector is null, nothing is created and null is returned.
    // A later call that passes an injector can still create the instance.
    if (instance == null) {
      synchronized (FeedFlyoutViewFactory.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.save();
          // The instance is created inside the singleton scope; both scopes are restored even on failure.
          try {
            InjectorThreadStack injectorThreadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              injectorLike.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return instance;
  }
}
