/*
 * Collects HTTP flow events for the flight recorder in two places: events still in progress sit in
 * a concurrent map keyed by the event itself, and finished ones move into a ring buffer created
 * with capacity 20. addEvent is meant to come before completeEvent for the same event.
 * getFlightRecorderEvents returns a new list with the completed events first, then the pending
 * ones. One shared instance is created lazily by getInstance.
 */
package com.facebook.http.common;

import com.facebook.common.collect.RingBuffer;
import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;
import com.facebook.common.diagnostics.FlightRecorderEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Lists;
import com.google.common.collect.MapMaker;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Supplier for HttpFlightRecorderEvents collected for FlightRecorder.
 */
@Singleton
public class HttpFlightRecorderRequestSupplier implements FbHttpNetworkCustomDataSupplier {

  private static volatile HttpFlightRecorderRequestSupplier instance;

  private static HttpFlightRecorderRequestSupplier create() {
    return new HttpFlightRecorderRequestSupplier();
  }

  public static HttpFlightRecorderRequestSupplier getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (HttpFlightRecorderRequestSupplier.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = create();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }

    return instance;
  }

  /**
   * The map is used as a concurrent set, with the same event as key and value, so finding an event
   * again relies on its equals and hashCode.
   */
  private final ConcurrentMap<HttpFlowFlightRecorderEvent, HttpFlowFlightRecorderEvent>
      pendingEvents;

  private final RingBuffer<HttpFlowFlightRecorderEvent> recentEvents;

  @Inject
  public HttpFlightRecorderRequestSupplier() {
    pendingEvents = new MapMaker()
        .concurrencyLevel(4)
        .makeMap();
    recentEvents = new RingBuffer<HttpFlowFlightRecorderEvent>(20);
  }

  public final void addEvent(HttpFlowFlightRecorderEvent event) {
    pendingEvents.put(event, event);
  }

  public final void completeEvent(HttpFlowFlightRecorderEvent event) {
    // Removing an event that was never added leaves the map unchanged, but the event is still
    // added to the recent buffer. Completing the same event twice adds it twice.
    pendingEvents.remove(event);
    recentEvents.add(event);
  }

  @Override
  public final List<FlightRecorderEvent> getFlightRecorderEvents() {
    List<FlightRecorderEvent> result = Lists.newArrayList();
    for (FlightRecorderEvent event : recentEvents.toList()) {
      result.add(event);
    }
    // The map's values view is weakly consistent, so events added or completed during this loop
    // may or may not appear. An event completing concurrently can show up in both parts of the
    // result.
    for (FlightRecorderEvent event : pendingEvents.values()) {
      result.add(event);
    }
    return result;
  }
}
