/*
 * Maps each ItemListFeedUnit class to the controller that renders it; the constructor hands itself
 * to every injected controller so they can add entries through registerController. getInstance
 * keeps one manager per context property bag, built from the multibound controller set on first
 * request, with a single static instance for contexts lacking a bag. getController is a plain
 * exact-class lookup, returning null for any class without a registration.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.graphql.model.ItemListFeedUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The class to register and locate controllers.
 */
@ContextScoped
public class ItemListFeedUnitControllerManager {
  /**
   * Created once under double-checked locking; serves as the property-bag key and as the lock for
   * creation, and volatile lets the unsynchronized null check see the published object.
   */
  private static volatile Object instanceKey;
  /**
   * Used only when the caller's context has no property bag.
   */
  private static ItemListFeedUnitControllerManager instance;
  
  /**
   * Keyed by exact runtime class; registering the same class again replaces the earlier
   * controller.
   */
  private final Map<Class, ItemListFeedUnitController> controllers;
  
  private static ItemListFeedUnitControllerManager createInstance() {
    return new ItemListFeedUnitControllerManager(STATICDI_MULTIBIND_PROVIDER$ItemListFeedUnitController.getSet());
  }

  @Inject
  public ItemListFeedUnitControllerManager(Set<ItemListFeedUnitController> allControllers) {
    // Must exist before the loop so registerController calls made during register can store
    // entries.
    controllers = Maps.newHashMap();
    for (ItemListFeedUnitController controller : allControllers) {
      controller.register(this);
    }
  }
  
  public final void registerController(
      Class<? extends ItemListFeedUnit> feedUnitType,
      ItemListFeedUnitController controller) {
    controllers.put(feedUnitType, controller);
  }
  
  public static ItemListFeedUnitControllerManager getInstance(InjectorLike injector) {
    if (instanceKey == null) {
      synchronized (ItemListFeedUnitControllerManager.class) {
        if (instanceKey == null) {
          instanceKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.getInstance();
    // The context scope is entered for provisioning and restored in the finally block even if
    // provisioning throws.
    final byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // Context-scoped provisioning needs a context on the injector thread stack; without one it
      // fails rather than sharing an instance across contexts.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag callerContext = ContextScope.getPropertyBag(context);
      // Holding the shared key makes check-then-create atomic, so concurrent callers in one
      // context receive the same manager.
      synchronized (instanceKey) {
        ItemListFeedUnitControllerManager result = ItemListFeedUnitControllerManager.instance;
        // With a bag present, the static instance is ignored and only the bag's stored entry is
        // reused.
        if (callerContext != null) {
          result = (ItemListFeedUnitControllerManager) callerContext.getProperty(instanceKey);
        }
        // E.g. first call in a new context: no stored entry, so a manager is built and saved in
        // the bag, and later calls in that context return it.
        if (result == null) {
          result = createInstance();
          if (callerContext != null) {
            callerContext.setProperty(instanceKey, result);
          } else {
            ItemListFeedUnitControllerManager.instance = result;
          }
        }
        return result;
      }
    } finally {
      scopeSet.exit(previousScope);
    }
  }
  
  public final ItemListFeedUnitController getController(Class feedUnitType) {
    // Unlike the horizontal-scroll manager, any class is accepted; unknown classes simply return
    // null.
    return controllers.get(feedUnitType);
  }
}
