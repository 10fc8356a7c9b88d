/*
 * Forwards launcher badge counts to an underlying badges controller, but only in the Groups
 * product; other products get an immediate NO. The last count confirmed by a successful set is
 * cached in badgeCount, so repeating that count returns YES at once without another call.
 * getInstance builds one process-wide instance under singleton scope from the application
 * injector. Clearing user data resets the badge to zero.
 */
package com.facebook.groups.treehouse.badge;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.util.TriState;
import com.facebook.config.application.Product;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.launcherbadges.LauncherBadgesController;
import com.facebook.launcherbadges.LauncherBadgesManager;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsLauncherBadgesController implements IHaveUserData, LauncherBadgesController {

  private static volatile GroupsLauncherBadgesController INSTANCE;

  final String logTag = GroupsLauncherBadgesController.class.getName();
  private final LauncherBadgesController badgesController;
  private final Product product;
  @SuppressWarnings("UnusedDeclaration")
  private final int pendingCount = -1;
  /**
   * Holds the last count the underlying controller accepted. It starts at -1, so any first count
   * other than -1 is forwarded.
   */
  int badgeCount;

  @Inject
  public GroupsLauncherBadgesController(
      LauncherBadgesController badgesController,
      Product product) {
    this.badgesController = badgesController;
    this.product = product;
    this.badgeCount = -1;
  }

  public static GroupsLauncherBadgesController getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (GroupsLauncherBadgesController.class) {
        if (INSTANCE == null) {
          // Without an injector no instance is built, and null is returned.
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte minScope = scopeSet.enter();
            try {
              InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();

              try {
                INSTANCE = createController(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              scopeSet.exit(minScope);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  private static GroupsLauncherBadgesController createController(InjectorLike injector) {
    return new GroupsLauncherBadgesController(
        LauncherBadgesManager.getInstance(injector),
        ProductMethodAutoProvider.getInstance(injector));
  }

  @Override
  public final ListenableFuture<TriState> setBadgeCount(final int newCount) {
    ListenableFuture<TriState> result;
    if (product == Product.GROUPS) {
      // Example: after a successful set to 3, another setBadgeCount(3) returns YES immediately,
      // while setBadgeCount(5) goes to the underlying controller.
      if (badgeCount == newCount) {
        result = Futures.immediateFuture(TriState.YES);
      } else {
        result = badgesController.setBadgeCount(newCount);
        // The cache is updated only on success. After a failure badgeCount keeps its old value, so
        // the same count is forwarded again on the next call.
        Futures.addCallback(result, new FutureCallback<TriState>() {
          // Copies newCount so the callback stores the count this call requested.
          private final int count = newCount;

          @Override
          public void onSuccess(TriState result) {
            applyCount();
          }

          private void applyCount() {
            badgeCount = count;
          }

          @Override
          public void onFailure(Throwable t) {
            BLog.error(logTag, "Failed to set badge count.", t);
          }
        });
      }
    } else {
      result = Futures.immediateFuture(TriState.NO);
    }
    return result;
  }

  @Override
  public final void clearUserData() {
    // The returned future is ignored. In products other than Groups this does nothing except
    // return NO.
    setBadgeCount(0);
  }
}
