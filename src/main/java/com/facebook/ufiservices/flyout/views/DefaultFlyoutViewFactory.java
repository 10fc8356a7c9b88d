/*
 * Creates each flyout row with a plain constructor and keeps no per-row state, so one shared
 * instance serves every flyout. getInstance builds that instance lazily, inside the injector's
 * singleton scope.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The plain flyout rows; a surface that shows more (e.g. the feed's story attachments) extends it.
 */
@Singleton
public class DefaultFlyoutViewFactory implements FlyoutViewFactory {
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built instance from any
   * thread.
   */
  private static volatile DefaultFlyoutViewFactory instance;

  @Inject
  public DefaultFlyoutViewFactory() {
  }

  @Override
  public FlyoutCommentView createCommentView(Context context, UFIFlyoutFragment$FlyoutType flyoutType) {
    // Only the comment row receives the flyout type; the header and liker rows ignore it.
    return new FlyoutCommentView(context, flyoutType);
  }

  @Override
  public FlyoutHeaderView createHeaderView(Context context, UFIFlyoutFragment$FlyoutType flyoutType) {
    return new FlyoutHeaderView(context);
  }

  @Override
  public FlyoutLikerView createLikerView(Context context, UFIFlyoutFragment$FlyoutType flyoutType) {
    return new FlyoutLikerView(context);
  }

  /**
   * Returns the shared instance and creates it on the first call; while none exists and the
   * injector is null, it returns null.
   */
  public static DefaultFlyoutViewFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultFlyoutViewFactory.class) {
        // Checked again under the class lock so that two racing callers create only one instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before entering the singleton scope and restored in finally,
          // so a failing constructor leaves the thread's scopes as they were.
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new DefaultFlyoutViewFactory();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
