/*
 * Maps feed unit classes to the HScrollChainingViewController that lays out their horizontal
 * scrolling items, with one manager per Android context. The constructor hands itself to each
 * injected controller, and each controller's register call puts its feed unit class into the
 * controllers map; getController later looks a class up there. getInstance supplies the manager,
 * creating it on the first request for a context and keeping it in that context's property bag.
 */
package com.facebook.feed.ui.chaining;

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

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ContextScoped
public class HScrollChainingViewControllerManager {
  private static HScrollChainingViewControllerManager instance;
  private static volatile Object scopeKey;

  /**
   * Keyed by exact class, so a HashMap lookup won't find a controller registered for a superclass
   * or interface. When two controllers register the same class, the one registered later in the
   * set's iteration order replaces the earlier one.
   */
  private final Map<Class, HScrollChainingViewController> controllers = Maps.newHashMap();

  private static HScrollChainingViewControllerManager createInstance() {
    return new HScrollChainingViewControllerManager(
        STATICDI_MULTIBIND_PROVIDER$HScrollChainingViewController.getSet());
  }

  @Inject
  public HScrollChainingViewControllerManager(Set<HScrollChainingViewController> controllers) {
    Iterator<HScrollChainingViewController> controllersIter = controllers.iterator();
    while (controllersIter.hasNext()) {
      HScrollChainingViewController controller = controllersIter.next();
      // Each controller calls back into register below with its own getFeedUnitClass(), so the map
      // is filled before the constructor returns.
      controller.register(this);
    }
  }

  public final void register(
      Class<? extends ScrollableItemListFeedUnit> feedUnitClass,
      HScrollChainingViewController controller) {
    controllers.put(feedUnitClass, controller);
  }

  /**
   * Returns the instance kept in the current context's property bag, or the shared one when the
   * context has no property bag.
   */
  public static HScrollChainingViewControllerManager getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (HScrollChainingViewControllerManager.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    HScrollChainingViewControllerManager manager;
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // Locking on scopeKey keeps two threads from both finding no manager and each creating one.
      synchronized (scopeKey) {
        if (bag != null) {
          manager = (HScrollChainingViewControllerManager) bag.getProperty(scopeKey);
        } else {
          manager = instance;
        }
        if (manager == null) {
          manager = createInstance();
          if (bag != null) {
            bag.setProperty(scopeKey, manager);
          } else {
            instance = manager;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScope);
    }
    return manager;
  }

  public final HScrollChainingViewController getController(Class feedUnitClass) {
    // Throws IllegalArgumentException for a class that isn't a ScrollableItemListFeedUnit; a valid
    // class with no registered controller gives null.
    Preconditions.checkArgument(
      ScrollableItemListFeedUnit.class.isAssignableFrom(feedUnitClass),
      "HScrollChainingView can only be bound to FeedUnits which implement the " +
        "ScrollableItemListFeedUnit interface.");
    return controllers.get(feedUnitClass);
  }
}
