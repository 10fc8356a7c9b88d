/*
 * Keeps the controllers by interstitial id and fills the map lazily: a lookup by class asks the
 * application injector for the controller and files it under the id the controller reports. All
 * getController variants and register share the map under the instance lock. The single manager is
 * made once, inside the singleton scope, with a tracker built from the application's preferences
 * and clock.
 */
package com.facebook.interstitial.manager;

import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The registry of interstitial controllers, by interstitial id. A controller enters it when it is
 * first asked for by its class; from then on it is found by its id alone.
 */
@Singleton
public class InterstitialManager {
  /**
   * volatile for the double-checked creation in getInstance.
   */
  private static volatile InterstitialManager sInstance;

  private final InjectorLike injector;
  private final InterstitialTracker tracker;
  /**
   * A plain HashMap: every method that reaches it is synchronized or, like register, is called
   * only from one that is.
   */
  private final Map<String, InterstitialController> controllersById =
      new HashMap<String, InterstitialController>();

  InterstitialManager(InjectorLike injector, InterstitialTracker tracker) {
    this.injector = injector;
    this.tracker = tracker;
  }

  public static InterstitialManager getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (InterstitialManager.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte previousState = scopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The manager keeps the application injector, so controllers registered later come
              // from it whatever injector the caller had.
              InjectorLike application = injector.getApplicationInjector();
              sInstance = new InterstitialManager(application, new InterstitialTracker(
                  FbSharedPreferencesImpl.getInstance(application),
                  SystemClockMethodAutoProvider.getInstance(application)));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restoreState(previousState);
          }
        }
      }
    }
    return sInstance;
  }

  public static InterstitialManager fromInjector(InjectorLike injector) {
    return getInstance(injector);
  }

  public final InterstitialTracker getTracker() {
    return tracker;
  }

  /** The controller registered under the id; it must have been asked for by its class before. */
  public final synchronized InterstitialController getController(String interstitialId) {
    // With nothing under the id, checkNotNull throws NullPointerException with the id in its
    // message.
    return Preconditions.checkNotNull(controllersById.get(interstitialId),
        "No interstitial controller registered for id %s", interstitialId);
  }

  /** The controller of the class for the id, made and registered on first use. */
  public final synchronized <T extends InterstitialController> T getController(
      String interstitialId, Class<T> controllerClass) {
    InterstitialController controller = controllersById.get(interstitialId);
    if (controller == null) {
      // register files the controller under the id it reports; if that differs from the one asked
      // for, the check below throws, but the controller stays registered.
      controller = register(controllerClass);
    }
    Preconditions.checkArgument(interstitialId.equals(controller.getInterstitialId()),
        "%s is not the controller of interstitial %s", controllerClass, interstitialId);
    // Throws ClassCastException if an earlier lookup left a controller of another class under this
    // id.
    return controllerClass.cast(controller);
  }

  /** The controller of the class if the trigger is one of its triggers, else null. */
  @Nullable
  public final synchronized <T extends InterstitialController> T getController(
      InterstitialTrigger trigger, Class<T> controllerClass) {
    // Only the first controller that is an instance of the class, subclasses included, is
    // considered; if its triggers miss, null comes back and nothing new is created.
    for (InterstitialController controller : controllersById.values()) {
      if (controllerClass.isInstance(controller)) {
        return controller.getTriggers().contains(trigger) ? controllerClass.cast(controller) : null;
      }
    }
    // When none is registered yet, one is made and kept even if the trigger then doesn't match, so
    // the next call finds it.
    T controller = register(controllerClass);
    return controller.getTriggers().contains(trigger) ? controller : null;
  }

  private <T extends InterstitialController> T register(Class<T> controllerClass) {
    // put replaces any earlier controller under the same id.
    T controller = injector.getInstance(controllerClass);
    controllersById.put(controller.getInterstitialId(), controller);
    return controller;
  }
}
