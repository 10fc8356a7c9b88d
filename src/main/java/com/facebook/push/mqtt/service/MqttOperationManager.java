/*
 * Tracks MQTT operations by message id from send to acknowledgement and supplies them to the
 * network diagnostics. addOperation puts an operation in the concurrent pending map;
 * completeOperation moves it into a ring buffer of the latest acknowledged ones.
 * getFlightRecorderEvents reads both without locking, so a report taken while sends and acks
 * happen is only a snapshot. The instance is a lazily created process-wide singleton.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.collect.RingBuffer;
import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;
import com.facebook.common.diagnostics.FlightRecorderEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the MQTT operations that wait for their acknowledgement, and the latest acknowledged ones,
 * for the network part of crash reports.
 */
@Singleton
public class MqttOperationManager implements FbHttpNetworkCustomDataSupplier {
  /**
   * The capacity of the ring buffer of acknowledged operations.
   */
  private static final int RECENT_OPERATIONS = 20;

  private static volatile MqttOperationManager instance;

  /**
   * Keyed by message id; adding a second operation with an id that is still pending replaces the
   * first, and the first never reaches the recent list.
   */
  private final ConcurrentMap<Integer, MqttOperation> pendingOperations;
  private final RingBuffer<MqttOperation> recentOperations;

  @Inject
  public MqttOperationManager() {
    pendingOperations = Maps.newConcurrentMap();
    recentOperations = new RingBuffer<MqttOperation>(RECENT_OPERATIONS);
  }

  public static MqttOperationManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttOperationManager.class) {
        // The constructor needs nothing from the injector, yet a null injector still yields null
        // until an instance exists.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MqttOperationManager();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  /** Records an operation sent and not yet acknowledged. */
  public final void addOperation(MqttOperation operation) {
    pendingOperations.put(operation.messageId, operation);
  }

  /**
   * Moves the operation with this message id to the recent ones; null when no operation with that
   * id is pending.
   */
  @Nullable
  public final MqttOperation completeOperation(int messageId) {
    // An id that is not pending, such as a duplicate acknowledgement, removes nothing, records
    // nothing and returns null.
    MqttOperation operation = pendingOperations.remove(messageId);
    if (operation != null) {
      recentOperations.add(operation);
    }
    return operation;
  }

  /** The acknowledged operations first, oldest first, then those still pending. */
  @Override
  public final List<FlightRecorderEvent> getFlightRecorderEvents() {
    List<FlightRecorderEvent> events = Lists.newArrayList();
    events.addAll(recentOperations.toList());
    // The pending operations come from a concurrent map's values, so their order among themselves
    // is not defined.
    events.addAll(pendingOperations.values());
    return events;
  }
}
