/*
 * Chooses the drawable for the feed like button from a gatekeeper-backed flag and the pressed
 * state. The flag is read once when getInstance builds the shared instance. getIconResId then
 * picks among four drawables.
 */
package com.facebook.feed.util;

import com.facebook.R;
import com.facebook.feed.annotations.IsFeedLikeIconGradientBackgroundEnabled;
import com.facebook.feed.module.Boolean_IsFeedLikeIconGradientBackgroundEnabledGatekeeperAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * This specifies which assets to use for the like button in Feed stories, depending on whether
 * the gradient background is enabled.
 */
@Singleton
public class FeedLikeIconStyle {

  private static volatile FeedLikeIconStyle instance;

  /**
   * Read once from the provider, so gatekeeper changes after construction are not seen by this
   * instance.
   */
  private final boolean gradientBackgroundEnabled;

  private static FeedLikeIconStyle create(InjectorLike injector) {
    return new FeedLikeIconStyle(
        Boolean_IsFeedLikeIconGradientBackgroundEnabledGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  public FeedLikeIconStyle(
      @IsFeedLikeIconGradientBackgroundEnabled Provider<Boolean> isFeedLikeIconGradientBackgroundEnabledProvider) {
    this.gradientBackgroundEnabled = isFeedLikeIconGradientBackgroundEnabledProvider.get();
  }

  public final int getIconResId(boolean isPressed) {
    if (gradientBackgroundEnabled) {
      // Four outcomes: gradient pressed, gradient normal, plain pressed and plain normal.
      return isPressed ? R.drawable.feed_like_icon_grad_back_pressed : R.drawable.feed_like_icon_grad_back;
    } else {
      return isPressed ? R.drawable.feed_like_icon_pressed : R.drawable.feed_like_icon;
    }
  }

  /**
   * Lazy double-checked singleton. A null injector before creation returns null. The scope is
   * exited and restored in finally blocks even if create throws, leaving the field null for a
   * retry.
   */
  public static FeedLikeIconStyle getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedLikeIconStyle.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte previousScopeSet = scopes.save();
          try {
            InjectorThreadStack singletonScope = (injector
                .getInstance(SingletonScope.class)).enterScope();
            try {
              instance = create(injector.getInjector());
            } finally {
              SingletonScope.exitScope(singletonScope);
            }
          } finally {
            scopes.restore(previousScopeSet);
          }
        }
      }
    }

    return instance;
  }
}
