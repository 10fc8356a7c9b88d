/*
 * Maps each ScrollableItemListFeedUnit class to the controller that renders it; the constructor
 * hands itself to every injected controller so they can add entries through registerController.
 * getInstance returns one manager per context property bag, creating it from the multibound
 * controller set on first request, or falls back to a single static instance when the context has
 * no property bag. getController looks up the exact class only, so an unregistered subclass yields
 * null.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Backing class that manages the distinct list of feed unit controllers. Controllers need to register themselves to work with
 * HScrollFeedUnitView.
 */
@ContextScoped
public class HScrollFeedUnitControllerManager {
  /**
   * Created once under double-checked locking and never replaced; it is both the property-bag key
   * and the lock guarding creation, and volatile makes the published object visible to the
   * unsynchronized first check.
   */
  private static volatile Object instanceKey;
  /**
   * Used only for callers whose context has no property bag.
   */
  private static HScrollFeedUnitControllerManager instance;
  
  /**
   * Keyed by the exact runtime class; a second registration for the same class replaces the first.
   */
  private final Map<Class, HScrollFeedUnitController> controllers;
  
  private static HScrollFeedUnitControllerManager createInstance() {
    return new HScrollFeedUnitControllerManager(STATICDI_MULTIBIND_PROVIDER$HScrollFeedUnitController.getSet());
  }

  @Inject
  public HScrollFeedUnitControllerManager(Set<HScrollFeedUnitController> allControllers) {
    // Created before the loop so that registerController calls made from within register have a
    // map to write into.
    controllers = Maps.newHashMap();
    for (HScrollFeedUnitController controller : allControllers) {
      controller.register(this);
    }
  }
  
  public final void registerController(
      Class<? extends ScrollableItemListFeedUnit> feedUnitType,
      HScrollFeedUnitController controller) {
    controllers.put(feedUnitType, controller);
  }
  
  public static HScrollFeedUnitControllerManager getInstance(InjectorLike injector) {
    if (instanceKey == null) {
      synchronized (HScrollFeedUnitControllerManager.class) {
        if (instanceKey == null) {
          instanceKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.getInstance();
    // The context scope is entered for the duration of provisioning and always restored in the finally
    // block, even when provisioning throws.
    final byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag callerContext = ContextScope.getPropertyBag(context);
      // Holding the shared key makes the lookup-then-create atomic, so two threads asking in the
      // same context get one manager.
      synchronized (instanceKey) {
        HScrollFeedUnitControllerManager result = HScrollFeedUnitControllerManager.instance;
        // With a property bag, the static instance is ignored and only the bag's entry counts, so
        // each context gets its own manager.
        if (callerContext != null) {
          result = (HScrollFeedUnitControllerManager) callerContext.getProperty(instanceKey);
        }
        // E.g. first call in a new context: the bag has no entry, a manager is built and stored
        // there, and later calls in that context return it.
        if (result == null) {
          result = createInstance();
          if (callerContext != null) {
            callerContext.setProperty(instanceKey, result);
          } else {
            HScrollFeedUnitControllerManager.instance = result;
          }
        }
        return result;
      }
    } finally {
      scopeSet.exit(previousScope);
    }
  }
  
  public final HScrollFeedUnitController getController(
      Class feedUnitType) {
    // Throws IllegalArgumentException for a class outside the ScrollableItemListFeedUnit
    // hierarchy; a valid but unregistered class returns null, and callers must handle that.
    Preconditions.checkArgument(
        ScrollableItemListFeedUnit.class.isAssignableFrom(feedUnitType),
        "HScrollFeedUnitView can only be bound to FeedUnits which implement the ScrollableItemListFeedUnit interface.");
    return controllers.get(feedUnitType);
  }
}
