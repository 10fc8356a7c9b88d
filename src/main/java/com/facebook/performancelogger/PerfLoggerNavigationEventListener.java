/*
 * Forwards navigation events to the performance logger by logging the destination tag, and also
 * listens for app state changes through a local broadcast receiver. The single instance is created
 * lazily from the application injector. The receiver is built and registered in the constructor,
 * so creating an instance starts listening immediately.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.NavigationEventListener;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Navigation listener for {@link PerformanceLogger}
 */
@Singleton
public class PerfLoggerNavigationEventListener implements NavigationEventListener {
  /**
   * Package-private rather than private, unlike the other instance fields.
   */
  final PerformanceLogger performanceLogger;
  private final FbBroadcastManager broadcastManager;

  private static volatile PerfLoggerNavigationEventListener instance;

  /**
   * Set up and registered during construction.
   */
  private FbBroadcastManager$SelfRegistrableReceiver receiver;

  private static PerfLoggerNavigationEventListener createInstance(final InjectorLike injectorLike) {
    return new PerfLoggerNavigationEventListener(PerformanceLoggerMethodAutoProvider.getInstance(injectorLike), (FbBroadcastManager)LocalFbBroadcastManager.getInstance(injectorLike));
  }

  /**
   * Destinations that are never logged; filled once in the static initializer before any instance
   * can use it.
   */
  private static ImmutableSet<AnalyticsTag> ignoredTags;

  public static PerfLoggerNavigationEventListener getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PerfLoggerNavigationEventListener.class) {
        if (instance == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector, not the caller's injector, so the
              // singleton does not hold a narrower-scoped object.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(oldScope);
          }
        }
      }
    }
    return instance;}

  @Inject
  public PerfLoggerNavigationEventListener(PerformanceLogger performanceLogger, @LocalBroadcast FbBroadcastManager broadcastManager) {
    super();
    this.performanceLogger = performanceLogger;
    this.broadcastManager = broadcastManager;
    // Registers a handler for AppStateManager.STATE_CHANGED_ACTION whose listener class is given
    // this instance. Each construction registers its own receiver.
    this.receiver = this.broadcastManager.obtainReceiverBuilder().addActionReceiver(AppStateManager.STATE_CHANGED_ACTION, new PerfLoggerNavigationEventListener$1(this)).build();
    this.receiver.register();
  }

  @Override
  public final void onNavigationEvent(final AnalyticsTag from, final AnalyticsTag to) {
    // A null destination, AnalyticsTag.UNKNOWN or an ignored tag such as LOGIN_ACTIVITY is
    // skipped, and the source tag is never used.
    if (to != null && to != AnalyticsTag.UNKNOWN && !PerfLoggerNavigationEventListener.ignoredTags.contains(to)) {
      performanceLogger.logTag(to);
    }
  }

  static {
    // LOGIN_ACTIVITY is the only ignored tag.
    PerfLoggerNavigationEventListener.ignoredTags = ImmutableSet.of(AnalyticsTag.LOGIN_ACTIVITY);
  }
}
