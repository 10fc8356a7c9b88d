/*
 * Gives each Android context one shared instance that holds the injected set of EventsProcessors
 * and calls subscribe on each of them. getInstance stores that instance in the context's property
 * bag under a lazily made key object. When the bag is null, it falls back to one static instance.
 * It throws ProvisioningException when the injector's thread stack has no current context. The
 * byte scope it enters is always exited in the finally block, including on that exception.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.EventsProcessor;
import com.facebook.feed.rows.STATICDI_MULTIBIND_PROVIDER$EventsProcessor;
import com.facebook.feed.ui.FeedLifecycleSubscribers;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import java.util.Set;

import javax.inject.Inject;

/**
 * Subscribes our EventsProcessors
 */
@ContextScoped
public class TreehouseFeedLifecycleSubscribers implements FeedLifecycleSubscribers {

  // Instance used when no context property bag is available
  private static TreehouseFeedLifecycleSubscribers unscopedInstance;
  // Key under which the instance is stored in the context property bag
  private static volatile Object instanceKey;

  private final Set<EventsProcessor> eventsProcessors;

  @Inject
  public TreehouseFeedLifecycleSubscribers(Set<EventsProcessor> eventsProcessors) {
    this.eventsProcessors = eventsProcessors;
  }

  @Override
  public final void subscribe() {
    // Processors subscribe in the iteration order of the injected set.
    for (EventsProcessor eventsProcessor : eventsProcessors) {
      eventsProcessor.subscribe();
    }
  }

  public static TreehouseFeedLifecycleSubscribers getInstance(InjectorLike injector) {
    // Double-checked creation of the key; volatile makes the new key visible to other threads, and
    // the key also serves as the lock below.
    if (instanceKey == null) {
      synchronized (TreehouseFeedLifecycleSubscribers.class) {
        if (instanceKey == null) {
          instanceKey = new Object();
        }
      }
    }
    ScopeSet scopes = ScopeSet.get();
    // The token returned here is handed back to exitScope, restoring the previous scope state.
    byte scopeToken = scopes.enterScope((byte) 8);
    TreehouseFeedLifecycleSubscribers subscribers;
    try {
      Context scopeAwareContext = injector.getApplicationInjector().getInjectorThreadStack().getContext();
      if (scopeAwareContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag scope = ContextScope.getPropertyBag(scopeAwareContext);
      // Holding the lock across lookup and store stops two threads from each creating an instance
      // for the same bag.
      synchronized (instanceKey) {
        if (scope != null) {
          subscribers = (TreehouseFeedLifecycleSubscribers) scope.getProperty(instanceKey);
        } else {
          subscribers = unscopedInstance;
        }
        if (subscribers == null) {
          subscribers = create(injector);
          if (scope != null) {
            scope.setProperty(instanceKey, subscribers);
          } else {
            unscopedInstance = subscribers;
          }
        }
      }
    } finally {
      scopes.exitScope(scopeToken);
    }
    return subscribers;
  }

  private static TreehouseFeedLifecycleSubscribers create(InjectorLike injector) {
    // Builds a fresh instance from the multibound EventsProcessor set that the injector resolves.
    return new TreehouseFeedLifecycleSubscribers(STATICDI_MULTIBIND_PROVIDER$EventsProcessor.getSet(injector));
  }

}
