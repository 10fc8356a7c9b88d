/*
 * Keeps recent MQTT recorder events in a ring of five and turns them into a JSON array of strings
 * for diagnostics. record adds to the ring, and dumpEvents reads the ring's list and writes each
 * event's toString output, newest-last list entries first, through the injected object mapper.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.common.collect.RingBuffer;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttEventRecorder {
  private static volatile MqttEventRecorder instance;
  private final ObjectMapper objectMapper;
  private final RingBuffer<MqttRecorderEvent> events;

  private static MqttEventRecorder createInstance(InjectorLike like) {
    return new MqttEventRecorder((ObjectMapper) FbObjectMapper.getInstance(like));
  }

  @Inject
  public MqttEventRecorder(ObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
    // The ring is given size 5 here, so dumpEvents can report no more than what this ring keeps.
    events = new RingBuffer<MqttRecorderEvent>(5);
  }

  // Lazily creates the singleton inside the singleton scope.
  public static MqttEventRecorder getInstance(@Nullable InjectorLike like) {
    // Same double-checked creation as the other singletons; a first call with a null like returns
    // null.
    if (instance == null) {
      synchronized (MqttEventRecorder.class) {
        if (instance == null && like != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                like.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(like.getInjector());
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

  public final void record(MqttRecorderEvent event) {
    events.add(event);
  }

  public final JsonNode dumpEvents() {
    ArrayNode nodes = objectMapper.createArrayNode();
    // The loop walks the list backwards, so a list [a, b, c] becomes the array ["c", "b", "a"]; an
    // empty ring yields an empty array.
    List<MqttRecorderEvent> snapshot = events.toList();
    for (int i = snapshot.size() - 1; i >= 0; i--) {
      nodes.add(snapshot.get(i).toString());
    }
    return nodes;
  }
}
