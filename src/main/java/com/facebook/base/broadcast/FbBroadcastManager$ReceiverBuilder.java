/*
 * Gathers action and handler pairs for one manager and turns them into a self-registering
 * receiver. Calls chain, since addActionReceiver returns the builder.
 */
package com.facebook.base.broadcast;

import com.facebook.content.ActionReceiver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the actions a receiver handles, each with its ActionReceiver.
 */
public class FbBroadcastManager$ReceiverBuilder {
  private final BaseFbBroadcastManager manager;
  /**
   * Insertion order is kept, so actions enter the filter in the order added; adding an action
   * again replaces its earlier handler.
   */
  private final Map<String, ActionReceiver> receivers = new LinkedHashMap<String, ActionReceiver>();

  FbBroadcastManager$ReceiverBuilder(BaseFbBroadcastManager manager) {
    this.manager = manager;
  }

  public final FbBroadcastManager$ReceiverBuilder addActionReceiver(String action, ActionReceiver receiver) {
    receivers.put(action, receiver);
    return this;
  }

  public final FbBroadcastManager$SelfRegistrableReceiver build() {
    // The receiver copies the map, so one builder can build several receivers that do not share
    // later changes.
    return new BaseFbBroadcastManager$ActionDispatchingReceiver(manager, receivers);
  }
}
